/*
 * Holds one offer record as a data class, with every field kept as a String, including
 * numeric-looking ones such as offer_value, min_value_order and used_time.
 */
package lorvelix.bookchor.model

    data class ViewOfferListData(
        val author_id: String,
        val book_id: String,
        val book_type: String,
        val category_id: String,
        val condition_id: String,
        val event_name: String,
        val id: String,
        val min_value_order: String,
        val offer_code: String,
        val offer_name: String,
        val offer_type: String,
        val offer_value: String,
        val store_id: String,
        val used_time: String
    )
