package secret

import android.os.Handler
import android.os.Looper

/**
 * Lets a burst of triggers run [action] once: the first trigger schedules it [windowMillis] later,
 * the triggers until then join that run.
 */
class StreamLimiter(private val windowMillis: Long, private val action: Runnable) {
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    var scheduled = false
        private set

    fun trigger() {
        if (scheduled) return
        scheduled = true
        handler.postDelayed({
            scheduled = false
            action.run()
        }, windowMillis)
    }
}
