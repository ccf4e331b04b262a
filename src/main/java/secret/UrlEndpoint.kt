package secret

internal class UrlEndpoint(serverName: String) : BaseUrlProvider {
    /**
     * The system property, when set, replaces the default template. Every {0} in it becomes the
     * server name.
     */
    private val baseUrl: String = (System.getProperty("insights.server_url") ?: "https://{0}").replace("{0}", serverName)
    override fun getBaseUrl(): String = baseUrl
}
