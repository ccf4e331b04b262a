/*
 * Builds one shared SQLite helper per process through a lazily created singleton, registering
 * schema listeners and giving each the helper right after it is built; callers reach the database
 * through instanceHolder.getInstance().getDatabase().
 */
package secret

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase

class DatabaseController(context: Context) {
  private val database: EventsDatabaseHelper

  init {
    val listeners = mutableListOf<DatabaseListener>(EventsSchema())
    database = EventsDatabaseHelper(context, listeners)
    listeners.forEach { listener ->
      listener.onHelperCreated(database)
    }
  }

  fun getDatabase(): SQLiteDatabase = database.writableDatabase ?: throw IllegalAccessException("Cannot get a database that is null.")

  companion object {
    @SuppressLint("StaticFieldLeak")
    private var controller: DatabaseController? = null
    private val lock = Any()

    val instanceHolder = ControllerHolder()
  }

  class ControllerHolder {
    /**
     * The unlocked read skips locking once a controller exists, and the second check inside
     * synchronized stops two racing threads from each building one.
     */
    fun getInstance(): DatabaseController = controller ?: synchronized(lock) {
      controller ?: DatabaseController(getApplication()).also { controller = it }
    }
  }
}
