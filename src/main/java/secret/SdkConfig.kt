package secret

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.os.SystemClock

/**
 * The session timer. A session ends after [sessionTimeoutSeconds] without the app in the foreground
 * (AppLifecycleObserver compares the persisted last active time) or when it has lasted [pauseTimeoutSeconds]
 * in the foreground; [reset] then starts a new session with fresh settings.
 */
class SdkConfig {
    var sessionTimeoutSeconds: Int = 30 * 60

    var pauseTimeoutSeconds: Int = 120 * 60

    /** the inactivity after which a new session starts */
    val timeoutSeconds: Int get() = sessionTimeoutSeconds

    val configStore = ConfigStorage(getApplication())

    private var job: Job? = null
    private var remainingMillis: Long = -1L
    private var startedAt: Long = 0L

    @Synchronized
    fun start() {
        stop()
        if (remainingMillis < 0) remainingMillis = pauseTimeoutSeconds * 1000L
        startedAt = SystemClock.elapsedRealtime()
        val wait = remainingMillis
        job = CoroutineScope(Dispatchers.Default).launch {
            delay(wait)
            VWOLog.i("session", "The session reached its longest duration.")
            reset()
        }
    }

    @Synchronized
    fun stop() {
        val running = job ?: return
        running.cancel()
        job = null
        remainingMillis = (remainingMillis - (SystemClock.elapsedRealtime() - startedAt)).coerceAtLeast(0)
    }

    /** remembers when the app was last active */
    fun persist() {
        configStore.saveLong(configStore.lastActiveTimeKey, SystemClock.elapsedRealtime())
    }

    /** the session is over: a new one starts with fresh settings */
    fun reset() {
        stop()
        remainingMillis = -1L
        VWOLog.i("session", "SessionManager: session ${SessionState.sessionStartTime} timed out, starting a new one")
        SessionState.sessionStartTime = 0L
        SessionState.isSessionActive = false
        VWOInsights.renewServerConfiguration(VWOInsights.GlobalState.clientConfiguration)
    }

    /** the same session goes on */
    fun resume() {
        start()
    }
}
