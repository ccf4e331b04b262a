package secret

import org.json.JSONObject

/** The app was launched; [timeSinceLastEvent] is the time since the SDK's last event before it (0 for the first). */
class AppLaunchEvent(
    datasetId: String,
    sessionId: String,
    time: Long,
    timeSinceStart: Long,
    val timeSinceLastEvent: Long
) : EventRecord(datasetId, EventType.AppLaunched, sessionId, time, timeSinceStart, null) {
    override fun toJson(): JSONObject = super.toJson().put("tsle", timeSinceLastEvent)
}
