package secret

/** The base address of a server; [resolve] puts an endpoint path behind it. */
internal interface BaseUrlProvider {
    fun getBaseUrl(): String

    fun resolve(path: String): String = getBaseUrl().trimEnd('/') + "/" + path.trimStart('/')
}
