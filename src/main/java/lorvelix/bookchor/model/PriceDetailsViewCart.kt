/*
 * Immutable price breakdown for the cart view, holding eleven String fields.
 */
package lorvelix.bookchor.model

/**
 * No field is numeric; parse totals before calculating.
 */
data class PriceDetailsViewCart(
    val cart_item_count: String,
    val coupon_discount: String,
    val selling_price_total: String,
    val order_id: String,
    val remove_coupon_button: String,
    val total_delivery_charge: String,
    val total_discount: String,
    val total_mrp: String,
    val total_payable: String,
    val used_coin: String,
    val you_saved: String
)
