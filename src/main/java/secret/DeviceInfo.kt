/*
 * Wraps a mutable builder for a device-info record. The builder stamps the creation time, OS API
 * level and a random request id when it is constructed. collectDeviceInfo then fills an ordered
 * map of SDK, package and hardware identifiers.
 */
package secret

import android.os.Build
import java.util.UUID

class DeviceInfo(val builder: DeviceInfoBuilder) {
    class DeviceInfoBuilder {
        var key: String? = null
        var value: String? = null
        var priority: Int = 0
        var type: String? = null
        var deviceProperties: LinkedHashMap<String, String>? = null
        var tag: String? = null
        var extras: Map<String, String>? = null
        /**
         * Fixed when the builder is constructed, not when collectDeviceInfo runs.
         */
        val createdAt: Long = System.currentTimeMillis()
        val osVersion = Build.VERSION.SDK_INT.toString()
        var requestId = UUID.randomUUID().toString()

        /**
         * Builds a new map on each call, replacing deviceProperties, and returns the same builder
         * so calls can chain. LinkedHashMap keeps the insertion order shown.
         */
        fun collectDeviceInfo(): DeviceInfoBuilder {
            val deviceInfo = LinkedHashMap<String, String>()
            deviceInfo["sdk_version"] = "0.4.8"
            deviceInfo["sdk_version_code"] = "15"

            deviceInfo["package_name"] = getApplication().packageName

            deviceInfo["manufacturer"] = Build.MANUFACTURER

            deviceInfo["brand"] = Build.BRAND

            deviceInfo["model"] = Build.MODEL

            deviceProperties = deviceInfo
            return this
        }
    }
}
