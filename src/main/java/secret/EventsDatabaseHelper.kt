package secret

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The SDK's event database; its listeners create the tables (EventsSchema). */
class EventsDatabaseHelper(context: Context, private val listeners: List<DatabaseListener>) :
    SQLiteOpenHelper(context, "vwo_insights_events.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        listeners.forEach { it.onDatabaseOpened(db) }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        if (!db.isReadOnly) listeners.forEach { it.onDatabaseOpened(db) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS Events")
        onCreate(db)
    }
}
