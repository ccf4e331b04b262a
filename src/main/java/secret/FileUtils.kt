/*
 * Builds, lists and deletes paths under the app's external pictures directory, logging deletion
 * errors instead of throwing them; deletePath walks a directory through listFilePaths and removes
 * each file before the directory itself.
 */
package secret

import android.content.Context
import android.os.Environment
import com.fensaza.insights.events.VWOLog
import java.io.File
import java.io.IOException

class FileUtils {

  fun buildPicturesPath(context: Context, fileRelativePath: String): String {
    // If external storage is unavailable the base is empty, so the result is just
    // fileRelativePath, e.g. "a.png" stays "a.png".
    val baseDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
      ?.let { "${it.path}${File.separator}" }
      .orEmpty()

    return "$baseDir$fileRelativePath"
  }

  fun createImageFile(context: Context, imageName: String): File {
    val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
      ?.takeIf { it.exists() || it.mkdirs() }
      ?: throw IOException("Could not create file")

    return File(directory.path + File.separator + imageName)
  }

  fun deletePath(path: String?) {
    if (path == null) return

    try {
      val directory: File = File(path)
      if (directory.isDirectory) {
        // Files go first because File.delete only removes an empty directory; listFilePaths
        // returns file paths only, so subdirectories are not deleted here.
        listFilePaths(File(path)).forEach { File(it).let(::deleteFile) }
      }
      directory.let(::deleteFile)
    } catch (e: Exception) {
      VWOLog.e("file", "File Deletion exception", e, true, true)
    }
  }

  @Throws(IOException::class)
  fun listFilePaths(folder: File): ArrayList<String> {
    val fileNames = ArrayList<String>()

    // listFiles gives null for a non-directory or on an I/O error, which yields an empty list.
    val paths = folder.listFiles() ?: return fileNames

    for (tempPath in paths) {
      if (tempPath.isDirectory) {
        fileNames.addAll(listFilePaths(tempPath))
      } else {
        fileNames.add(tempPath.path)
      }
    }

    return fileNames
  }

  fun deleteFile(file: File) {
    try {
      if (file.exists()) {
        file.delete()
      }
    } catch (e: Exception) {
      VWOLog.e("file", "File Deletion exception", e, true, true)
    }
  }
}
