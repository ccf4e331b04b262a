package secret

import org.json.JSONObject

internal class ImageCampaign(
    val imageType: String = "jpg",
    val imageWidth: Int = 300,
    val imageHeight: Int = 50,
    val maxWidth: Int = 1080,
    val showBorder: Boolean = true,
    val showShadow: Boolean = true,
    val showCloseButton: Boolean = false,
    val showCaption: Boolean = true,
    val isFullscreen: Boolean = false,
    val isCloseable: Boolean = false,
    val isSkippable: Boolean = false,
    val displayDelay: Long = 0,
    val campaignId: String = "",
    val expiryMs: Long = 30000,
    val marginLeft: Int,
    val marginTop: Int,
    val marginRight: Int,
    val marginBottom: Int,
    val isDismissed: Boolean,
    val isTracked: Boolean,
    var serverId: String = "",
    var isVisible: Boolean = false,
    var isEnabled: Boolean = false,
    var extraData: JSONObject? = null,
    var isPersistent: Boolean = false,
    var enabledOverride: Boolean? = null,
    var locationInfo: DeviceLocation? = null,
    var rawPayload: JSONObject? = null,
    var isRead: Boolean = false

) {

    fun canSkip(): Boolean {
        return isSkippable
    }

    fun canClose(): Boolean {
        return isCloseable
    }

    fun applyStyle() {
        ScreenCaptureConfig.apply {
            segmentFactory =  if (imageType.lowercase() == "jpg") JpegFormat else TimeBasedSource
            width = imageWidth
            height = imageHeight
            maxWidth = this@ImageCampaign.maxWidth
            borderEnabled = if (showCaption) showBorder else false
            captionEnabled = showCaption
            shadowEnabled = showShadow
            closeButtonEnabled = showCloseButton
            enabled = isEnabled
        }
    }

    fun updateLocation(json: JSONObject?) {
        if (json == null) locationInfo = null
        val regionCode = json?.optString("rc")
        val countryCode = json?.optString("cc")
        val countryName = json?.optString("cn")
        val cityName = json?.optString("c")
        val region = json?.optString("r")
        locationInfo = DeviceLocation(countryName, countryCode, region, regionCode, cityName)
    }

}
