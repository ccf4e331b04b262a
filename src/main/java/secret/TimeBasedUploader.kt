package secret

import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Asks for an upload every [intervalMillis] while the app is in the foreground. */
class TimeBasedUploader(private val intervalMillis: Long) {
    private var job: Job? = null

    @Synchronized
    fun start() {
        if (job?.isActive == true || intervalMillis <= 0) return
        VWOLog.d("uploader", "TimeBasedUploader - start() every $intervalMillis ms", false)
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                delay(intervalMillis)
                UploadRequestHandler.sendEvent(UploadRequestType.TimeBased)
            }
        }
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
    }
}
