/*
 * Sends a device and session report: sendSession reads app and account ids from the global client
 * configuration, builds the request through createSessionRequest and hands it to the repository,
 * turning any failure into false.
 */
package secret

import android.os.Environment
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.io.IOException

internal class SessionReporter(
  private val repo: SessionRepository,
) {

  suspend fun sendSession(
    builder: DeviceInfo.DeviceInfoBuilder
  ): Boolean = try {
    val (appId, accountId) = with(VWOInsights.GlobalState.clientConfiguration) {
      appId to accountId
    }

    val request = createSessionRequest(builder)

    // The response is closed at once because only success matters; IO errors return false silently
    // while other exceptions are logged first.
    repo.send(appId, accountId, request).close()
    true
  } catch (e: IOException) {
    false
  } catch (e: Exception) {
    VWOLog.e("session", e, true, true)
    false
  }

  fun createSessionRequest(builder: DeviceInfo.DeviceInfoBuilder): DeviceInfo {
    // Each metric is stored as a string, e.g. lowMemory true becomes "true".
    val extras: Map<String, String> = buildMap {
      val storage = StorageMetrics()
      put("total_external_storage", storage.totalExternalStorage().toString())
      put("available_external_storage", storage.availableExternalStorage().toString())
      put("total_internal_storage", storage.totalInternalStorage(Environment.getDataDirectory().path).toString())
      put("available_internal_storage", storage.availableInternalStorage(Environment.getDataDirectory().path).toString())

      val memory = MemoryMetrics()
      put("available_memory", memory.memoryInfo().availMem.toString())
      put("is_memory_low", memory.memoryInfo().lowMemory.toString())
      put("total_memory", memory.totalMemory().toString())
    }

    val deviceId = VWOInsights.GlobalState.clientConfiguration.deviceId

    // Mutates the caller's builder in place before wrapping it in DeviceInfo.
    return builder.apply {
        value = "0.4.8"
        tag = deviceId
        priority = 15
        collectDeviceInfo().extras = extras
      }.let(::DeviceInfo)
  }
}
