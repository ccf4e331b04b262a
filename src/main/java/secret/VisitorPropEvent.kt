/*
 * Serializes a visitor-property sync record by taking the base EventRecord JSON and removing the
 * vwo_id, vwo_sName, vwo_cTime, vwo_rTime and vwo_ss keys before returning it.
 */
package secret

import org.json.JSONObject

class VisitorPropEvent(eventId: String, activityName: String, createdTime: Long, readTime: Long,  screenshotPath:String?,  val extras: Map<String, Any>) : EventRecord(eventId, EventType.SyncVisitorProp, activityName, createdTime, readTime, screenshotPath) {
    override fun toJson(): JSONObject {
        val jsonObject = super.toJson()

        jsonObject.remove("vwo_id")
        jsonObject.remove("vwo_sName")
        jsonObject.remove("vwo_cTime")
        jsonObject.remove("vwo_rTime")
        jsonObject.remove("vwo_ss")

        return  jsonObject
    }

}
