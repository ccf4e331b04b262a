/*
 * Hosts a WebView that first loads the launch URL from resources. It shows the bottom button
 * layout only when a finished page's URL contains "app_launch.php". The enter button sends users
 * whose customer id is "0" to login; for anyone else, callApiForUrl fetches a redirect URL and
 * loads it. Header cards are shown or hidden from merged-menu flags, and taps on them are reported
 * through headermenuTrack. WebViewController shares the loadingFinished and redirect fields across
 * its callbacks, and the back key walks WebView history before asking for a second press to exit.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LTBActivity extends AppCompatActivity {


    Button btn_enter;
    ProgressBar progressbar;
    WebView webView;
    RelativeLayout bottom_btn_layout;

    CardView card_ltb, card_dump, card_bookchor;

    /**
     * Only WebViewController changes these two flags. loadingFinished is false while a load is
     * under way. redirect records that a new URL was requested before the previous load finished.
     */
    boolean loadingFinished = true;
    boolean redirect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltbactivity);
        initView();
        show_merged_menu();

        // LtbStatusActivity writes "yes" here as soon as it opens, so the intro screen appears on
        // each visit only until it has been opened once.
        String status = getApplicationContext().getSharedPreferences("custom_new", 0).getString("new_status", "");
        if (!status.equals("yes")) {
            Intent n = new Intent(LTBActivity.this, LtbStatusActivity.class);
            startActivity(n);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        webView.loadUrl(getString(R.string.ltb_app_launch_url));
        // Keeps navigation inside this WebView
        webView.setWebViewClient(new WebViewController());

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A customer id of "0" is treated as not logged in. The "loginFor" extra is set to
                // "Ltb" for the login screen.
                if (Constants.getcustomer_id(LTBActivity.this).equals("0")) {
                    Intent i = new Intent(getApplicationContext(), LoginOrSignUp_new.class);
                    i.putExtra("loginFor", "Ltb");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    callApiForUrl();
                }
            }
        });

        card_dump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dump card only sends the tracking call with menu id "3" and does not
                // navigate.
                headermenuTrack("3");
            }
        });

        card_bookchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracks menu id "1", then switches to NewMainActivity with no animation and
                // finishes, so back does not return here.
                headermenuTrack("1");
                Intent i = new Intent(LTBActivity.this, NewMainActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                finish();
            }
        });

    }

    /**
     * POSTs device and token parameters. If the JSON has status "1", its redirect_url is loaded
     * into the WebView; any other status, or unparsable JSON, shows a toast. The error listener is
     * empty, so network failures show nothing. A new RequestQueue is created on each call.
     */
    private void callApiForUrl() {
        String URL = Constants.URL_LTB_GET_URL;

        RequestQueue requestQueue = Volley.newRequestQueue(this);

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject j = new JSONObject(response);
                    String status = j.getString("status");
                    if (status.equals("1")) {
                        String url = j.getString("redirect_url");
                        webView.loadUrl(url);
                    } else {
                        Toast.makeText(LTBActivity.this, "Unable to Open", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(LTBActivity.this, "Unable to Open", Toast.LENGTH_SHORT).show();
                }

                Log.d("URL_LTB_GET_URL", response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                try {
                    // If the app version cannot be read, the key is left out. user_id carries the
                    // same token as the header, and fcm_token and device_token carry the same
                    // value.
                    param.put("app_version", Constants.getAppVersion(LTBActivity.this));
                } catch (Exception e) {
                }
                param.put("user_id", Preferences.getToken());
                param.put("unique_device_id", Constants.getUniqueId(LTBActivity.this));
                try {
                    param.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {
                }

                param.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                param.put("platform", "android");
                param.put("device_token", Constants.LoginVariables.DEVICE_TOKEN);

                Log.d("url_with_param", URL);
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();
                header.put("token", Preferences.getToken());
                return header;
            }
        };
        // The first attempt times out after 5000 ms. With Volley's default of one retry and a
        // backoff multiplier of 1, the retry gets 5000 + 5000 × 1 = 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        requestQueue.add(request);
    }

    /**
     * Reports which header card was tapped; the response is only logged and errors are ignored.
     * Here both the menu id and the device token pass through Utils.encryptedValue, while
     * callApiForUrl sends the device token as it is.
     */
    private void headermenuTrack(String menu_id) {
        String URL = Constants.URL_HEADER_TRACK;

        RequestQueue requestQueue = Volley.newRequestQueue(this);

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("URL_HEADER_TRACK", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                try {
                    param.put("app_version", Constants.getAppVersion(LTBActivity.this));
                } catch (Exception e) {
                }
                param.put("unique_device_id", Constants.getUniqueId(LTBActivity.this));
                param.put("platform", "android");
                param.put("app_click", Utils.encryptedValue(menu_id));
                param.put("device_token", Utils.encryptedValue(Constants.LoginVariables.DEVICE_TOKEN));

                Log.d("url_with_param", URL + "\n" + "params" + param.toString());
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();
                header.put("token", Preferences.getToken());
                return header;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        requestQueue.add(request);
    }

    private void initView() {
        btn_enter = findViewById(R.id.btn_enter);
        progressbar = findViewById(R.id.progressbar);
        bottom_btn_layout = findViewById(R.id.bottom_btn_layout);
        card_bookchor = findViewById(R.id.card_bookchor);
        card_ltb = findViewById(R.id.card_ltb);
        card_dump = findViewById(R.id.card_dump);
        webView = findViewById(R.id.webView);
    }


    /**
     * Each card is visible only when its flag is exactly "1", and any other value hides it.
     * card_ltb gets no click listener.
     */
    private void show_merged_menu() {
        String dump_menu = Constants.getdump_merged(LTBActivity.this);
        String ltb_menu = Constants.getltb_merged(LTBActivity.this);
        String bookchor_menu = Constants.getbookchor_merged(LTBActivity.this);

        if (bookchor_menu.equals("1")) {
            card_bookchor.setVisibility(View.VISIBLE);
        } else {
            card_bookchor.setVisibility(View.GONE);
        }

        if (ltb_menu.equals("1")) {
            card_ltb.setVisibility(View.VISIBLE);
        } else {
            card_ltb.setVisibility(View.GONE);
        }

        if (dump_menu.equals("1")) {
            card_dump.setVisibility(View.VISIBLE);
        } else {
            card_dump.setVisibility(View.GONE);
        }
    }

    /**
     * The first press sets the flag, shows a toast and posts a reset for 2000 ms later. A second
     * press before that reset ends the process with System.exit(0). For example, presses at 0 s
     * and 1.5 s exit the app, while presses at 0 s and 2.5 s just show the toast again.
     */
    private void doublebackpress() {

        if (doubleBackToExitPressedOnce) {
            System.exit(0);
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // WebView history comes first, so the exit prompt appears only when the WebView cannot go
        // back.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            doublebackpress();
        }
    }


    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // If a URL arrives while the previous load has not finished, it counts as a redirect.
            // The onPageFinished call for the interrupted page then only clears the redirect flag.
            if (!loadingFinished) {
                redirect = true;
            }

            loadingFinished = false;

            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            // Marks a load as running, so that a navigation arriving before onPageFinished is seen
            // as a redirect.
            loadingFinished = false;
            //SHOW LOADING IF IT ISNT ALREADY VISIBLE
            progressbar.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The progress bar hides on every finish, but the bottom layout is updated only for a
            // load that had no redirect. For example, A starts, A redirects to B (redirect becomes
            // true), A finishes (redirect becomes false and the layout is unchanged), then B
            // finishes (loadingFinished becomes true and the layout follows B's URL).
            progressbar.setVisibility(View.GONE);
            if (!redirect) {
                loadingFinished = true;
            }
            if (loadingFinished && !redirect) {
                if (url.contains("app_launch.php")) {
                    bottom_btn_layout.setVisibility(View.VISIBLE);
                } else {
                    bottom_btn_layout.setVisibility(View.GONE);
                }
            } else {
                redirect = false;
            }
        }

    }
}
