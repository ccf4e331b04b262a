/*
 * Holds one book's listing image, title, condition, earnings and click count as strings.
 */
package lorvelix.bookchor.earn_with_bookchor.model

data class BookData(
    var image_url: String,
    var title: String,
    var condition: String,
    var total_earning: String,
    var clicks: String
)
