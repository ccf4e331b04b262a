/*
 * An EventRecord of type NetworkChange whose JSON adds the connectivity status under "cns" to the
 * base record's fields.
 */
package secret

import org.json.JSONObject

class NetworkChangeEvent(
    eventId: String,
    activityName: String,
    createdTime: Long,
    readTime: Long,
    screenshotPath: String?,
    private val networkStatus: Int
) : EventRecord(
    eventId,
    EventType.NetworkChange,
    activityName,
    createdTime,
    readTime,
    screenshotPath
) {
    override fun toJson(): JSONObject {
        return super.toJson()
            .put("cns", networkStatus)
    }

}
