package lorvelix.bookchor.earn_with_bookchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bookchor.server.AccountApi;
import bookchor.server.EarnApi;
import bookchor.server.WalletApi;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.earn_with_bookchor.fragment.EwbIntroFragment;
import lorvelix.bookchor.earn_with_bookchor.fragment.LandingPageFragment;
import lorvelix.bookchor.earn_with_bookchor.fragment.WithdrawFragment;
import lorvelix.bookchor.mainFiles.EarnWithBC;
import lorvelix.bookchor.newDesignbynav.activity.ReferTransactionActivity;
import lorvelix.bookchor.user.ReferredFriends;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Earn with BookChor and refer and earn, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class EarnTest extends ServerTest {

    static int phones = 0;
    Application app;
    String customer;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        synchronized (server.store) {
            AccountApi.Account a = AccountApi.create(server.store, String.valueOf(9600000000L + (++phones)));
            a.name = "Kiran Das";
            customer = a.id;
        }
        Constants.setcustomer_id(app, Utils.encryptedValue(customer));
        Preferences.get().getSharedPreferences().edit().remove("ewb_intro_done").apply();
    }

    @Test
    public void introThenEarningsThenWithdrawal() throws Exception {
        synchronized (server.store) {
            EarnApi.recordClick(server.store, customer, "201", System.currentTimeMillis());
            EarnApi.recordClick(server.store, customer, "203", System.currentTimeMillis());
            EarnApi.recordSale(server.store, customer, "201", "The Hobbit", "", "Good", 2400, true);  // 120
            EarnApi.recordSale(server.store, customer, "203", "Dune", "", "New", 1000, false);        // 50 on its way
        }
        // the intro's slides are made again when the screen is, as when the phone is turned
        EwbStartingPageActivity page = Robolectric.buildActivity(EwbStartingPageActivity.class).setup().recreate().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(current(page) instanceof EwbIntroFragment);
        TextView next = page.findViewById(R.id.ewb_intro_next_tv);
        next.performClick();
        next.performClick();
        assertEquals("Start Earning", next.getText().toString());
        next.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(current(page) instanceof LandingPageFragment);
        assertTrue(Utils.ISDisableAfflicateIntroPage());

        TextView withdrawable = page.findViewById(R.id.total_withdrawal_earning_tv);
        waitFor(() -> "₹120".equals(withdrawable.getText().toString()));
        assertEquals("₹120", withdrawable.getText().toString());
        assertEquals("₹170", ((TextView) page.findViewById(R.id.total_earning_tv)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.top_earning_books_click_count_tv)).getText().toString());
        RecyclerView top = page.findViewById(R.id.top_earning_book_rv);
        assertEquals(2, top.getAdapter().getItemCount());

        // asking for more than was earned is refused, and nothing moves
        CommonFunctions.changeFragments(page, WithdrawFragment.newInstance("5000", ""), page.getSupportFragmentManager(), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((CheckBox) page.findViewById(R.id.pay_using_bookchor_cb)).setChecked(true);
        page.findViewById(R.id.withdraw_btn_tv).performClick();
        waitFor(() -> false);
        assertNull(shadowOf(page).getNextStartedActivity());
        synchronized (server.store) {
            assertEquals(0, WalletApi.balance(server.store, customer));
        }

        // the landing page's own withdraw button takes what was earned to BookChor Pay
        page.getSupportFragmentManager().popBackStackImmediate();
        waitFor(() -> "₹120".equals(((TextView) page.findViewById(R.id.total_withdrawal_earning_tv)).getText().toString()));
        page.findViewById(R.id.withdraw_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(current(page) instanceof WithdrawFragment);
        ((CheckBox) page.findViewById(R.id.pay_using_bookchor_cb)).setChecked(true);
        page.findViewById(R.id.withdraw_btn_tv).performClick();
        Intent[] done = new Intent[1];
        waitFor(() -> (done[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(WithdrawSuccessfulActivity.class.getName(), done[0].getComponent().getClassName());
        assertEquals("₹ 120", done[0].getStringExtra("param4"));
        synchronized (server.store) {
            assertEquals(120, WalletApi.balance(server.store, customer));
        }
    }

    @Test
    public void referAFriendAndSeeThem() throws Exception {
        String friend;
        synchronized (server.store) {
            AccountApi.Account f = AccountApi.create(server.store, String.valueOf(9650000000L + phones));
            f.name = "Lata Iyer";
            friend = f.id;
        }
        EarnWithBC refer = Robolectric.buildActivity(EarnWithBC.class).setup().get();
        TextView code = refer.findViewById(R.id.refer_code_tv);
        waitFor(() -> code.getText().length() > 0);
        assertEquals(bookchor.server.AccountApi.referCode(customer), code.getText().toString());
        RecyclerView faq = EarnWithBC.recyclerViewfaq;
        assertEquals(3, faq.getAdapter().getItemCount());

        // the friend enters a wrong code, then the customer's code
        Constants.setcustomer_id(app, Utils.encryptedValue(friend));
        EarnWithBC friendScreen = Robolectric.buildActivity(EarnWithBC.class).setup().get();
        waitFor(() -> ((TextView) friendScreen.findViewById(R.id.refer_code_tv)).getText().length() > 0);
        friendScreen.findViewById(R.id.refer_enter_code_btn).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.referCode)).setText("#BC-nobody");
        dialog.findViewById(R.id.send).performClick();
        waitFor(() -> "This referral code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This referral code is not valid", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.referCode)).setText(code.getText().toString());
        dialog.findViewById(R.id.send).performClick();
        waitFor(() -> "Referral code applied successfully".equals(ShadowToast.getTextOfLatestToast()));

        // the customer sees the friend in the referred friends and the referral list
        Constants.setcustomer_id(app, Utils.encryptedValue(customer));
        ReferredFriends friends = Robolectric.buildActivity(ReferredFriends.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // a code sent from there is answered too
        ((TextView) friends.findViewById(R.id.referCode)).setText("#BC-nobody");
        friends.findViewById(R.id.sendRefer).performClick();
        waitFor(() -> "This referral code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This referral code is not valid", ShadowToast.getTextOfLatestToast());
        ReferTransactionActivity transactions = Robolectric.buildActivity(ReferTransactionActivity.class).setup().get();
        RecyclerView rows = transactions.findViewById(R.id.transaction_recyclerview);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void olderIntroNeedsTheTermsTicked() throws Exception {
        // the earnings screen shows the intro until its terms are accepted
        for (int i = 0; i < 2; i++) {
            lorvelix.bookchor.earnWithBookchor.GraphActivity graph = Robolectric.buildActivity(lorvelix.bookchor.earnWithBookchor.GraphActivity.class).setup().get();
            assertEquals(lorvelix.bookchor.earnWithBookchor.IntroActivity.class.getName(), shadowOf(graph).getNextStartedActivity().getComponent().getClassName());
        }
        lorvelix.bookchor.earnWithBookchor.IntroActivity intro =
                Robolectric.buildActivity(lorvelix.bookchor.earnWithBookchor.IntroActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager slides = intro.findViewById(R.id.intro_Slider);
        waitFor(() -> slides.getAdapter() != null && slides.getAdapter().getCount() == 3);
        assertEquals(3, slides.getAdapter().getCount());
        assertEquals("Share books", ((TextView) intro.findViewById(R.id.intro_title)).getText().toString());
        intro.findViewById(R.id.intro_continueBtn).performClick();
        assertEquals("Please check term and condition!", ShadowToast.getTextOfLatestToast());
        ((CheckBox) intro.findViewById(R.id.term_check)).setChecked(true);
        intro.findViewById(R.id.intro_continueBtn).performClick();
        assertEquals(lorvelix.bookchor.earnWithBookchor.GraphActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        lorvelix.bookchor.earnWithBookchor.GraphActivity graph = Robolectric.buildActivity(lorvelix.bookchor.earnWithBookchor.GraphActivity.class).setup().get();
        assertNull(shadowOf(graph).getNextStartedActivity());
    }

    @Test
    public void olderWithdrawalNeedsAModeThenGoesToUpi() throws Exception {
        synchronized (server.store) {
            EarnApi.recordSale(server.store, customer, "201", "The Hobbit", "", "Good", 2400, true);  // 120
        }
        lorvelix.bookchor.earnWithBookchor.WithDrawActivity withdraw =
                Robolectric.buildActivity(lorvelix.bookchor.earnWithBookchor.WithDrawActivity.class).setup().get();
        TextView total = withdraw.findViewById(R.id.total_amt);
        waitFor(() -> total.getText().toString().equals("₹ 120"));
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        assertEquals("Select one Payment mode", ShadowToast.getTextOfLatestToast());
        withdraw.findViewById(R.id.upi_pay).performClick();
        ((android.widget.EditText) withdraw.findViewById(R.id.upi_edit)).setText("asha@upi");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> "₹120 withdrawn successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("₹120 withdrawn successfully", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals(0, WalletApi.balance(server.store, customer)); // not to BookChor Pay
            assertEquals("Withdrawn to UPI asha@upi", server.store.earn.affiliates.get(customer).withdrawals.get(0).getString("title"));
        }
    }

    static Fragment current(EwbStartingPageActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }
}
