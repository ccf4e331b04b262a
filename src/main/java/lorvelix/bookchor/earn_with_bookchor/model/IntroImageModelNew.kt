package lorvelix.bookchor.earn_with_bookchor.model

import java.io.Serializable

// one slide of the Earn with BookChor intro: a drawable and its two lines
data class IntroImageModelNew(
    val title: String,
    val desc: String,
    val images: Int
) : Serializable
