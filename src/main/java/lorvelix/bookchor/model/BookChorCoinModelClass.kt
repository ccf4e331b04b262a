/*
 * Immutable holder of coin balance, coins used, total payable and savings, all stored as strings.
 */
package lorvelix.bookchor.model

data class BookChorCoinModelClass(
    val bc_coin_balance: String,
    val bc_coin_used: String,
    val total_payable: String,
    val you_saved: String
)
