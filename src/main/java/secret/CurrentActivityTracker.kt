package secret

import android.app.Activity
import java.lang.ref.WeakReference

/** The activity on screen now (set by SessionEventRecorder when an activity resumes) and the recording of events against it. */
object CurrentActivityTracker {
    @Volatile
    var CURRENT_ACTIVITY: WeakReference<Activity> = WeakReference(null)

    /** true while the SDK isn't recording: touches are then not looked at */
    val isDisabled: Boolean
        get() = SdkStateHolder.getCurrentState() != SdkStateHolder.SdkState.RUNNING

    fun currentActivity(): Activity? = CURRENT_ACTIVITY.get()

    fun getTopActivity(): Activity? = currentActivity()

    /** the name of the screen events are recorded against: the activity's class name */
    fun currentName(): String = currentActivity()?.javaClass?.name ?: ""

    fun getCurrentActivityName(): String = currentName()

    /** the name ScreenCapture gives the windows of the current activity */
    fun defaultName(): String = currentActivity()?.javaClass?.name?.lowercase() ?: "UNKNOWN_ACTIVITY_NAME"

    /** hands an event to the listeners (screenshot and storage) */
    fun record(event: EventRecord) {
        EventNotifier.notifyData(event)
    }

    fun track(event: EventRecord) {
        record(event)
    }
}
