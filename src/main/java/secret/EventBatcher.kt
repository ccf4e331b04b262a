package secret

/**
 * EventBatcher
 *
 * Responsible for grouping sequential event entries into batches
 * based on changes in their session identifiers and the upload request type.
 */
class EventBatcher(
    /**
     * The number of session identifier changes allowed before a new batch is started.
     */
    private val maxBatchSize: Int,

    /**
     * Type of upload request that determines batching behavior.
     */
    private val requestType: UploadRequestType,

    /**
     * The maximum count of consecutive repeated blank session identifiers within a batch.
     */
    private val maxBlankCount: Int
) {

    /**
     * Last encountered session name.
     */
    private var lastSessionName: String = ""

    /**
     * Count of session identifier changes within the current batch.
     */
    private var blankStreak = 0

    /**
     * Count of consecutive repeats of a blank session identifier.
     */
    private var consecutiveCount = 0

    /**
     * Groups a list of [DatabaseEntry] objects into multiple sub-lists (batches)
     * according to session continuity and request type logic.
     *
     * @return A list of batches, each containing zero or more [DatabaseEntry] items.
     */
    fun batchEvents(entries: List<DatabaseEntry>): List<List<DatabaseEntry>> {
        // Empty input yields no batches. Non-empty input always yields at least one batch, which
        // stays empty if every entry is skipped.
        if (entries.isEmpty()) return ArrayList()

        val batches = mutableListOf<MutableList<DatabaseEntry>>()

        // Ensure there's always at least one initial batch to start with
        var currentBatch = mutableListOf<DatabaseEntry>().also { batches.add(it) }

        for (entry in entries) {
            // A null session name is treated as blank.
            val sessionName = entry.sessionName.orEmpty()

            // When backgrounded, a matching pending payload is cleared; otherwise matching entries are skipped
            val shouldSkip = when (requestType) {
                UploadRequestType.AppBackgrounded -> {
                    if (sessionName == CaptureManager.pendingPayload?.fileName) {
                        CaptureManager.pendingPayload = null
                    }
                    false
                }
                else -> {
                    // Blank names are never skipped, even if the pending payload's fileName is
                    // empty.
                    sessionName.isNotEmpty() &&
                            sessionName == CaptureManager.pendingPayload?.fileName
                }
            }

            // Skipped entries leave lastSessionName untouched, so they never count as a change.
            if (shouldSkip) continue

            // Begin a new batch if the change or blank repeat limits are exceeded
            if (startsNewBatch(sessionName)) {
                currentBatch = mutableListOf<DatabaseEntry>().also { batches.add(it) }
            }

            currentBatch.add(entry)
            // lastSessionName and both counters persist across calls, so a later call continues
            // counting from the previous list's last entry.
            lastSessionName = sessionName
        }

        return batches
    }

    /**
     * Determines whether the current event entry should begin a new batch.
     *
     * Logic:
     * - A repeated blank identifier increases the consecutive count; once it exceeds
     *   [maxBlankCount], a new batch is started.
     * - A repeated non-blank identifier stays in the current batch.
     * - When a new identifier is encountered:
     *   - If fewer than [maxBatchSize] changes have been counted, continue in the same batch.
     *   - Otherwise, start a new batch.
     */
    private fun startsNewBatch(sessionName: String): Boolean {
        // Since lastSessionName starts empty, a leading blank entry counts as a repeat and a
        // leading non-blank entry counts as a change.
        if (sessionName == lastSessionName) {
            // Continuing current batch with same session identifier
            if (sessionName.isBlank() && ++consecutiveCount > maxBlankCount) {
                // With maxBlankCount 2, consecutive blanks fill batches of two, because the count
                // restarts at 1 for the entry that opens the new batch.
                consecutiveCount = 1
                blankStreak = 1
                return true
            }
            return false
        }

        // Different session identifier encountered
        return if (blankStreak < maxBatchSize) {
            blankStreak++
            consecutiveCount = 0
            false
        } else {
            // With maxBatchSize 2 on a fresh batcher, names A, B, C give [A, B] and [C]; the entry
            // opening a batch counts as its first change.
            blankStreak = 1
            consecutiveCount = 0
            true
        }
    }
}
