/*
 * Holds display settings for the profile completion card, reached through
 * HomePageDataModelClass.profile_completion_data; progress stays a String.
 */
package lorvelix.bookchor.newDesignbynav.model

data class ProfileCompletionData(
    val card_bg_color: String,
    val check_icon: String,
    val heading: String,
    val icon: String,
    val progress: String,
    val progress_color: String,
    val show: Boolean,
    val skip: Boolean,
    val sub_heading: String
)
