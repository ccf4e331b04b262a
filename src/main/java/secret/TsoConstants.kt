package secret

/** The origins a tap's coordinates can be given from ("tso" of a tap event). */
object TsoConstants {
    const val TOP_LEFT = "TOP_LEFT"
    const val BOTTOM_LEFT = "BOTTOM_LEFT"
}
