/*
 * Holds one listed product's ids, ISBN, title, author, prices, rating and image as Strings; only
 * flag, typed Any?, defaults to null.
 */
package lorvelix.bookchor.model

data class DivList(
    val sponsered: String,
    val product_id: String,
    val encrypt_product_id: String,
    val vendor_product_id: String,
    val isbn: String,
    val title: String,
    val author_name: String,
    val wishlist: String,
    val flag: Any?=null,
    val selling_price: String,
    val avg_rating: String,
    val mrp: String,
    val old_price: String,
    val image: String
)
