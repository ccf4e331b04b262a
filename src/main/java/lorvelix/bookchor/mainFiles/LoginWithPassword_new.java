/*
 * Runs a phone-and-password sign-in screen that also offers OTP login and a set-or-reset-password
 * path. The caller supplies the phone number, whether the account already has a password, a
 * destination key and extra destination data as intent extras. onCreate reads these and wires the
 * buttons. Each action shows a progress dialog and posts a form through the shared Network
 * instance under a tag. The single responseCallback dismisses the dialog and branches on that tag.
 * A matched password stores the customer in shared preferences and static LoginVariables, then
 * opens the screen named by loginFor.
 */
package lorvelix.bookchor.mainFiles;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ImageViewCompat;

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
import lorvelix.bookchor.user.ChangePassword_Activity;
import lorvelix.bookchor.user.ContactUs;
import lorvelix.bookchor.user.MainContainer_new;
import lorvelix.bookchor.user.ReferredFriends;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Constants.LoginPrefTags;
import lorvelix.bookchor.utilities.Constants.LoginVariables;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginWithPassword_new extends BaseActivity {
    ImageView passVisible;
    EditText passwordEt, phoneEt;
    /**
     * Destination key. It stays "" when the intent has no extras, which falls through to the
     * default branch in saveVariable.
     */
    private String loginFor = "";
    /**
     * Destination payload forwarded to the OTP screen; saveVariable reads the intent extra
     * directly instead of this field.
     */
    private String afterlogindata = "";
    Button loginWithOtpBtn, loginWithPassBtn;
    TextView changeNo, resetPass;
    /**
     * True while the password is shown as plain text; the eye icon flips it.
     */
    Boolean passV;
    private Network ynetwork;
    String password = "";
    /**
     * Whether the account already has a password. False relabels the reset link to "Set Password",
     * and the value is forwarded to ChangePassword_Activity.
     */
    Boolean passwordStatus = false;
    /**
     * Number every request is sent for, taken from the intent rather than from the editable phone
     * field.
     */
    String phoneNumber = "";
    String error = "0";
    private String message = "";
    private boolean result = false;
    /**
     * The server's "error" string; saveVariable compares it, ignoring case, with "password
     * matched" and "password mismatch" to decide the outcome.
     */
    private String errorText = "";
    private String otpsendMsg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_password_new);
        // Must come after setContentView, since it looks up views in that layout, and before the
        // listeners below use those views.
        initView();
        ynetwork = Network.getInstance(this);
        try {
            // With no extras, getExtras() is null and the exception is swallowed, so phoneNumber
            // stays "", passwordStatus false and afterlogindata "". A missing "phone_no" key alone
            // gives "none".
            phoneNumber = getIntent().getExtras().getString("phone_no", "none");
            passwordStatus = getIntent().getExtras().getBoolean("password_status", false);
            phoneEt.setText(phoneNumber);
            afterlogindata = getIntent().getStringExtra("afterlogindata");
        } catch (Exception e) {

        }
        // Kept in its own try so a failure in the block above doesn't skip reading the destination
        // key.
        try {
            loginFor = getIntent().getExtras().getString("loginFor");
        } catch (Exception e) {

        }
        if (!passwordStatus) {
            resetPass.setText("Set Password");
        }


        loginWithOtpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginWithOtp();
            }
        });

        // Starts untinted to match passV being false.
        ImageViewCompat.setImageTintList(passVisible, null);
        Utils.passwordChecker(passwordEt);
        passV = false;
        passVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap alternates between a blue-tinted icon with one raw input type and an
                // untinted icon with the other. setSelection puts the cursor back at the end after
                // the input type changes.
                if (!passV) {
                    ImageViewCompat.setImageTintMode(passVisible, PorterDuff.Mode.SRC_ATOP);
                    ImageViewCompat.setImageTintList(passVisible, ColorStateList.valueOf(Color.parseColor("#2F80ED")));
                    passwordEt.setInputType(144);
                    passwordEt.setSelection(passwordEt.length());
                    passV = true;
                } else {

                    ImageViewCompat.setImageTintList(passVisible, null);
                    passwordEt.setInputType(129);
                    passwordEt.setSelection(passwordEt.length());
                    passV = false;
                }
            }
        });

        changeNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the previous screen so a different number can be entered.
                onBackPressed();
            }
        });

        resetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtpForChangePass();
            }
        });


        loginWithPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the trimmed text. Empty shows "Enter password"; otherwise it may hold
                // only ASCII letters, digits and spaces, so "abc 12" is sent and "ab@1" is
                // rejected before any request.
                if (passwordEt.getText().toString().trim().length() == 0) {
                    passwordEt.setError("Enter password");
                } else if (!passwordEt.getText().toString().trim().matches("[a-zA-Z 0-9]+")) {
                    passwordEt.setError("Only alpha numberic text is acceptable");
                } else {
                    LoginWithPass();
                }
            }
        });

    }

    /**
     * Sends the password login. The "login_password" tag routes the reply to the branch that reads
     * result, error, id and name. It uses phoneNumber from the intent even if the phone field was
     * edited.
     */
    private void LoginWithPass() {
        password = passwordEt.getText().toString().trim();
        Utils.showProgressDialog(LoginWithPassword_new.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("login_form", "login_password");
        params.put("verifyby", "");
        params.put("phone_number", phoneNumber);
        params.put("password", password);
        ynetwork.requestWithJsonObject(Constants.URL_LOGINAUTH, params, responseCallback, "login_password");


    }

    /**
     * Requests an OTP for setting or changing the password; the "change_pass_otp" reply opens
     * ChangePassword_Activity.
     */
    private void OtpForChangePass() {
        Utils.showProgressDialog(LoginWithPassword_new.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("login_form", "change_pass_otp");
        params.put("verifyby", "");
        params.put("user", phoneNumber);
        ynetwork.requestWithJsonObject(Constants.URL_VERIFYLOGIN, params, responseCallback, "change_pass_otp");
    }

    /**
     * Requests an OTP login for the same number; the "login" reply opens LoginWithOtp_new.
     */
    private void LoginWithOtp() {
        Utils.showProgressDialog(LoginWithPassword_new.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("login_form", "login");
        params.put("verifyby", "");
        params.put("user", phoneNumber);
        ynetwork.requestWithJsonObject(Constants.URL_VERIFYLOGIN, params, responseCallback, "login");
    }

    /**
     * An error of 0 opens the password-change screen with the phone number and password status;
     * any other value toasts msg. The only caller in this class passes 0.
     */
    private void otpResult(int error, String msg) {
        if (error == 0) {
            Intent intent = new Intent(this, ChangePassword_Activity.class);
            intent.putExtra("from_login_page", true);
            intent.putExtra("password_status", passwordStatus);
            intent.putExtra("login_phone_no", phoneNumber);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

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
     * One callback serves all three requests; the tag passed to requestWithJsonObject selects the
     * branch in onResponse2.
     */
    VolleyResponse responseCallback = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String tag, JSONObject response) throws Exception {
            // Dismissed before parsing so the dialog closes even if reading the response throws.
            Utils.dismisProgressDialog();
            Log.d("jsonobject", response.toString());

            // A JSONException from any missing key is printed and swallowed, so the user stays on
            // this screen with no message.
            try {


                // Any non-null reply moves to the OTP screen; the body itself isn't inspected.
                if (tag.equals("login")) {
                    if (response != null) {
                        openOtpLoginPage();
                    }
                } else if (tag.equals("change_pass_otp")) {
                    // Only the presence of "msg" matters here: if it's absent, the exception skips
                    // otpResult.
                    otpsendMsg = response.getString("msg");
                    otpResult(0, otpsendMsg);
                } else if (tag.equals("login_password")) {
                    // The customer id, mobile and name are stored before the error text is
                    // checked, so they are set even on a mismatch. Image and email are set only on
                    // a match.
                    result = response.getBoolean("result");
                    errorText = response.getString("error");
                    Constants.setcustomer_id(getApplicationContext(), response.getString("id"));

                    // LoginVariables are static, so other screens read these values for the rest
                    // of the process.
                    LoginVariables.CUSTOMER_mobile = phoneNumber;
                    LoginVariables.CUSTOMER_NAME = response.getString("name");
                    if (errorText.equalsIgnoreCase("password matched")) {
                        LoginVariables.CUSTOMER_IMAGE = response.getString("image");
                        LoginVariables.CUSTOMER_EMAIL = response.getString("email");
                    }
                    saveVariable();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    };

    /**
     * Passes the phone field's current text plus loginFor and afterlogindata, so the OTP screen
     * can route the same way after it logs in.
     */
    private void openOtpLoginPage() {
        Intent intent = new Intent(this, LoginWithOtp_new.class);
        intent.putExtra("phone_no", phoneEt.getText().toString().trim());
        intent.putExtra("loginFor", loginFor);
        intent.putExtra("afterlogindata", afterlogindata);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }


    /**
     * On "password matched" it saves the session, navigates and logs the event. On "password
     * mismatch" it marks the password field. Any other error text is shown as a long toast.
     */
    private void saveVariable() {
        if (errorText.equalsIgnoreCase("password matched")) {
            LoginVariables.LOGIN_TYPE = "buymebook";
            // commit writes synchronously, so the preferences are on disk before the next screen
            // starts and reads them.
            SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
            editor.putInt(LoginPrefTags.CART_COUNT, Constants.LoginVariables.CART_COUNT);
            editor.putString(LoginPrefTags.CUSTOMER_ID, Constants.getcustomer_id(getApplicationContext()));


            editor.putString(LoginPrefTags.CUSTOMER_MOBILE, LoginVariables.CUSTOMER_mobile);
            // Email and name pass through Utils.decryptedValue before storage; id and mobile are
            // stored as they are.
            editor.putString(LoginPrefTags.CUSTOMER_EMAIL, Utils.decryptedValue(LoginVariables.CUSTOMER_EMAIL));
            editor.putString(LoginPrefTags.CUSTOMER_NAME, Utils.decryptedValue(LoginVariables.CUSTOMER_NAME));
            editor.putString(LoginPrefTags.LOGIN_TYPE, LoginVariables.LOGIN_TYPE);
            editor.putString(LoginPrefTags.IS_LOGGED_IN, "1");
            editor.commit();

            // The mobile is also written to a separate "custom_mob" preferences file under the key
            // "cus_mob".
            getApplicationContext().getSharedPreferences("custom_mob", 0).edit().putString("cus_mob", LoginVariables.CUSTOMER_mobile).apply();

            // Routes by loginFor. Branches that add CLEAR_TOP and CLEAR_TASK and call finish leave
            // the target as the only screen. The others push the target over this one, so Back
            // returns here.
            if (loginFor.equals("orders")) {
                Intent intent;
                intent = new Intent(this, Orders.class);
                intent.putExtra("from", "main");
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("wishlist")) {
                Intent intent;
                intent = new Intent(this, Wishlist_new.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("fav_author")) {
                Intent intent;
                intent = new Intent(this, FavAuthor.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("my_review")) {
                Intent intent;
                intent = new Intent(this, MyReview.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("earnWithBC")) {
                Intent intent;
                intent = new Intent(this, EarnWithBC.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("addressBook")) {
                Intent intent;
                intent = new Intent(this, AddressBook.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else if (loginFor.equals("addsellbook")) {

                Intent intent = new Intent(this, AboutUs.class);
                intent.putExtra("page", "sell_book");
                // Appends the customer id just saved above as a query parameter to the
                // sell-products URL.
                intent.putExtra("url", Constants.URL_SELL_PRODUCTS + "&customer_id=" + Constants.getcustomer_id(this));
                startActivity(intent);
                overridePendingTransition(0, 0);


            } else if (loginFor.equals("LoyaltyProgram")) {
                Intent intent;
                intent = new Intent(LoginWithPassword_new.this, NewMainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else if (loginFor.equals("profile")) {
                // Passes afterlogindata through unchanged as the "position" extra.
                String to_load = getIntent().getStringExtra("afterlogindata");
                Intent intent;
                intent = new Intent(LoginWithPassword_new.this, MainContainer_new.class);
                intent.putExtra("position", to_load);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (loginFor.equals("cart")) {
                Intent intent;
                intent = new Intent(LoginWithPassword_new.this, Cart_new.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            } else if (loginFor.equals("Ltb")) {

                Intent intent;
                intent = new Intent(LoginWithPassword_new.this, LTBActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            } else if (loginFor.equals("bc_pay")) {

                Intent intent;
                intent = new Intent(LoginWithPassword_new.this, Bookchor_pay.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            } else if (loginFor.equals("RequestABook")) {
                Intent intent = new Intent(this, NewMainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("DonatedBook")) {
                Intent intent = new Intent(this, DonatedBookActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("ContactUs")) {

                Intent intent = new Intent(this, ContactUs.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("Events")) {
                Intent intent = new Intent(this, NewMainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("ReferredFriends")) {
                Intent intent = new Intent(this, ReferredFriends.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("AddRequestBook")) {
                Intent intent = new Intent(this, AddRequestBook.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("Wallet")) {
                Intent intent = new Intent(this, NewMainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("sellHistory")) {
                Intent intent = new Intent(this, NewMainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("SellToBookChorPickup")) {
                Intent intent = new Intent(this, NewMainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("selltobookchor")) {

                Intent intent = new Intent(this, NewMainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("listBook")) {

                Intent intent = new Intent(this, NewMainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            } else if (loginFor.equals("Search")) {

                Intent intent = new Intent(this, SearchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                finish();

            } else if (loginFor.equals("VerticalViewProduct")) {

                // afterlogindata must hold three underscore-separated parts: "new_Fiction_12"
                // gives type "new", category "Fiction" and category_id "12". Fewer parts throw,
                // and the response handler catches it after the preferences were already saved,
                // leaving the user here.
                String category_id = getIntent().getStringExtra("afterlogindata");
                Intent intent = new Intent(LoginWithPassword_new.this, VerticalViewProduct.class);
                intent.putExtra("type", category_id.split("_")[0]);
                intent.putExtra("category", category_id.split("_")[1]);
                intent.putExtra("category_id", category_id.split("_")[2]);
                startActivity(intent);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
                finish();

            } else if (loginFor.equals("categoryBook")) {

                // Two parts with the id first: "12_Fiction" gives category_id "12" and category
                // "Fiction".
                String category_id = getIntent().getStringExtra("afterlogindata");
                Intent intent = new Intent(LoginWithPassword_new.this, NewMainActivity.class);
                intent.putExtra("category_id", category_id.split("_")[0]);
                intent.putExtra("category", category_id.split("_")[1]);
                startActivity(intent);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
                finish();
            } else if (loginFor.equals("author")) {
                // The whole afterlogindata value is used as the author id.
                String author_id = getIntent().getStringExtra("afterlogindata");

                Intent intent1 = new Intent(LoginWithPassword_new.this, Author.class);
                intent1.putExtra("author_id", author_id);
                startActivity(intent1);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
                finish();

            } else if (loginFor.equals("mainProduct")) {

                // The whole afterlogindata value is used as the product id.
                String product_id = getIntent().getStringExtra("afterlogindata");
                Intent intent = new Intent(this, ProductNew.class);
                intent.putExtra("product_id", product_id);
                startActivity(intent);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
                finish();


            } else {
                // Any other key, including "", opens NewMainActivity with the key passed on and
                // the task cleared.
                Intent intent;
                intent = new Intent(LoginWithPassword_new.this, NewMainActivity.class);
                intent.putExtra("loginFor", loginFor);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            // Runs after navigation has started, using the stored customer id and the unique id
            // from Constants.
            Utils.loginEvent(LoginWithPassword_new.this, Constants.getcustomer_id(getApplicationContext()), Constants.getUniqueId(getApplicationContext()));
        } else if (errorText.equalsIgnoreCase("password mismatch")) {
            passwordEt.setError(errorText);
        } else {
            Toast.makeText(this, errorText, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Binds the layout's views to the fields; phoneEt is tagged "userdata" under the hideViewId
     * key.
     */
    private void initView() {
        passVisible = findViewById(R.id.ln_PassVisibility);
        passwordEt = findViewById(R.id.ln_PassEt);
        phoneEt = findViewById(R.id.ln_PhoneEt);
        phoneEt.setTag(R.id.hideViewId, "userdata");
        loginWithPassBtn = findViewById(R.id.ln_login_Btn);
        loginWithOtpBtn = findViewById(R.id.ln_LoginWithOtpBtn);
        changeNo = findViewById(R.id.ln_change_PhoneNum);
        resetPass = findViewById(R.id.ln_resetPassWord);
        passV = false;

    }
}
