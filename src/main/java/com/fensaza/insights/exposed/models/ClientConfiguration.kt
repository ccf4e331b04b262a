/*
 * Holds the account, app and user identifiers plus module-internal campaign and device ids, and
 * converts them to and from JSON. enableIntegrations stores the callback in shared global state,
 * not in this instance.
 */
package com.fensaza.insights.exposed.models

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.exposed.IVWOIntegrationCallback
import org.json.JSONObject

data class ClientConfiguration(val accountId: String, val appId: String, var userId: String? = null) {
    internal var campaignId: String? = null
    internal lateinit var deviceId: String

    fun enableIntegrations(newSessionCallback: IVWOIntegrationCallback) {
        VWOInsights.GlobalState.integrationCallback = newSessionCallback
    }

    /**
     * deviceId is lateinit, so it must be assigned before this call or the access throws; userId
     * and campaignId are not written.
     */
    fun toJson(): JSONObject {
       return JSONObject()
            .put("accountId", accountId)
            .put("appId", appId)
            .put("deviceId", deviceId)
    }

    companion object {
        /**
         * Null or empty input throws IllegalArgumentException; missing keys become empty strings
         * through optString, and userId stays null.
         */
        fun fromString(string: String?): ClientConfiguration? {
            string?.let {
                if (string.isNotEmpty()) {
                    val json = JSONObject(string)
                    return ClientConfiguration(
                        json.optString("accountId"),
                        json.optString("appId"),
                    ).apply {
                        deviceId = json.optString("deviceId")
                    }
                }
            }
            throw IllegalArgumentException("Invalid client configuration")
        }
    }
}
