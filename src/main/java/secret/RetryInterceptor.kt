/*
 * Retries an OkHttp call for up to three attempts while it throws IOException or returns an
 * unsuccessful response. An IOException on the third attempt is rethrown; otherwise the last
 * response is returned.
 */
package secret

import com.fensaza.insights.events.VWOLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response? = null
        var tryCount = 0
        var shouldRetry = true

        do {
            tryCount++
            VWOLog.d(
                "network", "connecting to http endpoint, count -> $tryCount",
                false
            )
            try {
                // Closes the previous unsuccessful response so its body and connection are
                // released before proceeding again.
                response?.close()
            } catch (e: Exception) {
            }

            try {
                response = chain.proceed(request)
            } catch (ex: IOException) {
                if (tryCount == 3) {
                    throw ex
                }
                response = null
            }

            shouldRetry = (response == null || !response.isSuccessful)
        } while (shouldRetry && tryCount < 3)

        // Never null here: the loop ends only with a response, or the third IOException has
        // already been thrown.
        return response!!
    }
}
