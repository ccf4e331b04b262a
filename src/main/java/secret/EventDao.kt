package secret

import android.database.sqlite.SQLiteDatabase

/** Reads and deletes the stored events. */
class EventDao(private val db: SQLiteDatabase) {

    class SessionRow(val sessionId: Long)

    /** runs a query whose rows have a sessionId column */
    fun query(sql: String): List<SessionRow> {
        val rows = ArrayList<SessionRow>()
        db.rawQuery(sql, null).use { c ->
            val column = c.getColumnIndexOrThrow("sessionId")
            while (c.moveToNext()) rows.add(SessionRow(c.getLong(column)))
        }
        return rows
    }

    /** the events of a session, oldest first */
    fun getEntriesForSession(sessionId: Long): List<DatabaseEntry> {
        val entries = ArrayList<DatabaseEntry>()
        db.rawQuery("SELECT * FROM Events WHERE sessionId = ? ORDER BY sessionTimestamp, relativeTimestamp", arrayOf(sessionId.toString())).use { c ->
            while (c.moveToNext()) entries.add(DatabaseEntry.fromCursor(c))
        }
        return entries
    }

    fun deleteAll(eventIds: List<String>) {
        db.beginTransaction()
        try {
            for (id in eventIds) db.delete("Events", "eventId = ?", arrayOf(id))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
