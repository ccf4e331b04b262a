/*
 * Launch screen that records analytics and token state, checks with the server whether a newer app
 * version is required, and then routes to the welcome, login or main screen. onCreate does the
 * setup, then starts the dynamic-link lookup, which only logs, and getUpdate, which posts to the
 * in-app update URL under the key "update". The reply in vr goes to checkForPopup, which compares
 * the server's version code with the installed one and either shows an update dialog through
 * showPopup or calls onConnected. onConnected picks the next screen from two SharedPreferences
 * flags and the stored customer id, then finishes this activity. With no network no request is
 * made and the screen waits for Retry.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.activity.WelcomeActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity {
    /**
     * Static, so it is shared by every instance of this activity.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    RelativeLayout splash;
    TextView verionName;
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
        }

        @Override
        public void onResponse2(String key, JSONObject response) throws Exception {
            // A null reply and any exception thrown while handling the reply both fall through to
            // onConnected, so a failed or malformed update check still moves the user on.
            try {
                if (response != null) {
                    // A non-null reply under any other key does nothing.
                    if (key.equals("update")) {
                        checkForPopup(response);
                    }
                } else {
                    onConnected();
                }

            } catch (Exception e) {
                onConnected();
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        splash = findViewById(R.id.splash_lay);
        verionName = findViewById(R.id.verionName);
        // This label is a fixed string; checkForPopup compares against the versionCode read from
        // the package instead.
        verionName.setText("App Version : 10.0");

        Constants.setInApp(SplashScreen.this, "0");


        //initialise Firebase analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setUserId(Constants.getcustomer_id(SplashScreen.this));

        try {
            // The call can return null before a token exists; null, empty and the literal "null"
            // are rejected, and DEVICE_TOKEN then keeps its previous value.
            String token = FirebaseInstanceId.getInstance().getToken();
            if (token != null && token.equals("") == false && token.equals("null") == false) {
                Constants.LoginVariables.DEVICE_TOKEN = token.toString();
            }
        } catch (Exception e) {

        }

        Constants.SKIP_PRESS = "0";

        // Both calls run asynchronously, and only getUpdate leads to the next screen; the dynamic
        // link result does not affect routing.
        getDyanamibLink();
        getUpdate();
    }


    public void getDyanamibLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // The data is null when the launching intent carries no dynamic link; a
                        // found link is only logged.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            Log.d("TAG", "onSuccess:cc " + deepLink);

                        }

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w("ContentValues", "getDynamicLink:onFailure", e);
                    }
                });


    }


    private void getUpdate() {

        // Without a network connection nothing calls onConnected, so the user stays here until a
        // Retry finds a connection.
        if (Utils.isNetworkAvailable(SplashScreen.this)) {
            HashMap<String, String> postParams = new HashMap<String, String>();
            String url = Constants.URL_INAPP_UPDATE;
            Preferences.apinetwork.requestWithJsonObject(url, postParams, vr, "update");
        } else {

            // setDuration(5000) replaces the LENGTH_LONG duration; Retry calls getUpdate again,
            // which checks the network again.
            Snackbar.make(findViewById(android.R.id.content), "No internet connection available. Please check your network settings.", Snackbar.LENGTH_LONG)
                    .setDuration(5000)
                    .setAction("Retry", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getUpdate();

                        }
                    }).show();

        }
    }


    private void checkForPopup(JSONObject response) {
        try {
            // All five keys are required; a missing one becomes a RuntimeException below, which vr
            // catches before calling onConnected.
            String android = response.getString("android");
            String skip = response.getString("skip");
            String banner_path = response.getString("banner_path");
            String height = response.getString("height");
            String width = response.getString("width");


            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);
            int version = info.versionCode;

            // For example, a server value of "42" against an installed versionCode of 41 shows the
            // popup, while 41 or lower goes to onConnected; a non-numeric value throws
            // NumberFormatException, which vr also catches.
            if (Integer.parseInt(android) > version) {
                showPopup(skip, banner_path, width, height);
            } else {
                onConnected();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void showPopup(String skip, String banner_path, String width, String height) {

        final Dialog popupView = new Dialog(SplashScreen.this);
        popupView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView.setContentView(R.layout.app_update_popup);
        ImageView updateBanner = (ImageView) popupView.findViewById(R.id.updateBanner);
        ImageView skip_update = (ImageView) popupView.findViewById(R.id.skip_update);

        // "0" makes the update mandatory: no close icon and no dismissal by touching outside. "1"
        // shows the close icon, and any other value leaves the layout's own visibility and the
        // default outside-touch behaviour.
        if (skip.equals("0")) {
            popupView.setCanceledOnTouchOutside(false);
            skip_update.setVisibility(View.GONE);
        } else if (skip.equals("1")) {
            skip_update.setVisibility(View.VISIBLE);
        }
        // A cancel, by the back key or by an outside touch when allowed, calls show again and then
        // runs this activity's back handling.
        popupView.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                popupView.show();
                onBackPressed();
            }
        });

        ViewGroup.LayoutParams params = updateBanner.getLayoutParams();
        // The server sends the banner size as numeric strings in pixels; a non-numeric value
        // throws before the dialog is shown, and vr's catch then calls onConnected.
        params.width = Integer.parseInt(width);
        params.height = Integer.parseInt(height);
        updateBanner.setLayoutParams(params);
        // The placeholder drawable is shown while the banner loads and also if it fails.
        Glide.with(SplashScreen.this)
                .load(banner_path)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(updateBanner);

        // The close icon is the only control in this dialog that calls onConnected.
        skip_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
                onConnected();
            }
        });

        popupView.show();
        // Tapping the banner opens the store page for this package through ACTION_VIEW; the dialog
        // stays open behind it.
        updateBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pkg = "";
                try {
                    pkg = getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
            }
        });

    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void onConnected() {


        // Fresh install: start_screen is empty, so it is set to "started" and the welcome screen
        // opens. On a later launch with "new" unset, "new" is set to "yes" and login opens. From
        // then on, a customer id other than "0" opens the main screen and "0" opens login.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("start_screen", Context.MODE_PRIVATE);
        String val = sharedPreferences.getString("start_screen", "");
        if (!val.equals("started")) {
            // apply writes in the background, which is enough because the value is only read on a
            // later launch.
            sharedPreferences.edit().putString("start_screen", "started").apply();
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            // Finishing removes the splash screen, so back from the welcome screen does not return
            // here.
            finish();

        } else {


            SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("custom_new", Context.MODE_PRIVATE);
            String val1 = sharedPreferences1.getString("new", "");

            if (val1.equals("yes")) {

                if (!Constants.getcustomer_id(getApplicationContext()).equals("0")) {

                    Intent intent = new Intent(SplashScreen.this, NewMainActivity.class);

                    // CLEAR_TASK together with NEW_TASK starts the next screen in a fresh task,
                    // removing the splash and any earlier screens from the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Passing 0 for both animations switches off the transition between this
                    // screen and the next.
                    SplashScreen.this.overridePendingTransition(0, 0);
                    finish();

                } else {


                    Intent intent = new Intent(getApplicationContext(), LoginOrSignUp_new.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    SplashScreen.this.overridePendingTransition(0, 0);

                    finish();

                }
            } else {

                // Setting "new" here is what sends the next launch down the customer-id branch.
                getApplicationContext().getSharedPreferences("custom_new", Context.MODE_PRIVATE).edit().putString("new", "yes").apply();
                Intent intent = new Intent(getApplicationContext(), LoginOrSignUp_new.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                SplashScreen.this.overridePendingTransition(0, 0);

                finish();


            }

        }
    }
}
