/*
 * Forwards each MotionEvent, unless tracking is disabled, to the tap, pinch-zoom and gesture
 * trackers in that order. On ACTION_UP with a top activity, it then hit-tests that activity's root
 * view at the event's coordinates.
 */
package secret

import android.graphics.PointF
import android.view.MotionEvent

internal abstract class TouchDispatcher {

    fun dispatchTouch(event: MotionEvent) {
        if (CurrentActivityTracker.isDisabled) {
            return
        }

        val x: Float = event.x
        val y: Float = event.y

        TapTracker.onTouchEvent(event)
        PinchZoomDetector.sharedInstance.value.onTouchEvent(event)
        GestureTracker.instanceLazy.value.onTouchEvent(event)

        val activeActivity = CurrentActivityTracker.getTopActivity()

        // Comparing action with ACTION_UP matches only the last pointer lifting, not
        // ACTION_POINTER_UP.
        if (activeActivity != null &&
            event.action == MotionEvent.ACTION_UP
        ) {
            val touchPoint = PointF(x, y)

            val rootView = RootViewResolver.getRootView(activeActivity)
            ViewHitTester.hitTest(rootView, touchPoint)
        }
    }
}
