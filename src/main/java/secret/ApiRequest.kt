/*
 * Builds OkHttp requests through a fluent builder: callers set an endpoint, query parameters,
 * headers, a JSON or multipart body and a request type, then build() resolves the endpoint against
 * the base URL provider, encodes the parameters, attaches a body for non-GET methods and merges
 * default headers with the caller's. All state lives in the builder until build(), and ApiRequest
 * only wraps the finished Request.
 */
package secret

import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class ApiRequest(val request: Request) {

    class Builder(private val baseUrl: BaseUrlProvider) {
        /**
         * Has no default and build() reads it, so calling build() before setEndpoint throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var urlEndPoint: String
        /**
         * Adding the same parameter or header key twice keeps only the last value, and HashMap
         * iteration gives no fixed order.
         */
        val urlParams = HashMap<String, String>()
        val headers = HashMap<String, String>()
        private var jsonBody: String? = null
        var multipartBuilder: MultipartBody.Builder? = null
        var httpMethod: RequestType = GetRequestType

        fun setEndpoint(urlEndPoint: String): Builder {
            this.urlEndPoint = urlEndPoint
            return this
        }

        fun addParam(key: String, value: String): Builder {
            urlParams[key] = value
            return this
        }

        fun addHeader(key: String, value: String): Builder {
            headers[key] = value
            return this
        }

        fun addJson(json: String): Builder {
            this.jsonBody = json
            return this
        }

        fun setRequestType(type: RequestType): Builder {
            this.httpMethod = type
            return this
        }

        fun addMultipartPart(key: String, value: String): Builder {
            if (multipartBuilder == null) {
                multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            }
            multipartBuilder?.addFormDataPart(key, value)
            return this
        }

        private fun buildBody(): RequestBody {
            // Any multipart part takes precedence over the JSON string; with neither set, an empty
            // JSON-typed body is sent, so POST, PUT, DELETE and PATCH always get a body.
            return multipartBuilder?.build()
                ?: (jsonBody ?: "").toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        fun build(): ApiRequest {
            // toHttpUrl throws IllegalArgumentException if the resolved string is not a valid http
            // or https URL.
            val url = baseUrl.resolve(urlEndPoint).toHttpUrl()
            val urlBuilder = url.newBuilder()

            urlParams.keys.forEach { key ->
                urlBuilder.addQueryParameter(key, urlParams[key])
            }

            val requestBuilder = Request.Builder().url(urlBuilder.build())

            when (httpMethod) {
                // GET gets no body; every other request type calls buildBody().
                GetRequestType -> requestBuilder.get()
                PostRequestType -> requestBuilder.post(buildBody())
                PutRequestType -> requestBuilder.put(buildBody())
                DeleteRequestType -> requestBuilder.delete(buildBody())
                PatchRequestType -> requestBuilder.patch(buildBody())
            }

            val headersBuilder = Headers.Builder()
            // Defaults are added first and only when the caller's map lacks that exact key; the
            // lookup is case-sensitive, so "accept" would not suppress the default "Accept".
            if (headers["Accept"] == null) {
                headersBuilder.add("Accept", "application/json")
            }
            if (headers["user-agent"] == null) {
                headersBuilder.add("user-agent", "AndroidMI")
            }
            if (headers["Device-Type"] == null) {
                headersBuilder.add("Device-Type", "Android")
            }

            // Caller headers are appended after the defaults; add keeps any earlier header of the
            // same name rather than replacing it.
            val extra = headers.keys
            for (key in extra) {
                val value = headers[key]
                if (value != null) {
                    headersBuilder.add(key, value)
                }
            }

            val request = requestBuilder.headers(headersBuilder.build()).build()
            return ApiRequest(request)
        }
    }

}
