package secret

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * TapTracker is responsible for tracking and processing tap events, including rapid tap sequences.
 * It handles detecting and validating tap events and ensures that rapid taps within a specific
 * time window are grouped as a single tap sequence.
 */
object TapTracker {
    // List to store recent touch events
    val recentEvents = mutableListOf<MotionEvent>()

    // Variable to keep track of the count of taps in a sequence
    private var tapCount = 0

    // Sum of the intervals between the taps of the current sequence
    private var tapDurationSum = 0L

    // Holds the pending tap event that will be processed
    private var pendingTapEvent: MotionEvent? = null

    // Defines the bounds for the area where the tap event occurs
    private var tapBounds: Rect? = null

    /**
     * Determines if the current tap sequence is considered "rapid".
     * A sequence is considered rapid if there are more than 6 taps within the short time window.
     *
     * @return true if the tap sequence qualifies as a rapid tap sequence, otherwise false.
     */
    fun isRapidTapSequence() = tapCount >= 7

    /**
     * Called when a touch event occurs. This function processes the event and groups taps within a 250ms window.
     * If a tap occurs outside the time window, the pending tap sequence is reset.
     *
     * @param event The touch event (MotionEvent) that is being processed.
     */
    fun onTouchEvent(event: MotionEvent) {
        // Only ACTION_UP is handled. Every other action is ignored and leaves the state unchanged.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (recentEvents.isNotEmpty()) {
                    // recentEvents holds only the previous ACTION_UP, so this is the gap between
                    // two consecutive lifts.
                    val tDiff = event.eventTime - recentEvents.last()
                        .eventTime // Calculate time difference between current and last event

                    // Group taps that occur within a 250ms window
                    if (tDiff <= 250) {
                        // The first tap of a sequence adds nothing, so tapCount counts gaps. Eight
                        // taps spaced 200 ms apart give tapCount 7 and tapDurationSum 1400.
                        tapDurationSum += tDiff // Add the tap duration to the sum
                        tapCount++ // Increment tap count
                    } else {
                        // If tap is outside the window, reset everything
                        tapDurationSum = 0
                        tapCount = 0

                        // Attempt to recycle any pending tap event to free resources
                        try {
                            // Failures while recycling are ignored, and the reference is dropped
                            // either way.
                            pendingTapEvent?.recycle()
                        } catch (e: Exception) {
                        }
                        pendingTapEvent = null
                        tapBounds = null
                    }

                    // If the current sequence qualifies as a rapid tap sequence, process the taps
                    if (isRapidTapSequence()) {
                        // Refresh the bounds from the current activity's state
                        if (tapBounds == null && pendingTapEvent != null) {
                            // Bounds are looked up only after a pending event exists. The first
                            // rapid tap therefore always runs with null bounds. Rect takes left,
                            // top, right, bottom, so index 3 becomes left and indices 0, 1 and 2
                            // become top, right and bottom.
                            val activity = CurrentActivityTracker.currentActivity()
                            ActivityStateCollector.INSTANCE.collectActivityState(activity)?.bounds?.let {
                                tapBounds = Rect(
                                    it.getInt(3),
                                    it.getInt(0),
                                    it.getInt(1),
                                    it.getInt(2)
                                )
                            }
                        }

                        if (pendingTapEvent == null) {
                            // A copy is kept because the original in recentEvents is recycled at
                            // the end of this call.
                            pendingTapEvent = MotionEvent.obtain(recentEvents.last()) // Store the pending tap event
                        }

                        // Migrate previous taps if no bounds are set
                        if (tapBounds == null) {
                            // While no bounds are known, stored taps in the sequence's window are
                            // rewritten. With endTime 10000 and a sum of 1400, that window is 8600
                            // to 10000. The work runs on IO and is not awaited.
                            TapEventMigration(
                                startTimestamp = SdkClock.getSessionTimes().endTime - tapDurationSum,
                                endTimestamp = SdkClock.getSessionTimes().endTime
                            ).apply {
                                CoroutineScope(Dispatchers.IO).launch {
                                    migrate()
                                }
                            }
                        }

                        val x = event.rawX.toInt()
                        val y = event.rawY.toInt()

                        // Check if the tap occurs inside the valid bounds, or bounds are not set
                        if (tapBounds?.contains(x, y) ?: true) {
                            val currentActivity = CurrentActivityTracker.currentActivity()
                            val activityState = ActivityStateCollector.INSTANCE.collectActivityState(currentActivity)

                            val elapsedTimeSinceReboot = SystemClock.elapsedRealtime()
                            var relativeTime = elapsedTimeSinceReboot - SdkClock.sdkStartTime

                            // A negative time is logged and clamped to 0, so that createdTime is
                            // never earlier than lastEventTime.
                            if (relativeTime < 0) {
                                VWOLog.d(
                                    "debug",
                                    "SDKTimer - timeSinceReboot=$elapsedTimeSinceReboot" +
                                        " sdkStartTime=${SdkClock.sdkStartTime}" +
                                        " sessionId=${SessionState.sessionStartTime}" +
                                        " sdkState=${SdkStateHolder.getCurrentState()}",
                                    false
                                )
                                relativeTime = 0
                            }

                            // Create a TapEvent with all necessary information for the current tap sequence
                            val tapEvent = TapEvent(
                                eventId = UUID.randomUUID().toString(), // Unique identifier for the event
                                type = EventType.SingleTap,
                                activityName = CurrentActivityTracker.currentActivity()?.javaClass?.name
                                    ?: "", // Get the current activity name
                                readTime = relativeTime,
                                createdTime = relativeTime + SessionState.lastEventTime,
                                x = event.rawX,
                                y = event.rawY,
                                pointerCount = event.pointerCount,
                                viewData = activityState,
                                isRapidTap = true,
                            )

                            // Notify the event dispatcher about the tap event
                            EventNotifier.notifyEvent(tapEvent)
                        }
                    }
                }

                // Add the current event to the recent events list
                recentEvents.forEach { it.recycle() }
                // Earlier events are recycled before clearing, and a copy of this one is kept. The
                // list therefore holds at most one event.
                recentEvents.clear()
                recentEvents.add(MotionEvent.obtain(event))
            }
        }
    }
}
