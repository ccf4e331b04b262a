/*
 * Uploads one event batch through the global worker queue. On success it deletes each entry's
 * picture file, the zip and the database rows. Otherwise it deletes only the zip, so the rows
 * remain.
 */
package secret

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import kotlin.text.substringAfterLast

class UploadChunkJob(
    private val uploadItem: UploadRequestType,
    private val eventBatch: EventBatch,
    private val fileStore: EventZipper,
    private val dao: EventDao
) {
    suspend fun run() {
        VWOLog.i(tag = "uploader", message =  "Uploader uploadChunk start $uploadItem")
        if (VWOInsights.GlobalState.workerQueue.uploadBatch(eventBatch)) {
            // Logs only the zip's file name, or "null" when there is no zip path.
            VWOLog.d(tag = "uploader", message =  "begin data DELETION -> ${eventBatch.zipPath?.substringAfterLast("/")}")
            val eventIds = eventBatch.databaseEntries.map { event ->
                val filePath = event.filePath.nullToEmpty()
                if (filePath.isNotEmpty()) {
                    val resolvedPath = fileStore.fileManager.buildPicturesPath(getApplication(), filePath)
                    fileStore.fileManager.deletePath(resolvedPath)
                }
                event.eventId
            }
            fileStore.fileManager.deletePath(eventBatch.zipPath)
            // Database rows are removed last, after their files and the zip have been deleted.
            dao.deleteAll(eventIds)

        } else {
            VWOLog.d(tag = "uploader", message =  "Deleting zips ${eventBatch.zipPath}")
            fileStore.fileManager.deletePath(eventBatch.zipPath)
        }
        VWOLog.i(tag = "uploader", message =  "Uploader uploadChunk end $uploadItem")
    }
}
