/*
 * Pairs the div_order list with the homePageData list, and nothing ties their sizes together.
 */
package lorvelix.bookchor.newDesignbynav.model

data class HomeApiResponseModelClass(
    val div_order: List<DivOrderModelClass>,
    val homePageData: List<HomePageDataModelClass>
)
