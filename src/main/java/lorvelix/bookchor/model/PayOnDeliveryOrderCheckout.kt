/*
 * Describes the pay-on-delivery option: name, description, charge message and a selected flag.
 */
package lorvelix.bookchor.model

data class PayOnDeliveryOrderCheckout(
    val delivery_charge_message: String,
    val description: String,
    val name: String,
    val selected: Boolean
)
