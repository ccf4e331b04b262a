package lorvelix.bookchor.bookShelf_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookchor.server.BookShelfApi;
import bookchor.server.OrdersApi;
import bookchor.server.WalletApi;

import com.razorpay.RazorpayHost;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// The book-shelf subscription: how it works, a plan, books picked by search up to the plan's limit,
// and the checkout paid from BookChor Pay, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class BookShelfTest extends ServerTest {

    static int customers = 9100;
    String customer;

    @Before
    public void logIn() {
        customer = String.valueOf(++customers);
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), Utils.encryptedValue(customer));
    }

    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);
    }

    @Test
    public void fillAShelfWithinItsLimitAndOrderIt() throws Exception {
        BookShelf_DashBoard dash = Robolectric.buildActivity(BookShelf_DashBoard.class).setup().get();
        RecyclerView how = dash.findViewById(R.id.recycler);
        waitFor(() -> how.getAdapter().getItemCount() == 3);
        assertEquals("Book Shelf", ((TextView) dash.findViewById(R.id.titleTV)).getText().toString());
        dash.findViewById(R.id.continueButton).performClick();
        assertEquals(SelectBookShelf.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());

        SelectBookShelf plans = Robolectric.buildActivity(SelectBookShelf.class).setup().get();
        RecyclerView planList = plans.findViewById(R.id.recycler);
        waitFor(() -> planList.getAdapter().getItemCount() == 3);
        layOut(planList);
        planList.getLayoutManager().findViewByPosition(0).findViewById(R.id.selectButton).performClick();
        Intent toShelf = shadowOf(plans).getNextStartedActivity();
        assertEquals("1", toShelf.getStringExtra("shelf_id"));

        ActivityController<AddBooks_bookshelf> shelfScreen = Robolectric.buildActivity(AddBooks_bookshelf.class, toShelf).setup();
        AddBooks_bookshelf shelf = shelfScreen.get();
        waitFor(() -> shelf.slots.getAdapter().getItemCount() == 3);
        assertEquals("0 of 3 books added", shelf.countTV.getText().toString());
        shelf.addBooksBtn.performClick();
        Intent toSearch = shadowOf(shelf).getNextStartedActivity();

        BookshelfSearchResult search = Robolectric.buildActivity(BookshelfSearchResult.class, toSearch).setup().get();
        RecyclerView found = search.findViewById(R.id.recycler);
        waitFor(() -> found.getAdapter().getItemCount() >= 4);
        layOut(found);
        for (int i = 0; i < 4; i++) found.getLayoutManager().findViewByPosition(i).performClick();
        // four books on a shelf of three: refused by the app
        search.findViewById(R.id.addBtn).performClick();
        assertEquals("You can add only3 books", ShadowToast.getTextOfLatestToast());
        found.getLayoutManager().findViewByPosition(3).performClick();
        search.findViewById(R.id.addBtn).performClick();
        waitFor(search::isFinishing);
        assertEquals("3 books added to your Starter Shelf", ShadowToast.getTextOfLatestToast());

        shelfScreen.pause().resume();
        waitFor(() -> shelf.countTV.getText().toString().startsWith("3"));
        assertEquals("3 of 3 books added", shelf.countTV.getText().toString());

        synchronized (server.store) {
            server.store.addresses.computeIfAbsent(customer, c -> new ArrayList<>()).add(new JSONObject().put("id", "77" + customer)
                    .put("name", "Asha Rao").put("address_line1", "12 MG Road").put("address_line2", "Camp").put("landmark", "")
                    .put("city", "Pune").put("state", "MH").put("pincode", "411001").put("phone", "9800000000")
                    .put("default_address", "1").put("cod_available", 1).put("type", "Home"));
            WalletApi.credit(server.store, customer, 1000, "Added to BookChor Pay");
        }
        shelf.checkoutBtn.performClick();
        Intent toCheckout = shadowOf(shelf).getNextStartedActivity();
        CheckOutBookshelf checkout = Robolectric.buildActivity(CheckOutBookshelf.class, toCheckout).setup().get();
        TextView address = checkout.findViewById(R.id.address_TV);
        waitFor(() -> address.getText().toString().startsWith("Deliver to"));
        // Done in the address sheet with none chosen there says so, and leaves the screen usable
        checkout.findViewById(R.id.changeaddress).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.donebtn).performClick();
        assertEquals("Please Select Address", ShadowToast.getTextOfLatestToast());
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        checkout.findViewById(R.id.bc_pay_lay).performClick();
        checkout.findViewById(R.id.place_order).performClick();
        waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        assertEquals(OrderSuccess.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());

        synchronized (server.store) {
            assertEquals(1000 - 449, WalletApi.balance(server.store, customer));
            OrdersApi.Order order = null;
            for (OrdersApi.Order o : server.store.orders.values()) if (o.customer.equals(customer)) order = o;
            assertEquals(3, order.items.size());
            assertEquals(449, order.itemsTotal());
            assertTrue(server.store.shelves.get(customer).get("1").books.isEmpty());
        }
    }

    @Test
    public void paidOnlineOnlyWithRazorpaysSignature() throws Exception {
        synchronized (server.store) {
            BookShelfApi.Shelf shelf = new BookShelfApi.Shelf();
            shelf.books.add(new String[]{"201", "2011"});
            shelf.books.add(new String[]{"205", "2051"});
            server.store.shelves.computeIfAbsent(customer, c -> new java.util.HashMap<>()).put("2", shelf);
            server.store.addresses.computeIfAbsent(customer, c -> new ArrayList<>()).add(new JSONObject().put("id", "78" + customer)
                    .put("name", "Ravi Kumar").put("address_line1", "4 Park Street").put("address_line2", "").put("landmark", "")
                    .put("city", "Kolkata").put("state", "WB").put("pincode", "700016").put("phone", "9811111111")
                    .put("default_address", "1").put("cod_available", 1).put("type", "Home"));
        }
        CheckOutBookshelf checkout = Robolectric.buildActivity(CheckOutBookshelf.class, new Intent().putExtra("shelf_id", "2")).setup().get();
        TextView address = checkout.findViewById(R.id.address_TV);
        waitFor(() -> address.getText().toString().startsWith("Deliver to"));
        checkout.findViewById(R.id.pay_online_lay).performClick();
        // the Reader Shelf costs 699; paying online takes 5% off
        assertEquals("\u20B9 665", ((TextView) checkout.findViewById(R.id.payable_amtTV)).getText().toString());

        // Razorpay created the order (on the device, at Razorpay); the app tells the server what it is for
        String orderId = "order_B" + customer;
        java.lang.reflect.Field id = CheckOutBookshelf.class.getDeclaredField("order_id_main");
        id.setAccessible(true);
        id.set(checkout, orderId);
        checkout.amt = "66500";
        CheckOutBookshelf.Retrievedata created = checkout.new Retrievedata();
        created.bc_order_amt = "665";
        created.onPostExecute(null);
        waitFor(() -> WalletApi.payments.containsKey(orderId));

        // a callback whose signature is not Razorpay's: no order
        checkout.onPaymentSuccess("pay_F" + customer, RazorpayHost.payment(orderId, "pay_F" + customer, "forged"));
        waitFor(() -> "Payment Failed,Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Payment Failed,Try Again", ShadowToast.getTextOfLatestToast());

        String paymentId = "pay_P" + customer;
        checkout.onPaymentSuccess(paymentId, RazorpayHost.payment(orderId, paymentId, WalletApi.signature(orderId, paymentId)));
        waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        assertEquals(OrderSuccess.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        synchronized (server.store) {
            OrdersApi.Order order = null;
            for (OrdersApi.Order o : server.store.orders.values()) if (o.customer.equals(customer)) order = o;
            assertEquals(2, order.items.size());
            assertEquals(665, order.paidOnline);
        }
    }
}
