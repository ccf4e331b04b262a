/*
 * Runs the OTP step of a phone login: the user types a four-digit code into four single-character
 * fields, and it is posted with the phone number to the login endpoint. When the server answers
 * success, the customer's details are stored and the screen moves to a destination chosen by the
 * "loginFor" extra. PinTextWatcher and PinOnKeyListener share the editTexts array to move focus
 * forward as digits arrive and back on delete. A 60-second CountDownTimer gates the resend button
 * through resend_bol. The two AsyncTasks read view state in onPreExecute, call the network in
 * doInBackground and update the UI in onPostExecute.
 */
package lorvelix.bookchor.mainFiles;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.newCartFiles.activity.NewCartActivity2;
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

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The OTP fields must be wired in onCreate in the order initView, editTexts and then the
 * listeners, because the listener constructors read editTexts.
 */
public class LoginWithOtp_new extends BaseActivity {

    EditText phoneEt, otpEt1, otpEt2, otpEt3, otpEt4;
    Button verifyBtn;
    MaterialCardView resendClick;
    TextView resendText,resendTimer,changeNum, usePass;
    private final String otpsendMsg = "";
    /**
     * Stays "" if the intent has no extras, because the lookup throws and the exception is
     * swallowed. It becomes "none" if extras exist but lack "phone_no".
     */
    private String phoneNumber="";
    /**
     * Picks the destination after a successful login. An empty value falls through to the home
     * screen branch in setVariables.
     */
    private String loginFor="";
    /**
     * True only after a countdown has finished. The resend click listener checks it, so taps
     * during the countdown do nothing.
     */
    Boolean resend_bol = false;
    /**
     * Seconds left, as shown by the countdown. Each tick decrements it and otpcountDown resets it
     * to 60.
     */
    int time = 60, user_exist = 0;
    /**
     * Written by LoginByType on its worker thread and read later on the UI thread in onPostExecute
     * and setVariables. It holds "success" or the server's error text, which becomes the toast
     * message.
     */
    String error_txt = "";

