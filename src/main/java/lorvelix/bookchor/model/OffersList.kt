/*
 * Holds an offer's name, description and image, all as non-null strings.
 */
package lorvelix.bookchor.model

data class OffersList(
    val offer_name: String,
    val description: String,
    val image: String
)
