package secret

import android.os.SystemClock

/**
 * The SDK's clock. [sdkStartTime] is the elapsedRealtime() at which the SDK's session clock started
 * (Long.MIN_VALUE while unset); event times are measured from it ("timeSinceStart") and, added to
 * SessionState.lastEventTime, give the session-wide time.
 */
object SdkClock {
    var sdkStartTime: Long = Long.MIN_VALUE

    /** the same start, under the names the trackers use */
    val sdkRebootStartTime: Long get() = sdkStartTime
    val startTime: Long get() = sdkStartTime

    fun getSessionTimes(): SessionTimes {
        val elapsed = SystemClock.elapsedRealtime()
        var sinceStart = elapsed - sdkStartTime
        if (sdkStartTime == Long.MIN_VALUE || sinceStart < 0) sinceStart = 0
        return SessionTimes(sdkStartTime, sinceStart, System.currentTimeMillis(), elapsed, SessionState.lastEventTime + sinceStart)
    }

    /**
     * One reading of the clocks: [timeSinceStart] since the SDK start, [wallClockTime] now,
     * [elapsedRealtime] since boot and [totalElapsed] the session-wide time of the event.
     */
    data class SessionTimes(
        val sdkStartTime: Long,
        val timeSinceStart: Long,
        val wallClockTime: Long,
        val elapsedRealtime: Long,
        val totalElapsed: Long
    ) {
        val timeSinceReboot: Long get() = timeSinceStart

        /** an event's created (session-wide) time */
        val startTime: Long get() = totalElapsed

        /** an event's read time (since the SDK start) */
        val endTime: Long get() = timeSinceStart
    }
}
