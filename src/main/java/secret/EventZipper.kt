/*
 * Turns batches of database entries into EventBatch objects and packs the screenshots each batch
 * references into one zip per batch under the pictures path. Empty batches are dropped first. A
 * batch that names no screenshots gets no zip and a null path. The session password decides
 * whether zip entries are encrypted. Each result carries a copy of the entries and the first and
 * last entries' session timestamps.
 */
package secret

import com.fensaza.insights.events.VWOLog
import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod

/**
 * chunkSize is kept as a public property because UploadRequestHandler reads it to hold back small
 * time-based batches.
 */
class EventZipper(batchSize: Int, val chunkSize: Int) {

    val fileManager: FileUtils = FileUtils()

    fun zipSessions(sessions: List<List<DatabaseEntry>>, sessionId: Long): List<EventBatch>{
        // Empty batches are removed here because session.first() and session.last() below would
        // throw on an empty list, and so that they use no zip index.
        val sessionsList = sessions.filter { it.isNotEmpty() }
        val zippedSessions = ArrayList<EventBatch>(sessionsList.size)

        // The index counts nonempty batches only. For example, batches of sizes 3, 0 and 2 give
        // zips named "<sessionId>-0.zip" and "<sessionId>-1.zip".
        for ((index, session) in sessionsList.withIndex()) {
            val path: String?
            val zipName = "$sessionId-$index.zip"
            VWOLog.d("debug", "Starting to zip $zipName", false)

            // Collect the screenshot names referenced by this batch
            val eventScreenshots = session.map { it.ssName ?: "" }.toMutableSet()
            // Null ssName values become "" and are removed here. The set also merges duplicate
            // names, so a screenshot shared by several events is added to the zip once.
            eventScreenshots.remove("")

            if (eventScreenshots.isNotEmpty()) {
                val in_paths: List<String> = eventScreenshots.map {
                    fileManager.buildPicturesPath(getApplication(), it)
                }
                val out_path: String =
                    fileManager.buildPicturesPath(getApplication(), zipName)
                // The password is looked up per session. If it is blank, entries are stored with
                // DEFLATE and no encryption; otherwise ZIP_STANDARD encryption with that password
                // is used.
                val password = PasswordProvider.getPassword(sessionId)
                path = out_path

                if (in_paths.isNotEmpty()) {
                    val useEncryption = password.isNotBlank()
                    val zipParameters = ZipParameters().apply {
                        compressionMethod =
                            CompressionMethod.DEFLATE    // Set compression method
                        if (useEncryption) {
                            isEncryptFiles =
                                true                  // Enable encryption for files
                            encryptionMethod =
                                EncryptionMethod.ZIP_STANDARD              // Set encryption method
                        }
                    }
                    val zipFile =
                        if (useEncryption) ZipFile(out_path, password.toCharArray()) else ZipFile(
                            out_path
                        )
                    // A screenshot listed in the database but missing on disk is skipped with a
                    // log line, so the rest of the batch is still zipped.
                    in_paths.forEach {
                        if (File(it).exists()) {
                            zipFile.addFile(it, zipParameters)
                        } else {
                            VWOLog.d("debug", "Screenshot doesn't exist but is in the database. [ Screenshot path : $it ]", false)
                        }
                    }

                    // Create an empty zip if nothing was written
                    if (!File(out_path).exists()) {
                        // This only runs when none of the listed screenshots existed, so the
                        // returned path still names a file on disk.
                        val result = File(out_path).createNewFile()
                        VWOLog.d("debug", "Created empty zip at [path: $out_path] result=$result", false)
                    }
                }
            } else {
                path = null
            }

            // Start and end session timestamps of the batch
            val startSessionTs = session.first().sessionTimestamp
            // These come from list order, not from a min or max search, so they rely on the
            // entries arriving in time order.
            val endSessionTs = session.last().sessionTimestamp
            // ArrayList(session) gives the batch its own list, separate from the caller's batch.
            zippedSessions.add(
                EventBatch(ArrayList(session), path, startSessionTs, endSessionTs)
            )
        }
        return zippedSessions
    }
}
