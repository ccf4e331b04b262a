/*
 * Event record of type Orientation whose JSON adds the orientation string under key "tp" to the
 * base record's fields.
 */
package secret

import org.json.JSONObject

internal class OrientationEvent(
    eventId: String,
    activityName: String,
    createdTime: Long,
    readTime: Long,
    private val orientation: String
) : EventRecord(eventId, EventType.Orientation,activityName, createdTime, readTime) {
    override fun toJson(): JSONObject {
        return super.toJson().apply {
            put("tp", orientation)
        }
    }
}
