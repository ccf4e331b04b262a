/*
 * Describes one recorded event and turns it into JSON for upload. The JSON includes a
 * campaign-specific id key taken from global configuration and a fixed visit descriptor.
 * Orientation and drop reason are added only when they apply.
 */
package secret

import com.fensaza.insights.VWOInsights
import org.json.JSONObject

open class EventRecord(
    @JvmField val eventId: String,
    val type: EventType,
    val activityName: String,
    val createdTime: Long,
    val readTime: Long,
    var screenshotPath: String? = null
) {
    @JvmField
    val visitKey = "\$visit"
    val orientationKey = "orn"

    var droppedReason: String? = null

    /**
     * Used by callers that also know why the event was dropped; it sets droppedReason after the
     * primary constructor runs.
     */
    constructor(
        eventId: String,
        type: EventType,
        activityName: String,
        createdTime: Long,
        readTime: Long,
        screenshotPath: String?,
        droppedReason: String?
    ) : this(eventId, type, activityName, createdTime, readTime, screenshotPath) {
        this.droppedReason = droppedReason
    }

    open fun toJson(): JSONObject {
        val campaignId = VWOInsights.GlobalState.clientConfiguration.campaignId

        val record = JSONObject()
        record.put("vwo_id", this.eventId)
        // The key embeds the current campaign id, so campaign 42 gives "$id_42"; the value is
        // always "-1".
        record.put("\$id_$campaignId", "-1")
        record.put("vwo_sName", activityName)
        record.put("vwo_cTime", this.createdTime)
        record.put("vwo_rTime", this.readTime)

        // JSONObject.put with a null value removes the key, so a record with no screenshot path
        // has no "vwo_ss".
        record.put("vwo_ss", this.screenshotPath)

        val visitMeta = JSONObject().put("\$pType", "mobile-recording").put("platform", "mobile-app")
        record.put(this.visitKey, visitMeta)

        // Any orientation other than landscape adds no "orn" key.
        if (DeviceConfig.orientation == ScreenOrientation.LANDSCAPE) {
            record.put(this.orientationKey, "LANDSCAPE")
        }

        if (this.droppedReason != null) {
            record.put("dr", this.droppedReason)
        }

        return record
    }
}
