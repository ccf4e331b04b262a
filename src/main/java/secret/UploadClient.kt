/*
 * Uploads a capture as a multipart POST to the appanalyze endpoint, with the server id stored in
 * shared preferences passed to UrlEndpoint to form the base URL. Text fields come from
 * UploadParams, an optional file is attached as a zip part, and the request runs through the
 * global event queue.
 */
package secret

import android.content.Context
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class UploadClient {

    suspend fun sendUpload(params: UploadParams): Response {
        val ctx = getApplication()
        val pref = ctx.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
        val serverId = pref.getString("server_id", "") ?: ""

        val url = UrlEndpoint(serverId)
        val builder = ApiRequest.Builder(url)
            .setRequestType(PostRequestType)
            .addHeader("a", params.appKey)
            .addHeader("Content-Type", "multipart/mixed")

        // Add multipart fields
        builder.addMultipartPart("platform", params.platform)
            .addMultipartPart("type", params.type)
            .addMultipartPart("i", params.id)
            .addMultipartPart("a", params.appKey)
            .addMultipartPart("start_time", params.startTime.toString())
            .addMultipartPart("end_time", params.endTime.toString())
            .addMultipartPart("mie", params.mie)

        // Add file if present
        params.file?.let { file ->
            if (builder.multipartBuilder == null) {
                // The earlier addMultipartPart calls have already created the builder, so this
                // only creates one if no field was added first.
                builder.multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            }
            val fileBody = file.asRequestBody("application/zip".toMediaTypeOrNull())
            // The file is streamed as an application/zip part named ssz, carrying the file's own
            // name.
            builder.multipartBuilder?.addFormDataPart("ssz", file.name, fileBody)
        }

        // The endpoint is set last in the chain but before build(), which requires it.
        builder.addMultipartPart("re", params.re)
            .addMultipartPart("log", "0")
            .addMultipartPart("os", "Android")
            .setEndpoint("appanalyze")

        val req = builder.build()
        val resp = VWOInsights.GlobalState.eventQueue.execute(req)

        // A non-successful response throws IOException, so callers only receive successful
        // responses.
        if (!resp.isSuccessful) {
            throw IOException("Unexpected code $resp")
        }

        // string() reads the whole body and closes it, so the body of the returned Response can no
        // longer be read.
        val bodyStr = resp.body?.string()
        VWOLog.d("debug", bodyStr, false)

        return resp
    }
}
