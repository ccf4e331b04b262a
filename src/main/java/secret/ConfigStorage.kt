package secret

import android.content.Context
import android.content.SharedPreferences
import com.fensaza.insights.exposed.models.ClientConfiguration

/** The SDK's shared preferences ("sharedPrefs"): the client configuration, the session and the user's state. */
open class ConfigStorage(val context: Context) {
    val prefsName: String = "sharedPrefs"
    val sessionKey: String = "session_id"
    val lastActiveTimeKey: String = "last_active_time"
    private val configKey = "client_configuration"
    private val returningUserKey = "is_returning_user"

    private val prefs: SharedPreferences get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /** the client configuration saved by an earlier start, or null */
    fun getStoredValue(): ClientConfiguration? {
        val json = prefs.getString(configKey, null) ?: return null
        return try {
            ClientConfiguration.fromString(json)
        } catch (e: Exception) {
            null
        }
    }

    fun saveReturningUser(isReturning: Boolean) {
        prefs.edit().putBoolean(returningUserKey, isReturning).apply()
    }

    fun saveLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun saveConfigJson(json: String) {
        put(configKey, json)
    }

    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
