/*
 * Receives parsed JSON object responses, either plain or tagged with the caller's request type.
 */
package lorvelix.bookchor.network;

import org.json.JSONObject;

public interface VolleyResponse {
    void onResponse(JSONObject response) throws Exception;
    void onResponse2(String call, JSONObject response) throws Exception;

}
