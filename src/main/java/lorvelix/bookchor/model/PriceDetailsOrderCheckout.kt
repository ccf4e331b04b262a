/*
 * Immutable price breakdown for checkout; the generated equals, hashCode and copy cover all
 * fifteen fields.
 */
package lorvelix.bookchor.model

/**
 * Amounts are Strings, so parse them before arithmetic; only cod_avail is an Int.
 */
data class PriceDetailsOrderCheckout(
    val cart_item_count: String,
    val remove_coupon_button: String,
    val selling_price_total: String,
    val coupon_discount: String,
    val cod_limit: String,
    val pay_online_discount: String,
    val discount_on_mrp: String,
    val bookchor_pay_amount: String,
    val total_delivery_charge: String,
    val total_order_amount: String,
    val total_mrp: String,
    val total_payable: String,
    val used_coin: String,
    val pod_charge: String,
    val cod_avail: Int
)
