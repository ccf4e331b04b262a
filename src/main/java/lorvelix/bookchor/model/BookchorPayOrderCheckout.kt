/*
 * Immutable holder of an option's charge, description texts, offer fields, name and selected flag,
 * with the charge kept as a string.
 */
package lorvelix.bookchor.model

data class BookchorPayOrderCheckout(
    val charge: String,
    val description: String,
    val free_delivery_message: String,
    val bc_offer: String,
    val bc_offer_title: String,
    val name: String,
    val selected: Boolean
)
