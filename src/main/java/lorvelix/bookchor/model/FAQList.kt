/*
 * Holds one question and its answer as a pair of Strings.
 */
package lorvelix.bookchor.model

data class FAQList(
    val ques: String,
    val answer: String
)
