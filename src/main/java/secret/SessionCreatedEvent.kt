/*
 * Serializes a session-start record: the base EventRecord JSON gets a device object built from
 * build constants, display density, stored client configuration, memory, storage, network, battery
 * and the app's declared activities, nested under the visit key as "$device".
 */
package secret

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.models.ClientConfiguration
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

internal class SessionCreatedEvent(
  eventId: String,
  activityName: String,
  createdTime: Long,
  readTime: Long,
  private val isReturning: Boolean,
) : EventRecord(eventId, EventType.SessionCreated, activityName, createdTime, readTime, null) {

  override fun toJson(): JSONObject {
    val telemetryObject = super.toJson()

    val deviceMetrics = DeviceMetrics(getApplication())

    val screenList = getPackageActivities()

    val actualVisitObject = JSONObject().apply {
      put("manufacturer", Build.MANUFACTURER)
      put("modelName", Build.MODEL)
      put("screenWidth", deviceMetrics.screenWidth())
      put("screenHeight", deviceMetrics.screenHeight())

      // Buckets are tested in ascending order so the first upper bound met wins, e.g. density
      // 2.625 passes 2.0 and maps to "xxhdpi"; above 4.0, or with no current activity, the unknown
      // value is used.
      val deviceClass = CurrentActivityTracker.currentActivity()?.resources?.displayMetrics?.density?.let {
        when {
          it <= 0.75 -> "ldpi"
          it <= 1.0f -> "mdpi"
          it <= 1.5 -> "hdpi"
          it <= 2.0f -> "xhdpi"
          it <= 3.0f -> "xxhdpi"
          it <= 4.0f -> "xxxhdpi"
          else -> deviceMetrics.unknownValue
        }
      } ?: deviceMetrics.unknownValue

      put("deviceClass", deviceClass)
      // Either densityDpi or the fallback is turned into a string, so this key always holds a
      // string.
      put("dpi", (CurrentActivityTracker.currentActivity()?.resources?.displayMetrics?.densityDpi ?: deviceMetrics.unknownValue).toString())
      put("osVersion", Build.VERSION.RELEASE)
      put("appVersion", deviceMetrics.appVersion())
      put("sdkVersion", "0.4.8")

      // Reads the saved configuration string; a missing key passes null to fromString, and a null
      // configuration or empty deviceId makes installId fall back to the unknown value.
      val clientConfiguration = getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getString("client_configuration", null).let(
        ClientConfiguration.Companion::fromString
      )

      val installId = clientConfiguration?.deviceId.orEmpty().ifEmpty { deviceMetrics.unknownValue }

      put("installId", installId)
      put("totalMemory", deviceMetrics.formatBytes(MemoryMetrics().totalMemory()))
      put("totalStorage", deviceMetrics.formatBytes(StorageMetrics().totalStorage()))
      put("screenList", JSONArray(screenList))

      put("networkType", NetworkUtils.getNetworkClass(deviceMetrics.context))
      put("batteryPercentage", deviceMetrics.batteryPercentage())
      put("os", "Android")
      put("screenResolution", "${deviceMetrics.screenWidth()}x${deviceMetrics.screenHeight()}")
      put("deviceType", deviceMetrics.deviceType())
      put("language", deviceMetrics.languageName().lowercase(Locale.ROOT))
      put("tzOffset", TimeZone.getDefault().id)
      put("isReturning", isReturning)
      put("pk", getApplication().packageName)
    }

    // getJSONObject throws JSONException if the base JSON holds no object under visitKey.
    telemetryObject.getJSONObject(visitKey).put("\$device", actualVisitObject)

    return telemetryObject
  }

  /**
   * Returns the class names of activities declared for this package; if the package lookup fails,
   * the error is logged and an empty list is returned.
   */
  private fun getPackageActivities(): List<String> = try {
    val packageManager = getApplication().packageManager
    val packageInfo = packageManager.getPackageInfo(getApplication().packageName, PackageManager.GET_ACTIVITIES)

    packageInfo.activities.orEmpty().map(ActivityInfo::name)
  } catch (e: PackageManager.NameNotFoundException) {
    VWOLog.d("debug", e.toString(), true)
    listOf()
  }
}
