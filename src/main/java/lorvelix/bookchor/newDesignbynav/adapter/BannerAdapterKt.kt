/*
 * Defines a private Int division operator that ignores the Int and returns its argument.
 */
package lorvelix.bookchor.newDesignbynav.adapter

private operator fun Int.div(bannerRatio: String?): Any? = bannerRatio
