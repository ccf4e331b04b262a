/*
 * Single-method callback through which an implementer receives a JSONObject.
 */
package lorvelix.bookchor.newDesignbynav.interf;

import org.json.JSONObject;

public interface CartAddedRemove {
    void AddtoCart(JSONObject data);

}
