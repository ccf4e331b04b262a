package secret

/** The last screenshot written (an ANR report points at it). */
object BitmapPayloadHolder {
    @Volatile
    var current: BitmapEventPayload? = null
}
