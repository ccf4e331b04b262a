package secret

import android.view.MotionEvent
import org.json.JSONArray

/** Records a fling (one per burst, see StreamLimiter) as a TapEvent of type Fling with its direction and velocity. */
internal class FlingAction(
    e1: MotionEvent?,
    e2: MotionEvent,
    private val listener: GestureTracker.TapListener,
    private val velocityX: Float,
    private val velocityY: Float
) : Runnable {
    private val x = e2.rawX
    private val y = e2.rawY
    private val startX = e1?.rawX ?: e2.rawX
    private val startY = e1?.rawY ?: e2.rawY
    private var reportedX = ScrollState.totalX
    private var reportedY = ScrollState.totalY

    override fun run() {
        val movedX = ScrollState.totalX - reportedX
        val movedY = ScrollState.totalY - reportedY
        reportedX = ScrollState.totalX
        reportedY = ScrollState.totalY
        val moved = movedX != 0 || movedY != 0
        val dx = if (moved) -movedX.toFloat() else velocityX
        val dy = if (moved) -movedY.toFloat() else velocityY
        val direction = if (Math.abs(dy) >= Math.abs(dx)) {
            if (dy < 0) EventType.FlingUp else EventType.FlingDown
        } else {
            if (dx < 0) EventType.FlingLeft else EventType.FlingRight
        }
        GestureEventRecorder.record(EventType.Fling, direction, x, y, startX, startY,
            JSONArray().put(velocityX.toDouble()).put(velocityY.toDouble()), listener)
    }
}
