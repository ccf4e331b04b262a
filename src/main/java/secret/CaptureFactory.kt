package secret

import android.app.Activity
import java.lang.ref.WeakReference

/** Makes the screenshot requests: an event and the activity whose screen goes with it. */
internal object CaptureFactory {
    fun create(activity: Activity?, event: EventRecord): CaptureManager.CaptureRequest =
        CaptureManager.CaptureRequest(WeakReference(activity), event)

    fun createRequest(activity: Activity?, details: EventRecord): CaptureManager.CaptureRequest =
        create(activity, details)
}
