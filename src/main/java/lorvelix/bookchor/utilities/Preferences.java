package lorvelix.bookchor.utilities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fensaza.insights.VWOInsights;
import com.fensaza.insights.exposed.models.ClientConfiguration;

import java.util.HashMap;

import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;

import org.json.JSONObject;

// The app's Application: Volley's queue, the shared preferences and the Network helper.
public class Preferences extends Application {

    public static final String PREFS_NAME = "bookchor";
    public static Network apinetwork;
    private static Preferences instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        apinetwork = Network.getInstance(this);
        // session recording, switched on and identified by the app-visit reply (NewMainActivity)
        SharedPreferences prefs = getSharedPreferences();
        if (prefs.getString("vwo_visible", "0").equals("1")) {
            VWOInsights.init(this, null, new ClientConfiguration(prefs.getString("vwo_account_id", ""),
                    prefs.getString("vwo_app_id", ""), prefs.getString(Constants.LoginPrefTags.CUSTOMER_ID, "0")));
        }
    }

    public static Preferences get() {
        return instance;
    }

    public static synchronized Preferences getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public SharedPreferences getSharedPreferences() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // the stored customer id, sent as the "token" header ("0" for a guest)
    public static String getToken() {
        return Constants.getcustomer_id(instance);
    }

    // app_status "1": the app came to the foreground, "0": it went to the background
    public static void callAPIBG(String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_status", status);
        params.put("customer_id", getToken());
        apinetwork.requestWithJsonObject(Constants.URL_APP_VISIT, params, new VolleyResponse() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onResponse2(String call, JSONObject response) {
            }
        }, "app_status");
    }
}
