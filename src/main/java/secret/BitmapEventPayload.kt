/*
 * Carries a captured bitmap with its file name and mutable event type.
 */
package secret

import android.graphics.Bitmap

class BitmapEventPayload(

    val bitmap: Bitmap,

    val fileName: String,

    var eventType: EventType
)
