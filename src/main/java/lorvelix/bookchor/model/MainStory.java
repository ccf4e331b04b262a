/*
 * Groups the stories of one menu entry with its thumbnail, a viewed flag and a story count, all
 * reached through plain accessors.
 */
package lorvelix.bookchor.model;

import java.util.ArrayList;

public class MainStory {
    private String menu_name,menu_id,thumbnail;
    private ArrayList<StoryData> storyDataArrayList;

    /**
     * Both isViewed and getViewed return the same field.
     */
    public boolean isViewed() {
        return viewed;
    }

    public ArrayList<StoryData> getStoryDataArrayList() {
        return storyDataArrayList;
    }

    /**
     * Setting the list does not update StoryCount, because the count is a separate value that
     * callers must keep in step themselves.
     */
    public void setStoryDataArrayList(ArrayList<StoryData> storyDataArrayList) {
        this.storyDataArrayList = storyDataArrayList;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean getViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    private boolean viewed;

    public int getStoryCount() {
        return StoryCount;
    }

    public void setStoryCount(int storyCount) {
        StoryCount = storyCount;
    }

    private int StoryCount;
}
