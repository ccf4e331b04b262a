/*
 * Wraps one String status; data-class equality compares only that value.
 */
package lorvelix.bookchor.model

data class CreatePayModelClass(
    val status: String
)
