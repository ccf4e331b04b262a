/*
 * Groups database entries with their zip path and time range.
 */
package secret

data class EventBatch(
    val databaseEntries: ArrayList<DatabaseEntry>,
    val zipPath: String?,
    val startTime: Long,
    val endTime: Long,
)
