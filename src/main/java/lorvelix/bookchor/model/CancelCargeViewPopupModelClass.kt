package lorvelix.bookchor.model

// The reply of v3/order_item_cancel.php: what cancelling one book of an order changes (status "1": it may be cancelled).
data class CancelCargeViewPopupModelClass(
    val status: String?,
    val msg: String?,
    val data: CancelChargeViewPopupData?
)

data class CancelChargeViewPopupData(
    val order_detail_id: String?,
    val viewable_order_id: String?,
    val book_title: String?,
    val author_name: String?,
    val condition: String?,
    val image: String?,
    val mrp: String?,
    val selling_price: String?,
    val discount: String?,
    val payment_type: String?,
    val total_payable: String?,
    val cancel_amount: String?,
    val total_payable_after_cancel: String?
)
