package lorvelix.bookchor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookchor.server.AccountApi;
import bookchor.server.WishlistApi;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.mainFiles.DonatedBookActivity;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.mainFiles.LoginWithPassword_new;
import lorvelix.bookchor.newDesignbynav.activity.LTBActivity;
import lorvelix.bookchor.newDesignbynav.activity.LtbStatusActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The wishlist with folders, requesting a book, donated books, the sell page and the LTB store,
// against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class WishlistTest extends ServerTest {

    static int customers = 8100;
    String customer;

    @Before
    public void logIn() {
        customer = String.valueOf(++customers);
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), Utils.encryptedValue(customer));
    }

    WishlistApi.Wishlist wishlist() {
        synchronized (server.store) {
            return WishlistApi.wishlist(server.store, customer);
        }
    }

    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
    }

    // the heart: the folder sheet opens, "Add book" with no folder chosen puts the book in the default folder
    void heart(Activity activity, String productId, ImageView icon) throws Exception {
        Utils.wishlist = "0";
        Utils.add_wishlist(activity, productId, icon);
        Dialog sheet = ShadowDialog.getLatestDialog();
        int before = wishlist().items.size();
        sheet.findViewById(R.id.bd_addBookBtn).performClick();
        waitFor(() -> wishlist().items.size() == before + 1 && Utils.is_Added_to_Wishlist(productId, activity).equals("1"));
    }

    static void createFolder(Wishlist_new page, String name) {
        page.findViewById(R.id.wish_createFolder).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.cf_nameEt)).setText(name);
        create.findViewById(R.id.cf_doneBtn).performClick();
    }

    @Test
    public void heartsFillFoldersThatMoveAndRemoveBooks() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView icon = new ImageView(home);
        heart(home, "201", icon);
        heart(home, "203", icon);
        assertEquals("1", Utils.is_Added_to_Wishlist("203", home));
        assertEquals(2, wishlist().items.size());

        Wishlist_new page = Robolectric.buildActivity(Wishlist_new.class).setup().get();
        RecyclerView folders = page.findViewById(R.id.wish_folderList);
        waitFor(() -> folders.getAdapter().getItemCount() == 1);
        layOut(folders);
        View first = folders.getLayoutManager().findViewByPosition(0);
        assertEquals("My Wishlist", ((TextView) first.findViewById(R.id.folder_name)).getText().toString());
        assertEquals("2 Items", ((TextView) first.findViewById(R.id.item_count)).getText().toString());

        // a new folder; the same name again is refused
        createFolder(page, "Holiday reads");
        waitFor(() -> folders.getAdapter().getItemCount() == 2);
        ShadowToast.reset();
        createFolder(page, "Holiday reads");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(2, folders.getAdapter().getItemCount());
        assertEquals("You already have a folder named Holiday reads", ShadowToast.getTextOfLatestToast());

        // the default folder's books: move one into the new folder
        first.findViewById(R.id.wishFolderClick).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        Wishlist_Items_new items = Robolectric.buildActivity(Wishlist_Items_new.class, open).setup().get();
        RecyclerView books = items.findViewById(R.id.rv_items);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 2);
        String wishlistId = wishlist().items.get(0)[0];
        Wishlist_Items_new.wishListId = wishlistId;
        items.getWishList_Data(items, wishlistId);
        RecyclerView choose = items.folderListDialog.findViewById(R.id.bd_recyclerView);
        waitFor(() -> choose.getAdapter().getItemCount() == 2);
        layOut(choose);
        ((CheckBox) choose.getLayoutManager().findViewByPosition(1).findViewById(R.id.selectedFolderCheckbox)).performClick();
        items.folderListDialog.findViewById(R.id.bd_addBookBtn).performClick();
        waitFor(() -> Wishlist_new.WishlistDataChanged);
        assertEquals(1, wishlist().in(wishlist().folders.get(1)[0]).size());

        // the heart again takes the book out
        Utils.add_wishlist(home, "203", icon);
        waitFor(() -> wishlist().items.size() == 1 && Utils.is_Added_to_Wishlist("203", home).equals("0"));
        assertEquals("0", Utils.is_Added_to_Wishlist("203", home));

        // "move to cart" from the other folder
        String holiday = wishlist().folders.get(1)[0];
        Wishlist_Items_new other = Robolectric.buildActivity(Wishlist_Items_new.class, new Intent().putExtra("folder_id", holiday)
                .putExtra("folder_name", "Holiday reads")).setup().get();
        RecyclerView otherBooks = other.findViewById(R.id.rv_items);
        waitFor(() -> otherBooks.getAdapter() != null && otherBooks.getAdapter().getItemCount() == 1);
        layOut(otherBooks);
        otherBooks.getLayoutManager().findViewByPosition(0).findViewById(R.id.addToCart).performClick();
        waitFor(other::isFinishing);
        assertTrue(other.isFinishing());
        assertEquals(0, wishlist().items.size());
        assertEquals(1, Constants.LoginVariables.CART_COUNT);
    }

    @Test
    public void guestHeartAsksToLogIn() {
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), "0");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.add_wishlist(home, "201", new ImageView(home));
        assertEquals(LoginOrSignUp_new.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requestABook() throws Exception {
        AddRequestBook screen = Robolectric.buildActivity(AddRequestBook.class).setup().get();
        // the name is compulsory
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("This field is compulsory!", ((EditText) screen.findViewById(R.id.name)).getError().toString());

        ((EditText) screen.findViewById(R.id.name)).setText("The Hobbit");
        ((EditText) screen.findViewById(R.id.author)).setText("J. R. R. Tolkien");
        // the ISBN from the barcode scanner (ZXing's scan screen answers with the code it read)
        screen.findViewById(R.id.barcode).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        screen.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "9780261102217").putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13"));
        assertEquals("9780261102217", ((EditText) screen.findViewById(R.id.isbn)).getText().toString());
        screen.findViewById(R.id.submitButton).performClick();
        waitFor(() -> server.store.bookRequests.getOrDefault(customer, new java.util.ArrayList<>()).size() == 1);
        waitFor(() -> "Good news: this book is on BookChor".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Good news: this book is on BookChor", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.name)).setText("Old Path White Clouds");
        ((EditText) screen.findViewById(R.id.author)).setText("Thich Nhat Hanh");
        ((EditText) screen.findViewById(R.id.isbn)).setText("9788172238124");
        screen.findViewById(R.id.submitButton).performClick();
        waitFor(() -> server.store.bookRequests.getOrDefault(customer, new java.util.ArrayList<>()).size() == 2);
        java.util.List<JSONObject> mine = server.store.bookRequests.get(customer);
        assertEquals(2, mine.size());
        // the catalogue already has the first one; the second waits
        assertEquals("0", mine.get(0).getString("notified"));
        assertEquals("1", mine.get(1).getString("notified"));
        assertEquals("201", mine.get(1).getString("product_id"));
    }

    @Test
    public void donatedBooksShowAfterLogIn() throws Exception {
        // the login screens open the donated books when that is what the login was for
        String phone = "98" + customer + "0000";
        synchronized (server.store) {
            AccountApi.create(server.store, phone).password = "book42";
        }
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), "0");
        LoginWithPassword_new login = Robolectric.buildActivity(LoginWithPassword_new.class, new Intent().putExtra("phone_no", phone)
                .putExtra("password_status", true).putExtra("loginFor", "DonatedBook")).setup().get();
        ((EditText) login.findViewById(R.id.ln_PassEt)).setText("book42");
        login.findViewById(R.id.ln_login_Btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DonatedBookActivity.class.getName(), next.getComponent().getClassName());

        DonatedBookActivity screen = Robolectric.buildActivity(DonatedBookActivity.class, next).setup().get();
        waitFor(() -> screen.findViewById(R.id.rv) != null && ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter() != null);
        RecyclerView rv = screen.findViewById(R.id.rv);
        assertTrue(rv.getAdapter().getItemCount() >= 2);
    }

    static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void sellPageListsTheCustomersBooks() throws Exception {
        // the page as AboutUs opens it: the stored (encrypted) id appended as it is
        String url = Constants.URL_SELL_PRODUCTS + "&customer_id=" + Constants.getcustomer_id(RuntimeEnvironment.getApplication());
        AboutUs about = Robolectric.buildActivity(AboutUs.class, new Intent().putExtra("page", "sell_book").putExtra("url", url)).setup().get();
        assertEquals(url, shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(http(url, null).contains("You have not listed a book yet."));

        String form = "action=list&name=Godaan&author=Premchand&mrp=250&offer_price=120&phone=9812345678&condition=Good";
        assertTrue(http(url, form).contains("Godaan is listed for \u20B9 120"));
        assertTrue(http(url, form.replace("Godaan", "Gaban").replace("offer_price=120", "offer_price=140")).contains("Gaban is listed"));
        // a price above the MRP is refused
        assertTrue(http(url, form.replace("offer_price=120", "offer_price=300")).contains("Your price can't be more than the MRP"));
        assertEquals(2, server.store.sellerListings.get(customer).size());
        String listing = server.store.sellerListings.get(customer).get(0);
        assertEquals("Godaan", server.store.listings.get(listing).name);
    }

    @Test
    public void ltbEnterOpensTheLoggedInStore() throws Exception {
        LTBActivity ltb = Robolectric.buildActivity(LTBActivity.class).setup().get();
        // the first visit shows the slides (the pictures the home screen got from app_merging.php)
        Intent slides = shadowOf(ltb).getNextStartedActivity();
        assertEquals(LtbStatusActivity.class.getName(), slides.getComponent().getClassName());
        Constants.jsonArray_ltb_status = new org.json.JSONArray().put(new JSONObject().put("status", "https://img.example/1.png"))
                .put(new JSONObject().put("status", "https://img.example/2.png"));
        LtbStatusActivity status = Robolectric.buildActivity(LtbStatusActivity.class, slides).setup().get();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) status.findViewById(R.id.bnnerviewpager)).getAdapter().getCount());
        WebView web = ltb.findViewById(R.id.webView);
        ltb.findViewById(R.id.btn_enter).performClick();
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("app_launch.php"));
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(http(page, null).contains("Welcome to LTB"));
        // the link works once
        assertTrue(http(page, null).contains("This link has expired"));
    }
}
