/*
 * Fetches remote settings for the configured account and app, parses them into an ImageCampaign
 * and caches the raw response. A blank body or malformed JSON becomes an IOException. A
 * CampaignException instead yields a fixed fallback campaign, which is still returned, and the raw
 * response is still saved.
 */
package secret

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.models.ClientConfiguration
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import kotlin.random.Random

class SettingsFetchCoroutine(
    private val parser: ConfigParser,
    private val configuration: ClientConfiguration
) {
    internal suspend fun fetch(): ImageCampaign {
        val apiRequest = parser.repo.getHttpRequest().apply {
            this.httpMethod = GetRequestType
            this.urlParams["a"] = configuration.accountId
            this.urlParams["i"] = configuration.appId
            this.urlParams["platform"] = "mobile-app"
            this.urlParams["type"] = "mobile-recording"
            this.urlParams["os"] = "Android"
            this.headers["Accept"] = "application/json"
            this.headers["user-agent"] = "AndroidMI"
            setEndpoint("appsettings")
        }


        val res = VWOInsights.GlobalState.eventQueue.execute(apiRequest.build())

        val apiResponseBody = res.body?.string()

        if (apiResponseBody.isNullOrBlank()) {
            throw IOException("Invalid response")
        }

        val config = parser.run {
            try {
                val jsonResponse = JSONObject(apiResponseBody)

                val settingsServerVersion = jsonResponse.optLong("ts")
                val campaignJson = getMainCampaign(jsonResponse)

                // The last argument is a sampling draw: nextInt(100) gives 0..99 and mpc_a is
                // truncated, so mpc_a 25.7 passes on 0..24, about 25%; when mpc_a is absent, the
                // default 1.0 passes only on 0, about 1%.
                buildConfig(
                    campaignJson.getJSONObject("pref"),
                    campaignJson.getString("id"),
                    settingsServerVersion,
                    Random(System.currentTimeMillis()).nextInt(100) < jsonResponse.optDouble("mpc_a", 1.0).toInt()
                ).apply {
                    serverId = jsonResponse.optString("as", "r1.visualwebsiteoptimizer.com")
                    extraData = campaignJson.optJSONObject("segment_dsl")
                    updateLocation(jsonResponse.optJSONObject("loc"))
                    isVisible = BooleanConverter.toBoolean(jsonResponse.optInt("rdbg", 0))
                    rawPayload = campaignJson.optJSONObject("config_segment_dsl")

                    setCrashlyticsIntegrations(
                        jsonResponse.optJSONObject("i"),
                        isCloseable
                    )
                }
            } catch (e: CampaignException) {
                VWOLog.e("network", "Not a valid campaign.", e, shouldTrackEvent = true, shouldLogExtraDetails = true)
                // The fallback campaign is returned rather than rethrown, so the fetch still
                // succeeds and the response is still cached.
                ImageCampaign(
                    "jpg", 300, 50, 1080, false, true, JSONArray(), false, false, false, false,
                    -1L, "-1", 60L, 30, 120, 20, 10, false, false, false
                )
            } catch (e: JSONException) {
                VWOLog.e("network", "Could not parse json response.", e, shouldTrackEvent = true, shouldLogExtraDetails = true)
                // Rethrown as IOException so callers handle parse failures the same way as the
                // blank-body case.
                throw IOException("Invalid response $e")
            }
        }

        // Reached only after parsing succeeded or fell back, so malformed responses are never
        // written to storage.
        FileStorage(getApplication()).let { it.save(key = it.settingsKey, data = apiResponseBody) }
        // A failure while closing is only logged and does not discard the parsed config.
        try {
            res.close()
        } catch (e: Exception) {
            VWOLog.e("config", e, shouldTrackEvent = false, shouldLogExtraDetails = true)
        }
        return config
    }
}
