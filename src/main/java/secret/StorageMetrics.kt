package secret

import android.os.Environment
import android.os.StatFs

/** The device's storage, in bytes (-1 when it can't be read). */
class StorageMetrics {
    private fun total(path: String?): Long = try {
        if (path == null) -1 else StatFs(path).totalBytes
    } catch (e: Exception) {
        -1
    }

    private fun available(path: String?): Long = try {
        if (path == null) -1 else StatFs(path).availableBytes
    } catch (e: Exception) {
        -1
    }

    private fun externalPath(): String? =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory()?.path else null

    fun totalStorage(): Long {
        val internal = totalInternalStorage(Environment.getDataDirectory().path)
        val external = totalExternalStorage()
        return maxOf(internal, 0) + maxOf(external, 0)
    }

    fun totalExternalStorage(): Long = total(externalPath())

    fun availableExternalStorage(): Long = available(externalPath())

    fun totalInternalStorage(path: String): Long = total(path)

    fun availableInternalStorage(path: String): Long = available(path)
}
