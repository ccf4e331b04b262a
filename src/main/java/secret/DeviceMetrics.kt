package secret

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.Build
import java.util.Locale

/** Facts about the device and the app: type, screen size, app version, battery, language. */
class DeviceMetrics(val context: Context) {
    val mContext: Context get() = context

    val unknownValue: String = "unknown"

    /** "tablet" or "mobile" */
    fun getDeviceType(): String {
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) "tablet" else "mobile"
    }

    fun deviceType(): String = getDeviceType()

    fun getAppVersion(): String = try {
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: unknownValue
    } catch (e: Exception) {
        unknownValue
    }

    fun appVersion(): String = getAppVersion()

    fun getHeight(): Int = context.resources.displayMetrics.heightPixels

    fun screenHeight(): Int = getHeight()

    fun getWidth(): Int = context.resources.displayMetrics.widthPixels

    fun screenWidth(): Int = getWidth()

    /** the battery charge in percent, -1 when unknown */
    fun getBatteryLevel(): Int {
        val status: Intent? = try {
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        } catch (e: Exception) {
            null
        }
        val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    fun batteryPercentage(): Int = getBatteryLevel()

    fun languageName(): String {
        val locale = if (Build.VERSION.SDK_INT >= 24) context.resources.configuration.locales[0] else Locale.getDefault()
        return locale.getDisplayLanguage(Locale.ENGLISH).ifEmpty { unknownValue }
    }

    /** e.g. 2048 -> "2 KB", 3221225472 -> "3 GB" */
    fun formatBytes(bytes: Long): String {
        if (bytes < 0) return unknownValue
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        return "${value.roundUpTwoDecimals()} ${units[unit]}"
    }
}
