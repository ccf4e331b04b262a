package lorvelix.bookchor.mainFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bookchor.server.AccountApi;
import bookchor.server.StubServer;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.user.ChangePassword_Activity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Log in, sign up and passwords through the app's screens, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    static int phones = 0;
    Application app;
    String phone;

    @Before
    public void asGuest() {
        app = RuntimeEnvironment.getApplication();
        Constants.setcustomer_id(app, "0");
        phone = String.valueOf(9700000000L + (++phones) * 7 + System.nanoTime() % 1000);
    }

    String otp(String number) {
        synchronized (server.store) {
            return server.store.otps.get(number);
        }
    }

    void typeOtp(android.app.Activity screen, String otp) {
        int[] ids = {R.id.otpE1, R.id.otpE2, R.id.otpE3, R.id.otpE4};
        for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(ids[i])).setText(String.valueOf(otp.charAt(i)));
    }

    @Test
    public void numberIsCheckedThenTheOtpLogsIn() throws Exception {
        LoginOrSignUp_new start = Robolectric.buildActivity(LoginOrSignUp_new.class).setup().get();
        EditText number = start.findViewById(R.id.login_phoneNumber);
        Button go = start.findViewById(R.id.login_ContinueBtn);
        // the field lies apart from the button, and the button, Skip and the terms link read as what they do
        int[] field = new int[2], button = new int[2];
        number.getLocationInWindow(field);
        go.getLocationInWindow(button);
        assertTrue(field[1] + number.getHeight() <= button[1] || button[1] + go.getHeight() <= field[1]);
        assertTrue(go.getText().length() > 0);
        assertTrue(((TextView) start.findViewById(R.id.login_Skip)).getText().length() > 0);
        assertTrue(((TextView) start.findViewById(R.id.login_Terms_Policy)).getText().length() > 0);

        // a short number is refused on the spot
        number.setText("98765");
        go.performClick();
        assertEquals("Please enter a valid mobile number", number.getError().toString());
        assertNull(shadowOf(start).getNextStartedActivity());

        number.setText(phone);
        go.performClick();
        waitFor(() -> otp(phone) != null);
        Intent toOtp = waitForStart(start);
        assertEquals(LoginWithOtp_new.class.getName(), toOtp.getComponent().getClassName());
        assertEquals(phone, toOtp.getStringExtra("phone_no"));

        LoginWithOtp_new otpScreen = Robolectric.buildActivity(LoginWithOtp_new.class, toOtp).setup().get();
        String sent = otp(phone);
        typeOtp(otpScreen, sent.equals("1111") ? "2222" : "1111");
        otpScreen.findViewById(R.id.ot_verify_Btn).performClick();
        waitFor(() -> "Invalid OTP, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid OTP, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Constants.getcustomer_id(app));

        typeOtp(otpScreen, sent);
        otpScreen.findViewById(R.id.ot_verify_Btn).performClick();
        waitFor(() -> !Constants.getcustomer_id(app).equals("0"));
        String id = Utils.decryptedValue(Constants.getcustomer_id(app));
        synchronized (server.store) {
            assertEquals(phone, AccountApi.byId(server.store, id).phone);
        }
        Intent home = waitForStart(otpScreen);
        assertEquals(NewMainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void newCustomerSignsUpWithAReferralCodeThenLogsInWithThePassword() throws Exception {
        String referrer;
        synchronized (server.store) {
            referrer = AccountApi.create(server.store, "8" + phone.substring(1)).id; // another number than the new customer's
        }
        Intent intent = new Intent(app, SignUp.class).putExtra("mobile", phone).putExtra("loginFor", "");
        SignUp signUp = Robolectric.buildActivity(SignUp.class, intent).setup().get();
        waitFor(() -> otp(phone) != null); // the screen asks for an OTP when it opens
        ((EditText) signUp.findViewById(R.id.customerName)).setText("Meera Nair");
        ((EditText) signUp.findViewById(R.id.customerEmail)).setText("meera@example.com");
        ((EditText) signUp.findViewById(R.id.customerNewPass)).setText("book42");
        ((EditText) signUp.findViewById(R.id.customerRePass)).setText("book24");
        ((EditText) signUp.findViewById(R.id.referenceCode)).setText(AccountApi.referCode(referrer));
        ((EditText) signUp.findViewById(R.id.otp)).setText(otp(phone));
        signUp.findViewById(R.id.register).performClick();
        EditText again = signUp.findViewById(R.id.customerRePass);
        assertEquals("Password does not match", again.getError().toString());

        again.setText("book42");
        String sent = otp(phone);
        ((EditText) signUp.findViewById(R.id.otp)).setText(sent.equals("1111") ? "2222" : "1111");
        signUp.findViewById(R.id.register).performClick();
        waitFor(() -> "Otp does not match".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Otp does not match", ShadowToast.getTextOfLatestToast());
        ((EditText) signUp.findViewById(R.id.otp)).setText(sent);
        signUp.findViewById(R.id.register).performClick();
        waitFor(() -> !Constants.getcustomer_id(app).equals("0"));
        String id = Utils.decryptedValue(Constants.getcustomer_id(app));
        synchronized (server.store) {
            AccountApi.Account a = AccountApi.byId(server.store, id);
            assertEquals("Meera Nair", a.name);
            assertEquals(referrer, server.store.earn.referredBy.get(id));
        }

        // the password now logs in; a wrong one does not
        Constants.setcustomer_id(app, "0");
        Intent withPass = new Intent(app, LoginWithPassword_new.class).putExtra("phone_no", phone)
                .putExtra("password_status", true).putExtra("loginFor", "");
        LoginWithPassword_new login = Robolectric.buildActivity(LoginWithPassword_new.class, withPass).setup().get();
        EditText password = login.findViewById(R.id.ln_PassEt);
        password.setText("wrong1");
        login.findViewById(R.id.ln_login_Btn).performClick();
        waitFor(() -> password.getError() != null);
        assertEquals("password mismatch", password.getError().toString());
        assertEquals("0", Constants.getcustomer_id(app));
        password.setText("book42");
        login.findViewById(R.id.ln_login_Btn).performClick();
        waitFor(() -> !Constants.getcustomer_id(app).equals("0"));
        assertEquals(id, Utils.decryptedValue(Constants.getcustomer_id(app)));
    }

    @Test
    public void forgottenPasswordIsResetWithAnOtp() throws Exception {
        synchronized (server.store) {
            AccountApi.create(server.store, phone).password = "old123";
            AccountApi.sendOtp(server.store, phone); // what "forgot password" on the password screen asks for
        }
        Intent intent = new Intent(app, ChangePassword_Activity.class).putExtra("from_login_page", true)
                .putExtra("password_status", true).putExtra("login_phone_no", phone);
        ChangePassword_Activity change = Robolectric.buildActivity(ChangePassword_Activity.class, intent).setup().get();
        ((EditText) change.findViewById(R.id.cp_newPassEt)).setText("new456");
        ((EditText) change.findViewById(R.id.cp_re_newPassEt)).setText("new456");
        typeOtp(change, otp(phone));
        change.findViewById(R.id.cp_updatePassBtn).performClick();
        waitFor(() -> "Password reset successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Password reset successful", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals("new456", AccountApi.byPhone(server.store, phone).password);
        }
    }

    static Intent waitForStart(android.app.Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
