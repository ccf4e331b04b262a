/*
 * Pairs the DivOrder list with a HomePageData list in one value.
 */
package lorvelix.bookchor.utilities

data class MoedelClass(
    val div_order: List<DivOrder>,
    val homePageData: List<HomePageData>
)
