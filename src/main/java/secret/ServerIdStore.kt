/*
 * Reads the stored server id from the private SharedPreferences file named by prefsName, or an
 * empty string when it is absent.
 */
package secret

internal class ServerIdStore(context: android.content.Context): ConfigStorage(context) {
    val serverIdKey: String = "server_id"

    fun getServerId(): String {
        val sharedPreferences = context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE)
        return sharedPreferences.getString(serverIdKey, "") ?: ""
    }


}
