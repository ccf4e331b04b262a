package lorvelix.bookchor.model;

/** A quick-reply choice offered under a chat message of the contact screen. */
public class QuickReply {
    private final String id;
    private final String topics;

    public QuickReply(String id, String topics) {
        this.id = id;
        this.topics = topics;
    }

    public String getId() {
        return id;
    }

    public String getTopics() {
        return topics;
    }
}
