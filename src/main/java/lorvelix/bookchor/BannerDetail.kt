/*
 * Holds one banner's image path, link id, link URL and type as strings.
 */
package lorvelix.bookchor

data class BannerDetail(
    val img_path: String,
    val link_id: String,
    val link_url: String,
    val type: String
)
