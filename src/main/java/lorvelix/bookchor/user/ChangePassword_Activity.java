/*
 * Lets the user set, reset or change a password by typing a new password twice and a four-digit
 * OTP, then posting them to one of two server endpoints. Intent extras read in onCreate choose the
 * endpoint and labels: the login flow sends the phone number as "user", the settings flow sends a
 * "type" field. Server replies come back through volleyResponse and are routed by the tag string
 * given with each request. A 60-second CountDownTimer keeps resend disabled until it ends. The
 * PinTextWatcher and PinOnKeyListener instances move focus between the four digit boxes through
 * the shared editTexts array.
 */
package lorvelix.bookchor.user;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangePassword_Activity extends BaseActivity {

    Toolbar toolbar;
    EditText newPassEt, re_newPassEt, otpEt1, otpEt2, otpEt3, otpEt4;
    ImageView newpassV, re_newPassV;
    Button updatePasswordBtn;
    MaterialCardView resendClick;
    TextView resendText, resendTimer;
    /**
     * Set to true only by the timer's onFinish and back to false each time otpcountDown restarts;
     * the resend click handler does nothing while it is false.
     */
    Boolean resend_bol = false;
    /**
     * Seconds left shown by the resend timer; reset to 60 at each countdown start and decremented
     * once per tick.
     */
    int time = 60;

    /**
     * Server "msg" from the last change_password reply; verifyResult decides success by looking
     * for "successful" in it.
     */
    String successMessage = "";
    /**
     * Server "msg" from the last OTP send, shown as a toast by sendOtpMessage.
     */
    String otpsendMsg = "";

    /**
     * True selects the login endpoint and the Reset/Set Password labels; false selects the
     * customer settings endpoint.
     */
    Boolean fromloginPage = false;
    Boolean resetPassword = false;
    /**
     * Sent as "user" on login-flow requests; stays "" if the extras bundle is missing and becomes
     * "none" if only the key is absent.
     */
    String phoneNumber = "";

    private Network ynetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_);

        toolbar = findViewById(R.id.toolbar_ch_password);
        ynetwork = Network.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Change Password");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras() returns null when no extras were passed, and the exception is swallowed, so
        // all three fields keep their declared defaults.
        try {
            fromloginPage = getIntent().getExtras().getBoolean("from_login_page", false);
            resetPassword = getIntent().getExtras().getBoolean("password_status", false);
            phoneNumber = getIntent().getExtras().getString("login_phone_no", "none");
        } catch (Exception e) {
        }

        // Must run after the extras are read, because initView picks the toolbar title and button
        // text from fromloginPage and resetPassword.
        initView();
        // Needs the views bound by initView; it locks resend for the first 60 seconds after the
        // screen opens.
        otpcountDown();
        Utils.passwordChecker(newPassEt);
        Utils.passwordChecker(re_newPassEt);

        newpassV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // newPassVisible is a Boolean that initView set to false; without that it would
                // still be null here and unboxing would throw.
                if (!newPassVisible) {

                    ImageViewCompat.setImageTintMode(newpassV, PorterDuff.Mode.SRC_ATOP);
                    ImageViewCompat.setImageTintList(newpassV, ColorStateList.valueOf(Color.parseColor("#2F80ED")));

                    // Shows the text with a blue-tinted eye icon; setSelection then puts the
                    // cursor back at the end after the input type change.
                    newPassEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newPassEt.setSelection(newPassEt.length());
                    newPassVisible = true;
                } else {
                    // Removing the tint list returns the icon to its untinted look while the text
                    // is masked again.
                    ImageViewCompat.setImageTintList(newpassV, null);

                    newPassEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPassEt.setSelection(newPassEt.length());
                    newPassVisible = false;
                }
            }
        });

        re_newPassV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!reNewPassVisible) {

                    ImageViewCompat.setImageTintMode(re_newPassV, PorterDuff.Mode.SRC_ATOP);
                    ImageViewCompat.setImageTintList(re_newPassV, ColorStateList.valueOf(Color.parseColor("#2F80ED")));

                    re_newPassEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    re_newPassEt.setSelection(re_newPassEt.length());
                    reNewPassVisible = true;
                } else {
                    ImageViewCompat.setImageTintList(re_newPassV, null);

                    re_newPassEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    re_newPassEt.setSelection(re_newPassEt.length());
                    reNewPassVisible = false;
                }
            }
        });

        // Has to be assigned before the PinTextWatcher constructors below run, since they read
        // editTexts.length to mark the last box; with four boxes, index 3 is last.
        editTexts = new EditText[]{otpEt1, otpEt2, otpEt3, otpEt4};

        // Each watcher and key listener gets its box's position in editTexts, which is how it
        // finds the neighbouring box to focus.
        otpEt1.addTextChangedListener(new PinTextWatcher(0));
        otpEt2.addTextChangedListener(new PinTextWatcher(1));
        otpEt3.addTextChangedListener(new PinTextWatcher(2));
        otpEt4.addTextChangedListener(new PinTextWatcher(3));

        otpEt1.setOnKeyListener(new PinOnKeyListener(0));
        otpEt2.setOnKeyListener(new PinOnKeyListener(1));
        otpEt3.setOnKeyListener(new PinOnKeyListener(2));
        otpEt4.setOnKeyListener(new PinOnKeyListener(3));

        /**---- UPDATE CHANGE PASSWORD ----------**/
        updatePasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // validateAll stops at the first failing check, so at most one error is shown per
                // tap and no request is sent.
                if (validateAll()) {

                    Utils.showProgressDialog(ChangePassword_Activity.this);
                    // Joins the four boxes in order; digits 1, 2, 3 and 4 give "1234".
                    String otpString = otpEt1.getText().toString().trim() + otpEt2.getText().toString().trim() + otpEt3.getText().toString().trim() + otpEt4.getText().toString().trim();

                    HashMap<String, String> parameters = new HashMap<>();
                    // Both branches use the "change_password" tag, so either reply is handled by
                    // the same branch in volleyResponse.
                    if (!fromloginPage) {
                        parameters.put("type", "change_password");
                        parameters.put("otp", otpString);
                        // After validateAll this trimmed value equals the trimmed new password, so
                        // sending either field gives the same string.
                        parameters.put("new_password", re_newPassEt.getText().toString().trim());
                        ynetwork.requestWithJsonObject(Constants.URL_CUSTOMER_SETTINGS, parameters, volleyResponse, "change_password");
                    } else {
                        parameters.put("login_form", "change_password");
                        parameters.put("user", phoneNumber);
                        parameters.put("otp", otpString);
                        parameters.put("new_password", re_newPassEt.getText().toString().trim());
                        ynetwork.requestWithJsonObject(Constants.URL_VERIFYLOGIN, parameters, volleyResponse, "change_password");
                    }
                }
            }
        });

        resendClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card is also disabled during the countdown; this flag is a second guard on
                // the same state.
                if (resend_bol) {
                    HashMap<String, String> parameters = new HashMap<>();
                    if (!fromloginPage) {
                        String url = Constants.URL_CUSTOMER_SETTINGS;
                        parameters.put("type", "change_pass_otp");
                        ynetwork.requestWithJsonObject(url, parameters, volleyResponse, "change_pass_otp");
                    } else {
                        String url = Constants.URL_VERIFYLOGIN;
                        parameters.put("login_form", "change_pass_otp");
                        parameters.put("user", phoneNumber);
                        ynetwork.requestWithJsonObject(url, parameters, volleyResponse, "change_pass_otp");
                    }
                }
            }
        });
    }

    /**
     * Runs after an OTP request returns: shows the server message, clears the four boxes so the
     * new code starts from empty, and restarts the resend lock.
     */
    private void sendOtpMessage() {

        Toast.makeText(ChangePassword_Activity.this, otpsendMsg, Toast.LENGTH_SHORT).show();
        otpEt1.setText("");
        otpEt2.setText("");
        otpEt3.setText("");
        otpEt4.setText("");

        otpEt1.clearFocus();
        otpEt2.clearFocus();
        otpEt3.clearFocus();
        otpEt4.clearFocus();

        // Each call starts a new 60-second timer and sets resend_bol back to false.
        otpcountDown();
    }

    /**
     * Success is judged only by the message text: any reply whose msg contains "successful", in
     * any case, counts as success.
     */
    private void verifyResult() {
        if (successMessage.toLowerCase().contains("successful")) {
            if (!fromloginPage) {
                // In the settings flow the result is passed back through a static flag on
                // Profile_Edit_Activity rather than shown here.
                Profile_Edit_Activity.updatePasswordSuccess = true;
            }else{
                Toast.makeText(ChangePassword_Activity.this, "Password reset successful", Toast.LENGTH_SHORT).show();
            }
            // Calls the inherited back-press handling directly, skipping any override of
            // onBackPressed in this class.
            super.onBackPressed();
        } else {
            // Any other message, including an error from the server, is shown as a toast and the
            // user stays on this screen.
            Toast.makeText(ChangePassword_Activity.this, successMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rules, checked on trimmed text in this order: not empty, 5 to 10 characters, letters and
     * digits only, both entries equal, then every OTP box filled. For example "abc12" passes the
     * length and pattern checks, while "abc-12" fails the pattern check.
     */
    private boolean validateAll() {
        if (newPassEt.getText().toString().trim().length() < 1) {
            newPassEt.setError("Password can not be  Empty");
            return false;
        }
        if (newPassEt.getText().toString().trim().length() < 5) {
            newPassEt.setError("Password is too short!");
            return false;
        }
        if (newPassEt.getText().toString().trim().length() > 10) {
            newPassEt.setError("Password should not more than 10 characters!");
            return false;
        }
        if (!newPassEt.getText().toString().trim().matches("[a-zA-Z0-9]+")) {
            newPassEt.setError("Password accept only alphabets and numbers!");
            newPassEt.requestFocus();
            return false;
        }
        if (!newPassEt.getText().toString().trim().equals(re_newPassEt.getText().toString().trim())) {
            re_newPassEt.setError("Password does not match");
            return false;
        }
        // The OTP boxes get an empty error string, which marks the box without any text.
        if (otpEt1.getText().toString().trim().length() < 1) {
            otpEt1.setError("");
            return false;
        }
        if (otpEt2.getText().toString().trim().length() < 1) {
            otpEt2.setError("");
            return false;
        }
        if (otpEt3.getText().toString().trim().length() < 1) {
            otpEt3.setError("");
            return false;
        }
        if (otpEt4.getText().toString().trim().length() < 1) {
            otpEt4.setError("");
            return false;
        }
        return true;
    }

    /**------- TIMER METHOD ------**/
    private void otpcountDown() {

        // Resets the shared counter, so a restart begins again from 60 even if an earlier timer
        // was still running.
        time = 60;
        resendTimer.setVisibility(View.VISIBLE);
        resendText.setText("Resend : ");

        resend_bol = false;
        resendClick.setEnabled(false);
        // 60 seconds in 1-second steps; the first tick shows "00:60" because the display is
        // updated before time is decremented.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendTimer.setText("00:" + checkDigit(time));
                time--;
            }

            @Override
            public void onFinish() {
                // When the timer ends, the label changes, the timer text is hidden and both resend
                // guards are lifted.
                resendText.setText("Resend otp");
                resendClick.setEnabled(true);
                resendTimer.setVisibility(View.GONE);
                resend_bol = true;
            }
        }.start();
    }

    /**
     * Pads single digits and zero to two characters: 7 gives "07", 0 gives "00", 45 stays "45".
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**----- INITIALIZE VIEWS  ------**/
    private void initView() {

        newPassEt = findViewById(R.id.cp_newPassEt);
        re_newPassEt = findViewById(R.id.cp_re_newPassEt);
        newpassV = findViewById(R.id.cp_newPasVisibility);
        re_newPassV = findViewById(R.id.cp_re_newPasVisibility);
        otpEt1 = findViewById(R.id.otpE1);
        otpEt2 = findViewById(R.id.otpE2);
        otpEt3 = findViewById(R.id.otpE3);
        otpEt4 = findViewById(R.id.otpE4);
        updatePasswordBtn = findViewById(R.id.cp_updatePassBtn);
        resendClick = findViewById(R.id.cp_Resend_Code_Click);
        resendText = findViewById(R.id.cp_ResendCode_Text);
        resendTimer = findViewById(R.id.cp_ResendCode_Timer);

        // Sets both Boolean visibility flags before any click can unbox them.
        newPassVisible = reNewPassVisible = false;

        // Titles change only in the login flow; otherwise the "Change Password" title from
        // onCreate and the layout's button text stay.
        if(fromloginPage){
            if(resetPassword){
                getSupportActionBar().setTitle("Reset Password");
                updatePasswordBtn.setText("Reset Password");
            }else{
                getSupportActionBar().setTitle("Set Password");
                updatePasswordBtn.setText("Set Password");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow goes through the same back handling as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the four OTP boxes in order; both inner listener classes index into it, so it must be
     * filled before they are built.
     */
    private EditText[] editTexts;

    /**--------  EDIT TEXT CHANGE LISTENER ----------**/
    public class PinTextWatcher implements TextWatcher {

        /**
         * Position of this watcher's box in editTexts.
         */
        private final int currentIndex;
        private boolean isFirst = false, isLast = false;
        /**
         * Passes the characters just inserted from onTextChanged to afterTextChanged.
         */
        private String newTypedString = "";

        PinTextWatcher(int currentIndex) {
            this.currentIndex = currentIndex;

            // The else-if means index 0 is never also marked last, which works for the four-box
            // array used here.
            if (currentIndex == 0) {
                this.isFirst = true;
            } else if (currentIndex == editTexts.length - 1) {
                this.isLast = true;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

            // Keeps only the characters inserted by this edit, trimmed, so typing "7" into a box
            // holding "5" gives "7", and a deletion gives "".
            newTypedString = s.subSequence(start, start + count).toString().trim();
        }

        @Override
        public void afterTextChanged(Editable s) {

            // A paste of "1234" becomes "1": only the first inserted character is kept in this
            // box.
            String text = newTypedString;

            /* Detect paste event and set first char */
            if (text.length() > 1)
                text = String.valueOf(text.charAt(0));

            // The watcher is detached while it rewrites the box, so its own setText does not
            // trigger it again.
            editTexts[currentIndex].removeTextChangedListener(this);
            editTexts[currentIndex].setText(text);
            editTexts[currentIndex].setSelection(text.length());
            editTexts[currentIndex].addTextChangedListener(this);

            // One character moves focus forward; an empty result, such as a delete, moves it back.
            if (text.length() == 1)
                moveToNext();
            else if (text.length() == 0)
                moveToPrevious();
        }

        private void moveToNext() {
            if (!isLast)
                editTexts[currentIndex + 1].requestFocus();

            // The keyboard is hidden only when the last box is filled and every other box has a
            // digit too.
            if (isAllEditTextsFilled() && isLast) {
                editTexts[currentIndex].clearFocus();
                hideKeyboard();
            }
        }

        private void moveToPrevious() {
            if (!isFirst)
                editTexts[currentIndex - 1].requestFocus();
        }

        /**
         * A box holding only spaces counts as empty because of the trim.
         */
        private boolean isAllEditTextsFilled() {
            for (EditText editText : editTexts)
                if (editText.getText().toString().trim().length() == 0)
                    return false;
            return true;
        }

        /**
         * Does nothing when no view has focus, since there is no window token to use.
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
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Handles backspace in a box that is already empty, where the text watcher gets no
            // change; focus then moves to the box before it.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (editTexts[currentIndex].getText().toString().isEmpty() && currentIndex != 0) {
                    editTexts[currentIndex - 1].requestFocus();
                }
            }
            // Returning false leaves the key event unconsumed, so normal deletion still happens.
            return false;
        }
    }

    /**----------- SEND OTP SERVICE ----------**/
    class ResendOtpService extends AsyncTask<String, String, String> {
        ProgressDialog dialog = new ProgressDialog(ChangePassword_Activity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Sending OTP..");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            HashMap<String, String> map = new HashMap<>();
            JSONParser jsonParser = new JSONParser();
            JSONObject jsonObject = new JSONObject();
            String url;

            // Besides the flow fields, the request carries app version, device id, notification
            // id, device token and platform.
            map.put("app_version", Constants.getAppVersion(getApplicationContext()));
            map.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));

            // If encryptedValue throws, the exception is swallowed and "notification_id" is left
            // out of the request.
            try {
                map.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            } catch (Exception e) {
            }
            map.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            map.put("platform", "android");

            // Uses the same endpoint and field choice as the resend click handler in onCreate.
            if (!fromloginPage) {
                map.put("type", "change_pass_otp");
                url = Constants.URL_CUSTOMER_SETTINGS;
            } else {
                map.put("login_form", "change_pass_otp");
                map.put("user", phoneNumber);
                url = Constants.URL_VERIFYLOGIN;
            }

            try {
                // A null result or a reply without "msg" leaves otpsendMsg at its earlier value,
                // which sendOtpMessage then shows.
                jsonObject = jsonParser.makeHttpRequest(url, "POST", map);

                if (jsonObject != null) {

                    otpsendMsg = jsonObject.getString("msg");
                }

            } catch (Exception e) {
            }
            // The result is not used; onPostExecute reads the shared otpsendMsg field instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread, so dismissing the dialog and updating the boxes here is
            // allowed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            sendOtpMessage();
        }
    }

    /*------------ CHANGE PASSWORD SERVICE --------------*/
    VolleyResponse volleyResponse = new VolleyResponse() {
        // Dismisses the shared progress dialog and does nothing else.
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String url, JSONObject response) throws Exception {
            // Called on every reply, including OTP resends, which do not open the dialog
            // themselves.
            Utils.dismisProgressDialog();
            // The url argument is compared with the tags this class passes to
            // requestWithJsonObject: "change_password" or "change_pass_otp".
            if (url.equals("change_password")) {
                if (response != null) {
                    try {
                        // A reply without "msg" throws here, and the catch skips verifyResult, so
                        // the user gets no feedback.
                        successMessage = response.getString("msg");
                        verifyResult();
                    } catch (Exception e) {
                    }
                }
            } else if (url.equals("change_pass_otp")) {
                if (response != null) {
                    // Unlike the branch above there is no catch here, so a missing "msg" throws
                    // out of onResponse2.
                    otpsendMsg = response.getString("msg");
                    sendOtpMessage();
                }
            }
        }
    };

    /**
     * Track whether each password field is shown in plain text; both start as null and initView
     * sets them to false.
     */
    Boolean newPassVisible,reNewPassVisible;
}
