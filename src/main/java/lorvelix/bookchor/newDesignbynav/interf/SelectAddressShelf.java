/*
 * Single-method callback that passes a JSONObject to its implementer.
 */
package lorvelix.bookchor.newDesignbynav.interf;

import org.json.JSONObject;

public interface SelectAddressShelf {

    void selectAddressshelf(JSONObject jsonObject);
}
