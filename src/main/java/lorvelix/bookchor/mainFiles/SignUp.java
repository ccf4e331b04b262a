/*
 * Runs the sign-up screen that opens after a mobile number is entered, and collects name, e-mail,
 * password, an optional referral code and the OTP. On start it posts a "login" request for that
 * number to the verify-login URL and starts a 30-second countdown before the resend link appears.
 * Register validates the fields in a fixed order and then posts a "signup" request. Replies come
 * back through responseHandler, which keys on the request tag, stores the customer details in
 * static Constants fields and then calls setVariables. setVariables saves the session to shared
 * preferences and opens the screen named by the loginFor extra, sharing the error and error_msg
 * fields with the handler.
 */
package lorvelix.bookchor.mainFiles;

import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.LTBActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.activity.SearchActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.productFiles.Author;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.productFiles.VerticalViewProduct;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.user.AddRequestBook;
import lorvelix.bookchor.user.AddressBook;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.user.ContactUs;
import lorvelix.bookchor.user.MainContainer_new;
import lorvelix.bookchor.user.ReferredFriends;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.AccountPicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignUp extends BaseActivity implements View.OnClickListener {

    EditText customerName,email,referenceCode,otp;
    Button register;
    Toolbar toolbar;
    /**
     * Result code of the last sign-up reply; setVariables treats "success", "1" and any other text
     * as three separate outcomes, and the handler overwrites it before each setVariables call.
     */
    String error="1";
    /**
     * error_txt takes the "error" value of login replies; error_msg takes the "msg" text of
     * sign-up replies, which setVariables compares against a fixed OTP-mismatch message.
     */
    String error_txt = "", error_msg = "";
    JSONParser jParser = new JSONParser();
    JSONArray customer = new JSONArray();
    /**
     * setVariables acts on a reply only while this is 0; otherwise it just shows a no-connection
     * toast.
     */
    int internetError=0;
    String loginFor = "";
    EditText passwordEt, repasswordEt;
    ImageView passV, repassV;
    Boolean passB = false, repassB = false;
    TextView mobile_line, timer, resend, change_num;
    String mobile_txt = "";
    /**
     * Set from the "user_exist" field of each login reply, from either the initial request or a
     * resend.
     */
    int user_exist = 0;
    boolean doubleBackToExitPressedOnce = false;
    private Pattern pattern;
    private Matcher matcher;
    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    /**
     * Shared network helper; its requestWithJsonObject calls report back through responseHandler
     * together with the tag passed in.
     */
    private Network ynetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_new);
        ynetwork = Network.getInstance(this);

        // If the intent has no extras, getExtras() returns null and the exception is swallowed, so
        // loginFor keeps its "" default and setVariables falls through to the main screen.
        try {
            mobile_txt = getIntent().getStringExtra("mobile");
            loginFor = getIntent().getExtras().getString("loginFor");
        } catch (Exception e) {}

        initData();

        // Both toggle icons start untinted and both flags false, matching the masked password
        // fields.
        ImageViewCompat.setImageTintList(passV, null);
        passB = false;
        ImageViewCompat.setImageTintList(repassV, null);
        repassB = false;
        // Each tap flips passB: the first tap tints the icon and shows the text, the next one
        // clears the tint and masks the text again.
        passV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passB == false){
                    ImageViewCompat.setImageTintMode(passV, PorterDuff.Mode.SRC_ATOP);
                    ImageViewCompat.setImageTintList(passV, ColorStateList.valueOf(Color.parseColor("#2F80ED")));
                    passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Changing the input type can move the cursor, so it is placed back at the end
                    // of the typed text.
                    passwordEt.setSelection(passwordEt.length());
                    passB = true;
                }
                else{
                    ImageViewCompat.setImageTintList(passV, null);
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT |  InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEt.setSelection(passwordEt.length());
                    passB = false;
                }
            }
        });

        // Same two-state toggle as above, applied to the confirmation field with its own flag
        // repassB.
        repassV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (repassB == false){
                    ImageViewCompat.setImageTintMode(repassV, PorterDuff.Mode.SRC_ATOP);
                    ImageViewCompat.setImageTintList(repassV, ColorStateList.valueOf(Color.parseColor("#2F80ED")));
                    repasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    repasswordEt.setSelection(repasswordEt.length());
                    repassB = true;
                }
                else{
                    ImageViewCompat.setImageTintList(repassV, null);
                    repasswordEt.setInputType(InputType.TYPE_CLASS_TEXT |  InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    repasswordEt.setSelection(repasswordEt.length());
                    repassB = false;
                }
            }
        });
    }

    /**
     * Compiles the e-mail pattern used by {@link #validate(String)}.
     */
    public void emailValidator() {
        pattern = Pattern.compile(EMAIL_PATTERN);
    }

    /**
     * Relies on pattern having been compiled by emailValidator first; onClick calls emailValidator
     * right before each validate call.
     */
    public boolean validate(String email) {
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Binds every view and listener, then sends the initial login request for mobile_txt and
     * starts the first resend countdown; onCreate calls it before the toggle setup that uses passV
     * and repassV.
     */
    public void initData(){
        customerName = (EditText)findViewById(R.id.customerName);
        email = (EditText)findViewById(R.id.customerEmail);
        email.setTag(R.id.hideViewId,"userdata");
        referenceCode = (EditText)findViewById(R.id.referenceCode);
        mobile_line = (TextView)findViewById(R.id.mobile_line);
        otp = (EditText)findViewById(R.id.otp);
        passwordEt = (EditText)findViewById(R.id.customerNewPass);
        passV = (ImageView)findViewById(R.id.customerNewPassV);
        passB = false;
        repasswordEt = (EditText)findViewById(R.id.customerRePass);
        repassV = (ImageView)findViewById(R.id.customerRePassV);
        repassB = false;
        change_num = (TextView)findViewById(R.id.change_num);
        ViewPager viewPager = (ViewPager)findViewById(R.id.viewPage);
        viewPager.setAdapter(new ImageAdapter(this));
        register = (Button) findViewById(R.id.register);
        register.setOnClickListener(this);
        // Both password fields get the same passwordChecker setup from Utils.
        Utils.passwordChecker(repasswordEt);
        Utils.passwordChecker(passwordEt);

        // Consuming every touch (returning true) keeps the field from taking focus directly;
        // lifting the finger opens the Google account picker instead.
        email.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    chooseEmail();
                }
                return true;
            }
        });
        // mobile_txt comes from the "mobile" extra, so the line shows the number typed on the
        // previous screen.
        mobile_line.setText("We have sent 4 digit OTP on " + mobile_txt);
        // Restarts the login-or-sign-up screen in a cleared new task and closes this one, so the
        // user can enter a different number with nothing left on the back stack.
        change_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),LoginOrSignUp_new.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });
        timer = (TextView)findViewById(R.id.timer);
        resend = (TextView)findViewById(R.id.resend);
        // Resend repeats the login request on a background task and restarts the same 30-second
        // countdown used at start-up.
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new getOtpAgain().execute();

                new CountDownTimer(30000, 700) {
                    public void onTick(long millisUntilFinished) {
                        // Integer division floors the remaining time, e.g. 29300 ms shows 29;
                        // ticking every 700 ms keeps the shown second current.
                        timer.setText("Resend OTP in : " + millisUntilFinished / 1000 + " seconds");
                        resend.setVisibility(View.GONE);
                        timer.setVisibility(View.VISIBLE);
                    }
                    public void onFinish() {
                        timer.setVisibility(View.GONE);
                        resend.setVisibility(View.VISIBLE);
                    }
                }.start();
            }
        });

        // Same form fields the resend task posts, sent through the shared network helper under the
        // "login" tag, so the reply lands in responseHandler's login branch.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("login_form", "login");
        param.put("user", mobile_txt);
        param.put("verifyby", "");

        ynetwork.requestWithJsonObject(Constants.URL_VERIFYLOGIN, param, responseHandler, "login");
        // Hides the resend link for 30 seconds; onFinish swaps the timer text back out for the
        // link.
        new CountDownTimer(30000, 700) {

            public void onTick(long millisUntilFinished) {
                timer.setText("Resend OTP in : " + millisUntilFinished / 1000 + " seconds");
                resend.setVisibility(View.GONE);
                timer.setVisibility(View.VISIBLE);
            }

            public void onFinish() {
                timer.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Opens the Google account chooser with request code 10, which onActivityResult checks.
     */
    private void chooseEmail() {

        Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
        try {
            startActivityForResult(intent, 10);
        } catch (ActivityNotFoundException ex) {
            // With no activity to handle the picker, the touch listener is removed so the field
            // can be typed into normally.
            email.setOnTouchListener(null);
            email.requestFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 10 fills the e-mail; a cancelled pick leaves
        // the field unchanged.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            String accountType = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
            email.setText(accountName);
        }
    }
    /**
     * Closes the screen directly; the toolbar home button is routed here as well.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The settings item is consumed without doing anything.
        if (id == R.id.action_settings) {
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                emailValidator();
                boolean emailValid = validate(email.getText().toString());
                if (customerName.getText().toString().equals("")){
                    customerName.setError("This field is compulsory!");
                    customerName.requestFocus();
                }
                else if (customerName.getText().toString().length() < 5 ) {
                    customerName.setError("Please enter your complete name!");
                    customerName.requestFocus();
                }
                else if (!customerName.getText().toString().matches("[a-zA-Z ]+")) {
                    customerName.setError(getResources().getText(R.string.can_not_use_specail) + " name!");
                    customerName.requestFocus();
                }
                else if (!email.getText().toString().equals("") && !emailValid) {
                    email.setError("Please enter a valid email address!");
                    email.requestFocus();
                }
                else if (email.getText().toString().equals("")){
                    email.setError("This field is compulsory!");
                    email.requestFocus();
                }
                else if (passwordEt.getText().toString().equals("")){
                    passwordEt.setError("This field is compulsory!");
                    passwordEt.requestFocus();
                }
                else if (passwordEt.getText().toString().trim().length() < 5) {
                    passwordEt.setError("Password is too short!");
                    passwordEt.requestFocus();
                }
                else if (!repasswordEt.getText().toString().trim().matches("[a-zA-Z0-9]+")){
                    repasswordEt.setError("Password accept only alphabets and numbers!");
                    repasswordEt.requestFocus();
                }
                else if (repasswordEt.getText().toString().equals("")){
                    repasswordEt.setError("This field is compulsory!");
                    repasswordEt.requestFocus();
                }
                else if (!repasswordEt.getText().toString().equals(passwordEt.getText().toString())){
                    repasswordEt.setError("Password does not match");
                    repasswordEt.requestFocus();
                }
                else if (otp.getText().toString().equals("")) {
                    otp.setError("Verify your mobile number!");
                    otp.requestFocus();
                }
                else {
                    // The progress dialog shown here is dismissed by responseHandler when the
                    // reply arrives.
                    Utils.showProgressDialog(SignUp.this);
                    HashMap<String, String> param = new HashMap<String, String>();
                    JSONObject json = new JSONObject();
                    String verifyBy = otp.getText().toString();
                    try {
                        // Each user field is passed through Utils.encryptedValue before going into
                        // the "json" parameter; any "#" in the referral code becomes "H" first,
                        // e.g. "#AB12" becomes "HAB12".
                        json.put("r_code", Utils.encryptedValue(referenceCode.getText().toString().replace("#", "H")));
                        json.put("name", Utils.encryptedValue(customerName.getText().toString()));
                        json.put("email", Utils.encryptedValue(email.getText().toString()));
                        json.put("password", Utils.encryptedValue(passwordEt.getText().toString().trim()));
                        // The device token is added only when one has been stored; if the JSON
                        // build throws, the request still goes out with whatever fields were
                        // added.
                        if (Constants.LoginVariables.DEVICE_TOKEN != null)json.put("device_token",Constants.LoginVariables.DEVICE_TOKEN);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Sent under the "signup" tag, so the reply is handled by responseHandler's
                    // sign-up branch, which goes on to setVariables.
                    param.put("device", setDeviceDetails().toString());
                    param.put("user", mobile_txt);
                    param.put("verifyby", verifyBy);
                    param.put("json", json.toString());
                    param.put("login_form", "signup");
                    param.put("app_version", Constants.getAppVersion(getApplicationContext()));
                    param.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                    param.put("platform", "android");

                    ynetwork.requestWithJsonObject(Constants.URL_VERIFYLOGIN, param, responseHandler, "signup");
                }
        }
    }

    /**
     * Builds the device-description JSON from Constants.Device; device_id is always the string
     * "1", and any put failure is ignored, so a partly filled object can be returned.
     */
    private JSONObject setDeviceDetails(){
        JSONObject json = new JSONObject();
        try {
            json.put("device_id",String.valueOf(1));
            json.put("device_model", Constants.Device.product);
            json.put("operating_system","android");
            json.put("manufacturer", Constants.Device.manufacturer);
            json.put("brand", Constants.Device.brand);
            json.put("device", Constants.Device.device);
            json.put("operating_system_version", Constants.Device.version);
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * Background task that repeats the login request with a blocking HTTP call through JSONParser
     * while a non-cancelable "Sending OTP" dialog is shown.
     */
    public class getOtpAgain extends AsyncTask<String, String, String> {

        ProgressDialog dialog;
        /**
         * Local flag set to 1 when there is no connection or the request throws; it hides the
         * activity's String error field inside this task.
         */
        int error = 0;
        String user = "", verifyby = "", app_version = "";

        @Override
        protected String doInBackground(String... params) {
            try {
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("login_form", "login");
                param.put("user", mobile_txt);
                param.put("verifyby", "");
                param.put("app_version", app_version );
                // The second put on the same key replaces the first, so the value sent is
                // Constants.getAppVersion, not the versionCode read in onPreExecute.
                param.put("app_version", Constants.getAppVersion(getApplicationContext()));
                param.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                param.put("platform", "android");

                JSONParser jp = new JSONParser();
                String url = Constants.URL_VERIFYLOGIN;
                // Writes the reply's "error" and "user_exist" into the activity's error_txt and
                // user_exist fields, the same ones the "login" branch of responseHandler sets.
                if (Constants.isInternetAvailable()) {
                    JSONObject json = jp.makeHttpRequest(url, "POST", param);
                    error_txt = json.getString("error");
                    user_exist = json.getInt("user_exist");
                } else {
                    error = 1;
                }
            } catch (Exception e) {
                Log.i("taggerr", e.toString());
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(SignUp.this);
            dialog.setMessage("Sending OTP");
            dialog.setCancelable(false);
            dialog.show();
            // Runs on the UI thread before doInBackground, so app_version already holds the
            // package versionCode when the request is built.
            app_version = String.valueOf(getAppVersion(SignUp.this));
        }
        @Override
        protected void onPostExecute(String file_url) {
            try {
                // Dismissing can throw if the dialog's window is gone, e.g. after the activity was
                // closed; that exception is ignored.
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    // Handles the JSON responses of the "login" and "signup" requests
    VolleyResponse responseHandler = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String json_type, JSONObject data) throws Exception {
            Utils.dismisProgressDialog();
            Log.d("url_type", json_type);
            Log.d("json................", data.toString());

            try {
                if (json_type.equals("signup")) {
                    Log.d("ggggg", "ttttt");
                    error = data.getString("error");
                    // Falls back to the error code itself when the reply has no "msg", and that
                    // text is shown in the toast below.
                    error_msg = data.optString("msg", error);

                    // Fields are read in order; if "id", "cartCount" or "name" is missing, the
                    // exception skips setVariables silently, but the toast below still shows.
                    try {
                        Constants.LoginVariables.CUSTOMER_mobile = mobile_txt;
                        Constants.setMobile(getApplicationContext(), mobile_txt);
                        Constants.setcustomer_id(getApplicationContext(),data.getString("id"));

                        Constants.LoginVariables.CUSTOMER_EMAIL = email.getText().toString();
                        Constants.LoginVariables.CART_COUNT = data.getInt("cartCount");
                        Constants.LoginVariables.CUSTOMER_NAME = data.getString("name");

                        // setVariables reads the error and error_msg values just set above.
                        setVariables();
                    } catch (Exception e) {}
                    Toast.makeText(SignUp.this, error_msg, Toast.LENGTH_SHORT).show();
                } else if (json_type.equals("login")) {
                    error_txt = data.getString("error");
                    user_exist = data.getInt("user_exist");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void setVariables(){
        // Works in three cases: "success" saves the session and navigates, "1" shows a snackbar,
        // and any other error text is shown as an error on the e-mail field.
        if (internetError == 0) {
            if (error.equals("success")) {
                Constants.LoginVariables.LOGIN_TYPE="buymebook";
                //Saving variable...
                SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
                // The login fields go into the app's shared preferences with commit, which writes
                // synchronously before navigation starts; IS_LOGGED_IN "1" marks the session as
                // logged in.
                editor.putInt(Constants.LoginPrefTags.CART_COUNT, Constants.LoginVariables.CART_COUNT);
                editor.putString(Constants.LoginPrefTags.CUSTOMER_ID, Constants.getcustomer_id(getApplicationContext()));
                editor.putString(Constants.LoginPrefTags.CUSTOMER_MOBILE, Constants.LoginVariables.CUSTOMER_mobile);
                editor.putString(Constants.LoginPrefTags.CUSTOMER_EMAIL, Constants.LoginVariables.CUSTOMER_EMAIL);
                editor.putString(Constants.LoginPrefTags.CUSTOMER_NAME, Constants.LoginVariables.CUSTOMER_NAME);
                editor.putString(Constants.LoginPrefTags.LOGIN_TYPE, Constants.LoginVariables.LOGIN_TYPE);
                editor.putString(Constants.LoginPrefTags.IS_LOGGED_IN, "1");
                editor.commit();
                // The mobile number is also written to a separate "custom_mob" preferences file
                // under "cus_mob", using the asynchronous apply.
                SharedPreferences sh = getApplicationContext().getSharedPreferences("custom_mob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sh.edit();
                editor1.putString("cus_mob", Constants.LoginVariables.CUSTOMER_mobile);
                editor1.apply();

                // Chooses the next screen from the loginFor extra; branches that clear the task
                // call finish, while the others open their screen on top of this one.
                if (loginFor.equals("orders")) {
                    Intent intent = new Intent(this, Orders.class);
                    intent.putExtra("from","main");
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                else if(loginFor.equals("Ltb")){
                    Intent intent = new Intent(this, LTBActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                else if(loginFor.equals("wishlist")){
                    startActivity(new Intent(this, Wishlist_new.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("fav_author")) {
                    startActivity(new Intent(this, FavAuthor.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("my_review")) {
                    startActivity(new Intent(this, MyReview.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("earnWithBC")) {
                    startActivity(new Intent(this, EarnWithBC.class));
                    overridePendingTransition(0, 0);
                }

                else if(loginFor.equals("addressBook")){
                    startActivity(new Intent(this, AddressBook.class));
                    overridePendingTransition(0, 0);
                }
                else if(loginFor.equals("addsellbook")){
                    Intent intent = new Intent(this, AboutUs.class);
                    intent.putExtra("page","sell_book");
                    intent.putExtra("url",Constants.URL_SELL_PRODUCTS+"&customer_id="+Constants.getcustomer_id(this));
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("LoyaltyProgram")){
                    startActivity(new Intent(this, NewMainActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("profile")){
                    Intent intent = new Intent(this, MainContainer_new.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                else if (loginFor.equals("cart")){
                    Intent intent = new Intent(this, Cart_new.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                else if (loginFor.equals("bc_pay")){
                    Intent intent = new Intent(this, Bookchor_pay.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                else if (loginFor.equals("RequestABook")){
                    startActivity(new Intent(this, NewMainActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("DonatedBook")){
                    startActivity(new Intent(this, DonatedBookActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("ContactUs")){
                    startActivity(new Intent(this, ContactUs.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("Events")){
                    startActivity(new Intent(this, NewMainActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("ReferredFriends")){
                    startActivity(new Intent(this, ReferredFriends.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("AddRequestBook")){
                    startActivity(new Intent(this, AddRequestBook.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("Wallet")){
                    startActivity(new Intent(this, NewMainActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("sellHistory")){
                    startActivity(new Intent(this, NewMainActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("SellToBookChorPickup")){
                    startActivity(new Intent(this, NewMainActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("selltobookchor")){
                    startActivity(new Intent(this, NewMainActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("listBook")){
                    startActivity(new Intent(this, NewMainActivity.class));
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("Search")){
                    Intent intent = new Intent(this, SearchActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    finish();
                }
                else if (loginFor.equals("VerticalViewProduct")){
                    // "afterlogindata" must hold at least three "_"-separated parts, e.g.
                    // "new_Fiction_12" gives type "new", category "Fiction", category_id "12";
                    // fewer parts throw.
                    String data = getIntent().getStringExtra("afterlogindata");
                    Intent intent = new Intent(this, VerticalViewProduct.class);
                    intent.putExtra("type", data.split("_")[0]);
                    intent.putExtra("category", data.split("_")[1]);
                    intent.putExtra("category_id", data.split("_")[2]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    finish();
                }
                else if (loginFor.equals("categoryBook")){

                }
                else if (loginFor.equals("author")){
                    // Here "afterlogindata" carries the author id as it stands.
                    String data = getIntent().getStringExtra("afterlogindata");
                    Intent intent = new Intent(this, Author.class);
                    intent.putExtra("author_id", data);
                    startActivity(intent);
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    finish();
                }
                else if (loginFor.equals("mainProduct")){
                    String data = getIntent().getStringExtra("afterlogindata");
                    Intent intent = new Intent(this, ProductNew.class);
                    intent.putExtra("product_id", data);
                    startActivity(intent);
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    finish();
                }
                else{
                    Intent intent = new Intent(this, NewMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
            else if(error.equals("1")){
                // Only this exact server message is shown as it is; any other message under code
                // "1" becomes a generic snackbar.
                if (error_msg.equals("Otp does not match")) {
                    Snackbar.make(findViewById(android.R.id.content), error_msg, Snackbar.LENGTH_LONG).show();
                }
                else {
                    Snackbar.make(findViewById(android.R.id.content), "Something wrong", Snackbar.LENGTH_LONG).show();
                }
            }
            else {
                // The error text is shown on the e-mail field.
                email.setError(error);
                email.requestFocus();
            }
        }
        else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the installed package's versionCode; a missing package turns into an unchecked
     * RuntimeException.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Builds a dialog from refered_layout in which both the close and send buttons only dismiss
     * it.
     */
    private void referedPoppup() {

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        View view = layoutInflaterAndroid.inflate(R.layout.refered_layout, null);
        final AlertDialog deleteDialog = new AlertDialog.Builder(this).create();
        deleteDialog.setView(view);

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        view.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        deleteDialog.show();
    }

    /**
     * Logs one "SignUp" event to the Facebook app-events logger and a Firebase SIGN_UP event, both
     * with the same bundle of name, e-mail, mobile and the INR currency parameter.
     */
    public void logRegisterEvent(String CustomerName, String CustomerEmail, String CustomerMobile) {

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString("Name", CustomerName);
        params.putString("Email", CustomerEmail);
        params.putString("Mobile",  CustomerMobile);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR");
        logger.logEvent("SignUp", params);
        Constants.getFirebaseInstance(this).logEvent(FirebaseAnalytics.Event.SIGN_UP,params);
    }
}
