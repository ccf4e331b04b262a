/*
 * Single-method callback that passes a string id to its implementer.
 */
package lorvelix.bookchor.newDesignbynav.interf;

public interface FavAuthorClick {
    void AuthorClick(String id);

}
