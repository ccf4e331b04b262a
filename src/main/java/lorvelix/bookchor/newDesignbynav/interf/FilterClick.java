/*
 * Single-method callback that passes an int value to its implementer.
 */
package lorvelix.bookchor.newDesignbynav.interf;

public interface FilterClick {
    void FilterClick(int i);
}
