package lorvelix.bookchor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookchor.server.OrdersApi;
import bookchor.server.WalletApi;

import com.razorpay.RazorpayHost;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.mainFiles.Rewards;
import lorvelix.bookchor.newCartFiles.activity.BookchorPassScreenActivity;
import lorvelix.bookchor.newCartFiles.activity.ScratchCardActivity;
import lorvelix.bookchor.newCartFiles.activity.ScratchCardListActivity;
import lorvelix.bookchor.newCartFiles.activity.ThankyouPageActivity;
import lorvelix.bookchor.newDesignbynav.activity.AllCoinsTransActivity;
import lorvelix.bookchor.newDesignbynav.activity.BcCoinsActivity;
import lorvelix.bookchor.newDesignbynav.activity.StoreItem;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// BookChor Pay, its top-up through Razorpay, coins, rewards and the Pass page, against the stand-in server.
// Razorpay is not rebuilt: the test plays its part (the order it creates and the payment's signed callback).
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ServerTest {

    static int customers = 6100;
    String customer;

    @Before
    public void logIn() {
        customer = String.valueOf(++customers);
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), Utils.encryptedValue(customer));
    }

    int balance() {
        synchronized (server.store) {
            return WalletApi.balance(server.store, customer);
        }
    }

    @Test
    public void topUpIsAddedOnlyWhenRazorpaysSignatureIsRight() throws Exception {
        AddBCPay add = Robolectric.buildActivity(AddBCPay.class, new Intent().putExtra("page", "")).setup().get();
        LinearLayout amounts = add.findViewById(R.id.pay_money);
        waitFor(() -> amounts.getChildCount() == 5);
        amounts.getChildAt(1).findViewById(R.id.card).performClick();
        assertEquals("200", add.select_id);

        // Razorpay created the order (on the device, at Razorpay); the app tells the server what it is for
        add.order_Id = "order_T" + customer;
        add.amt = "20000";
        Constants.setrazorpaykey(add, "rzp_test_bookchor"); // from the app-visit reply
        add.new Retrievedata().onPostExecute(null);
        waitFor(() -> WalletApi.payments.containsKey(add.order_Id));
        // Razorpay's checkout is asked for the order's amount, which Razorpay gives in paise
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(20000, new JSONObject(shadowOf(add).getNextStartedActivity().getStringExtra("OPTIONS")).getInt("amount"));

        // a callback whose signature is not Razorpay's: nothing is added
        add.onPaymentSuccess("pay_F" + customer, RazorpayHost.payment(add.order_Id, "pay_F" + customer, "forged"));
        waitFor(() -> "Payment Failed,Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Payment Failed,Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, balance());

        // Razorpay's own signed callback
        String paymentId = "pay_P" + customer;
        add.onPaymentSuccess(paymentId, RazorpayHost.payment(add.order_Id, paymentId, WalletApi.signature(add.order_Id, paymentId)));
        // the server adds it before it answers; the app shows its dialog once the answer arrives
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.total_bal) != null);
        assertEquals(200, balance());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u20B9 200", ((TextView) done.findViewById(R.id.total_bal)).getText().toString());

        Bookchor_pay pay = Robolectric.buildActivity(Bookchor_pay.class).setup().get();
        waitFor(() -> pay.findViewById(R.id.payTotal) != null && ((TextView) pay.findViewById(R.id.payTotal)).getText().length() > 0);
        assertEquals("\u20b9200", ((TextView) pay.findViewById(R.id.payTotal)).getText().toString());
        assertEquals(1, ((LinearLayout) pay.findViewById(R.id.recent_transaction)).getChildCount());
        pay.findViewById(R.id.transaction_view).performClick();
        Intent detail = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayDetail.class.getName(), detail.getComponent().getClassName());
        PayDetail transactions = Robolectric.buildActivity(PayDetail.class, detail).setup().get();
        LinearLayout all = transactions.findViewById(R.id.all_transaction);
        assertEquals(1, all.getChildCount());
        assertEquals("+\u20B9200", ((TextView) all.getChildAt(0).findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void deliveredBooksEarnCoinsAndAScratchCard() throws Exception {
        JSONArray items = new JSONArray()
                .put(new JSONObject().put("product_id", "1").put("name", "The Guide").put("mrp", 300).put("selling_price", 200))
                .put(new JSONObject().put("product_id", "2").put("name", "Malgudi Days").put("mrp", 300).put("selling_price", 200));
        synchronized (server.store) {
            OrdersApi.Order order = OrdersApi.place(server.store, customer, new JSONObject(), items, "COD", 0, 0, 0, 0, 0);
            OrdersApi.deliver(server.store, order.items.get(0).id);
        }
        BcCoinsActivity coins = Robolectric.buildActivity(BcCoinsActivity.class).setup().get();
        TextView total = coins.findViewById(R.id.total_coin);
        waitFor(() -> total.getText().length() > 0);
        // 5% of each book: 10 active (delivered), 10 pending
        assertEquals("20", total.getText().toString());
        assertEquals("You have 10 Bookchor Coins pending", ((TextView) coins.findViewById(R.id.pending_coins)).getText().toString());
        coins.findViewById(R.id.view_all).performClick();
        Intent history = shadowOf(coins).getNextStartedActivity();
        assertEquals(AllCoinsTransActivity.class.getName(), history.getComponent().getClassName());
        AllCoinsTransActivity all = Robolectric.buildActivity(AllCoinsTransActivity.class, history).setup().get();
        assertEquals(1, ((RecyclerView) all.findViewById(R.id.transaction_recyclerview)).getAdapter().getItemCount());

        Rewards rewards = Robolectric.buildActivity(Rewards.class).setup().get();
        waitFor(() -> rewards.findViewById(R.id.reward_list) != null && ((RecyclerView) rewards.findViewById(R.id.reward_list)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) rewards.findViewById(R.id.reward_list)).getAdapter().getItemCount());
    }

    @Test
    public void scratchCardScreenAsksForARatingAndListsTheCards() throws Exception {
        ScratchCardActivity card = Robolectric.buildActivity(ScratchCardActivity.class).setup().get();
        // after five seconds the rating sheet opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.text_rating_four).performClick();
        sheet.findViewById(R.id.button_submit_feedback).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(ThankyouPageActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        card.findViewById(R.id.text_view_scratch_card).performClick();
        Intent list = shadowOf(card).getNextStartedActivity();
        assertEquals(ScratchCardListActivity.class.getName(), list.getComponent().getClassName());
        ScratchCardListActivity cards = Robolectric.buildActivity(ScratchCardListActivity.class, list).setup().get();
        assertEquals(5, ((RecyclerView) cards.findViewById(R.id.rv_all_scratch_card_list)).getAdapter().getItemCount());
    }

    @Test
    public void loyaltyPointsListActiveThenPendingPoints() throws Exception {
        JSONArray active = new JSONArray().put(new JSONObject().put("type", "Order").put("points", "100").put("date_added", "01 Dec 2026")
                .put("date_expiry", "01 Jun 2027").put("order_id", "BC240001").put("status", "Active"));
        JSONArray pending = new JSONArray().put(new JSONObject().put("type", "Review").put("points", "20").put("date_added", "05 Dec 2026")
                .put("date_expiry", "05 Jun 2027").put("order_id", "0").put("status", "Pending"));
        Intent intent = new Intent().putExtra("activeJSON", active.toString()).putExtra("pendingJSON", pending.toString());
        PointsDetail points = Robolectric.buildActivity(PointsDetail.class, intent).setup().get();
        RecyclerView rv = points.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        // two points are worth a rupee
        assertEquals("\u20B9 50.0", ((TextView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.worth)).getText().toString());
        assertEquals(android.view.View.GONE, rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.orderIdLayout).getVisibility());
    }

    @Test
    public void passPageListsOffersBooksAndQuestions() throws Exception {
        BookchorPassScreenActivity pass = Robolectric.buildActivity(BookchorPassScreenActivity.class).setup().get();
        RecyclerView faq = pass.findViewById(R.id.rv_list_faq);
        waitFor(() -> faq.getAdapter() != null);
        assertEquals(2, faq.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) pass.findViewById(R.id.rv_list_coupon_code)).getAdapter().getItemCount());
        assertFalse(((TextView) pass.findViewById(R.id.text_div_name)).getText().toString().isEmpty());
        assertTrue(((TextView) pass.findViewById(R.id.text_bookchor_benefits)).getText().toString().contains("BookChor Pay"));
        // "See all" lists the same books
        pass.findViewById(R.id.text_see_all).performClick();
        Intent all = shadowOf(pass).getNextStartedActivity();
        StoreItem list = Robolectric.buildActivity(StoreItem.class, all).setup().get();
        RecyclerView books = list.findViewById(R.id.top_recyclerView);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() > 0);
        assertEquals(4, books.getAdapter().getItemCount());
    }
}
