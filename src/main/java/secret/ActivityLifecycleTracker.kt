/*
 * Collapses per-activity lifecycle callbacks into app-level events sent to each registered
 * listener through dispatchEvent. startedCount tracks started-but-not-stopped activities.
 * launchPending marks a creation seen while none were started, so the start that follows is not
 * also reported as a return. isDestroyed lets a destroy at zero cancel the delayed stop check.
 * Restarts caused by configuration changes are excluded from start, stop and destroy reports.
 */
package secret

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import java.util.concurrent.CopyOnWriteArrayList

internal class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    val listeners = CopyOnWriteArrayList<LifecycleCallbacks?>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private var launchPending = false
    private var startedCount = 0

    private var isDestroyed = false

    /**
     * Runs 500 ms after the last activity stops and reports code 3 only if nothing restarted in
     * the meantime and no destroy at count zero came first.
     */
    private fun notifyIfStillStopped() {
        if (!isDestroyed && startedCount == 0) {
            dispatchEvent(3)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (startedCount == 0 && !launchPending) {
            launchPending = true
            dispatchEvent(4)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * Recycles the MotionEvents buffered in TapTracker and empties the buffer; exceptions from
     * this cleanup are caught and ignored.
     */
    override fun onActivityPaused(activity: Activity) {
        try {
            val recentEvents = TapTracker.recentEvents
            for (event in recentEvents){
                event.recycle()
            }
            TapTracker.recentEvents.clear()
        } catch (e: Exception) {
        }
    }


    override fun onActivityStopped(activity: Activity) {
        isDestroyed = false
        if (--startedCount == 0 && !activity.isChangingConfigurations) {
            mainHandler.postDelayed({notifyIfStillStopped()}, 500)
        }
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            isDestroyed = true
            dispatchEvent(1)
        }
    }


    override fun onActivityStarted(activity: Activity) {
        // Code 2 is sent only on the 0-to-1 transition when no launch is pending. For example, a
        // cold start gives created (4) and then a start with no 2, while returning from the
        // background gives 2.
        if (++startedCount == 1 && !activity.isChangingConfigurations) {
            if (!launchPending) {
                dispatchEvent(2)
            }
        }
        launchPending = false
    }

    /**
     * Dispatch events to listeners.
     * 1: destroyed, 2: started again, 3: stopped, 4: first created.
     */
    fun dispatchEvent(i: Int) {
        for (listener in listeners) {
            if (listener == null) {
                return
            }
            if (i == 2) {
                listener.onActivityResumed()
            } else if (i == 3) {
                listener.onActivityStopped()
            } else if (i == 1) {
                listener.onActivityPaused()
            }
            else if (i == 4) {
                listener.onActivityStarted()
            }
        }
    }
}
