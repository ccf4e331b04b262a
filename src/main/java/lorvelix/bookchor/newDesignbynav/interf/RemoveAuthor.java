/*
 * Callback interface with a single method that takes no arguments.
 */
package lorvelix.bookchor.newDesignbynav.interf;

public interface RemoveAuthor {
    void Click1();

}
