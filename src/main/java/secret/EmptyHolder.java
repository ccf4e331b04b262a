package secret;

public final class EmptyHolder {

    /** the SDK's server when the settings name none */
    static final String DEFAULT_HOST = "r1.visualwebsiteoptimizer.com";

    /** A request to the SDK's settings server (UrlEndpoint: the system property insights.server_url, else https://DEFAULT_HOST). */
    public ApiRequest.Builder getHttpRequest() {
        // Each call returns a new builder; nothing is reused between requests.
        return new ApiRequest.Builder(new UrlEndpoint(DEFAULT_HOST));
    }
}
