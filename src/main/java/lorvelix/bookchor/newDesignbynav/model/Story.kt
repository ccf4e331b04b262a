package lorvelix.bookchor.newDesignbynav.model

// one story of a story menu (DivInfo.stories of a design_type "8" div), as the home feed sends it;
// StoryListAdapter copies it into model.StoryData for the player
data class Story(
    val id: String,
    val story_type: String,
    val redirect_id: String,
    val redirect_url: String,
    val design_type: String,
    val story_url: String,
    val swipe_type: String,
    val heading: String,
    val description: String,
    val button_name: String,
    val time_ago: String,
    val viewed: Boolean
)
