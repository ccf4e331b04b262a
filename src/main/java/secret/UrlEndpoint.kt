package secret

internal class UrlEndpoint(serverName: String) : BaseUrlProvider {
    private val baseUrl: String = "https://{0}".replace("{0}", serverName)
    override fun getBaseUrl(): String = baseUrl
}
