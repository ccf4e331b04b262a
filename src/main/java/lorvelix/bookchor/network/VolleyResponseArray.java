/*
 * Receives a parsed JSON array or object response; the onResponse2 variants also receive the
 * caller's request type tag.
 */
package lorvelix.bookchor.network;

import org.json.JSONArray;
import org.json.JSONObject;

public interface VolleyResponseArray {
    void onResponse(JSONArray response) throws Exception;
    void onResponse(JSONObject response) throws Exception;
    void onResponse2(String type, JSONArray response) throws Exception;
    void onResponse2(String type, JSONObject response) throws Exception;
   }
