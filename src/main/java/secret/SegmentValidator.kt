/*
 * Decides whether the current device and visitor fall inside a campaign's segment. It gathers
 * time, screen, version, device, network, battery, visitor and location properties into a map,
 * which caller-supplied properties can override. SegmentEvaluator then checks that map against the
 * campaign's segment data. The verdict is both returned and stored on the campaign as
 * enabledOverride.
 */
package secret

import android.content.Context
import android.os.Build
import com.fensaza.insights.events.VWOLog
import java.util.Calendar

class SegmentValidator {
    val deviceMetrics = DeviceMetrics(getApplication())

    internal fun isSegmentValid(configuration: ImageCampaign, clientProperties: Map<String, Any>?): Boolean {
        // A campaign with no segment data always passes, and its enabledOverride is left
        // unchanged.
        val extraData = configuration.extraData ?: return true

        val context = getApplication()
        val sharedPrefs = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
        val returningUser = sharedPrefs.getBoolean("is_returning_user", false)

        val visitorType = if (returningUser) "ret" else "new"
        // The hour is 0–23 in the device's default time zone, taken from a separate Calendar
        // instance than the day.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 gives Sunday "0"
        // through Saturday "6".
        val dayOfWeek = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).toString()

        val height = deviceMetrics.getHeight()
        val width = deviceMetrics.getWidth()

        val androidVersion = Build.VERSION.SDK_INT.toString()
        val appVersion = deviceMetrics.getAppVersion()

        val os = "Android".lowercase()
        val deviceType = deviceMetrics.getDeviceType().lowercase()

        val networkSpeed = NetworkUtils.getNetworkClass(deviceMetrics.mContext)
        val battery = deviceMetrics.getBatteryLevel().toString()

        val props = mutableMapOf<String, Any>(
            "hour_of_the_day" to currentHour,
            "day_of_week" to dayOfWeek,
            "height" to height,
            "width" to width,
            "android_version" to androidVersion,
            "app_version" to appVersion,
            "os" to os,
            "device_type" to deviceType,
            "returning_visitor" to visitorType,
            "networkSpeed" to networkSpeed,
            "battery" to battery
        )

        val location = configuration.locationInfo
        // Location keys are added only for parts that are not null, so a missing city leaves out
        // "city".
        location?.countryName?.let {
            props["country"] = it
        }
        location?.region?.let {
            props["region"] = it
        }
        location?.cityName?.let {
            props["city"] = it
        }

        // Applied last, so a client key such as "battery" replaces the computed value.
        clientProperties?.let { props.putAll(it) }

        val segmentEvaluator = SegmentEvaluator()
        val isPreSegmentValid = segmentEvaluator.matchesSegment(extraData, props)
        VWOLog.d(
            "isPreSegmentValid",
            "isPreSegmentValid=${isPreSegmentValid}",
            false
        )

        configuration.enabledOverride = isPreSegmentValid
        return isPreSegmentValid
    }
}
