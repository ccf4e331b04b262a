/*
 * Pairs a String have_delivery with a Long new_delivery, the only non-String field.
 */
package lorvelix.bookchor.model

data class DeliveryCharges(
    val have_delivery: String,
    val new_delivery: Long
)
