/*
 * Order result with id, message and flag; each field may be null.
 */
package lorvelix.bookchor.model

data class OrderPlacedModelClass(
    val order_id: String?,
    val msg: String?,
    val order_flag: Boolean?
)