    /**
     * Fixes the index of each digit field (0 to 3). The watchers and key listeners step through
     * this array to move focus, so its order must match the on-screen order.
     */
    private EditText[] editTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_otp_new);
        // Views must be looked up first, since every later step, including the countdown,
        // dereferences them.
        initView();
        // Starts the resend lockout as soon as the screen opens, on the assumption that a code was
        // just requested.
        otpcountDown();
        // Must be assigned before the PinTextWatcher constructors below, which read
        // editTexts.length to find the last field.
        editTexts = new EditText[]{otpEt1, otpEt2, otpEt3, otpEt4};

        try {
            // getExtras() returns null when no extras were passed, so the call throws. The catch
            // leaves phoneNumber and the phone field untouched in that case.
            phoneNumber = getIntent().getExtras().getString("phone_no", "none");
            phoneEt.setText(phoneNumber);
        } catch (Exception ignored) {}

        try {
            loginFor = getIntent().getExtras().getString("loginFor", "");
        } catch (Exception ignored) {}

        // Each watcher is given its own field's index, so it can rewrite that field and move focus
        // to its neighbours in editTexts.
        otpEt1.addTextChangedListener(new PinTextWatcher(0));
        otpEt2.addTextChangedListener(new PinTextWatcher(1));
        otpEt3.addTextChangedListener(new PinTextWatcher(2));
        otpEt4.addTextChangedListener(new PinTextWatcher(3));

        // Key listeners cover a delete pressed on an already empty field, where no text change
        // happens and so no watcher fires.
        otpEt1.setOnKeyListener(new PinOnKeyListener(0));
        otpEt2.setOnKeyListener(new PinOnKeyListener(1));
        otpEt3.setOnKeyListener(new PinOnKeyListener(2));
        otpEt4.setOnKeyListener(new PinOnKeyListener(3));

        // The card is also disabled during the countdown. The flag check is a second gate in the
        // same state.
        resendClick.setOnClickListener(v -> {
            if (resend_bol) {
                new ResendOtpService().execute();
            }
        });

        // The request is sent only when all four digit fields hold a character. Otherwise
        // validateAll marks the first empty one.
        verifyBtn.setOnClickListener(v -> {
            if (validateAll()) {
                new LoginByType().execute();
            }


        });

        // Returns to the phone-entry screen so a different number can be typed. The clear flags
        // are added to drop the screens above it.
        changeNum.setOnClickListener(v -> {
            Intent i = new Intent(getApplicationContext(), LoginOrSignUp_new.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            overridePendingTransition(0, 0);
        });
        // Goes back the way the activity's default back behaviour would, to the previous screen.
        usePass.setOnClickListener(v -> super.onBackPressed());
    }

    /**
     * Reads the installed package's versionCode. The package always exists for the running app's
     * own name, so the RuntimeException is only a checked-exception wrapper.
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
     * This method is Fire up After Sending Otp into the App
     */
    private void sendOtpMessage() {
        // Setting each field to "" fires its PinTextWatcher, which sees an empty insert and calls
        // moveToPrevious, moving focus back along the fields.
        otpEt1.setText("");
        otpEt2.setText("");
        otpEt3.setText("");
        otpEt4.setText("");
        // The clearFocus calls must come after the setText calls, to undo the focus moves those
        // text changes triggered, leaving no field focused.
        otpEt1.clearFocus();
        otpEt2.clearFocus();
        otpEt3.clearFocus();
        otpEt4.clearFocus();
        // A successful resend restarts the 60-second lockout, disabling the resend button again.
        otpcountDown();
    }

    /**
     * Checks that every OTP field is filled
     */
    private boolean validateAll() {

        // Each field holds one digit, so the required length per field is 1. A field holding only
        // whitespace counts as empty because of trim().
        int OTP_LENGTH = 1;
        // Fields are checked left to right. The first empty one is flagged with setError and the
        // method returns at once, so at most one field is marked per tap.
        if (otpEt1.getText().toString().trim().length() < OTP_LENGTH) {
            otpEt1.setError("");
            return false;
        }
        if (otpEt2.getText().toString().trim().length() < OTP_LENGTH) {
            otpEt2.setError("");
            return false;

        }
        if (otpEt3.getText().toString().trim().length() < OTP_LENGTH) {
            otpEt3.setError("");
            return false;
        }

        if (otpEt4.getText().toString().trim().length() < OTP_LENGTH) {
            otpEt4.setError("");
            return false;
        }


        // Reached only when all four fields are non-blank. For example "4", "0", "2", "9" pass,
        // while "4", "", "2", "9" stop at otpEt2.
        return true;
    }

    /**
     * This method is Used for Otp countdown
     */
    private void otpcountDown() {
        // Resetting here lets a resend start a fresh count even though a previous timer object has
        // already finished.
        time = 60;
        resendTimer.setVisibility(View.VISIBLE);

        resendText.setText("Resend : ");

        // The flag and the disabled state both block resends until onFinish flips them.
        resend_bol = false;

        resendClick.setEnabled(false);

        // Runs for 60000 ms with a tick every 1000 ms. The displayed number comes from the time
        // field, not from millisUntilFinished.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The first tick shows the value of time before the decrement. For example, time 9
                // shows "00:09" and then becomes 8.
                resendTimer.setText("00:" + checkDigit(time));
                time--;
            }

            // Swaps the timer label for the resend prompt and re-enables the button. Only from
            // here can ResendOtpService start.
            public void onFinish() {
                resendText.setText("Resend OTP");
                resendClick.setEnabled(true);
                resendTimer.setVisibility(View.GONE);
                resend_bol = true;
            }

        }.start();
    }

    /**
     * This method is Used for Checking Timer Format of OtpCountDown
     */
    public String checkDigit(int number) {
        // Pads single digits to two characters: 7 gives "07" and 0 gives "00", while 45 stays
        // "45". Negative numbers are also <= 9, so -1 gives "0-1".
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    private void initView() {
        // The phone field is tagged under the key R.id.hideViewId with the value "userdata".
        phoneEt = findViewById(R.id.ot_PhoneEt);
        phoneEt.setTag(R.id.hideViewId, "userdata");
        otpEt1 = findViewById(R.id.otpE1);
        otpEt2 = findViewById(R.id.otpE2);
        otpEt3 = findViewById(R.id.otpE3);
        otpEt4 = findViewById(R.id.otpE4);
        verifyBtn = findViewById(R.id.ot_verify_Btn);
        resendClick = findViewById(R.id.ot_Resend_Code_Click);
        resendText = findViewById(R.id.ot_ResendCode_Text);
        resendTimer = findViewById(R.id.ot_ResendCode_Timer);
        changeNum = findViewById(R.id.ot_ChangeNum);
        usePass = findViewById(R.id.ot_UsePass);

    }

    /**
     * Asynctask class to get json by making HTTP call
     */

    class ResendOtpService extends AsyncTask<String, String, String> {
        /**
         * A dialog is created per task instance. Each resend click builds a new ResendOtpService,
         * because an AsyncTask runs only once.
         */
        ProgressDialog dialog = new ProgressDialog(LoginWithOtp_new.this);
        String app_version = "";
        int error = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            dialog.setMessage("Sending Otp..");
            dialog.setCancelable(false);
            dialog.show();
            // Read on the UI thread, before doInBackground starts.
            app_version = String.valueOf(getAppVersion(LoginWithOtp_new.this));

        }

        @Override
        protected String doInBackground(String... args) {

            try {

                /* Building Parameters*/
                HashMap<String, String> params = new HashMap<>();
                // Same endpoint and keys as LoginByType, but verifyby is empty and user comes from
                // the phoneNumber extra, not from the phone field.
                params.put("login_form", "login");
                params.put("user", phoneNumber);
                params.put("verifyby", "");
                params.put("app_version", app_version);
                // A HashMap keeps one value per key, so this put replaces the previous one and the
                // value sent is Constants.getAppVersion's.
                params.put("app_version", Constants.getAppVersion(getApplicationContext()));
                params.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                try {
                    // If encryption throws, notification_id is left out of the request, and the
                    // remaining parameters are still sent.
                    params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception ignored) {

                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                /* getting JSON string from URL*/
                JSONParser jParser = new JSONParser();
                String url = Constants.URL_VERIFYLOGIN;
                // With no connection the request is skipped and error is set, so onPostExecute
                // leaves the fields and the timer as they are.
                if (Constants.isInternetAvailable()) {

                    // The response is not read. error stays 0 whenever the call returns without
                    // throwing, whatever the server said.
                    jParser.makeHttpRequest(url, "POST", params);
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
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            if (dialog.isShowing())
                dialog.dismiss();
            // error is 0 only when the request ran without an exception. In that case the fields
            // are cleared and the countdown restarts.
            if (error == 0) {
                sendOtpMessage();

            }

        }
    }

    public class PinTextWatcher implements TextWatcher {

        /**
         * Position of the watched field in editTexts, which decides the neighbour indices used for
         * focus moves.
         */
        private final int currentIndex;
        private boolean isFirst = false, isLast = false;
        private String newTypedString = "";

        /**
         * For the four fields, index 0 is first and index 3 is last. Because of the else-if, a
         * one-field array would mark its only field as first but not last.
         */
        PinTextWatcher(int currentIndex) {
            this.currentIndex = currentIndex;

            if (currentIndex == 0)
                this.isFirst = true;
            else if (currentIndex == editTexts.length - 1)
                this.isLast = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Captures only the characters inserted by this change, not the whole field. Typing
            // "7" after an existing "5" gives start 1, count 1 and so "7". A deletion has count 0,
            // which gives "".
            newTypedString = s.subSequence(start, start + count).toString().trim();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Pasting "1234" yields newTypedString "1234", and only "1" is kept, so a field never
            // holds more than one character.
            String text = newTypedString;
            /* Detect paste event and set first char */
            if (text.length() > 1)
                text = String.valueOf(text.charAt(0));

            // The watcher is detached while it rewrites the field; otherwise setText would call
            // this same watcher again, recursing on its own change.
            editTexts[currentIndex].removeTextChangedListener(this);
            editTexts[currentIndex].setText(text);
            // Places the cursor after the single character, or at 0 when empty, so the next
            // keystroke is appended and caught by onTextChanged.
            editTexts[currentIndex].setSelection(text.length());
            editTexts[currentIndex].addTextChangedListener(this);

            // One character moves focus forward and zero moves it back. Because of the trim in
            // onTextChanged, typing a space counts as zero.
            if (text.length() == 1)
                moveToNext();
            else if (text.length() == 0)
                moveToPrevious();
        }

        /**
         * On the last field, no field follows, so focus stays put unless all fields are filled.
         */
        private void moveToNext() {
            if (!isLast)
                editTexts[currentIndex + 1].requestFocus();

            // When the last field completes the code, focus is cleared and the keyboard hidden,
            // ready for the verify tap.
            if (isAllEditTextsFilled() && isLast) {
                editTexts[currentIndex].clearFocus();
                hideKeyboard();
            }
        }

        /**
         * On the first field there is no earlier field, so deleting there leaves focus in place.
         */
        private void moveToPrevious() {
            if (!isFirst)
                editTexts[currentIndex - 1].requestFocus();

        }

        /**
         * Uses the same blank rule as validateAll (trimmed length 0), so the keyboard hides only
         * in states where validation would pass.
         */
        private boolean isAllEditTextsFilled() {
            for (EditText editText : editTexts)
                if (editText.getText().toString().trim().length() == 0)
                    return false;
            return true;
        }

        /**
         * The window token of the focused view is needed to close the soft keyboard. With no
         * focused view nothing is hidden.
         */
        private void hideKeyboard() {
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public class PinOnKeyListener implements View.OnKeyListener {

        private final int currentIndex;

        PinOnKeyListener(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Only the key-down of the delete key is handled, so one press moves focus once
            // instead of once each for down and up.
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // Needed because deleting in an empty field changes no text, so PinTextWatcher
                // never fires. Index 0 has no field before it.
                if (editTexts[currentIndex].getText().toString().isEmpty() && currentIndex != 0)
                    editTexts[currentIndex - 1].requestFocus();
            }
            // Returning false lets the EditText also process the key, so deleting a character
            // still works normally.
            return false;
        }
    }


    /**
     * A new instance is built for each verify tap, since an AsyncTask can execute only once.
     */
    public class LoginByType extends AsyncTask<String, String, String> {
        ProgressDialog dialog = new ProgressDialog(LoginWithOtp_new.this);
        String login_type = "", user = "", verifyby = "", app_version = "";
        private int error = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces the dialog built in the field initializer, so onPostExecute and
            // setVariables dismiss the one actually shown.
            dialog = new ProgressDialog(LoginWithOtp_new.this);
            dialog.setMessage("Logging !");
            dialog.setCancelable(false);
            dialog.show();
            app_version = String.valueOf(getAppVersion(LoginWithOtp_new.this));
            // Views are read here on the UI thread, and doInBackground uses these copies. The
            // number sent is whatever the phone field now holds.
            user = phoneEt.getText().toString().trim();
            // Joins the four digits in field order. For example "4", "0", "2", "9" give verifyby
            // "4029".
            verifyby = otpEt1.getText().toString().trim()
                    + otpEt2.getText().toString().trim()
                    + otpEt3.getText().toString().trim()
                    + otpEt4.getText().toString().trim();
        }

        @Override
        protected String doInBackground(String... args) {
            try {

                /* Building Parameters*/
                HashMap<String, String> params = new HashMap<>();
                params.put("login_form", "login");
                params.put("user", user);
                params.put("verifyby", verifyby);
                // As in ResendOtpService, the second app_version put overwrites this one.
                params.put("app_version", app_version);
                params.put("app_version", Constants.getAppVersion(getApplicationContext()));
                params.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                try {
                    params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception ignored) {

                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                /* getting JSON string from URL*/
                JSONParser jParser = new JSONParser();
                String url = Constants.URL_VERIFYLOGIN;
                if (Constants.isInternetAvailable()) {

                    // A synchronous HTTP POST, which is allowed here because doInBackground runs
                    // off the main thread.
                    JSONObject json = jParser.makeHttpRequest(url, "POST", params);
                    try {
                        Log.e("Hello1", json.toString());

                        if (json != null) {
                            // The "error" key carries the outcome: the literal "success", or
                            // otherwise a message that setVariables later shows in a toast.
                            error_txt = json.getString("error");

                            // On success the profile fields are copied into shared static state in
                            // Constants before onPostExecute runs, and setVariables then persists
                            // them.
                            if (error_txt.equals("success")) {
                                error = 0;
                                Constants.LoginVariables.CUSTOMER_IMAGE = json.getString("image");
                                Constants.LoginVariables.CUSTOMER_EMAIL = json.getString("email");
                                Constants.setcustomer_id(getApplicationContext(), json.getString("id"));
                                Constants.setMobile(getApplicationContext(), user);
                                Constants.LoginVariables.CUSTOMER_mobile = user;
                                // getInt throws if cartCount is missing or not numeric. The inner
                                // catch then sets error to 1, but error_txt keeps "success".
                                Constants.LoginVariables.CART_COUNT = json.getInt("cartCount");
                                Constants.LoginVariables.CUSTOMER_NAME = json.getString("name");
                            }
                        } else {
                            error = 1;

                        }
                    } catch (Exception e) {
                        // Any exception here, including a JSON key lookup failing or a null
                        // response, is logged and marks error.
                        error = 1;
                        e.printStackTrace();
                    }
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
        protected void onPostExecute(String file_url) {

            if (dialog.isShowing())
                dialog.dismiss();

            // Only error_txt decides the outcome here, and error is not consulted. error_txt
            // starts as "" and is only ever assigned from getString, so when the request never ran
            // or threw before the read, setVariables runs with its earlier value and shows it in a
            // toast.
            if (error_txt != null)
                setVariables();
        }


        /**
         * Persists the login and then routes by loginFor. It must run after doInBackground has
         * filled Constants.LoginVariables, because every value written here is read from there.
         */
        public void setVariables() {
            // The comparison here ignores case, while doInBackground stored the profile only on an
            // exact "success".
            if (error_txt.equalsIgnoreCase("success")) {
                Constants.LoginVariables.LOGIN_TYPE = "buymebook";
                // Writes the session keys that mark the user as logged in. IS_LOGGED_IN is stored
                // as the string "1".
                SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
                editor.putInt(Constants.LoginPrefTags.CART_COUNT, Constants.LoginVariables.CART_COUNT);
                editor.putString(Constants.LoginPrefTags.CUSTOMER_ID, Constants.getcustomer_id(getApplicationContext()));
                editor.putString(Constants.LoginPrefTags.CUSTOMER_MOBILE, Constants.LoginVariables.CUSTOMER_mobile);

                try {
                    // The email from the server is decrypted before it is stored. If decryption
                    // throws, an empty email is saved so the remaining keys are still written.
                    editor.putString(Constants.LoginPrefTags.CUSTOMER_EMAIL, Utils.decryptedValue(Constants.LoginVariables.CUSTOMER_EMAIL));
                } catch (Exception e) {
                    editor.putString(Constants.LoginPrefTags.CUSTOMER_EMAIL, "");
                }
                editor.putString(Constants.LoginPrefTags.CUSTOMER_NAME, Constants.LoginVariables.CUSTOMER_NAME);
                editor.putString(Constants.LoginPrefTags.LOGIN_TYPE, Constants.LoginVariables.LOGIN_TYPE);
                editor.putString(Constants.LoginPrefTags.IS_LOGGED_IN, "1");
                // commit writes synchronously, so the saved session is on disk before the next
                // activity starts and reads it.
                editor.commit();

                // Also saves the mobile number in a separate preferences file, "custom_mob" under
                // key "cus_mob".
                getApplicationContext().
                        getSharedPreferences("custom_mob", 0)
                        .edit()
                        .putString("cus_mob", Constants.LoginVariables.CUSTOMER_mobile)
                        .apply();

              dialog.dismiss();
                // Each branch maps one loginFor value to a target screen. Some branches call
                // finish(), and others use overridePendingTransition(0, 0) to switch with no
                // animation.
                if (loginFor.equals("orders")) {
                    Intent intentcart = new Intent(LoginWithOtp_new.this, Orders.class);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intentcart.putExtra("from","main");
                    startActivity(intentcart);
                    overridePendingTransition(0, 0);
                }else if (loginFor.equals("wishlist")) {
                    Intent intentcart = new Intent(LoginWithOtp_new.this, Wishlist_new.class);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentcart);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("Ltb")) {
                    Intent intentcart = new Intent(LoginWithOtp_new.this, LTBActivity.class);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentcart);
                    finish();
                }
                else if (loginFor.equals("fav_author")) {
                    Intent intentcart = new Intent(LoginWithOtp_new.this, FavAuthor.class);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentcart);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("my_review")) {
                    Intent intentcart = new Intent(LoginWithOtp_new.this, MyReview.class);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentcart);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("earnWithBC")) {
                    Intent intentcart = new Intent(LoginWithOtp_new.this, EarnWithBC.class);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentcart);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("addressBook")) {
                    Intent intentcart = new Intent(LoginWithOtp_new.this, AddressBook.class);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentcart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentcart);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("addsellbook")) {
                    // Opens AboutUs in its "sell_book" page mode, with the sell URL given the
                    // saved customer id as a query parameter.
                    Intent addsellBook = new Intent(LoginWithOtp_new.this,
                            AboutUs.class);
                    addsellBook.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    addsellBook.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    addsellBook.putExtra("page", "sell_book");
                    addsellBook.putExtra("url",Constants.URL_SELL_PRODUCTS +
                            "&customer_id=" + Constants.getcustomer_id(LoginWithOtp_new.this));
                    startActivity(addsellBook);
                    overridePendingTransition(0, 0);

                }

                else if (loginFor.equals("LoyaltyProgram")) {
                    Intent BcPay = new Intent(LoginWithOtp_new.this,
                            NewMainActivity.class);
                    BcPay.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BcPay.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(BcPay);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("profile")) {
                    // The "afterlogindata" extra from this screen's own intent is forwarded
                    // unchanged as "position".
                    String afterlogindata = getIntent().getStringExtra("afterlogindata");
                    Intent BcPay = new Intent(LoginWithOtp_new.this,
                            MainContainer_new.class);
                    BcPay.putExtra("position", afterlogindata);
                    BcPay.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BcPay.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(BcPay);
                    finish();
                }
                else if (loginFor.equals("cart")) {
                    Intent intentWallet = new Intent(LoginWithOtp_new.this,
                            Cart_new.class);
                    intentWallet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentWallet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentWallet);
                    finish();
                }
                else if (loginFor.equals("new_cart")) {
                    Intent intentWallet = new Intent(LoginWithOtp_new.this,
                            NewCartActivity2.class);
                    intentWallet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentWallet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentWallet);
                    finish();
                }
                else if (loginFor.equals("bc_pay")) {
                    Intent intentWallet = new Intent(LoginWithOtp_new.this,
                            Bookchor_pay.class);
                    intentWallet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentWallet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentWallet);
                    finish();
                }
                else if (loginFor.equals("RequestABook")) {
                    Intent ReferredFrnds = new Intent(LoginWithOtp_new.this,
                            NewMainActivity.class);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(ReferredFrnds);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("DonatedBook")) {
                    Intent ReferredFrnds = new Intent(LoginWithOtp_new.this,
                            DonatedBookActivity.class);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(ReferredFrnds);
                    overridePendingTransition(0, 0);
                }
                else if (loginFor.equals("ContactUs")) {
                    Intent ReferredFrnds = new Intent(LoginWithOtp_new.this,
                            ContactUs.class);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(ReferredFrnds);
                    overridePendingTransition(0, 0);
                }

                else if (loginFor.equals("Events")) {
                    Intent intent = new Intent(LoginWithOtp_new.this,
                            NewMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }


                else if (loginFor.equals("ReferredFriends")) {
                    Intent ReferredFrnds = new Intent(LoginWithOtp_new.this,
                            ReferredFriends.class);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(ReferredFrnds);
                    overridePendingTransition(0, 0);
                }

                else if (loginFor.equals("AddRequestBook")) {
                    Intent ReferredFrnds = new Intent(LoginWithOtp_new.this,
                            AddRequestBook.class);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ReferredFrnds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(ReferredFrnds);
                    // The "Wallet" branch starts nothing, so the user stays here, although the
                    // session has already been saved and the login event below still fires.
                    overridePendingTransition(0, 0);
                }   else if (loginFor.equals("Wallet")) {
                    // stays on this screen
                }

                else if (loginFor.equals("sellHistory")) {

                    Intent intent = new Intent(LoginWithOtp_new.this,
                            NewMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);

                }
                else if (loginFor.equals("SellToBookChorPickup")) {

                    Intent intent = new Intent(LoginWithOtp_new.this,
                            NewMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);

                }
                else if (loginFor.equals("selltobookchor")) {

                    Intent intent = new Intent(LoginWithOtp_new.this,
                            NewMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);

                } else if (loginFor.equals("listBook")) {

                    Intent intent = new Intent(LoginWithOtp_new.this,
                            NewMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);

                }

                else if (loginFor.equals("Search")) {

                    Intent intent = new Intent(LoginWithOtp_new.this,
                            SearchActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

                }

                else if (loginFor.equals("VerticalViewProduct")) {
                    // Expects at least three parts joined by "_". For example "new_fiction_12"
                    // gives type "new", category "fiction" and category_id "12". Fewer parts throw
                    // ArrayIndexOutOfBoundsException, and a missing extra throws
                    // NullPointerException.
                    String afterlogindata = getIntent().getStringExtra("afterlogindata");
                    Intent verticalProduct = new Intent(LoginWithOtp_new.this,
                            VerticalViewProduct.class);
                    verticalProduct.putExtra("type", afterlogindata.split("_")[0]);
                    verticalProduct.putExtra("category", afterlogindata.split("_")[1]);
                    verticalProduct.putExtra("category_id", afterlogindata.split("_")[2]);
                    verticalProduct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    verticalProduct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(verticalProduct);
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    finish();
                } else if (loginFor.equals("categoryBook")) {
                    // stays on this screen
                } else if (loginFor.equals("author")) {
                    // The "afterlogindata" extra is passed through as the author id.
                    String afterlogindata = getIntent().getStringExtra("afterlogindata");
                    Intent verticalProduct = new Intent(LoginWithOtp_new.this,
                            Author.class);
                    verticalProduct.putExtra("author_id", afterlogindata);
                    verticalProduct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    verticalProduct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(verticalProduct);
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    finish();
                }else if (loginFor.equals("mainProduct")) {
                    // The "afterlogindata" extra is passed through as the product id.
                    String afterlogindata = getIntent().getStringExtra("afterlogindata");
                    Intent verticalProduct = new Intent(LoginWithOtp_new.this,
                            ProductNew.class);
                    verticalProduct.putExtra("product_id", afterlogindata);
                    verticalProduct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    verticalProduct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(verticalProduct);
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    finish();
                }

                else {
                    // Any loginFor not matched above, including the "" default, lands on the home
                    // screen.
                    Intent go_home = new Intent(LoginWithOtp_new.this,
                            NewMainActivity.class);
                    go_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    go_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(go_home);
                    finish();
                }

                // Runs after each success branch, including those that start nothing, and reports
                // the customer id and device id just saved.
                Utils.loginEvent(LoginWithOtp_new.this,
                        Constants.getcustomer_id(getApplicationContext()),
                        Constants.getUniqueId(getApplicationContext())
                );




            } else {
                // Not a success: the server's error text is shown. When the request failed before
                // a response was read, this is error_txt's earlier value, which starts as "".
                Toast.makeText(LoginWithOtp_new.this, error_txt, Toast.LENGTH_SHORT).show();
            }


        }
    }
}
