/*
 * Abstract Segment base holding an image extension, bitmap compression format and quality.
 */
package secret

import android.graphics.Bitmap

internal abstract class ImageSaveConfig(
    val fileExtension: String,
    val compressFormat: Bitmap.CompressFormat,
    val quality: Int
) : Segment {
    val fileUtils = FileUtils()
}
