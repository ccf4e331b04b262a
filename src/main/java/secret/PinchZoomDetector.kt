/*
 * Provides one lazily created ScaleGestureDetector, built on the application with
 * ZoomGestureListener, whose onScale turns each scale update into a Zoom TapEvent. The event
 * carries the current activity's UI state, SDK-relative and session-relative timestamps, and a
 * direction taken from the scale factor. It is handed synchronously to each listener registered
 * with EventNotifier.
 */
package secret

import android.content.Context
import android.os.SystemClock
import android.view.ScaleGestureDetector
import com.fensaza.insights.events.VWOLog
import java.util.UUID

/**
 * Detects pinch-to-zoom gestures and reports them as TapEvent items to the event listeners.
 */
internal class PinchZoomDetector(
    context: Context,
    listener: ScaleGestureDetector.SimpleOnScaleGestureListener
) : ScaleGestureDetector(context, listener) {

    internal class ZoomGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * The pointer count is fixed at two for every event rather than read from the detector.
         */
        private val pointerCount = 2

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (detector == null) {
                return super.onScale(detector)
            }
            val uiState = ActivityStateCollector.INSTANCE.collectActivityState(
                SessionTracker.currentActivity()
            )

            // A scaleFactor above 1.0 is labelled ZoomOut; 1.0 and below is labelled ZoomIn.
            val zoomType = if (detector.scaleFactor > 1.0f) EventType.ZoomOut else EventType.ZoomIn

            val sdkCurrentTime = SystemClock.elapsedRealtime()
            // A negative SDK elapsed time is logged and clamped to 0 before the session time adds
            // SessionState.lastEventTime.
            var sdkTimeStamp = sdkCurrentTime - SdkClock.sdkStartTime
            if (sdkTimeStamp < 0) {
                VWOLog.d(
                    "debug",
                    "SDKTimer - timeSinceReboot=$sdkCurrentTime sdkStartTime=${SdkClock.sdkStartTime} " +
                            "sessionId=${SessionState.sessionStartTime} sdkState=${SdkStateHolder.getCurrentState()}",
                    false
                )
                sdkTimeStamp = 0
            }

            val sessionEventTimeMillis: Long = sdkTimeStamp + SessionState.lastEventTime

            val activity = SessionTracker.currentActivity()

            val event = TapEvent(
                eventId =  UUID.randomUUID().toString(),
                type = EventType.Zoom,
                activityName = activity?.javaClass?.name ?: "",
                createdTime = sessionEventTimeMillis,
                readTime = sdkTimeStamp,
                pointerCount = pointerCount,
                viewData = uiState,
                direction = zoomType.eventName
            )

            // One event is sent for each onScale call, so a single pinch that reports several
            // updates yields several events.
            for (listener in EventNotifier.listeners) {
                listener.onEvent(event)
            }
            return super.onScale(detector)
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // The base class returns true, which lets the gesture go on to onScale.
            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
        }
    }

    companion object {
        /**
         * The detector is created on first access using getApplication().
         */
        val sharedInstance: Lazy<PinchZoomDetector> = lazy {
            PinchZoomDetector(
                getApplication(),
                ZoomGestureListener()
            )
        }
    }
}
