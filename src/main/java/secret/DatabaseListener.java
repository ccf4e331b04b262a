/*
 * Callbacks for an opened SQLiteDatabase and for a newly created EventsDatabaseHelper.
 */
package secret;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseListener {
    void onDatabaseOpened(SQLiteDatabase database);
    void onHelperCreated(EventsDatabaseHelper helper);
}
