/*
 * Bundles an offer title, its offers, one BookList and FAQ entries into a single immutable value.
 */
package lorvelix.bookchor.model

data class BookchorPayBenefitModelClass(
    val offers_list: List<OffersList>,
    val offer_title: String,
    val book_list: BookList,
    val faq_list: List<FAQList>

)
