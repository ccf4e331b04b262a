/*
 * Holds the home page values as plain immutable properties; being a data class, it gets equality,
 * copy and toString over all seventeen of them.
 */
package lorvelix.bookchor

/**
 * dynamic_category1 is typed Any and trending_search holds lists of Any, so readers must check or
 * cast those elements.
 */
data class HomePageData(
    val Rate: Int,
    val Service: String,
    val android: String,
    val android_logout: String,
    val banner_path: String,
    val bookSelfIcon: String,
    val bookSelfShow: Boolean,
    val bookSelfText: String,
    val cart_count: Int,
    val dynamic_category1: Any,
    val dynamic_category2: String,
    val ios: String,
    val ios_logout: String,
    val profile_completion_data: ProfileCompletionData,
    val skip: String,
    val skip_ios: String,
    val trending_search: List<List<Any>>
)
