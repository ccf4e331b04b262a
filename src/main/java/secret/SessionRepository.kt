package secret

import org.json.JSONObject
import okhttp3.Response
import com.fensaza.insights.VWOInsights
import java.io.IOException

/** Posts a device report (DeviceInfo) to the upload server's "appsession". */
internal class SessionRepository {
    fun send(appId: String, accountId: String, info: DeviceInfo): Response {
        val b = info.builder
        val body = JSONObject()
            .put("key", b.key)
            .put("value", b.value)
            .put("priority", b.priority)
            .put("type", b.type)
            .put("tag", b.tag)
            .put("deviceProperties", JSONObject((b.deviceProperties ?: emptyMap<String, String>()) as Map<*, *>))
            .put("extras", JSONObject((b.extras ?: emptyMap<String, String>()) as Map<*, *>))
            .put("createdAt", b.createdAt)
            .put("osVersion", b.osVersion)
            .put("requestId", b.requestId)
        val serverId = ServerIdStore(getApplication()).getServerId()
        val request = ApiRequest.Builder(UrlEndpoint(serverId))
            .setRequestType(PostRequestType)
            .setEndpoint("appsession")
            .addParam("a", accountId)
            .addParam("i", appId)
            .addHeader("a", accountId)
            .addJson(body.toString())
            .build()
        val response = VWOInsights.GlobalState.eventQueue.execute(request)
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Unexpected code $response")
        }
        return response
    }
}
