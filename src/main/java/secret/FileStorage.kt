package secret

import android.content.Context
import java.io.File

/** Files in the app's private storage: the last settings reply is kept under [settingsKey]. */
class FileStorage(private val context: Context) {
    val settingsKey: String = "vwo_insights_settings"

    fun save(key: String, data: String) {
        File(context.filesDir, "$key.json").writeText(data)
    }
}
