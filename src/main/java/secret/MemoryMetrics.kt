package secret

import android.app.ActivityManager
import android.content.Context

/** The device's memory. */
class MemoryMetrics {
    fun memoryInfo(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }

    fun totalMemory(): Long = memoryInfo().totalMem
}
