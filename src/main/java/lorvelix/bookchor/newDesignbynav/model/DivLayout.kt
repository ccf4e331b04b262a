/*
 * Read-only layout settings of one div, reached from DivOrderModelClass through its div_layout
 * field.
 */
package lorvelix.bookchor.newDesignbynav.model

/**
 * Margins and sizes are strings for callers to parse, and nothing checks banner_count against any
 * list size.
 */
data class DivLayout(
    val banner_count: Int,
    val banner_detail: List<BannerDetail>,
    val banner_height: String,
    val banner_image: List<String>,
    val banner_ratio: String,
    val bg_color: String,
    val id_list: List<String>,
    val marginB: String,
    val marginL: String,
    val marginR: String,
    val marginT: String,
    val name_size: String,
    val type_list: List<String>,
    val url_list: List<String>
)
