/*
 * Immutable holder for one cart item's book, condition, price, rating and quantity values, with
 * each scalar kept as a string.
 */
package lorvelix.bookchor.model

data class BeforeYouChekoutViewCart(

    val author_name: String,
    val cart_id: String,
    val book_title: String,
    val condition_id: String,
    val condition_name: String,
    val condition_names: List<ConditionNameViewCart>,
    val goodreads_avg_rating: String,
    val image: String,
    val mrp: String,
    val product_id: String,
    val vendor_product_id: String,
    val quantity: String,
    val selling_price: String
)
