package secret

import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

/** Runs the SDK's requests (settings and uploads), retried by RetryInterceptor. */
internal class HttpClient {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(RetryInterceptor())
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    fun execute(request: ApiRequest): Response = client.newCall(request.request).execute()
}
