/*
 * Serialises a tap or other gesture into JSON on top of the base EventRecord fields: position,
 * pointer count, velocity, an optional flattened view snapshot, heatmap data, gesture direction
 * and scroll offsets. SingleTap events also carry the device type and a flag for empty scroll
 * data.
 */
package secret

import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class TapEvent(
    eventId: String,
    type: EventType,
    activityName: String,
    createdTime: Long,
    readTime: Long,
    screenshotPath: String? = null,
    val x: Float = 0f,
    val y: Float = 0f,
    val pointerCount: Int,
    val velocityXy: JSONArray? = null,
    val viewData: ActivityDataSnapshot? = null,
    val heatmapData: JSONArray? = null,
    droppedReason: String? = null,
    private val isRapidTap: Boolean? = null,
    private val isFocusTap: Boolean? = null,
    /** the gesture's direction (UP/DOWN/LEFT/RIGHT, IN/OUT) */
    private val direction: String? = null
) : EventRecord(
    eventId,
    type,
    activityName,
    createdTime,
    readTime,
    screenshotPath,
    droppedReason
) {

    override fun toJson(): JSONObject {
        val json = super.toJson()

        // --- Tap-specific tags ---
        if (isRapidTap == true) json.put("\$id_-12", -1)
        // These flag keys are written only when the flag is true; null or false leaves them out.
        if (isFocusTap == true) json.put("\$id_-11", -1)

        // --- Common tags ---
        json.put("x", x)
        json.put("y", y)
        json.put("pc", pointerCount)
        // org.json's put removes the key for a null value, so null velocity, view data or heatmap
        // data are omitted.
        json.put("vxy", velocityXy)

        val viewDataJson = viewData?.let {
            JSONObject().apply {
                put("vn", it.viewName)
                put("pn", it.pageName)
                put("vt", it.viewType)
                put("vb", it.viewBounds)
                put("pb", it.pageBounds)
                put("cv", it.currentView)
                put("sd", it.scrollData)
            }
        }
        json.put("vd", viewDataJson)
        json.put("d", heatmapData)
        if (direction != null) json.put("dir", direction)

        if (type == EventType.SingleTap) {
            val deviceType = DeviceMetrics(getApplication()).getDeviceType()
                .lowercase(Locale.ROOT)
            json.put("deviceType", deviceType)
        }

        // --- TSO ---
        val sd = viewData?.scrollData
        json.put("tso", JSONArray().apply {
            put(TsoConstants.TOP_LEFT)
            put(TsoConstants.BOTTOM_LEFT)
        })

        // sy / sx
        if (sd?.has("sy") == true) {
            json.put("sy", sd.getDouble("sy"))
            // Removing mutates the snapshot's own scrollData, the same object placed under "sd" in
            // "vd", so sy and sx end up only at top level and a second toJson call no longer finds
            // them.
            sd.remove("sy")
        }
        if (sd?.has("sx") == true) {
            json.put("sx", sd.getDouble("sx"))
            sd.remove("sx")
        }

        if (type == EventType.SingleTap) {
            // True when there is no scroll data or none remains after sy and sx were moved out,
            // e.g. scroll data holding only sy and sx gives true.
            json.put("sv", sd == null || sd.length() == 0)
        }

        return json
    }

}
