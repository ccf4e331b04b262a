/*
 * Groups a named, identified division with its list of DivList entries.
 */
package lorvelix.bookchor.model

data class BookList(
    val div_name: String,
    val div_list: List<DivList>,
    val div_id: String
)
