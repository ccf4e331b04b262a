/*
 * Pairs a DivOrder list with a HomePageData list in one immutable value.
 */
package lorvelix.bookchor

data class DummyModel(
    val div_order: List<DivOrder>,
    val homePageData: List<HomePageData>
)
