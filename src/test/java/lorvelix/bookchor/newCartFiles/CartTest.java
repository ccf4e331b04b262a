package lorvelix.bookchor.newCartFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookchor.server.CartApi;
import bookchor.server.OrdersApi;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.checkout.CheckoutAddress;
import lorvelix.bookchor.checkout.CheckoutPaymentNew;
import lorvelix.bookchor.feedback.FeedbackActivity;
import lorvelix.bookchor.newCartFiles.activity.NewCartActivity2;
import lorvelix.bookchor.newCartFiles.activity.OrderPlacedActivity;
import lorvelix.bookchor.newCartFiles.fragment.NewCartFragment;
import lorvelix.bookchor.user.AddressBook;
import lorvelix.bookchor.user.NewAddress1;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

// Cart, checkout and the address book, through the app's screens, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class CartTest extends ServerTest {

    static int customers = 7100;
    String customer;

    @Before
    public void logIn() throws Exception {
        customer = String.valueOf(++customers);
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), Utils.encryptedValue(customer));
    }

    /** the cart tab: the pager makes its own NewCartFragment */
    static NewCartFragment cartTab(NewCartActivity2 activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof NewCartFragment) return (NewCartFragment) f;
        throw new AssertionError("no cart tab");
    }

    /** two books in the cart (The God of Small Things, New, 299; Malgudi Days, New, 199) and a default address */
    String fillCart() throws Exception {
        synchronized (server.store) {
            CartApi.put(server.store, customer, "5101", 1);
            CartApi.put(server.store, customer, "5301", 1);
            server.store.addresses.computeIfAbsent(customer, c -> new ArrayList<>()).add(new JSONObject().put("id", "9" + customer)
                    .put("name", "Asha").put("address_line1", "12 MG Road").put("address_line2", "").put("landmark", "")
                    .put("city", "Pune").put("state", "MH").put("pincode", "411001").put("phone", "9800000000")
                    .put("default_address", "1").put("type", "Home").put("latitude", "").put("longitude", "").put("eta_date", "").put("cod_available", 1));
        }
        return "9" + customer;
    }

    /** lays the window out as on a 1080x2340 phone */
    static void phone(View window) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2340);
    }

    /** where the view sits in the window */
    static Rect placed(View window, View v) {
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        ((ViewGroup) window).offsetDescendantRectToMyCoords(v, r);
        return r;
    }

    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void addressBookAddsAnAddressAndListsIt() throws Exception {
        NewAddress1 form = Robolectric.buildActivity(NewAddress1.class, new Intent().putExtra("addressCount", "0")).setup().get();
        ((EditText) form.findViewById(R.id.name)).setText("Ravi");
        ((EditText) form.findViewById(R.id.phone)).setText("98765");
        ((EditText) form.findViewById(R.id.pincode)).setText("700016");
        ((EditText) form.findViewById(R.id.addressLine1)).setText("4 Park Street");
        ((EditText) form.findViewById(R.id.city)).setText("Kolkata");
        ((EditText) form.findViewById(R.id.state)).setText("West Bengal");
        // the harmless mistake: a short phone number
        form.findViewById(R.id.submit).performClick();
        assertEquals("Please enter 10 digit number", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.phone)).setText("9876543210");
        form.findViewById(R.id.submit).performClick();
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());
        assertEquals("Address added successfully", ShadowToast.getTextOfLatestToast());

        AddressBook book = Robolectric.buildActivity(AddressBook.class).setup().get();
        RecyclerView rv = book.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void cartShowsItsBooksAndTakesACoupon() throws Exception {
        fillCart();
        ActivityController<NewCartActivity2> controller = Robolectric.buildActivity(NewCartActivity2.class).setup();
        NewCartFragment cart = cartTab(controller.get());
        waitFor(() -> cart.new_cart_items_rec != null && cart.new_cart_items_rec.getAdapter() != null);
        assertEquals(2, cart.new_cart_items_rec.getAdapter().getItemCount());
        assertEquals("\u20B9538", cart.tv_total_amount.getText().toString()); // 299 + 199 + 40 delivery (under 499)
        // on the phone the two books stand one under the other, their texts apart, and the checkout bar below them
        View screen = controller.get().getWindow().getDecorView();
        phone(screen);
        View first = cart.new_cart_items_rec.getLayoutManager().findViewByPosition(0);
        View next = cart.new_cart_items_rec.getLayoutManager().findViewByPosition(1);
        assertNotNull(next);
        Rect title = placed(screen, first.findViewById(R.id.new_cart_book_title));
        Rect author = placed(screen, first.findViewById(R.id.new_cart_book_sub_title));
        Rect second = placed(screen, next.findViewById(R.id.new_cart_book_title));
        Rect order = placed(screen, cart.button_place_order);
        assertTrue(author.top >= title.bottom && second.top >= author.bottom);
        assertTrue(order.top >= second.bottom && order.bottom <= 2340);
        assertTrue(cart.button_place_order.getText().length() > 0);
        assertEquals("25% OFF", ((TextView) first.findViewById(R.id.new_cart_rate_offer_txt)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.text_extra_dis).getVisibility()); // no extra discount on it

        // the harmless mistake: a code that doesn't exist
        cart.Apply_coupon("NOSUCH", "apply_coupon");
        waitFor(() -> "Invalid coupon code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Invalid coupon code", ShadowToast.getTextOfLatestToast());

        cart.Apply_coupon("READ50", "apply_coupon");
        waitFor(() -> cart.text_applied_coupon_code.getText().toString().startsWith("READ50"));
        assertEquals("READ50 applied", cart.text_applied_coupon_code.getText().toString());
        assertEquals("\u20B9488", cart.tv_total_amount.getText().toString());

        // leaving the cart while a condition change and a notify-me are still being answered
        cart.Change_condition("0", "0", "condition");
        cart.Notify_me("206");
        controller.pause().stop().destroy();
        Thread.sleep(500);
        waitFor(() -> true);
        assertFalse(cart.isAdded());
    }

    @Test
    public void cashOnDeliveryPlacesTheOrder() throws Exception {
        String address = fillCart();
        NewCartActivity2 activity = Robolectric.buildActivity(NewCartActivity2.class).setup().get();
        NewCartFragment cart = cartTab(activity);
        waitFor(() -> cart.new_cart_items_rec != null && cart.new_cart_items_rec.getAdapter() != null);
        waitFor(() -> address.equals(cart.getCurrent_address_id()));

        cart.button_place_order.performClick(); // orders_vs type new, then the payment sheet
        waitFor(() -> cart.bottomSheetpaymentdetailsDialog.isShowing() && cart.text_checkout_total_payble.getText().length() > 0);
        BottomSheetDialog sheet = cart.bottomSheetpaymentdetailsDialog;
        // the ways to pay and the button stand apart in the sheet, each captioned
        View window = sheet.getWindow().getDecorView();
        phone(window);
        Rect online = placed(window, sheet.findViewById(R.id.radio_online_pay));
        Rect cash = placed(window, sheet.findViewById(R.id.radio_cash_pay));
        Rect done = placed(window, sheet.findViewById(R.id.button_done));
        assertFalse(Rect.intersects(online, cash) || Rect.intersects(cash, done) || Rect.intersects(online, done));
        assertTrue(((TextView) sheet.findViewById(R.id.radio_cash_pay)).getText().length() > 0);
        assertTrue(((TextView) sheet.findViewById(R.id.button_done)).getText().length() > 0);
        sheet.findViewById(R.id.radio_cash_pay).performClick();
        waitFor(() -> "3".equals(field(cart, "payment_type_for_checkout")));
        sheet.findViewById(R.id.button_done).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OrderPlacedActivity.class.getName(), next.getComponent().getClassName());
        // a few seconds later the order-placed page asks for a rating, which it hands to the feedback page
        OrderPlacedActivity thanks = Robolectric.buildActivity(OrderPlacedActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.text_rating_four).performClick();
        rating.findViewById(R.id.button_submit_feedback).performClick();
        Intent feedback = shadowOf(thanks).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("4", feedback.getStringExtra("rating_submit"));

        OrdersApi.Order placed = null;
        synchronized (server.store) {
            for (OrdersApi.Order o : server.store.orders.values()) if (o.customer.equals(customer)) placed = o;
            assertNotNull(placed);
            assertEquals(2, placed.items.size());
            assertEquals("COD", placed.paymentType);
            assertEquals(0, CartApi.cart(server.store, customer).lines.size());
        }
    }

    @Test
    public void aCartPaidWhollyWithCoinsBecomesAnOrder() throws Exception {
        String address = fillCart();
        synchronized (server.store) {
            CartApi.put(server.store, customer, "5101", 1); // 598 + 199: free delivery
            bookchor.server.WalletApi.coins(server.store, customer, 800, "Welcome gift", "Credit");
        }
        NewCartActivity2 activity = Robolectric.buildActivity(NewCartActivity2.class).setup().get();
        NewCartFragment cart = cartTab(activity);
        waitFor(() -> cart.new_cart_items_rec != null && cart.new_cart_items_rec.getAdapter() != null);
        waitFor(() -> address.equals(cart.getCurrent_address_id()));
        cart.checkbox.performClick(); // pay with BookChor coins
        waitFor(() -> "\u20B90".equals(cart.text_total_value.getText().toString()));
        cart.button_place_order.performClick(); // nothing left to pay: orders_vs order_place with the cart's order id
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(OrderPlacedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        synchronized (server.store) {
            OrdersApi.Order placed = null;
            for (OrdersApi.Order o : server.store.orders.values()) if (o.customer.equals(customer)) placed = o;
            assertNotNull(placed);
            assertEquals(2, placed.items.size());
            assertEquals(797, placed.coinsUsed);
            assertEquals(0, CartApi.cart(server.store, customer).lines.size());
        }
    }

    @Test
    public void olderCartGoesOnToTheAddressStep() throws Exception {
        fillCart();
        Cart_new cart = Robolectric.buildActivity(Cart_new.class).setup().get();
        android.widget.LinearLayout items = cart.findViewById(R.id.cart_item_layout);
        waitFor(() -> items.getChildCount() == 2);
        assertEquals(2, items.getChildCount());
        assertEquals("\u20B9 538", ((TextView) cart.findViewById(R.id.totalPayable)).getText().toString());
        cart.findViewById(R.id.proceed).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckoutAddress.class.getName(), next.getComponent().getClassName());
        assertEquals("498", next.getStringExtra("total_amount"));

        // the address step: the default address, where cash on delivery is available, and a coupon
        CheckoutAddress step = Robolectric.buildActivity(CheckoutAddress.class, next).setup().get();
        TextView payable = step.findViewById(R.id.totalPayable);
        waitFor(() -> step.findViewById(R.id.addressLayout).getVisibility() == android.view.View.VISIBLE);
        step.findViewById(R.id.couponLayout).performClick();
        ((EditText) step.findViewById(R.id.coupon)).setText("READ50");
        step.findViewById(R.id.applyCoupon).performClick();
        waitFor(() -> payable.getText().toString().equals("\u20B9 488"));
        step.findViewById(R.id.paymentButton).performClick();
        Intent pay = shadowOf(step).getNextStartedActivity();
        assertEquals(CheckoutPaymentNew.class.getName(), pay.getComponent().getClassName());
        CheckoutPaymentNew payment = Robolectric.buildActivity(CheckoutPaymentNew.class, pay).setup().get();
        assertEquals(android.view.View.VISIBLE, payment.findViewById(R.id.COD).getVisibility());

        // Razorpay takes the discounted amount (the test plays Razorpay): the order is placed with the coupon
        payment.findViewById(R.id.radio_razorpay).performClick();
        payment.findViewById(R.id.place_order_btn).performClick();
        waitFor(() -> !AvenuesConstants.ORDER_ID.isEmpty());
        String orderId = AvenuesConstants.ORDER_ID;
        CartApi.razorpayPaid.put("pay_old" + customer, 488);
        payment.onPaymentSuccess("pay_old" + customer);
        waitFor(() -> {
            synchronized (server.store) {
                return server.store.orders.containsKey(orderId);
            }
        });
        synchronized (server.store) {
            OrdersApi.Order placed = server.store.orders.get(orderId);
            assertNotNull(placed);
            assertEquals(50, placed.couponDiscount);
            assertEquals(488, placed.paidOnline);
        }
    }

    /** what the app's create_pay call tells the server: a Razorpay order (made at Razorpay) for a BookChor order */
    static void createPay(String customer, String bcOrderId, String razorpayOrderId, String amount) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Constants.BASE_URL + "create_pay.php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", Utils.encryptedValue(customer));
        c.getOutputStream().write(("pay_type=2&amount=" + amount + "&bc_order_id=" + bcOrderId + "&order_id=" + razorpayOrderId).getBytes());
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    static com.razorpay.PaymentData paymentData(String orderId, String paymentId, String signature) throws Exception {
        com.razorpay.PaymentData data = new com.razorpay.PaymentData();
        for (String[] f : new String[][]{{"setOrderId", orderId}, {"setPaymentId", paymentId}, {"setSignature", signature}}) {
            java.lang.reflect.Method m = com.razorpay.PaymentData.class.getDeclaredMethod(f[0], String.class);
            m.setAccessible(true);
            m.invoke(data, f[1]);
        }
        return data;
    }

    @Test
    public void onlinePaymentCountsOnlyWithRazorpaysSignature() throws Exception {
        String address = fillCart();
        NewCartActivity2 activity = Robolectric.buildActivity(NewCartActivity2.class).setup().get();
        NewCartFragment cart = cartTab(activity);
        waitFor(() -> cart.new_cart_items_rec != null && cart.new_cart_items_rec.getAdapter() != null);
        String viewed = (String) field(cart, "order_id"); // the cart's own order (view_cart), for the \u20B90 path
        cart.pre_order_placed(address, "new", ""); // orders_vs type new: the BookChor order id
        waitFor(() -> !viewed.equals(field(cart, "order_id")));
        String bcOrder = (String) field(cart, "order_id");
        // Razorpay made order_T1 for it, and the app told the server (create_pay.php)
        createPay(customer, bcOrder, "order_T" + customer, "538");
        // the app hands the payment to Razorpay's checkout (the host, not rebuilt)
        activity.dataForrazorPay("53800", bcOrder, "order_T" + customer, bcOrder, "", "0");

        // Razorpay's success callback with a made-up signature: not paid, no order
        activity.onPaymentSuccess("pay_F" + customer, paymentData("order_T" + customer, "pay_F" + customer, "forged"));
        Thread.sleep(500);
        waitFor(() -> false);
        synchronized (server.store) {
            for (OrdersApi.Order o : server.store.orders.values()) assertTrue(!o.customer.equals(customer));
        }
        // the callback Razorpay sends for a real payment, signed with the secret only Razorpay and the server hold
        String signature = bookchor.server.WalletApi.signature("order_T" + customer, "pay_T" + customer);
        activity.onPaymentSuccess("pay_T" + customer, paymentData("order_T" + customer, "pay_T" + customer, signature));
        waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && OrderPlacedActivity.class.getName().equals(next.getComponent().getClassName());
        });
        synchronized (server.store) {
            OrdersApi.Order placed = server.store.orders.get(bcOrder);
            assertNotNull(placed);
            assertEquals("PREPAID", placed.paymentType);
            assertEquals(538, placed.paidOnline);
        }
    }

    static JSONObject post(String customer, String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Constants.BASE_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", Utils.encryptedValue(customer));
        c.getOutputStream().write(body.getBytes());
        try (java.io.InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes()));
        }
    }

    @Test
    public void codAdvanceIsPaidOnlineBeforeTheOrderIsPlaced() throws Exception {
        String address = fillCart();
        synchronized (server.store) {
            CartApi.put(server.store, customer, "5101", 1);
            CartApi.put(server.store, customer, "5501", 2); // 598 + 199 + 750: above 1500, part of it is paid in advance
        }
        // the older checkout began a COD order for the address (orders.php type new)
        JSONObject begun = post(customer, "orders.php", "type=new&grand_total=1547&total_payable=1547&payment_mode=cod&shipping_address_id=" + address);
        String orderId = begun.getJSONArray("order_detail").getJSONObject(0).getString("orderId");
        lorvelix.bookchor.utilities.AvenuesConstants.ORDER_ID = orderId;
        lorvelix.bookchor.utilities.AvenuesConstants.TOTAL_PAYABLE = "1547";
        JSONObject advance = begun.getJSONObject("cod_advance");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), lorvelix.bookchor.newDesignbynav.activity.WhythisCodActivity.class)
                .putExtra("json_advance_flow", advance.toString()).putExtra("is_video", "0")
                .putExtra("viewable_order_id", "BC" + orderId).putExtra("order_id", orderId);
        lorvelix.bookchor.newDesignbynav.activity.WhythisCodActivity cod =
                Robolectric.buildActivity(lorvelix.bookchor.newDesignbynav.activity.WhythisCodActivity.class, intent).setup().get();
        assertEquals("Pay \u20B9160 Advance", ((TextView) cod.findViewById(R.id.place_order_btn)).getText().toString());
        RecyclerView why = cod.findViewById(R.id.recyclerViewfaq);
        why.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        why.layout(0, 0, 1080, 1000);
        assertEquals("Why pay in advance?", ((TextView) why.getChildAt(0).findViewById(R.id.heading)).getText().toString());

        // Razorpay reports a payment it has no record of: the order is not placed
        cod.onPaymentSuccess("pay_none" + customer);
        Thread.sleep(500);
        waitFor(() -> false);
        synchronized (server.store) {
            assertTrue(!server.store.orders.containsKey(orderId));
        }
        // Razorpay's record holds the advance (the test plays Razorpay)
        lorvelix.bookchor.utilities.AvenuesConstants.ORDER_ID = orderId;
        CartApi.razorpayPaid.put("pay_adv" + customer, 160);
        cod.onPaymentSuccess("pay_adv" + customer);
        waitFor(() -> shadowOf(cod).peekNextStartedActivity() != null);
        Intent next = shadowOf(cod).getNextStartedActivity();
        assertEquals(lorvelix.bookchor.checkout.OrderStatus.class.getName(), next.getComponent().getClassName());
        synchronized (server.store) {
            OrdersApi.Order placed = server.store.orders.get(orderId);
            assertNotNull(placed);
            assertEquals("COD", placed.paymentType);
            assertEquals(160, placed.paidOnline);
            assertEquals(1387, placed.cashOnDelivery());
        }
    }
}
