package secret

import android.app.Application

/** Holds the host application the SDK was started with (see getApplication()). */
object AppContextHolder {
    lateinit var APPLICATION_INSTANCE: Application

    var application: Application
        get() = APPLICATION_INSTANCE
        set(value) {
            APPLICATION_INSTANCE = value
        }

    fun isInitialized(): Boolean = ::APPLICATION_INSTANCE.isInitialized
}
