/*
 * Groups a coupon code with its terms and minimum order value, all Strings.
 */
package lorvelix.bookchor.model

data class CouponViewCart(
    val code: String,
    val coupon_terms: String,
    val min_value_order: String,
    val save_another: String
)
