/*
 * Groups the payment options and price details into one checkout value.
 */
package lorvelix.bookchor.model

data class OrderCheckOutModelClass(
    val payment_option: PaymentOptionOrderCheckout,
    val price_details: PriceDetailsOrderCheckout
)
