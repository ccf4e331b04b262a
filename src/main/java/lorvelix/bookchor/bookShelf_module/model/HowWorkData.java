package lorvelix.bookchor.bookShelf_module.model;

// One step of "how it works" on the book-shelf dashboard (book_shelf.php start: how_work_data[]).
public class HowWorkData {
    private String heading;
    private String subHeading;
    private String workIcon;

    public HowWorkData(String heading, String subHeading, String workIcon) {
        this.heading = heading;
        this.subHeading = subHeading;
        this.workIcon = workIcon;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getWorkIcon() {
        return workIcon;
    }
}
