/*
 * Holds one campaign's display and capture settings and copies the image-related ones into the
 * shared ScreenCaptureConfig through applyStyle. The secondary constructor takes values named
 * after settings and maps them onto the primary one, partly by position and partly by name.
 * updateLocation replaces locationInfo from a JSON object with short keys, and canSkip and
 * canClose expose two of the flags.
 */
package secret

import org.json.JSONArray
import org.json.JSONObject
import secret.SegmentFactory.TimeBasedSource
import secret.SegmentFactory.JpegFormat

/**
 * The secondary constructor passes its first four values by position as imageType, imageWidth,
 * imageHeight and maxWidth; shouldScreenCapture sets both showBorder and isEnabled, and
 * shouldPrintStackTrace sets both isFullscreen and isPersistent.
 */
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
    /** The campaign as the settings name it ("pref" of the main campaign, see ConfigParser.buildConfig). */
    constructor(
        imageType: String, screenshotThumbTargetSize: Int, imageQuality: Int, screenshotMaxHeight: Int,
        shouldScreenCapture: Boolean, shouldCaptureDbEvents: Boolean, anrThresholds: JSONArray?,
        shouldHandleHitParse: Boolean, shouldPrintStackTrace: Boolean, shouldCaptureHybridExceptions: Boolean,
        isAnrCaptureEnabled: Boolean, campaignTimeout: Long, campaignId: String, umbilicalPollFrequency: Long,
        initialScreenshotTimeout: Int, screenshotTimeout: Int, initialScreenshotBatchSize: Int, screenshotBatchSize: Int,
        shouldDismissOnTouch: Boolean, isIntegrateEnabled: Boolean, isActive: Boolean, allowKeyboardSwitch: Boolean = false
    ) : this(
        imageType, screenshotThumbTargetSize, imageQuality, screenshotMaxHeight,
        showBorder = shouldScreenCapture, showShadow = shouldDismissOnTouch, showCloseButton = allowKeyboardSwitch,
        showCaption = shouldCaptureDbEvents, isFullscreen = shouldPrintStackTrace,
        isCloseable = shouldCaptureHybridExceptions, isSkippable = isAnrCaptureEnabled,
        displayDelay = campaignTimeout, campaignId = campaignId, expiryMs = umbilicalPollFrequency,
        marginLeft = initialScreenshotTimeout, marginTop = screenshotTimeout,
        marginRight = initialScreenshotBatchSize, marginBottom = screenshotBatchSize,
        isDismissed = isIntegrateEnabled, isTracked = isActive,
        isEnabled = shouldScreenCapture, isPersistent = shouldPrintStackTrace, isRead = shouldHandleHitParse
    )


    /**
     * Through the secondary constructor, isSkippable comes from isAnrCaptureEnabled and
     * isCloseable from shouldCaptureHybridExceptions.
     */
    fun canSkip(): Boolean {
        return isSkippable
    }

    fun canClose(): Boolean {
        return isCloseable
    }

    /**
     * Overwrites the shared ScreenCaptureConfig, so whichever campaign calls this last decides the
     * capture settings.
     */
    fun applyStyle() {
        ScreenCaptureConfig.apply {
            // Only "jpg" in any letter case selects JpegFormat; any other type, such as "jpeg" or
            // "png", selects TimeBasedSource.
            segmentFactory =  if (imageType.lowercase() == "jpg") JpegFormat else TimeBasedSource
            width = imageWidth
            height = imageHeight
            // Qualified because inside apply the bare name maxWidth refers to the config's own
            // property.
            maxWidth = this@ImageCampaign.maxWidth
            // The border depends on captions: showCaption false turns it off whatever showBorder
            // says.
            borderEnabled = if (showCaption) showBorder else false
            captionEnabled = showCaption
            shadowEnabled = showShadow
            closeButtonEnabled = showCloseButton
            // The primary constructor defaults isEnabled to false; the secondary one sets it from
            // shouldScreenCapture.
            enabled = isEnabled
        }
    }

    fun updateLocation(json: JSONObject?) {
        if (json == null) locationInfo = null
        // Short keys: rc is the region code, cc the country code, cn the country name, c the city
        // and r the region; optString gives an empty string for a missing key.
        val regionCode = json?.optString("rc")
        val countryCode = json?.optString("cc")
        val countryName = json?.optString("cn")
        val cityName = json?.optString("c")
        val region = json?.optString("r")
        // The arguments follow DeviceLocation's order, not the read order: country name, country
        // code, region, region code, city.
        locationInfo = DeviceLocation(countryName, countryCode, region, regionCode, cityName)
    }

}
