/*
 * Uploads stored events session by session. For each distinct sessionId in Events, it loads the
 * entries, splits them with EventBatcher, zips each batch and launches one UploadChunkJob per
 * batch on IO. It waits for all of those jobs before moving to the next session, so sessions run
 * one after another while a session's batches upload in parallel. sendEvent only posts a request
 * type into eventChannel.
 */
package secret

import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

object UploadRequestHandler {

    var eventChannel: Channel<UploadRequestType>? = null

    var batchSize = 20

    var chunkSize = 20

    var uploadJob: Job? = null

    suspend fun uploadEvents(type: UploadRequestType) {
        VWOLog.i("uploader", "begin -> `$type` to upload event chunks.", false)

        val database = DatabaseController.instanceHolder.getInstance().getDatabase()
        val dbHandler = EventDao(database)
        // Only the sessionId of each distinct row is used.
        val dbData = dbHandler.query("select distinct sessionId from Events")
        val sessionIds = dbData.map {
            it.sessionId
        }

        sessionIds.forEach {  sessionId ->
            val eventZipper = EventZipper(batchSize, chunkSize)
            var zippedSessions = emptyList<EventBatch>()
            try {
                val entries = dbHandler.getEntriesForSession(sessionId)
                // The session still being recorded is the one whose id equals
                // SessionState.sessionStartTime.
                val fromCurrentSession: Boolean =  sessionId == SessionState.sessionStartTime
                val maxChunks = 200
                val batches = EventBatcher(batchSize, type, maxChunks).batchEvents(entries)

                // For TimeBased uploads, batches of the current session smaller than chunkSize
                // wait for a later run. For example, with chunkSize 20 a batch of 12 is held back.
                // Batches of past sessions, and all batches of other request types, go through.
                val filteredBatches: List<List<DatabaseEntry>> =
                    if (type == UploadRequestType.TimeBased) batches.filter { ((fromCurrentSession && it.size >= eventZipper.chunkSize) || (!fromCurrentSession)) }
                    else batches

                VWOLog.i("uploader", "Uploader processDataForSession $type batchCount=${filteredBatches.size}", false)

                zippedSessions = eventZipper.zipSessions(filteredBatches, sessionId)
            } catch (e: Exception) {
                // A failure while loading, batching or zipping leaves this session with nothing to
                // upload, and the loop moves on to the next session.
                VWOLog.e("session", e, true, true)
                zippedSessions = emptyList()
            }

            // Each batch gets its own coroutine, and all of them share the same dbHandler and
            // eventZipper.
            val uploadJobs = zippedSessions.map { zippedSession ->
                CoroutineScope(Dispatchers.IO).launch {
                    UploadChunkJob(type, zippedSession, eventZipper, dbHandler).run()
                }
            }
            // This suspends until every upload for this session has finished.
            uploadJobs.joinAll()
        }

        VWOLog.i("uploader", "end -> `$type` session ids=$sessionIds to upload event chunks.", false)
    }
    fun sendEvent(type: UploadRequestType) {
        VWOLog.i("uploader", "Uploader sendEvent $type", false)
        CoroutineScope(Dispatchers.IO).launch {
            // The send suspends inside the launched coroutine, not in the caller. If eventChannel
            // is null, nothing is sent.
            eventChannel?.send(type)
        }
    }
}
