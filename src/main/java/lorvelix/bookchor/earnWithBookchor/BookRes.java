package lorvelix.bookchor.earnWithBookchor;

/** A top-earning book of the older graph screen: its rank, condition, clicks and what it earned. */
public class BookRes {
    private final String number;
    private final String title;
    private final String condition;
    private final String clicks;
    private final String rupay;
    private final String image_url;

    public BookRes(String number, String title, String condition, String clicks, String rupay, String image_url) {
        this.number = number;
        this.title = title;
        this.condition = condition;
        this.clicks = clicks;
        this.rupay = rupay;
        this.image_url = image_url;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getCondition() {
        return condition;
    }

    public String getClicks() {
        return clicks;
    }

    public String getRupay() {
        return rupay;
    }

    public String getImage_url() {
        return image_url;
    }
}
