/*
 * Uploads a batch of stored events. It first appends a session-sync entry to the batch's own entry
 * list, then joins every entry's eventJson into one JSON array. It passes that array to
 * UploadClient.sendUpload together with the batch time range, an optional zip file and client
 * identifiers. Any exception on this path is logged and turned into a false result, so callers see
 * only success or failure. The sync entry reuses the first entry's session id and reports the last
 * entry's relative timestamp as its duration.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.io.File
import java.io.IOException
import java.util.UUID

internal class EventUploader(private val repository: UploadClient) {
    suspend fun uploadBatch(batch: EventBatch): Boolean {
        // An empty batch sends nothing and reports false.
        if (batch.databaseEntries.isEmpty()) {
            return false
        }
        var uploadWasSuccessful = true
        try {
            // This runs before the JSON is built so the sync event is part of the upload. It adds
            // to batch.databaseEntries in place, so the caller's batch keeps the extra entry.
            appendSyncEntry(batch.databaseEntries)
            val eventsJsonList: List<String> =
                batch.databaseEntries.map(DatabaseEntry::eventJson)
            val eventsJson = eventsJsonList.toJsonArray()
            val clientConfig = VWOInsights.GlobalState.clientConfiguration
            val zipFile = batch.zipPath?.let { File(it) }
            // The campaign argument is a one-key JSON object mapping campaignId to deviceId. The
            // response is closed right away without its content being read.
            repository
                .sendUpload(
                    UploadParams(
                        batch.startTime,
                        batch.endTime,
                        zipFile,
                        eventsJson,
                        "{\"${clientConfig.campaignId}\":\"${clientConfig.deviceId}\"}",
                        clientConfig.accountId,
                        clientConfig.appId
                    )
                )
                .close()
        } catch (e: IOException) {
            VWOLog.w("session", "IOException caught", e, false)
            uploadWasSuccessful = false
        } catch (e: Exception) {
            VWOLog.e("session", e, true, true)
            uploadWasSuccessful = false
        }
        return uploadWasSuccessful
    }

    private fun appendSyncEntry(batchEntries: ArrayList<DatabaseEntry>) {
        if (batchEntries.isEmpty()) {
            return
        }

        val sessionTimestamp = batchEntries.first().sessionId
        // The duration is the last entry's relativeTimestamp.
        val duration = if (batchEntries.isEmpty()) 0L else batchEntries.last().relativeTimestamp

        // The timeout in seconds becomes milliseconds, e.g. 1800 becomes 1800000. With no timer or
        // timeout the limit is Long.MAX_VALUE, so the check below never fires. An overlong
        // duration is only logged, and the entry is still added.
        var maxDuration = VWOInsights.GlobalState.sessionTimer?.sessionTimeoutSeconds?.times(1000L)
            ?: Long.MAX_VALUE

        if(duration>maxDuration) {
            VWOLog.d(
                "debug",
                "SDKTimer addSessionSyncEntry() Duration is long $duration first=${
                    batchEntries.first()
                } lastEntry=${batchEntries.last()}",
                false
            )
        }

        val sdkCurrentTime = SystemClock.elapsedRealtime()

        // As in the other event builders, a negative SDK elapsed time is logged and clamped to 0.
        var sdkTimeStamp = sdkCurrentTime - SdkClock.sdkStartTime
        if (sdkTimeStamp < 0) {
            VWOLog.d(
                "debug",
                "SDKTimer - timeSinceReboot=$sdkCurrentTime sdkStartTime=${SdkClock.sdkStartTime} " +
                        "sessionId=${SessionState.sessionStartTime} sdkState=${SdkStateHolder.getCurrentState()}",
                false
            )
            sdkTimeStamp = 0
        }

        val sessionEventTimeMillis: Long = sdkTimeStamp + SessionState.lastEventTime

        val sessionSyncEvent = SessionSyncEvent(UUID.randomUUID().toString(), sessionEventTimeMillis, sdkTimeStamp, duration)

        batchEntries.add(
            DatabaseEntry.create(
                sessionSyncEvent,
                sessionTimestamp
            )
        )
    }

    private fun List<String>.toJsonArray(): String {
        val sb = StringBuilder()
        sb.append('[')
        for (s in this) {
            sb.append(s).append(',')
        }
        // This drops the trailing comma, e.g. ["{a}", "{b}"] becomes [{a},{b}], with each string
        // inserted as is. For an empty list the last character is '[', so the result is [].
        if (sb[sb.lastIndex] == ',') {
            sb.deleteCharAt(sb.lastIndex)
        }
        sb.append(']')

        val result: String = sb.toString()
        VWOLog.d("debug", "Uploader: ${this.size} events will be uploaded in this batch.", true)
        return result
    }
}
