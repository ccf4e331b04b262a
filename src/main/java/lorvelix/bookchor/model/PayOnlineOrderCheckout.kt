/*
 * Describes the pay-online option: name, description, discount message and a selected flag.
 */
package lorvelix.bookchor.model

data class PayOnlineOrderCheckout(
    val description: String,
    val discount_message: String,
    val name: String,
    val selected: Boolean
)
