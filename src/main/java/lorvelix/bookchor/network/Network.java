/*
 * Sends form-encoded POST requests through a shared Volley request queue and hands the parsed JSON
 * to caller callbacks. Both request methods first add device and app fields to the caller's map,
 * replace most values with Utils.encryptedValue output, and send the map as the form body with a
 * "token" header taken from Preferences. The response string is parsed as a JSONObject (the array
 * variant falls back to a JSONArray). It goes to onResponse, or to onResponse2 with the tag when a
 * response type tag is given. getInstance keeps one Network in a static field.
 */
package lorvelix.bookchor.network;

import android.content.Context;
import android.util.Log;

import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Network {

    List<NameValuePair> pairs;
    /**
     * Supplies the device id and app version that are added to every request.
     */
    Context context;
    public static Network network;

    public Network(Context context) {
        this.context = context;
        pairs = new ArrayList<>();
    }

    /**
     * Creates the instance only on the first call, so it keeps the Context from that call and
     * ignores the contexts passed later.
     */
    public static Network getInstance(Context context) {
        if (network == null) {
            network = new Network(context);
        }
        return network;
    }

    /**
     * Posts params to url and delivers a JSONObject to volRes. An empty responsetype selects
     * onResponse; any other value is passed back through onResponse2 so one listener can tell
     * several calls apart. The caller's map is changed in place, so pass a fresh map on each call;
     * reusing one would encrypt its values again.
     */
    public void requestWithJsonObject(final String url, final HashMap<String, String> params, final VolleyResponse volRes, final String responsetype) {
        // These six fields go into every request and overwrite any caller entries with the same
        // keys.
        params.put("unique_device_id", Constants.getUniqueId(context));
        params.put("platform", "android");
        params.put("app_version", Constants.getAppVersion(context));
        params.put("android_version", Constants.getAndroidVersion());
        params.put("notification_id", Constants.notification_id);
        params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);

        Log.d("url_with_params", url + "\n" + "params=" + params.toString());
        if (params.size() != 0) //if request parameters > 0
        {
            // Putting new values under existing keys does not change the map's structure, so
            // calling put while iterating the key set is allowed. For example, a caller key
            // "order_id" and the added "android_version" and "notification_id" come out encrypted,
            // while "platform" stays "android".
            Iterator iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // device and platform fields are sent as plain text, everything else is encrypted
                if (!key.equals("platform") & !key.equals("app_version") & !key.equals("unique_device_id") & !key.equals("app_status") & !key.equals("json") & !key.equals("fcm_token")) {
                    params.put(key, Utils.encryptedValue(params.get(key)));
                } else {
                    Log.d("sbparams_prms", params.get(key));
                    params.put(key, params.get(key));
                }
            }
        }
        Log.d("url_with_params_encrypted", url + "\n" + "params=" + params.toString());
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        Log.d("URL_MAIN ", url + ",Response= " + response.toString());
                        JSONObject jsonObject = new JSONObject(response);
                        if (responsetype.equals("")) {
                            volRes.onResponse(jsonObject);
                            Log.d("TAG", "onResponse: " + jsonObject);
                        } else {
                            volRes.onResponse2(responsetype, jsonObject);
                            Log.d("TAG", "onResponse: " + responsetype + " vvv " + jsonObject.toString());
                        }
                    } catch (Exception e) {
                        // A body that is not a JSON object, or an exception thrown by the
                        // callback, is only printed here, and the listener hears nothing.
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error the only effect is closing the progress dialog;
                    // no callback runs, so screens must not wait on volRes for failures.
                    Utils.dismisProgressDialog();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Volley form-encodes this map as the POST body, so the server receives the
                    // encrypted values built above.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    // Volley reads the headers when it builds the request, so the header carries
                    // whatever token is stored at that moment.
                    headers.put("token", Preferences.getToken());
                    return headers;
                }
            };

            // The arguments are initial timeout in milliseconds, maximum retries and backoff
            // multiplier: 0, 1 and 1.0 here.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                    1, 1.0F));

            // The request runs asynchronously on the queue owned by Preferences, and by default
            // Volley delivers the listeners on the main thread.
            Preferences.getInstance().getRequestQueue().add(stringRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the same request as requestWithJsonObject, with the same in-place changes to params,
     * but its listener accepts either JSON shape.
     */
    public void requestWithJsonArray(final String url, final HashMap<String, String> params, final VolleyResponseArray volResArray, final String responsetype) {
        params.put("unique_device_id", Constants.getUniqueId(context));
        params.put("platform", "android");
        params.put("app_version", Constants.getAppVersion(context));
        params.put("android_version", Constants.getAndroidVersion());
        params.put("notification_id", Constants.notification_id);
        params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
        Log.d("url_with_params", url + "\n" + "params=" + params.toString());
        if (params.size() != 0) //if request parameters > 0
        {
            Iterator iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // device and platform fields are sent as plain text, everything else is encrypted
                if (!key.equals("platform") & !key.equals("app_version") & !key.equals("unique_device_id") & !key.equals("app_status") & !key.equals("json") & !key.equals("fcm_token")) {
                    params.put(key, Utils.encryptedValue(params.get(key)));
                } else {
                    Log.d("sbparams_prms", params.get(key));
                    params.put(key, params.get(key));
                }
            }
        }

        Log.d("url_with_params_encrypted", url + "\n" + "params=" + params.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.d("URL_MAIN ", url + ",Response= " + response.toString());
                    // An object body is tried first; for example "{"ok":1}" goes to
                    // onResponse(JSONObject).
                    JSONObject jsonObject = new JSONObject(response);
                    if (responsetype.equals("")) {
                        volResArray.onResponse(jsonObject);
                    } else {
                        volResArray.onResponse2(responsetype, jsonObject);
                    }
                } catch (Exception e) {
                    Log.d("catch_error", e.getMessage());
                    // not a JSON object, try parsing the response as an array
                    try {
                        // A body such as "[1,2]" fails as an object and parses here, reaching
                        // onResponse(JSONArray). Exceptions thrown by the object callbacks also
                        // end up in this branch.
                        JSONArray jsonArray = new JSONArray(response);
                        if (responsetype.equals("")) {
                            volResArray.onResponse(jsonArray);
                        } else {
                            volResArray.onResponse2(responsetype, jsonArray);
                        }
                    } catch (Exception ex) {
                        Log.d("catch_error", e.getMessage());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As in the object variant, errors reach no callback.
                Utils.dismisProgressDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                1, 1.0F));
        // Unlike requestWithJsonObject, building and queueing the request are not inside a try
        // block, so an exception here reaches the caller.
        Preferences.getInstance().getRequestQueue().add(stringRequest);
    }
}
