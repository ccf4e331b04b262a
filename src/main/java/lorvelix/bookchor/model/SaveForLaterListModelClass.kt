package lorvelix.bookchor.model

// The reply of v3/cart_new_apis_vs.php, type view_save: status "201" and the saved-for-later books
data class SaveForLaterListModelClass(
    val status: String,
    val msg: String?,
    val data: List<SaveForLaterData>
)
