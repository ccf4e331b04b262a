/*
 * Builds and broadcasts a SessionUpdate half a second after being started, unless the current
 * screen was already reported within that window. Times come from the optional SessionTimes when
 * present and otherwise from SDK-relative clock values. The previous and current activity names
 * are read from ActivityTimeline. After notifying, it records the send time and screen in
 * SessionTracker.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.events.VWOLog
import java.util.UUID
import kotlinx.coroutines.delay

// Sends a session update after a short delay.
internal class DelayedSessionSender(
    private val sessionTimes: SdkClock.SessionTimes?
) {

    private val startDelayMillis: Long = 500

    suspend fun send() {
        delay(startDelayMillis)
        val currentScreen = SessionTracker.currentScreen()
        // Sending is skipped when isRecentScreen reports this screen within the same
        // startDelayMillis window.
        if (SessionTracker.isRecentScreen(startDelayMillis, currentScreen)) {
            return
        }

        val sdkCurrentTime = SystemClock.elapsedRealtime()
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

        // A null sessionTimes, or a null start or end inside it, falls back to the computed
        // session and SDK times.
        val createdTime = sessionTimes?.startTime ?: sessionEventTimeMillis
        val readTime = sessionTimes?.endTime ?: sdkTimeStamp
        val eventId = UUID.randomUUID().toString()
        val screenId = SessionTracker.currentScreenId()
        val activities = ActivityTimeline.getActivities()

        val onlyOne = activities.size == 1
        // The previous activity is the second-to-last entry, so [A, B, C] gives previous B and
        // current C. With one or zero entries, a default ActivityInfo supplies the previous name.
        val previous = if (activities.isNotEmpty() && !onlyOne) {
            activities[activities.lastIndex - 1]
        } else {
            ActivityTimeline.ActivityInfo()
        }
        val prevName = previous.name
        val currentName =
            if (activities.isEmpty()) ActivityTimeline.ActivityInfo().name else activities.last().name
        val screenTrackingEnabled = screenTrackingEnabled(currentScreen)

        val payload = SessionUpdate(
            eventId,
            screenId,
            createdTime,
            readTime,
            null,
            prevName,
            currentName,
            screenTrackingEnabled,
        )

        // This is wall-clock time, unlike the boot-relative times placed in the payload.
        SessionTracker.lastUpdateTime = System.currentTimeMillis()
        SessionTracker.lastScreen = currentScreen
        EventNotifier.notifyData(payload)
    }

}
