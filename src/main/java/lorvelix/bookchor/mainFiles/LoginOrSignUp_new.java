/*
 * Validates a mobile number typed by the user, asks the login server whether that user exists, and
 * moves on to the OTP screen or shows a confirmation dialog sent by the server. A click on
 * continue runs bookchorLogin, which posts a "user_check" request through the shared Network
 * instance. The reply arrives in volleyResponse.onResponse2, which either shows a Yes/No dialog
 * (Yes resends with active=1) or starts LoginWithOtp_new. The loginFor and afterlogindata values
 * read in onCreate are passed to whichever screen comes next. The inner LoginService task runs a
 * similar check on a background thread and routes to password or sign-up screens.
 */
package lorvelix.bookchor.mainFiles;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.network.InternetConnection;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginOrSignUp_new extends AppCompatActivity {

    private Button loginContinue;
    private EditText phoneNoEt;
    TextView skipLogin;
    TextView terms_Policy;
    /**
     * Obtained in onCreate before any listener can fire, so bookchorLogin can always use it.
     */
    private Network ynetwork;
    /**
     * Holds the last "msg" string from the server and is shared by the Volley callback and
     * LoginService; an empty value is treated as a no-connection result.
     */
    private String message = "";
    /**
     * Passed unchanged to the next screen; stays "" when the intent has no extras bundle, but
     * becomes null when the bundle exists without this key.
     */
    private String loginFor = "";
    private String afterlogindata = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_or_sign_up_new);

        initView();
        ynetwork = Network.getInstance(this);
        // Any non-null "showupdate" extra opens the store details page for this package; setup of
        // the screen still continues afterwards.
        if (getIntent().getStringExtra("showupdate") != null){
            String appPackageName = "";
            try {
                appPackageName = getPackageName(); // package name of the app
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id="
                                + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + appPackageName)));
            }
        }
        loginContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookchorLogin(false);
            }
        });

        skipLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the skip together with the device's unique id before leaving.
                Utils.LoginSkipEvent(LoginOrSignUp_new.this, Constants.getUniqueId(getApplicationContext()));
                // A "skip" extra means the caller wants this screen simply closed, returning to
                // it. Otherwise the main screen starts on a cleared task, so back cannot return
                // here.
                if (getIntent().getStringExtra("skip") != null){
                    finish();
                }else {
                    startActivity(new Intent(LoginOrSignUp_new.this, NewMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }
            }
        });
        terms_Policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(view.getContext(), AboutUs.class);
                // AboutUs picks the page to show from this "page" string.
                i.putExtra("page", "Term & Condition");
                view.getContext().startActivity(i);
                overridePendingTransition(0, 0);
            }
        });
        // getExtras() returns null when the intent has no extras, and the resulting exception is
        // swallowed so both fields keep their "" defaults.
        try {
            loginFor = getIntent().getExtras().getString("loginFor");
            afterlogindata = getIntent().getExtras().getString("afterlogindata");
        } catch (Exception e) {
        }

    }

    private void initView() {
        loginContinue = findViewById(R.id.login_ContinueBtn);
        phoneNoEt = findViewById(R.id.login_phoneNumber);
        phoneNoEt.setTag(R.id.hideViewId, "userdata");
        terms_Policy = findViewById(R.id.login_Terms_Policy);
        skipLogin = findViewById(R.id.login_Skip);
    }

    /**
     * Trimmed number from the latest request that passed validation.
     */
    String user = "";
    int error = 0;

    /**
     * Checks run in order: empty, then length, then a ten-digit pattern starting with 6 to 9.
     * "5123456789" passes the length check but fails the pattern, and "98765 43210" fails on
     * length because trim keeps the inner space. active=true is used only by the dialog's Yes
     * button and adds "active"="1" to the request.
     */
    public void bookchorLogin(boolean active) {
        if (phoneNoEt.getText().toString().trim().equals("")) {
            phoneNoEt.setError("This field is compulsory!");
            phoneNoEt.requestFocus();
        } else if (phoneNoEt.getText().toString().trim().length() != 10) {
            phoneNoEt.setError("Please enter a valid mobile number");
            phoneNoEt.requestFocus();
        } else if (!phoneNoEt.getText().toString().trim().matches("^[6-9]\\d{9}$")) {
            phoneNoEt.setError("Please enter a valid mobile number");
            phoneNoEt.requestFocus();
        } else if (InternetConnection.isConnected(getApplicationContext())) {

            String url = Constants.URL_VERIFYLOGIN;
            user = phoneNoEt.getText().toString().trim();

            // Dismissed in both callbacks of volleyResponse, so the reply path must reach one of
            // them.
            Utils.showProgressDialog(this);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("login_form", "user_check");
            if(active){
                hashMap.put("active", "1");
            }
            hashMap.put("user", user);
            EventsUtils.profile_click(this, "From Log Signup Screen");
            // The "user_check" tag comes back as response_via, which lets onResponse2 tell which
            // request answered.
            ynetwork.requestWithJsonObject(url, hashMap, volleyResponse, "user_check");

        } else {
            Toast.makeText(this, "Please check your Internet Connection and try again..", Toast.LENGTH_SHORT).show();
        }
    }

    VolleyResponse volleyResponse = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String response_via, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            try {
                // Replies with any other tag only dismiss the progress dialog.
                if (response_via.equals("user_check")) {
                    try {
                        message = response.getString("msg");
                        // A reply without "popup" throws here, and the inner catch only prints the
                        // trace, so nothing is shown and no screen opens.
                        if(response.getBoolean("popup")){
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginOrSignUp_new.this);
                            builder.setCancelable(false);
                            builder.setMessage(message);

                            builder.setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Resends the check with the field's current text and
                                            // active=1; the new reply comes back through this same
                                            // callback.
                                            bookchorLogin(true);
                                            dialog.cancel();
                                        }
                                    });

                            builder.setNegativeButton("No ", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                            builder.show();
                        }else {
                            // An empty "msg" is treated as a failed connection rather than a valid
                            // answer.
                            if (message.equals("")){
                                Toast.makeText(LoginOrSignUp_new.this, "No internet connection!", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(LoginOrSignUp_new.this, LoginWithOtp_new.class);
                                // Reads the field again rather than using the stored user value.
                                intent.putExtra("phone_no", phoneNoEt.getText().toString().trim());
                                intent.putExtra("loginFor", loginFor);
                                intent.putExtra("afterlogindata", afterlogindata);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };
    JSONObject obj;
    /**
     * Checks the user with a larger payload: app version, device id, encrypted notification id,
     * FCM token and platform. The POST goes through JSONParser on a background thread.
     * onPreExecute reads the EditText and shows a dialog, so the task must be executed from the
     * main thread.
     */
    class LoginService extends AsyncTask<String, String, String> {

        ProgressDialog dialog = new ProgressDialog(LoginOrSignUp_new.this);

        String app_version = "";
        String user = "";
        Boolean result = false;
        private int error = 1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Checking user..");
            dialog.setCancelable(false);
            dialog.show();

            app_version = String.valueOf(getAppVersion(LoginOrSignUp_new.this));
            user = phoneNoEt.getText().toString().trim();
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("login_form", "user_check");
                hashMap.put("user", user);
                hashMap.put("app_version", Constants.getAppVersion(LoginOrSignUp_new.this.getApplicationContext()));
                hashMap.put("unique_device_id", Constants.getUniqueId(LoginOrSignUp_new.this.getApplicationContext())); // Device ID
                try {
                    // If encryption fails, notification_id is left out of the request instead of
                    // aborting it.
                    hashMap.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {
                }
                hashMap.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                hashMap.put("platform", "android");

                JSONParser jsonParser = new JSONParser();
                String url = Constants.URL_VERIFYLOGIN;
                Log.i("tagermsg", url);

                // When offline, obj is not set and message keeps its earlier value, so the
                // no-connection toast appears only if message is still empty.
                if (Constants.isInternetAvailable()) {
                    obj = jsonParser.makeHttpRequest(url, "POST", hashMap);
                    // Throws if "result" or "msg" is missing; the catch below logs it, and result
                    // stays false.
                    result = obj.getBoolean("result");
                    message = obj.getString("msg");

                } else {
                    error = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Guarded so that dismissing a dialog that is not showing is avoided.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (message.equals("")){
                Toast.makeText(LoginOrSignUp_new.this, "No internet connection!", Toast.LENGTH_SHORT).show();
            } else {

                // result true means the user exists and goes to the password screen; false goes to
                // SignUp with the number under the "mobile" key.
                if (result) {

                    // password_status is true only for this exact server message; any other text
                    // with result true is sent as false.
                    if (message.equals("user exist with password")) {

                        Intent intent = new Intent(LoginOrSignUp_new.this, LoginWithPassword_new.class);
                        intent.putExtra("phone_no", phoneNoEt.getText().toString().trim());
                        intent.putExtra("loginFor", loginFor);
                        intent.putExtra("afterlogindata", afterlogindata);
                        intent.putExtra("password_status", true);
                        startActivity(intent);
                        finish();

                    } else {
                        Intent intent = new Intent(LoginOrSignUp_new.this, LoginWithPassword_new.class);
                        intent.putExtra("phone_no", phoneNoEt.getText().toString().trim());
                        intent.putExtra("loginFor", loginFor);
                        intent.putExtra("afterlogindata", afterlogindata);
                        intent.putExtra("password_status", false);
                        startActivity(intent);
                        finish();
                    }
                } else {

                    Intent intent = new Intent(LoginOrSignUp_new.this, SignUp.class);
                    intent.putExtra("loginFor", loginFor);
                    intent.putExtra("afterlogindata", afterlogindata);
                    intent.putExtra("mobile", phoneNoEt.getText().toString().trim());
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();

                }
            }
        }
    }


    /**
     * Returns the installed package's versionCode; any lookup failure is rethrown as a
     * RuntimeException rather than returning a default.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {

            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Set by the first back press and cleared 2000 ms later by the posted Runnable.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * super is never called, so back never returns to a previous screen from here; it can only
     * exit the app.
     */
    @Override
    public void onBackPressed() {
        // A second press inside the window finishes every activity in the task's affinity and ends
        // the process.
        if (doubleBackToExitPressedOnce) {
            finishAffinity();
            System.exit(0);
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press again to exit!", Toast.LENGTH_SHORT).show();

        // Closes the window after 2000 ms. Presses at 0 ms and 1500 ms exit, while presses at 0 ms
        // and 2500 ms only show the toast twice.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);


    }
}
