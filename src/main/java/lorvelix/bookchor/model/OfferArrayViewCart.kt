/*
 * Holds one offer entry: id, offer text, apply flag and a percentage kept as text.
 */
package lorvelix.bookchor.model

data class OfferArrayViewCart(
    val id: String,
    val offer: String,
    val apply: Boolean,
    val percentage:String
)
