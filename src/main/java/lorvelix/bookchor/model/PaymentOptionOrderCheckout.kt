/*
 * Bundles three payment-option values; data-class equality compares all three.
 */
package lorvelix.bookchor.model

data class PaymentOptionOrderCheckout(
    val BookchorPay: BookchorPayOrderCheckout,
    val PayOnDelivery: PayOnDeliveryOrderCheckout,
    val PayOnline: PayOnlineOrderCheckout
)
