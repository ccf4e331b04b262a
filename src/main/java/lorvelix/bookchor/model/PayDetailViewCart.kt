/*
 * Pairs an amount, kept as a String rather than a number, with its pay_type string.
 */
package lorvelix.bookchor.model

data class PayDetailViewCart(
    val amount: String,
    val pay_type: String
)
