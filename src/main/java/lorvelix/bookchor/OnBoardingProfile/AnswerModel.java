package lorvelix.bookchor.OnBoardingProfile;

/** One answer of an onboarding step: a choice (steps 1-3) or a book card (step 4). */
public class AnswerModel {
    public String id;
    public String title;
    public String image;
    public boolean is_answer;
    public String author;
    public String category;

    public AnswerModel(String id, String title, String image, boolean is_answer, String author, String category) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.is_answer = is_answer;
        this.author = author;
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public void setIs_answer(boolean is_answer) {
        this.is_answer = is_answer;
    }
}
