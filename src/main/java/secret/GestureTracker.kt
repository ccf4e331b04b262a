/*
 * Turns touch gestures into TapEvents for EventNotifier. The lazily built companion detector feeds
 * TapListener. For each tap, double tap or long press, TapListener snapshots the current activity
 * with ActivityStateCollector, stamps the event with elapsed times and notifies. Scrolls and
 * flings go through per-kind StreamLimiter actions instead of being notified directly.
 * buildScrollDetails hit-tests the touch point, describes the scroll container found as JSON and
 * updates the running offsets in ScrollState.
 */
package secret

import android.app.Activity
import android.graphics.PointF
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.fensaza.insights.events.VWOLog
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Gesture detector that reports taps, long presses, scrolls and flings
 * on the current activity as SDK events.
 *
 * @param listener Listener object for our custom [GestureTracker]
 */
internal class GestureTracker(
    listener: GestureDetector.OnGestureListener
) : GestureDetector(listener) {

    /**
     * Holds one StreamLimiter per gesture kind, created on the first scroll or fling, hence
     * lateinit and the isInitialized checks.
     */
    class TapListener : GestureDetector.SimpleOnGestureListener() {
        lateinit var streamLimiterScroll: StreamLimiter
        lateinit var streamLimiterFling: StreamLimiter

        val throttleMillis = 300L

        override fun onLongPress(e: MotionEvent) {
            val state = ActivityStateCollector.INSTANCE.collectActivityState(CurrentActivityTracker.currentActivity())
            val tapEvent = buildEvent(EventType.LongPress, e, state)
            EventNotifier.notifyEvent(tapEvent)
            super.onLongPress(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Taps that TapTracker counts as part of a rapid sequence are consumed (true) without
            // producing an event; the same guard applies to double taps.
            if (TapTracker.isRapidTapSequence()) {
                return true
            }
            val state = ActivityStateCollector.INSTANCE.collectActivityState(CurrentActivityTracker.currentActivity())
            val scrollDetails = buildScrollDetails(e, CurrentActivityTracker.currentActivity())
            // Only single taps carry scroll-container details on their snapshot; a null snapshot
            // leaves them unattached.
            state?.scrollDetails = scrollDetails
            val tapEvent = buildEvent(EventType.SingleTap, e, state)
            EventNotifier.notifyEvent(tapEvent)
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (TapTracker.isRapidTapSequence()) {
                return true
            }
            val state = ActivityStateCollector.INSTANCE.collectActivityState(CurrentActivityTracker.currentActivity())
            val tapEvent = buildEvent(EventType.DoubleTap, e, state)
            EventNotifier.notifyEvent(tapEvent)
            return super.onDoubleTap(e)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val activity = CurrentActivityTracker.currentActivity()
            // Called only for its effect on the ScrollState totals, since the returned JSON is not
            // used here; it is skipped when the down event is null.
            e1?.let { buildScrollDetails(e1, activity) }
            // A new limiter, capturing this call's events and distances, is built only when none
            // exists or the last one is no longer scheduled. While one is scheduled, further
            // scrolls just trigger it again, so its action keeps the values from the call that
            // created it.
            if (!this::streamLimiterScroll.isInitialized || !streamLimiterScroll.scheduled) {
                val action = ScrollAction(e1, e2, this, distanceX, distanceY)
                streamLimiterScroll = StreamLimiter(throttleMillis, action)
            }
            streamLimiterScroll.trigger()
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val activity = CurrentActivityTracker.currentActivity()
            e1?.let { buildScrollDetails(e1, activity) }

            if (!this::streamLimiterFling.isInitialized || !streamLimiterFling.scheduled) {
                val action = FlingAction(e1, e2, this, velocityX, velocityY)
                streamLimiterFling = StreamLimiter(throttleMillis, action)
            }

            streamLimiterFling.trigger()
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        private fun buildEvent(
            eventType: EventType,
            event: MotionEvent,
            state: ActivityDataSnapshot? = null,
            heatmapData: JSONArray? = null,
            velocityXy: JSONArray? = null,
            direction: EventType? = null
        ): TapEvent {
            // A negative time since SDK start is logged and clamped to 0, and createdTime adds
            // SessionState.lastEventTime to it.
            val timeSinceReboot = SystemClock.elapsedRealtime()
            var timeSinceSdkStart = timeSinceReboot - SdkClock.startTime
            if (timeSinceSdkStart < 0) {
                EventLogger.logEventDetails(SdkStateHolder, LogStringBuilder.buildLogLine("SDKTimer - timeSinceReboot=", timeSinceReboot, " sdkStartTime=").append(SdkClock.startTime).append(" sessionId=").append(SessionState.sessionStartTime).append(" sdkState="), VWOLog, "debug", false)
                timeSinceSdkStart = 0
            }

            val timeSinceSessionStart = timeSinceSdkStart + SessionState.lastEventTime

            val eventId = UUID.randomUUID().toString()
            // activityName is empty when no activity is current.
            val activityName = CurrentActivityTracker.currentActivity()?.javaClass?.name ?: ""

            // isFocusTap holds only for a SingleTap whose snapshot exists, is not disabled and is
            // not scrollable. Long presses, double taps and taps on scrollable views get false,
            // and isRapidTap is always false here.
            return TapEvent(
                eventId = eventId,
                type = eventType,
                activityName = activityName,
                createdTime = timeSinceSessionStart,
                readTime = timeSinceSdkStart,
                x = event.rawX,
                y = event.rawY,
                pointerCount = event.pointerCount,
                velocityXy = velocityXy,
                viewData = state,
                heatmapData = heatmapData,
                direction = direction?.eventName,
                isRapidTap = false,
                isFocusTap = state?.isDisabled != true && eventType == EventType.SingleTap && state != null && !state.isScrollable
            )
        }

        fun buildScrollDetails(event: MotionEvent, activity: Activity?): JSONObject {
            // Returns an empty object when there is no activity, when no scroll view is collected
            // from the hit view, or when the found view fails ScrollViewDetector.isScrollView.
            if (activity == null) return JSONObject()
            val touchPoint = PointF(event.rawX, event.rawY)

            val rootView = RootViewResolver.getRootView(activity)
            val hitResult = ViewHitTester.hitTest(rootView, touchPoint)
            val directTarget = hitResult?.hitViewRef?.get()
            val scrollViews = ArrayList<View>()
            // Collects scroll views starting from the hit view; only the first one collected is
            // described.
            ViewTreeCollector().collectScrollViews(0, directTarget, scrollViews)
            val scrollTarget = scrollViews.firstOrNull() ?: return JSONObject()

            if (!ScrollViewDetector.isScrollView(scrollTarget)) {
                return JSONObject()
            }

            val vInfo = JSONObject()

            val coordinates = IntArray(2)
            scrollTarget.getLocationOnScreen(coordinates)
            vInfo.put("sc", JSONArray().put(coordinates[0]).put(coordinates[1]))
            vInfo.put("so", JSONArray().put(scrollTarget.scrollX).put(scrollTarget.scrollY))

            if (ScrollViewDetector.getLowerCaseClassName(scrollTarget) == "android.widget.horizontalscrollview"){
                val scrollX = scrollTarget.scrollX
                // Adds the change since the last observed offset, e.g. lastScrollY 100 and scrollY
                // 250 add 150 to totalY. Horizontal scroll views update X, standard scroll views
                // update Y, and other views update neither.
                ScrollState.totalX += scrollX - ScrollState.lastScrollX
                ScrollState.lastScrollX = scrollX
            }else if (ScrollViewDetector.isStandardScrollView(scrollTarget)) {
                val scrollY = scrollTarget.scrollY
                ScrollState.totalY += scrollY - ScrollState.lastScrollY
                ScrollState.lastScrollY = scrollY
            }

            val directTargetMapped = hitResult?.hitViewRef?.get()
            val coordinateMapped = IntArray(2)
            directTargetMapped?.getLocationOnScreen(coordinateMapped)
            vInfo.put("tl", JSONArray().put(event.rawX).put(event.rawY))
            // xy is the hit view's screen position, left at 0,0 when the hit test found no view.
            vInfo.put("xy", JSONArray().put(coordinateMapped[0]).put(coordinateMapped[1]))
            vInfo.put("wh", JSONArray().put(scrollTarget.width).put(scrollTarget.height))

            // tsv is the touch position relative to the scroll container, e.g. a container at y
            // 200 and rawY 500 give 300.
            val diffX = event.rawX - coordinates[0]
            val diffY = event.rawY - coordinates[1]
            vInfo.put("tsv", JSONArray().put(diffX).put(diffY))

            val direction = if (ScrollViewDetector.getLowerCaseClassName(scrollTarget) == "android.widget.horizontalscrollview") 2 else {
                if (ScrollViewDetector.isStandardScrollView(scrollTarget)) 1 else 0
            }
            vInfo.put("psd", direction)// psd: 2 = horizontal, 1 = vertical, 0 = other

            // sy and sx add the current scroll offset to the raw touch, e.g. scrollY 300 and rawY
            // 500 give 800.
            val sy = scrollTarget.scrollY + event.rawY
            val sx = scrollTarget.scrollX + event.rawX

            vInfo.put("sy", sy) // absolute y
            vInfo.put("sx", sx) // absolute x
            return vInfo
        }
    }

    companion object {
        /**
         * Created on first access with a TapListener as its gesture listener, then reused.
         */
        val instanceLazy = lazy {
            GestureTracker(TapListener())
        }
    }

}
