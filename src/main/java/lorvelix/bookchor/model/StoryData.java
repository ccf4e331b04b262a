/*
 * Holds one story's display text, media link, redirect target, layout and swipe type, relative
 * time label and a viewed flag. Every field except the flag is plain text, and no accessor parses
 * or checks its value. The time_ago label is stored as given and not computed here.
 */
package lorvelix.bookchor.model;

public class StoryData {
    /**
     * Values such as designType and swipeType are stored as free text, so matching on them happens
     * wherever the story is read.
     */
    private String storyType,description,heading,button_name,id,storyUrl,redirectId,redirectUrl, designType,swipeType,time_ago;
    /**
     * This per-story flag is separate from the viewed flag in MainStory, and nothing here keeps
     * the two in step.
     */
    private boolean is_viewed;

    public boolean isIs_viewed() {
        return is_viewed;
    }

    /**
     * Only this setter changes the flag, and no other accessor reads or resets it.
     */
    public void setIs_viewed(boolean is_viewed) {
        this.is_viewed = is_viewed;
    }

    public String getTime_ago() {
        return time_ago;
    }

    public void setTime_ago(String time_ago) {
        this.time_ago = time_ago;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoryType() {
        return storyType;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    /**
     * This setter is the only way to set storyType, since every field is private.
     */
    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getRedirectId() {
        return redirectId;
    }

    public void setRedirectId(String redirectId) {
        this.redirectId = redirectId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getDesignType() {
        return designType;
    }

    public void setDesignType(String designType) {
        this.designType = designType;
    }

    public String getStoryUrl() {
        return storyUrl;
    }

    public void setStoryUrl(String  storyUrl) {
        this.storyUrl = storyUrl;
    }

    public String getSwipeType() {
        return swipeType;
    }

    public void setSwipeType(String  swipeType) {
        this.swipeType = swipeType;
    }
}
