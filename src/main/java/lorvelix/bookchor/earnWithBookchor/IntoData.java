package lorvelix.bookchor.earnWithBookchor;

/** One slide of the older Earn with BookChor intro (URL_AFFILIATE "intro": image, title, desc). */
public class IntoData {
    private String title = "";
    private String desc = "";
    private String image = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
