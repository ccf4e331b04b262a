package lorvelix.bookchor.help_center.model;

/** A help-center topic or question; is_show tells whether the question's answer is open. */
public class HelpCenterModel {
    private final String id;
    private final String topics;
    private final String image;
    private boolean is_show;

    public HelpCenterModel(String id, String topics, String image, boolean is_show) {
        this.id = id;
        this.topics = topics;
        this.image = image;
        this.is_show = is_show;
    }

    public String getId() {
        return id;
    }

    public String getTopics() {
        return topics;
    }

    public String getImage() {
        return image;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
