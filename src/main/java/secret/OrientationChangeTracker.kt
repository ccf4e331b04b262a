/*
 * Turns orientation changes into OrientationEvent records, timed from SDK start, and hands them to
 * CurrentActivityTracker.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.events.VWOLog
import java.util.UUID

class OrientationChangeTracker : OrientationListener {
    override fun onOrientationChanged(
        from: ScreenOrientation,
        to: ScreenOrientation
    ) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Elapsed realtime minus SdkClock.sdkStartTime, e.g. 5000 - 3000 gives 2000.
        var timeSinceReboot: Long = elapsedRealtime - SdkClock.sdkStartTime
        // A start time later than the current elapsed realtime is logged and clamped to zero.
        if (timeSinceReboot < 0) {
            VWOLog.d(
                tag = "debug",
                message = "SDKTimer - timeSinceReboot=$elapsedRealtime sdkStartTime=${SdkClock.sdkStartTime} sessionId=${SessionState.sessionStartTime} sdkState=${SdkStateHolder.getCurrentState()}"
            )
            timeSinceReboot = 0
        }
        val event = OrientationEvent(
            eventId = UUID.randomUUID().toString(),
            activityName = CurrentActivityTracker.currentName(),
            createdTime = timeSinceReboot + SessionState.lastEventTime,
            readTime = timeSinceReboot,
            orientation = to.toString()
        )
        VWOLog.i(tag = "events", message =  "OrientationChanged from: $from ;; to: $to")
        CurrentActivityTracker.record(event)
    }
}
