package secret

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Window
import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Records the session: follows the activities (the current one, screen changes), passes every touch on their
 * windows to the gesture trackers, and records events (launch, custom events and attributes) for the listeners.
 */
object SessionEventRecorder {

    /** true while screen changes are not to be recorded (set when recording stops) */
    @Volatile
    var screenChangeRecorded = false

    @Volatile
    private var lastScreenChange: String? = null

    private var application: Application? = null

    private val touchDispatcher = object : TouchDispatcher() {}

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            CurrentActivityTracker.CURRENT_ACTIVITY = WeakReference(activity)
            watchTouches(activity.window)
            lastScreenChange = activity.javaClass.name
            if (!screenChangeRecorded && SdkStateHolder.getCurrentState() == SdkStateHolder.SdkState.RUNNING) {
                CoroutineScope(Dispatchers.IO).launch {
                    DelayedSessionSender(null).send()
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (CurrentActivityTracker.CURRENT_ACTIVITY.get() === activity) {
                CurrentActivityTracker.CURRENT_ACTIVITY = WeakReference(null)
            }
        }
    }

    /** Passes the window's touches to the trackers before the activity gets them. */
    private class TouchWatcher(val delegate: Window.Callback) : Window.Callback by delegate {
        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            if (event != null) {
                try {
                    touchDispatcher.dispatchTouch(event)
                } catch (e: Exception) {
                    VWOLog.e("events", "Touch tracking failed", e, false, true)
                }
            }
            return delegate.dispatchTouchEvent(event)
        }
    }

    private fun watchTouches(window: Window?) {
        val callback = window?.callback ?: return
        if (callback !is TouchWatcher) {
            window.callback = TouchWatcher(callback)
        }
    }

    fun configure(app: Application) {
        if (application === app) return
        application?.unregisterActivityLifecycleCallbacks(callbacks)
        application = app
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    fun record(event: EventRecord) {
        EventNotifier.notifyData(event)
    }

    /** the name of the screen events are recorded against */
    fun getScreenName(): String = CurrentActivityTracker.currentName()

    /** the screen last seen, null before any activity resumed */
    fun getLastScreenChange(): String? = lastScreenChange

    fun sendAttribute(attributes: Map<String, Any>): Boolean {
        if (!isRecording()) return false
        val (created, read) = eventTimes()
        record(VisitorPropEvent(UUID.randomUUID().toString(), getScreenName(), created, read, null, attributes))
        return true
    }

    fun sendEvent(eventName: String, extras: Map<String, Any>): Boolean {
        if (!isRecording()) return false
        val (created, read) = eventTimes()
        record(CustomEvent(UUID.randomUUID().toString(), getScreenName(), created, read, null, eventName, extras))
        return true
    }

    private fun isRecording(): Boolean {
        if (SdkStateHolder.getCurrentState() != SdkStateHolder.SdkState.RUNNING) {
            VWOLog.i("events", "VWOInsights isn't recording; the event is not sent.")
            return false
        }
        return true
    }

    /** (session-wide time, time since the SDK start) of an event happening now */
    private fun eventTimes(): Pair<Long, Long> {
        var sinceStart = SystemClock.elapsedRealtime() - SdkClock.sdkStartTime
        if (sinceStart < 0 || SdkClock.sdkStartTime == Long.MIN_VALUE) sinceStart = 0
        return Pair(sinceStart + SessionState.lastEventTime, sinceStart)
    }
}
