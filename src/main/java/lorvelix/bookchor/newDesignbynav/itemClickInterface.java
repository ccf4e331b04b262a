/*
 * Click callback with no arguments, so implementers must know the clicked item themselves.
 */
package lorvelix.bookchor.newDesignbynav;

public interface itemClickInterface {
    public void onClickItem();
}
