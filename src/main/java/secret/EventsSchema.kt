/*
 * Creates the Events table each time the database opens, and does nothing when the helper is
 * created.
 */
package secret

import android.database.sqlite.SQLiteDatabase

class EventsSchema: DatabaseListener {
    override fun onDatabaseOpened(db: SQLiteDatabase) {
        // IF NOT EXISTS keeps repeat opens from failing; eventId is the primary key and isSynced
        // is limited to 0 or 1.
        db.execSQL("""create table if not exists Events (
    eventId TEXT PRIMARY KEY,
    relativeTimestamp INTEGER NOT NULL,
    sessionTimestamp INTEGER NOT NULL,
    sessionId TEXT,
    ssName TEXT,
    eventJson TEXT NOT NULL,
    isSynced BOOLEAN NOT NULL CHECK (isSynced IN (0, 1))
);""")
    }

    override fun onHelperCreated(helper: EventsDatabaseHelper) {
        // Nothing to do for this table
    }
}
