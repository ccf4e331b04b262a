package lorvelix.bookchor.model;

/** One reason offered on the feedback page of a screen (Constants.Feedback, feedback_page_value_view). */
public class FeedbackModel {
    private final String id;
    private final String page_id;
    private final int status;
    private final String feedback_value;

    public FeedbackModel(String id, String page_id, int status, String feedback_value) {
        this.id = id;
        this.page_id = page_id;
        this.status = status;
        this.feedback_value = feedback_value;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getFeedbackValue() {
        return feedback_value;
    }
}
