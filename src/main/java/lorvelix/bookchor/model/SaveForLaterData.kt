package lorvelix.bookchor.model

// One book in the saved-for-later list (cart_new_apis_vs.php, type view_save)
data class SaveForLaterData(
    val author_name: String,
    val book_stock: String,
    val book_title: String,
    val cart_id: String,
    val condition_name: String,
    val discount: String,
    val image: String,
    val mrp: String,
    val notified: String,
    val product_id: String,
    val selling_price: String,
    val share_content: String
)
