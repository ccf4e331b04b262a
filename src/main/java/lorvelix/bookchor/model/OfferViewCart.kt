/*
 * Pairs a message string with a value string, both non-null.
 */
package lorvelix.bookchor.model

data class OfferViewCart(
    val message: String,
    val value: String
)
