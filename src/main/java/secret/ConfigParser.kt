/*
 * Reads the server's JSON config response. It finds the campaign flagged as main, rebuilds the
 * global integrations list with Crashlytics only when both the crash-capture flag and the
 * response's "cra" block allow it, and maps short response keys into an ImageCampaign, using
 * defaults for missing keys. The caller supplies the campaign id, timeout and integrate flag to
 * buildConfig, and the crash-capture flag to setCrashlyticsIntegrations.
 */
package secret

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.Integrations
import org.json.JSONObject
import secret.BooleanConverter.toBoolean

class ConfigParser(val repo: EmptyHolder) {
    @Throws(CampaignException::class)
    fun getMainCampaign(responseData: JSONObject): JSONObject {
        val campaigns = responseData.optJSONArray("campaigns")
        if (campaigns == null || campaigns.length() == 0) {
            throw CampaignException("Campaign missing")
        }

        for (k in 0 until campaigns.length()) {
            val campaign = campaigns.getJSONObject(k)

            if (campaign.optBoolean("main", false)) return campaign
        }
        throw CampaignException("Main campaign missing")
    }

    /**
     * A null response returns early and leaves the global integrations untouched. Any other
     * response replaces them, with an empty list unless Crashlytics qualifies.
     */
    fun setCrashlyticsIntegrations(responseData: JSONObject?, isCrashCaptureEnabled: Boolean) {
        responseData ?: return

        val exposeList = mutableListOf<Integrations>()
        val crashlyticsRoot = responseData.optJSONObject("cra")

        crashlyticsRoot?.let {
            // Crashlytics is added only when "e" equals exactly 1; a missing "e" defaults to 0.
            if (isCrashCaptureEnabled && it.optInt("e", 0) == 1) {
                exposeList.add(Integrations.CRASHLYTICS)
            }
            if (!isCrashCaptureEnabled) {
                VWOLog.d("config", "Crashlytics integration disabled due to Crash Capture Flag being disabled", false)
            }
        }

        VWOInsights.GlobalState.integrations = exposeList
    }

    /**
     * Every field is read with optInt, optLong or optString and a default. Missing keys therefore
     * fall back to values such as jpg format, quality 50, max height 1080 and a 60-second poll.
     */
    internal fun buildConfig(responseData: JSONObject, campaignId: String, campaignTimeout: Long, isIntegrateEnabled: Boolean): ImageCampaign {
        val flags = responseData.optInt("sCS", 0)

        val imageFormat = responseData.optString("iT", "jpg")
        val imageThumbTargetSize = responseData.optInt("ssTI", 300)
        val imageQuality = responseData.optInt("iQP", 50)
        val imageMaxHeight = responseData.optInt("iMH", 1080)

        // Integer flags become booleans through toBoolean. Every flag defaults to 0 except isDBFE,
        // which defaults to 1.
        val shouldScreenCapture = toBoolean(responseData.optInt("isASCE", 0))

        val shouldCaptureDbEvents = toBoolean(responseData.optInt("isDBFE", 1))
        val shouldHandleHitParse = toBoolean(responseData.optInt("isHPE", 0))
        val shouldPrintStackTrace = toBoolean(responseData.optInt("isESSE", 0))
        // This crash-capture flag is passed into the result as shouldCaptureHybridExceptions.
        val isCrashCaptureEnabled = toBoolean(responseData.optInt("isCCE", 0))
        val isAnrCaptureEnabled = toBoolean(responseData.optInt("isACE", 0))

        val umbilicalPollSeconds = responseData.optLong("uTI", 60)
        // Stays null when "aTH" is missing or is not an array.
        val anrThresholds = responseData.optJSONArray("aTH")

        val initialScreenshotTimeout = responseData.optInt("sITO", 30)
        val screenshotTimeout = responseData.optInt("sETO", 120)
        val initialScreenshotBatchSize = responseData.optInt("sBS", 20)
        val screenshotBatchSize = responseData.optInt("eBS", 10)

        val allowKeyboardSwitch = toBoolean(responseData.optInt("aK", 0))
        // Converts the whole sCS integer, not a single bit of it.
        val shouldDismissOnTouch = toBoolean(flags)

        // Every config built here is marked active.
        return ImageCampaign(
            imageType = imageFormat,
            screenshotThumbTargetSize = imageThumbTargetSize,
            imageQuality = imageQuality,
            screenshotMaxHeight = imageMaxHeight,
            shouldScreenCapture = shouldScreenCapture,
            shouldCaptureDbEvents = shouldCaptureDbEvents,
            anrThresholds = anrThresholds,
            shouldHandleHitParse = shouldHandleHitParse,
            shouldPrintStackTrace = shouldPrintStackTrace,
            shouldCaptureHybridExceptions = isCrashCaptureEnabled,
            isAnrCaptureEnabled = isAnrCaptureEnabled,
            umbilicalPollFrequency = umbilicalPollSeconds,
            campaignId = campaignId,
            initialScreenshotTimeout = initialScreenshotTimeout,
            screenshotTimeout = screenshotTimeout,
            initialScreenshotBatchSize = initialScreenshotBatchSize,
            screenshotBatchSize = screenshotBatchSize,
            campaignTimeout = campaignTimeout,
            shouldDismissOnTouch = shouldDismissOnTouch,
            isIntegrateEnabled = isIntegrateEnabled,
            isActive = true,
            allowKeyboardSwitch = allowKeyboardSwitch
        )
    }
}
