package secret

import android.app.Application
import android.content.Context

/** Keeps the SDK's application reference current as activities are created. */
class ConfigStore(private val context: Context) {
    fun refresh() {
        val app = context.applicationContext as? Application ?: return
        if (!AppContextHolder.isInitialized() || AppContextHolder.application !== app) {
            AppContextHolder.application = app
        }
    }
}
