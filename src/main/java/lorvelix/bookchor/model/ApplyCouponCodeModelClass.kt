/*
 * Holds a coupon result: text fields plus Int discount and total payable.
 */
package lorvelix.bookchor.model

data class ApplyCouponCodeModelClass(
    val code: String,
    val status: String,
    val final_discount: Int,
    val final_total_payable: Int,
    val id: String,
    val msg: String
)
