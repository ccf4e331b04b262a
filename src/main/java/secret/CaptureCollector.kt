package secret

import android.os.Environment
import com.fensaza.insights.events.VWOLog
import java.io.File

/**
 * Clears the screenshot folder of files that no stored event refers to any more (left over when a process
 * ended between writing a screenshot and storing or uploading its event). Files newer than the start are kept.
 */
class CaptureCollector {
    init {
        val startedAt = System.currentTimeMillis()
        try {
            val dir = getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val files = dir?.listFiles()?.filter { it.isFile && it.lastModified() < startedAt - 60_000 }.orEmpty()
            if (files.isNotEmpty()) {
                val referenced = HashSet<String>()
                DatabaseController.instanceHolder.getInstance().getDatabase()
                    .rawQuery("SELECT DISTINCT ssName FROM Events WHERE ssName IS NOT NULL", null).use { c ->
                        while (c.moveToNext()) referenced.add(c.getString(0))
                    }
                files.filter { it.name !in referenced }.forEach(File::delete)
            }
        } catch (e: Exception) {
            VWOLog.e("file", "Could not clear old screenshots", e, false, true)
        }
    }
}
