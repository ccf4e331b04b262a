/*
 * Returns the process Application, reading it reflectively from ActivityThread.currentApplication
 * and caching it in AppContextHolder while the holder is uninitialized.
 */
package secret

import android.app.Application

fun getApplication(): Application {
    if (!AppContextHolder.isInitialized()) {
        val application = try {
            val activityThread = Class.forName("android.app.ActivityThread")
            val currentApplicationMethod = activityThread.getMethod("currentApplication")
            currentApplicationMethod.invoke(null) as Application
        } catch (e: Exception) {
            // Any reflection or cast failure falls back to null, leaving the holder unchanged.
            null
        }
        if (application != null) {
            AppContextHolder.APPLICATION_INSTANCE = application
        }
    }
    return AppContextHolder.APPLICATION_INSTANCE
}
