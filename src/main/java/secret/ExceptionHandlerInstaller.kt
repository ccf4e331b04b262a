package secret

import android.content.ContentValues
import android.os.SystemClock
import com.fensaza.insights.events.VWOLog
import java.io.PrintWriter
import java.io.StringWriter
import java.util.UUID

/**
 * Records crashes: puts its handler in front of the app's uncaught-exception handler, stores a Crash event
 * (with the stack trace and the last screenshot) straight into the database, then lets [defaultHandler] go on.
 */
object ExceptionHandlerInstaller {
    @Volatile
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    private val handler = Thread.UncaughtExceptionHandler { thread, throwable ->
        try {
            saveCrash(throwable)
        } catch (e: Exception) {
            VWOLog.e("events", "Could not record the crash", e, false, true)
        }
        val next = defaultHandler
        if (next != null) next.uncaughtException(thread, throwable)
    }

    fun install() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current === handler) return
        // with no handler set, the JVM prints the trace: that is the one to go back to
        defaultHandler = current ?: Thread.UncaughtExceptionHandler { t, e ->
            System.err.print("Exception in thread \"" + t.name + "\" ")
            e.printStackTrace(System.err)
        }
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    private fun saveCrash(throwable: Throwable) {
        var sinceStart = SystemClock.elapsedRealtime() - SdkClock.sdkStartTime
        if (sinceStart < 0 || SdkClock.sdkStartTime == Long.MIN_VALUE) sinceStart = 0
        val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
        val screen = SessionTracker.currentScreen()
        val event = AnrEventMeta(
            UUID.randomUUID().toString(),
            EventType.Crash,
            SessionTracker.currentScreenId(),
            sinceStart + SessionState.lastEventTime,
            sinceStart,
            if (!screenTrackingEnabled(screen)) BitmapPayloadHolder.current?.fileName else null,
            trace
        )
        val entry = DatabaseEntry.create(event, SessionState.sessionStartTime)
        val values = ContentValues()
        values.put("eventId", entry.eventId)
        values.put("relativeTimestamp", entry.relativeTimestamp)
        values.put("sessionTimestamp", entry.sessionTimestamp)
        values.put("sessionId", entry.sessionId)
        values.put("ssName", entry.ssName)
        values.put("eventJson", entry.eventJson)
        values.put("isSynced", 0)
        DatabaseController.instanceHolder.getInstance().getDatabase().insert("Events", null, values)
    }
}
