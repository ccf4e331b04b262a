/*
 * Holds one item's details as an immutable value; data class equality compares all twenty-three
 * fields.
 */
package lorvelix.bookchor.utilities

/**
 * Every field is a non-null String, prices and ratings included, so callers parse numbers
 * themselves.
 */
data class DivInfo (
    val author_name: String,
    val avg_rating: String,
    val cat_leaf: String,
    val encrypt_product_id: String,
    val flag: String,
    val image: String,
    val isbn: String,
    val link_id: String,
    val link_type_id: String,
    val link_url: String,
    val menu_id: String,
    val menu_name: String,
    val menu_type: String,
    val mrp: String,
    val old_price: String,
    val product_id: String,
    val selling_price: String,
    val sponsered: String,
    val title: String,
    val type: String,
    val url: String,
    val vendor_product_id: String,
    val wishlist: String

        )
