package lorvelix.bookchor.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookchor.server.OrdersApi;
import bookchor.server.WalletApi;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.newDesignbynav.CancelOrderStatusActivity;
import lorvelix.bookchor.user.WalletTest;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// My orders, an order's detail, tracking, return and cancelling, against the stand-in server.
// Orders are placed on the server the way a checkout places them; dispatch and delivery are the warehouse's calls.
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ServerTest {

    static int customers = 5100;
    String customer;

    @Before
    public void logIn() {
        customer = String.valueOf(++customers);
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), Utils.encryptedValue(customer));
    }

    OrdersApi.Order place(String payment, int paidOnline, String... titles) throws Exception {
        JSONArray items = new JSONArray();
        for (int i = 0; i < titles.length; i++) {
            items.put(new JSONObject().put("product_id", "70" + i).put("vendor_product_id", "80" + i).put("name", titles[i])
                    .put("author", "Author " + i).put("condition", "Good").put("mrp", 300).put("selling_price", 200).put("quantity", 1));
        }
        JSONObject address = new JSONObject().put("id", "1").put("name", "Asha").put("address_line1", "12 MG Road")
                .put("city", "Pune").put("state", "MH").put("pincode", "411001").put("phone", "9800000000");
        synchronized (server.store) {
            return OrdersApi.place(server.store, customer, address, items, payment, 0, 0, 0, 0, paidOnline);
        }
    }

    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
    }

    @Test
    public void myOrdersListOpensTheOrderDetail() throws Exception {
        place("PREPAID", 400, "The Guide", "Malgudi Days");
        OrdersApi.Order cod = place("COD", 0, "Swami and Friends");

        Orders orders = Robolectric.buildActivity(Orders.class, new Intent().putExtra("from", "profile")).setup().get();
        RecyclerView rv = orders.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals(3, rv.getAdapter().getItemCount());
        layOut(rv);
        View first = rv.getLayoutManager().findViewByPosition(0);
        // newest order first
        assertEquals("Swami and Friends", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals(cod.viewableId(), ((TextView) first.findViewById(R.id.od_visibleOrdeId)).getText().toString());

        first.findViewById(R.id.orderDetail).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetails_new.class.getName(), open.getComponent().getClassName());
        assertEquals(cod.items.get(0).id, open.getStringExtra("order_detail_id"));

        OrderDetails_new detail = Robolectric.buildActivity(OrderDetails_new.class, open).setup().get();
        TextView bookName = detail.findViewById(R.id.bookName);
        waitFor(() -> bookName.getText().length() > 0);
        assertEquals("Swami and Friends", bookName.getText().toString());
        assertEquals("Pay on delivery", ((TextView) detail.findViewById(R.id.od_paymentType)).getText().toString());
        assertEquals("\u20B9 200", ((TextView) detail.findViewById(R.id.od_totalAmount)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.itm_cancelBtn).getVisibility());
    }

    @Test
    public void theDeliveryAddressIsChangedBeforeDispatch() throws Exception {
        synchronized (server.store) {
            java.util.List<JSONObject> book = server.store.addresses.computeIfAbsent(customer, c -> new java.util.ArrayList<>());
            book.add(new JSONObject().put("id", "1").put("name", "Asha").put("address_line1", "12 MG Road").put("city", "Pune")
                    .put("state", "MH").put("pincode", "411001").put("phone", "9800000000").put("default_address", "1"));
            book.add(new JSONObject().put("id", "2").put("name", "Ravi").put("address_line1", "4 Park Street").put("city", "Kolkata")
                    .put("state", "WB").put("pincode", "700016").put("phone", "9811111111").put("default_address", "0"));
        }
        OrdersApi.Order order = place("COD", 0, "The Guide");
        Intent intent = new Intent().putExtra("order_id", order.viewableId()).putExtra("order_detail_id", order.items.get(0).id)
                .putExtra("order_id_main", order.id);
        OrderDetails_new detail = Robolectric.buildActivity(OrderDetails_new.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.od_deliverAddressName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Asha", name.getText().toString());

        detail.findViewById(R.id.change_address).performClick();
        waitFor(() -> detail.addressDialog != null && detail.addressDialog.isShowing());
        RecyclerView addresses = detail.addressDialog.findViewById(R.id.recyclerview);
        assertEquals(2, addresses.getAdapter().getItemCount());
        layOut(addresses);
        addresses.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("2", OrderDetails_new.current_address_id);
        detail.addressDialog.findViewById(R.id.donebtn).performClick();
        waitFor(() -> name.getText().toString().equals("Ravi"));
        assertEquals("The delivery address has been changed", ShadowToast.getTextOfLatestToast());
        assertEquals("Ravi", name.getText().toString());
        synchronized (server.store) {
            assertEquals("Kolkata", order.address.getString("city"));
        }
    }

    @Test
    public void cancellingAPrepaidOrderRefundsItToBookChorPay() throws Exception {
        OrdersApi.Order order = place("PREPAID", 400, "The Guide", "Malgudi Days");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelOrderAll.class)
                .putExtra("from_screen", "Order_detail_screen").putExtra("order_id", order.id)
                .putExtra("order_detail_id", order.items.get(0).id).putExtra("viewable_order_id", order.viewableId());
        CancelOrderAll cancel = Robolectric.buildActivity(CancelOrderAll.class, intent).setup().get();
        RecyclerView modes = cancel.findViewById(R.id.cancel_recyclerView);
        waitFor(() -> modes.getAdapter() != null);
        // a refund mode block and a reason block
        assertEquals(2, modes.getAdapter().getItemCount());

        // the harmless mistake: nothing chosen
        cancel.findViewById(R.id.cancel).performClick();
        assertEquals("Please Select Cancellation Mode", ShadowToast.getTextOfLatestToast());

        CancelOrderAll.select_cancellation_mode_id = new String("3");
        CancelOrderAll.select_cancellation_reason_id = new String("1");
        cancel.findViewById(R.id.cancel).performClick();
        waitFor(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        Intent status = shadowOf(cancel).getNextStartedActivity();
        assertEquals(CancelOrderStatusActivity.class.getName(), status.getComponent().getClassName());
        assertTrue(status.getStringExtra("cancellation_msg"), status.getStringExtra("cancellation_msg").contains("added to your BookChor Pay"));
        synchronized (server.store) {
            assertEquals(400, WalletApi.balance(server.store, customer));
            assertEquals(OrdersApi.CANCELLED, order.items.get(1).status);
        }

        CancelOrderStatusActivity done = Robolectric.buildActivity(CancelOrderStatusActivity.class, status).setup().get();
        assertEquals("Order Cancelled", ((TextView) done.findViewById(R.id.text_status_cancel)).getText().toString());
    }

    @Test
    public void cancellingOneBookShowsWhatTheOrderWillCost() throws Exception {
        OrdersApi.Order order = place("COD", 0, "The Guide", "Malgudi Days");
        Intent intent = new Intent().putExtra("order_id", order.viewableId()).putExtra("order_detail_id", order.items.get(1).id)
                .putExtra("order_id_main", order.id);
        OrderDetails_new detail = Robolectric.buildActivity(OrderDetails_new.class, intent).setup().get();
        TextView bookName = detail.findViewById(R.id.bookName);
        waitFor(() -> bookName.getText().length() > 0);
        assertEquals("Cancel Item", ((TextView) detail.findViewById(R.id.itm_cancelBtn)).getText().toString());
        detail.findViewById(R.id.itm_cancelBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_yes_cancel) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("- \u20B9 200", ((TextView) popup.findViewById(R.id.text_total_cancel_amount)).getText().toString());
        assertEquals("New order total: \u20B9 200", ((TextView) popup.findViewById(R.id.text_total_payble_after_cancel)).getText().toString());
        popup.findViewById(R.id.button_yes_cancel).performClick();
        Intent cancel = shadowOf(detail).getNextStartedActivity();
        assertEquals(CancelOrderAll.class.getName(), cancel.getComponent().getClassName());
        assertEquals(order.items.get(1).id, cancel.getStringExtra("order_detail_id"));
        assertEquals("Order_item_screen", cancel.getStringExtra("from_screen"));
    }

    @Test
    public void oneBookOfACashOnDeliveryOrderIsCancelled() throws Exception {
        OrdersApi.Order order = place("COD", 0, "The Guide", "Malgudi Days");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelOrderAll.class)
                .putExtra("from_screen", "Order_item_screen").putExtra("order_id", order.id)
                .putExtra("order_detail_id", order.items.get(1).id).putExtra("viewable_order_id", order.viewableId());
        CancelOrderAll cancel = Robolectric.buildActivity(CancelOrderAll.class, intent).setup().get();
        RecyclerView modes = cancel.findViewById(R.id.cancel_recyclerView);
        waitFor(() -> modes.getAdapter() != null);
        // nothing was paid yet: no refund mode, only the reasons
        assertEquals(1, modes.getAdapter().getItemCount());

        cancel.findViewById(R.id.cancel).performClick();
        assertEquals("Please Select Cancellation Reason", ShadowToast.getTextOfLatestToast());

        CancelOrderAll.select_cancellation_reason_id = new String("2");
        cancel.findViewById(R.id.cancel).performClick();
        waitFor(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        Intent status = shadowOf(cancel).getNextStartedActivity();
        CancelOrderStatusActivity done = Robolectric.buildActivity(CancelOrderStatusActivity.class, status).setup().get();
        assertEquals("Item Cancelled", ((TextView) done.findViewById(R.id.text_status_cancel)).getText().toString());
        assertEquals("\"Malgudi Days\" of your order " + order.viewableId() + " has been cancelled.",
                ((TextView) done.findViewById(R.id.msg_TV)).getText().toString());
        synchronized (server.store) {
            assertEquals(OrdersApi.ON_HOLD, order.items.get(0).status);
            assertEquals(OrdersApi.CANCELLED, order.items.get(1).status);
            assertEquals(0, WalletApi.balance(server.store, customer));
        }
    }

    @Test
    public void aShippedBookIsTrackedAndADeliveredOneReturned() throws Exception {
        OrdersApi.Order order = place("PREPAID", 200, "The Guide");
        String item = order.items.get(0).id;
        synchronized (server.store) {
            OrdersApi.ship(server.store, item, "BlueDart", "BD123456");
        }
        Intent intent = new Intent().putExtra("order_id", order.viewableId()).putExtra("order_detail_id", item).putExtra("order_id_main", order.id);
        OrderDetails_new detail = Robolectric.buildActivity(OrderDetails_new.class, intent).setup().get();
        TextView courier = detail.findViewById(R.id.coriernameTV);
        waitFor(() -> courier.getText().length() > 0);
        assertEquals("BlueDart", courier.getText().toString());
        detail.findViewById(R.id.track_btn).performClick();
        Intent track = shadowOf(detail).getNextStartedActivity();
        assertEquals(TrackingWebView.class.getName(), track.getComponent().getClassName());
        TrackingWebView page = Robolectric.buildActivity(TrackingWebView.class, track).setup().get();
        WebView webview = page.findViewById(R.id.webview);
        assertEquals("https://track.courier.example/?awb=BD123456", shadowOf(webview).getLastLoadedUrl());

        synchronized (server.store) {
            OrdersApi.deliver(server.store, item);
        }
        Intent returnIntent = new Intent().putExtra("bookName", "The Guide").putExtra("author", "Author 0")
                .putExtra("quantity", "1").putExtra("image", "").putExtra("order_detail_id", item);
        OrderReturn back = Robolectric.buildActivity(OrderReturn.class, returnIntent).setup().get();
        TextView refund = back.findViewById(R.id.refundAmount);
        waitFor(() -> refund.getText().length() > 0);
        assertEquals("\u20B9 200", refund.getText().toString());
        // the harmless mistake: no reason
        back.findViewById(R.id.returnButton).performClick();
        assertEquals("Please select a reason for the return", ShadowToast.getTextOfLatestToast());
        ((android.widget.RadioButton) back.findViewById(R.id.reason1)).setChecked(true);
        // the courier instead of the pick-up, the refund the way it was paid instead of BookChor Pay
        back.findViewById(R.id.dropOffButton).performClick();
        back.findViewById(R.id.mode2).performClick();
        assertEquals(View.VISIBLE, back.findViewById(R.id.dropOffLayout).getVisibility());
        ((TextView) back.findViewById(R.id.courier_company)).setText("BlueDart");
        ((TextView) back.findViewById(R.id.trackingId)).setText("BD654321");
        back.findViewById(R.id.returnButton).performClick();
        TextView finalMessage = back.findViewById(R.id.finalMessage);
        waitFor(() -> finalMessage.getText().length() > 0);
        assertTrue(finalMessage.getText().toString(), finalMessage.getText().toString().contains("return request"));
        assertTrue(finalMessage.getText().toString(), finalMessage.getText().toString().contains("once your parcel reaches us"));
        assertEquals(View.GONE, back.findViewById(R.id.mainLayout).getVisibility());
        synchronized (server.store) {
            assertEquals(OrdersApi.RETURN_REQUESTED, order.items.get(0).status);
            assertEquals("1", order.items.get(0).refund);
        }
    }
}
