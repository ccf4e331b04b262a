/*
 * Holds one story item's media location and MIME type in public, mutable fields.
 */
package lorvelix.bookchor.newDesignbynav;

public class StoriesData {

    public String mediaUrl;
    public String mimeType;

    public StoriesData(String mediaUrl, String mimeType) {
        this.mediaUrl = mediaUrl;
        this.mimeType = mimeType;
    }
}
