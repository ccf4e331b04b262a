/*
 * Serializes a session-sync record: the base EventRecord JSON plus duration and the app package
 * name under pk, with vwo_sName, vwo_cTime, vwo_rTime and vwo_ss removed.
 */
package secret

import org.json.JSONObject

class SessionSyncEvent(eventId: String, createdTime: Long, readTime: Long, val duration: Long) : EventRecord(eventId, EventType.SessionSync, "", createdTime, readTime, null) {
    override fun toJson(): JSONObject {
        val jsonObject = super.toJson()
        jsonObject.put("duration", duration)
        jsonObject.put("pk", getApplication().packageName)
        jsonObject.remove("vwo_sName")
        jsonObject.remove("vwo_cTime")
        jsonObject.remove("vwo_rTime")
        jsonObject.remove("vwo_ss")
        return jsonObject
    }

}
