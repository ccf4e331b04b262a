/*
 * Holds one product's condition option; every field, including the price and the selection value,
 * is a String.
 */
package lorvelix.bookchor.model

data class ConditionNameViewCart(
    val condition_id: String,
    val condition_name: String,
    val is_selected: String,
    val selling_price: String,
    val vendor_product_id: String,
    val product_id: String
)
