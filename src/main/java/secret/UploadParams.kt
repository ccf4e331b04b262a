package secret

import java.io.File

/** One upload to "appanalyze": the batch's times, its screenshots' zip, its events (re) and the ids. */
data class UploadParams(
    val startTime: Long,
    val endTime: Long,
    val file: File?,
    /** the events, a JSON array */
    val re: String,
    /** {"<campaignId>": "<deviceId>"} */
    val mie: String,
    /** the account id */
    val appKey: String,
    /** the app id */
    val id: String
) {
    val platform: String = "mobile-app"
    val type: String = "mobile-recording"
}
