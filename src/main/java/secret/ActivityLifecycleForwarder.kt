/*
 * Adapts Android activity lifecycle callbacks to a two-method listener. Created and started both
 * report onActivityVisible, so a newly launched activity reports visible twice, while resumed
 * reports onActivityInteracted.
 */
package secret

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityLifecycleForwarder(
    val callback: ActivityEventListener
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        callback.onActivityInteracted(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        callback.onActivityVisible(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Any activity stopping resets both shared counters to zero, however many other activities
        // are still started.
        ActivityCounters.startedCount = 0
        ActivityCounters.resumedCount = 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callback.onActivityVisible(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    interface ActivityEventListener {
        fun onActivityVisible(activity: Activity)
        fun onActivityInteracted(activity: Activity)
    }
}
