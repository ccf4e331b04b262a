/*
 * Callback interface with two methods, each receiving a string id.
 */
package lorvelix.bookchor.newDesignbynav.interf;

public interface CatItemClickListner {
    void Click1(String id);
    void Click12(String id);

}
