package secret

import android.graphics.Bitmap

/** Screenshots written as PNG, for campaigns whose image type isn't "jpg". */
internal class TimedSegment(source: Int) : ImageSaveConfig("png", Bitmap.CompressFormat.PNG, source)
