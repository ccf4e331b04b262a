/*
 * Holds one book's product, pricing, rating and affiliate details as nullable strings. Every field
 * defaults to null, so partial construction is possible.
 */
package lorvelix.bookchor.earn_with_bookchor.model

data class BookDetailedData(
    var product_id: String? = null,
    var title: String? = null,
    var image: String? = null,
    var author_name: String? = null,
    var avg_rating: String? = null,
    var discount: String? = null,
    var selling_price: String? = null,
    var mrp: String? = null,
    var AffiliateShareLink: String? = null,
    var earning: String? = null
)
