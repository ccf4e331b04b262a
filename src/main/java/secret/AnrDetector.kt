/*
 * Watches the main thread for stalls from a background thread. Each loop posts a no-op to the
 * front of the main looper's queue, sleeps for timeoutMillis, and treats a message still pending
 * afterwards as an ANR. On a stall it may capture the main thread's stack, then builds an
 * AnrEventMeta with SDK-relative and session-relative times. It writes that event straight into
 * the Events table through DatabaseController. run drives the loop until the thread is
 * interrupted, and with interruptOnDetect set, the first recorded ANR ends detection.
 */
package secret

import android.content.ContentValues
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.IAnrListener
import java.util.UUID

internal class AnrDetector : Thread("AnrDetector") {

    private val interruptOnDetect: Boolean = true // interrupt this thread if ANR is detected?
    private val skipWhenDebugging: Boolean = false // skip if a debugger is attached?
    private val anrListener: IAnrListener? = null // handles detected ANR events
    /**
     * This is both the stall threshold and the pause between probes, so a main thread blocked for
     * less than this is not reported.
     */
    private val timeoutMillis: Long = 5000

    private fun detectAnr(handler: Handler) {
        // Each time we wake up, we post a new message to be handled in the front of the queue.
        // If the message is not processed before we wake up again, it means there's an ANR.
        handler.postAtFrontOfQueue(createNoopRunnable())
        sleep(timeoutMillis)
        // The posted Runnable sits in the queue as a message with what code 0 for this handler. If
        // the main thread ran it during the sleep, nothing matches and no event is recorded.
        if (!handler.hasMessages(0)) return  // the posted message was handled in time
        if (skipWhenDebugging && (Debug.isDebuggerConnected() || Debug.waitingForDebugger())) return  // debugger attached
        var stackTrace: String? = null
        // The stack trace is captured only when a server configuration exists and is persistent; a
        // null configuration counts as false, leaving stackTrace null in the event.
        if (VWOInsights.GlobalState.serverConfiguration?.isPersistent==true) {
            val mainThread = handler.looper.thread
            val stackTraceSb = StringBuilder()
            val stack = mainThread.stackTrace
            stackTraceSb.append(
                "Application Not Responding: Thread=${mainThread.name} (state = ${mainThread.state})"
            ).append('\n')
            for (element in stack) {
                stackTraceSb.append("at $element").append('\n')
            }
            stackTrace = stackTraceSb.toString()
        }

        val sdkCurrentTime = SystemClock.elapsedRealtime()
        // This gives milliseconds since SDK start on the boot-relative clock, e.g. 120000 - 100000
        // = 20000. A negative result is logged and clamped to 0.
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

        // The session time offsets the SDK time by SessionState.lastEventTime, e.g. 20000 + 5000 =
        // 25000.
        val sessionEventTimeMillis: Long = sdkTimeStamp + SessionState.lastEventTime

        val eventId: String = UUID.randomUUID().toString()
        // The screenshot file name is attached only when screenTrackingEnabled is false for the
        // current screen and a bitmap payload exists; otherwise that field is null.
        val eventMeta: AnrEventMeta = AnrEventMeta(
            eventId,
            EventType.ANR,
            SessionTracker.currentScreenId(),
            sessionEventTimeMillis,
            sdkTimeStamp,
            if (!screenTrackingEnabled(SessionTracker.currentScreen())) BitmapPayloadHolder.current?.fileName else null,
            stackTrace
        )
        val entry = DatabaseEntry.create(eventMeta, SessionState.sessionStartTime)
        val database = DatabaseController.instanceHolder.getInstance().getDatabase()
        val values = ContentValues()
        values.put("eventId", entry.eventId)
        values.put("relativeTimestamp", entry.relativeTimestamp)
        values.put("sessionTimestamp", entry.sessionTimestamp)
        values.put("sessionId", entry.sessionId)
        values.put("ssName", entry.ssName)
        values.put("eventJson", entry.eventJson)
        // The boolean is stored as the integer 1 or 0.
        values.put("isSynced", if (entry.isSynced) 1 else 0)
        database.insert("Events", null, values)
        anrListener?.onAppNotResponding(stackTrace)
        if (interruptOnDetect) {
            // This sets this thread's own interrupt flag, so the while check in run fails after
            // this probe and the stop message is logged.
            interrupt() // stop the detection thread
        }
    }

    override fun run() {
        val handler: Handler = Handler(Looper.getMainLooper())
        while (!isInterrupted) {
            try {
                // An interrupt during the sleep ends the thread at once. Any other exception is
                // logged and the loop keeps probing.
                detectAnr(handler)
            } catch (e: InterruptedException) {
                VWOLog.w("events", "AnrDetection interrupted", false)
                return
            } catch (e: Exception) {
                VWOLog.e("events", e, false, true)
            }
        }
        VWOLog.i("events", "AnrDetection stopped", false)
    }

    /**
     * A fresh no-op is created for each probe; only its presence in the queue matters, not what it
     * runs.
     */
    private fun createNoopRunnable(): Runnable = Runnable {
        noop()
    }

    companion object {
        private fun noop() {
            // do nothing
        }
    }
}
