package secret

import android.os.SystemClock
import android.view.MotionEvent
import java.util.UUID

/**
 * Records a scroll (one per burst, see StreamLimiter) as a TapEvent of type Scroll with its direction:
 * from how far the scroll views moved since the last report (ScrollState), else from the finger's move.
 */
internal class ScrollAction(
    e1: MotionEvent?,
    e2: MotionEvent,
    private val listener: GestureTracker.TapListener,
    distanceX: Float,
    distanceY: Float
) : Runnable {
    private val x = e2.rawX
    private val y = e2.rawY
    private val startX = e1?.rawX ?: e2.rawX
    private val startY = e1?.rawY ?: e2.rawY
    private val fingerDx = -distanceX
    private val fingerDy = -distanceY
    private var reportedX = ScrollState.totalX
    private var reportedY = ScrollState.totalY

    override fun run() {
        val movedX = ScrollState.totalX - reportedX
        val movedY = ScrollState.totalY - reportedY
        reportedX = ScrollState.totalX
        reportedY = ScrollState.totalY
        // content scrolled down (scrollY grew) means the finger went up
        val dx = if (movedX != 0 || movedY != 0) -movedX.toFloat() else fingerDx
        val dy = if (movedX != 0 || movedY != 0) -movedY.toFloat() else fingerDy
        val direction = if (Math.abs(dy) >= Math.abs(dx)) {
            if (dy < 0) EventType.ScrollUp else EventType.ScrollDown
        } else {
            if (dx < 0) EventType.ScrollLeft else EventType.ScrollRight
        }
        GestureEventRecorder.record(EventType.Scroll, direction, x, y, startX, startY, null, listener)
    }
}

/** Builds and hands out the gesture events of ScrollAction and FlingAction. */
internal object GestureEventRecorder {
    fun record(
        type: EventType, direction: EventType, x: Float, y: Float, startX: Float, startY: Float,
        velocity: org.json.JSONArray?, listener: GestureTracker.TapListener
    ) {
        val activity = CurrentActivityTracker.currentActivity() ?: return
        var sinceStart = SystemClock.elapsedRealtime() - SdkClock.startTime
        if (sinceStart < 0 || SdkClock.startTime == Long.MIN_VALUE) sinceStart = 0
        val state = ActivityStateCollector.INSTANCE.collectActivityState(activity)
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, startX, startY, 0)
        try {
            state?.scrollDetails = listener.buildScrollDetails(down, activity)
        } finally {
            down.recycle()
        }
        val event = TapEvent(
            eventId = UUID.randomUUID().toString(),
            type = type,
            activityName = activity.javaClass.name,
            createdTime = sinceStart + SessionState.lastEventTime,
            readTime = sinceStart,
            x = x,
            y = y,
            pointerCount = 1,
            velocityXy = velocity,
            viewData = state,
            direction = direction.eventName
        )
        EventNotifier.notifyEvent(event)
    }
}
