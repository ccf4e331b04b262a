package secret

import android.database.Cursor
import org.json.JSONObject

/**
 * One row of the Events table: the event's JSON ({"event": {"name", "props"}}), its times, the session it
 * belongs to and the name of its screenshot file.
 */
class DatabaseEntry(
    val eventId: String,
    /** ms since the SDK start */
    val relativeTimestamp: Long,
    /** the session-wide time, ms */
    val sessionTimestamp: Long,
    val sessionId: Long,
    /** the screenshot file name, or null */
    val ssName: String?,
    var eventJson: String,
    val isSynced: Boolean = false
) {
    val sessionName: String? get() = ssName

    val filePath: String? get() = ssName

    override fun toString(): String = "DatabaseEntry(eventId=$eventId, sessionId=$sessionId, sessionTimestamp=$sessionTimestamp, ssName=$ssName)"

    companion object {
        fun create(event: EventRecord, sessionId: Long): DatabaseEntry {
            val json = JSONObject().put("event", JSONObject().put("name", if (event is CustomEvent) event.customEventName else event.type.eventName).put("props", event.toJson()))
            if (event is VisitorPropEvent) {
                json.put("visitor", JSONObject().put("props", JSONObject(event.extras)))
            }
            return DatabaseEntry(event.eventId, event.readTime, event.createdTime, sessionId, event.screenshotPath, json.toString())
        }

        fun fromEvent(event: EventRecord, sessionId: Long): DatabaseEntry = create(event, sessionId)

        fun fromCursor(c: Cursor): DatabaseEntry = DatabaseEntry(
            c.getString(c.getColumnIndexOrThrow("eventId")),
            c.getLong(c.getColumnIndexOrThrow("relativeTimestamp")),
            c.getLong(c.getColumnIndexOrThrow("sessionTimestamp")),
            c.getLong(c.getColumnIndexOrThrow("sessionId")),
            c.getString(c.getColumnIndexOrThrow("ssName")),
            c.getString(c.getColumnIndexOrThrow("eventJson")),
            c.getInt(c.getColumnIndexOrThrow("isSynced")) == 1
        )
    }
}
