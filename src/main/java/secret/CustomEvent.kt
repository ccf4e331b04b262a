/*
 * Extends EventRecord as an EventType.CustomEvent that also carries a name and an extras map
 * merged into its JSON.
 */
package secret

import org.json.JSONObject

internal class CustomEvent(
    eventId: String, activityName: String, createdTime: Long, readTime: Long, screenshotPath: String?,
    val customEventName: String,
    val extras: Map<String, Any>): EventRecord(
        eventId,
        EventType.CustomEvent,
        activityName,
        createdTime,
        readTime, screenshotPath){


    override fun toJson(): JSONObject {
        val json = super.toJson()
        // Extras go in after the base fields, so a matching key replaces the base value.
        for (key in extras.keys) {
            json.put(key, extras[key])
        }

        return json
    }

}
