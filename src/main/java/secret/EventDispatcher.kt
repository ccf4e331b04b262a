/*
 * Builds an EventRecord stamped with the current activity name and elapsed times, then hands it to
 * CurrentActivityTracker.record, but only while SdkStateHolder reports RUNNING.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.events.VWOLog
import secret.SdkStateHolder.SdkState
import java.util.UUID

internal object EventDispatcher {

    var enabled: Boolean = false

    var lastEventTime: Long = Long.MIN_VALUE

    fun dispatchEvent(eventType: EventType) {
        SdkStateHolder.getCurrentState().let {
            if (it != SdkState.RUNNING){
                return
            }
        }

        val timeSinceReboot = SystemClock.elapsedRealtime()
        var timeSinceSdkStart = timeSinceReboot - SdkClock.startTime
        // A negative difference, where the elapsed clock is behind SdkClock.startTime, is logged
        // at debug level and clamped to 0.
        if (timeSinceSdkStart < 0) {
            EventLogger.logEventDetails(SdkStateHolder, LogStringBuilder.buildLogLine("SDKTimer - timeSinceReboot=", timeSinceReboot, " sdkStartTime=").append(SdkClock.startTime).append(" sessionId=").append(SessionState.sessionStartTime).append(" sdkState="), VWOLog, "debug", false)
            timeSinceSdkStart = 0
        }

        // E.g. elapsed 10000, start 4000 and lastEventTime 1000 give readTime 6000 and createdTime
        // 7000.
        val timeSinceSessionStart = timeSinceSdkStart + SessionState.lastEventTime

        val event = EventRecord(UUID.randomUUID().toString(), eventType, CurrentActivityTracker.currentName(), timeSinceSessionStart, timeSinceSdkStart)
        CurrentActivityTracker.record(event)
    }
}
