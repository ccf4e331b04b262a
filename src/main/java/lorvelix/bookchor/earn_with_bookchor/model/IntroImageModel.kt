/*
 * Gson-mapped intro slide with image URLs, title and description. It is Serializable, so it can be
 * passed in a Bundle or Intent.
 */
package lorvelix.bookchor.earn_with_bookchor.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IntroImageModel(
    @SerializedName("images")
    val images: ArrayList<String>? = ArrayList(),
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc: String
    ):Serializable
