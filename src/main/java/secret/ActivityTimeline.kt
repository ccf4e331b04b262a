/*
 * Keeps an in-memory, ordered list of visited activity class names, each stamped with milliseconds
 * on the elapsedRealtime clock since SdkClock.sdkRebootStartTime. The registered callbacks react
 * only to onActivityStarted and record the activity after a short delay on its main looper.
 * Consecutive starts of the same activity collapse into one entry. stopTracking clears the list
 * and unregisters the callbacks.
 */
package secret

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import com.fensaza.insights.events.VWOLog

internal object ActivityTimeline {
    private val activityList = lazy { ArrayList<ActivityInfo>() }
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            // Recording is deferred by 80 ms and posted to the activity's main looper, so the list
            // append happens on the main thread.
            Handler(activity.mainLooper).postDelayed({
                recordActivity(activity)
            }, 80)
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        @ExcludeFromCoverage
        private fun recordActivity(activity: Activity) {
            val name = activity.javaClass.name

            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example: elapsedRealtime 5000 with sdkRebootStartTime 3000 gives 2000, while a start
            // time of 5200 gives -200, which the check below clamps to 0.
            var timeSinceReboot = elapsedRealtime - SdkClock.sdkRebootStartTime
            // Clock went backwards relative to the SDK start; clamp to zero
            if (timeSinceReboot < 0L) {
                VWOLog.d(
                    "debug",
                    "SDKTimer - timeSinceReboot=$elapsedRealtime sdkStartTime=${SdkClock.sdkRebootStartTime} sessionId=${SessionState.sessionStartTime} sdkState=${SdkStateHolder.getCurrentState()}",
                    false
                )
                timeSinceReboot = 0L
            }

            val currentTimestamp = SdkClock.SessionTimes(
                SdkClock.sdkRebootStartTime,
                timeSinceReboot,
                System.currentTimeMillis(),
                elapsedRealtime,
                SessionState.lastEventTime + timeSinceReboot
            ).timeSinceReboot
            val newItem = ActivityInfo(
                name = name,
                relativeTimestamp = currentTimestamp
            )

            // The first entry is always added, because last() would throw on an empty list.
            if (activityList.value.isEmpty()) {
                activityList.value.add(
                    newItem
                )
                return
            }

            activityList.value.let {
                // Only consecutive duplicates are dropped, so starts of A, B, B, A yield [A, B,
                // A].
                if (it.last().name != name) {
                    it.add(newItem)
                }
            }
        }
    }

    internal fun getActivities(): ArrayList<ActivityInfo> = activityList.value

    @ExcludeFromCoverage
    internal fun startTracking(context: Application) {
        // Unregistering first keeps repeated startTracking calls from registering the same
        // callbacks more than once.
        context.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        context.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    @ExcludeFromCoverage
    internal fun stopTracking(context: Application) {
        getActivities().clear()
        context.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    data class ActivityInfo(
        val name: String = "",
        val relativeTimestamp: Long = 0
    )
}
