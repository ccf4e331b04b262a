/*
 * ImageSaveConfig fixed to JPEG compression with the label "jpg" and a caller-chosen quality.
 */
package secret;

import android.graphics.Bitmap;

public final class JpegImageFormat extends ImageSaveConfig {
    public JpegImageFormat(int quality) {
        super ("jpg", Bitmap.CompressFormat.JPEG, quality);
    }
}
