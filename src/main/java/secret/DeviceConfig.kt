package secret

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration

/** Follows the screen orientation and tells the orientation listeners when it changes. */
object DeviceConfig {
    private val listeners: MutableList<OrientationListener> = mutableListOf()

    @Volatile
    var orientation: ScreenOrientation = ScreenOrientation.UNDEFINED

    @Volatile
    var isRegistered: Boolean = false

    private val callbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            update(toOrientation(newConfig.orientation))
        }

        override fun onLowMemory() {}
    }

    fun init(context: Context) {
        val app = context.applicationContext
        orientation = toOrientation(app.resources.configuration.orientation)
        if (!isRegistered) {
            app.registerComponentCallbacks(callbacks)
            isRegistered = true
        }
    }

    fun addListener(listener: OrientationListener) {
        synchronized(listeners) {
            if (listeners.none { it.javaClass == listener.javaClass }) listeners.add(listener)
        }
    }

    fun getOrientationListeners(): MutableList<OrientationListener> = listeners

    private fun update(newOrientation: ScreenOrientation) {
        val old = orientation
        if (newOrientation == old || newOrientation == ScreenOrientation.UNDEFINED) return
        orientation = newOrientation
        val current = synchronized(listeners) { listeners.toList() }
        current.forEach { it.onOrientationChanged(old, newOrientation) }
    }

    private fun toOrientation(value: Int): ScreenOrientation = when (value) {
        Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.LANDSCAPE
        Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.PORTRAIT
        else -> ScreenOrientation.UNDEFINED
    }
}
