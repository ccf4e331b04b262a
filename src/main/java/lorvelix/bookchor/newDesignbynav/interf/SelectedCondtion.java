/*
 * Callback passing a string id together with a JSONObject to its implementer.
 */
package lorvelix.bookchor.newDesignbynav.interf;

import org.json.JSONObject;

public interface SelectedCondtion {
    void ConditionSelect(String id, JSONObject data);
}
