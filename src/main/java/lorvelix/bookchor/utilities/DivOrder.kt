/*
 * Holds one div_order entry: a DivInfo list and a DivLayout alongside name, discount, timer and
 * view-more values.
 */
package lorvelix.bookchor.utilities

/**
 * Every field is declared non-nullable, and as a data class its equality compares all fifteen.
 */
data class DivOrder(
    val design_type: String,
    val discount: String,
    val discount_appear: Int,
    val div_id: String,
    val div_info: List<DivInfo>,
    val div_layout: DivLayout,
    val div_name: String,
    val div_name_appear: String,
    val div_name_color: String,
    val div_order_id: String,
    val div_timer_end: Int,
    val div_timer_start: Int,
    val div_view_more: String,
    val list_type: String,
    val timer_appear: Int
)
