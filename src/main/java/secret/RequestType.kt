package secret

/** The HTTP method of an ApiRequest. */
internal sealed class RequestType(val method: String)

internal object GetRequestType : RequestType("GET")

internal object PostRequestType : RequestType("POST")

internal object PutRequestType : RequestType("PUT")

internal object DeleteRequestType : RequestType("DELETE")

internal object PatchRequestType : RequestType("PATCH")
