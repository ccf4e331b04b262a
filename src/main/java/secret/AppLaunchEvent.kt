package secret

import org.json.JSONObject

/** The app was launched; [timeSinceLastEvent] is the time since the SDK's last event before it (0 for the first). */
class AppLaunchEvent(
    eventId: String,
    activityName: String,
    createdTime: Long,
    readTime: Long,
    val timeSinceLastEvent: Long
) : EventRecord(eventId, EventType.AppLaunched, activityName, createdTime, readTime, null) {
    override fun toJson(): JSONObject = super.toJson().put("tsle", timeSinceLastEvent)
}
