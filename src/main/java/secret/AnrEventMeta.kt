package secret

import org.json.JSONObject

/** An event with a stack trace: an ANR (EventType.ANR) or a crash (EventType.Crash). */
class AnrEventMeta(
    eventId: String,
    type: EventType,
    activityName: String,
    createdTime: Long,
    readTime: Long,
    screenshotPath: String?,
    val stackTrace: String?
) : EventRecord(eventId, type, activityName, createdTime, readTime, screenshotPath) {
    override fun toJson(): JSONObject {
        val json = super.toJson()
        if (stackTrace != null) json.put("st", stackTrace)
        return json
    }
}
