package lorvelix.bookchor.newDesignbynav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;

import bookchor.server.AccountApi;
import bookchor.server.HomeApi;
import bookchor.server.StubServer;
import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.feedback.FeedbackActivity;
import lorvelix.bookchor.mainFiles.SplashScreen;
import lorvelix.bookchor.newCartFiles.activity.NewCartActivity2;
import lorvelix.bookchor.newDesignbynav.activity.SearchActivity;
import lorvelix.bookchor.newDesignbynav.fragment.Account_Frag;
import lorvelix.bookchor.newDesignbynav.fragment.CategoryFragment;
import lorvelix.bookchor.newDesignbynav.fragment.NewCategoryFragment;
import lorvelix.bookchor.newDesignbynav.fragment.StoresFragment;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.activity.InAppNotificationViewFull;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.activity.StoryPlayerActivity;
import lorvelix.bookchor.newDesignbynav.fragment.HomeFragment1;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen and the home feed against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

    /** a signed-in customer (the stored id is the server's encrypted one, as the login screens store it) */
    static String signIn(String phone) {
        String id;
        synchronized (server.store) {
            id = AccountApi.create(server.store, phone).id;
        }
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), StubServer.encrypt(id));
        return id;
    }

    static NewMainActivity openMain() throws InterruptedException {
        ActivityController<NewMainActivity> c = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = c.get();
        waitFor(() -> feed(main) != null && feed(main).getAdapter() != null && feed(main).getAdapter().getItemCount() >= 4);
        return main;
    }

    static RecyclerView feed(NewMainActivity main) {
        return main.findViewById(R.id.rv_list_main);
    }

    static HomeFragment1 home(NewMainActivity main) {
        return (HomeFragment1) main.getSupportFragmentManager().findFragmentById(R.id.flFragment);
    }

    /** the items of the feed's div at this position (its inner list, laid out) */
    static RecyclerView div(NewMainActivity main, int position) {
        RecyclerView feed = feed(main);
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        feed.layout(0, 0, 1080, feed.getMeasuredHeight());
        RecyclerView inner = feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rv_list_inner_item);
        inner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inner.layout(0, 0, 1080, inner.getMeasuredHeight());
        return inner;
    }

    @Test
    public void mainScreenStartsUpAndShowsTheFeed() throws Exception {
        String id = signIn("9811100001");
        synchronized (server.store) {
            server.store.home.notificationsSeen.clear(); // this device sees the notification again
        }
        NewMainActivity main = openMain();

        // the feed's first page: stories, menu tiles, banners, then book rails
        assertEquals(HomeFragment1.class, home(main).getClass());
        RecyclerView feed = feed(main);
        assertEquals(4, feed.getAdapter().getItemCount());
        assertEquals("Stories", ((TextView) feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_item_title)).getText().toString());
        RecyclerView tiles = div(main, 1);
        assertTrue(tiles.getAdapter().getItemCount() >= 3);
        // the signed-in customer's profile card is shown (nothing of the profile is done but signing in)
        assertEquals(View.VISIBLE, main.findViewById(R.id.constraint_onboarding_banner).getVisibility());
        assertEquals("Profile:25% Completed", ((TextView) main.findViewById(R.id.percent_profile)).getText().toString());
        // the app visit hands over the payment gateway's secret, which is not written to the device
        waitFor(() -> !Constants.getrazorpaykey(main).isEmpty());
        assertEquals(bookchor.server.WalletApi.razorpaySecret, Constants.getrazorpaySecret(main));
        assertFalse(main.getSharedPreferences(lorvelix.bookchor.utilities.Preferences.PREFS_NAME, 0).getAll().containsValue(bookchor.server.WalletApi.razorpaySecret));

        // the in-app notification arrived once and covers the screen; its close button hides it
        waitFor(() -> findNotification(main) != null);
        InAppNotificationViewFull notification = findNotification(main);
        assertEquals(View.VISIBLE, notification.getVisibility());
        assertEquals("1", Constants.getInApp(main));
        notification.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, notification.getVisibility());

        // pulling the feed down loads its first page again, in place of the one shown
        RecyclerView.Adapter<?> shown = feed.getAdapter();
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(main.findViewById(R.id.refreshLayout_home_page))).onRefresh();
        waitFor(() -> feed.getAdapter() != shown);
        assertEquals(4, feed.getAdapter().getItemCount());
        div(main, 1);

        // the login check (sent before the feed) keeps a known customer signed in
        assertEquals(StubServer.encrypt(id), Constants.getcustomer_id(main));

        // the bottom navigation: Category replaces the home fragment, back returns to Home
        NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_category);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof HomeFragment1);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, NewMainActivity.bottomNavigationView.getSelectedItemId());
    }

    static InAppNotificationViewFull findNotification(NewMainActivity main) {
        ViewGroup full = main.findViewById(R.id.main_full_lay);
        for (int i = 0; i < full.getChildCount(); i++)
            if (full.getChildAt(i) instanceof InAppNotificationViewFull) return (InAppNotificationViewFull) full.getChildAt(i);
        return null;
    }

    @Test
    public void aSignedOutAccountIsSignedOutOnTheMainScreen() throws Exception {
        String id = signIn("9811100002");
        synchronized (server.store) {
            AccountApi.byId(server.store, id).active = false; // closed on the server
        }
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        waitFor(() -> Constants.getcustomer_id(main).equals("0"));
        assertEquals("0", Constants.getcustomer_id(main));
    }

    @Test
    public void spinTheWheelThenRedeemTheOffer() throws Exception {
        String id = signIn("9811100003");
        NewMainActivity main = openMain();

        // the "Spin & Win" menu tile opens the wheel
        RecyclerView tiles = div(main, 1);
        View wheelTile = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView name = tiles.getChildAt(i).findViewById(R.id.menuName);
            if (name.getText().toString().equals("Spin & Win")) wheelTile = tiles.getChildAt(i);
        }
        assertNotNull(wheelTile);
        wheelTile.performClick();
        waitFor(() -> Utils.alertDialog_spinwheel != null && Utils.alertDialog_spinwheel.isShowing());
        AlertDialog wheel = Utils.alertDialog_spinwheel;

        // spin: the wheel turns, stops on an offer, which is applied (add_data); the offer dialog replaces the wheel
        Button spin = findButton(wheel.getWindow().getDecorView(), "SPIN");
        spin.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> Utils.alertDialog_spinwheel != wheel && Utils.alertDialog_spinwheel.isShowing());
        HomeApi.Spin won;
        synchronized (server.store) {
            won = server.store.home.spins.get(id);
        }
        assertNotNull(won);
        AlertDialog offer = Utils.alertDialog_spinwheel;
        Button redeem = offer.getButton(AlertDialog.BUTTON_POSITIVE);
        if (won.offerId.equals("4")) {
            // "better luck next time": nothing to redeem
            assertTrue(redeem == null || redeem.getVisibility() != View.VISIBLE);
            return;
        }
        redeem.performClick();
        waitFor(() -> !offer.isShowing());
        assertFalse(offer.isShowing());
        synchronized (server.store) {
            assertTrue(server.store.home.spins.get(id).redeemed);
        }

        // a second try finds the spin used: the wheel isn't shown again, only the offer, already redeemed
        home(main).openWheel();
        waitFor(() -> Utils.alertDialog_spinwheel != offer && Utils.alertDialog_spinwheel.isShowing());
        Button again = Utils.alertDialog_spinwheel.getButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(again == null || again.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aSpinWithoutAPrizeLeavesNothingToRedeem() throws Exception {
        signIn("9811100006");
        NewMainActivity main = openMain();
        AlertDialog before = Utils.alertDialog_spinwheel;
        home(main).openWheel();
        waitFor(() -> Utils.alertDialog_spinwheel != before && Utils.alertDialog_spinwheel.isShowing());
        AlertDialog wheel = Utils.alertDialog_spinwheel;
        home(main).appyOffer("4"); // the wheel stopped on "Better luck next time"
        waitFor(() -> Utils.alertDialog_spinwheel != wheel && Utils.alertDialog_spinwheel.isShowing());
        AlertDialog noPrize = Utils.alertDialog_spinwheel;
        // the wheel opened again shows the spin, with nothing to redeem
        home(main).openWheel();
        waitFor(() -> Utils.alertDialog_spinwheel != noPrize && Utils.alertDialog_spinwheel.isShowing());
        String text = ((TextView) Utils.alertDialog_spinwheel.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text, text.contains("No prize this time"));
    }

    static Button findButton(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        return null;
    }

    @Test
    public void aGuestIsAskedToLogInForTheWheel() throws Exception {
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), "0");
        NewMainActivity main = openMain();
        home(main).ClickMenuItem(0, "Spin & Win", "1", "Wheel");
        assertEquals("Please login to use spin wheel", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(LoginOrSignUp_new.class.getName()))
            next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
    }

    /** the next screen the activity started, of this class */
    static Intent started(android.app.Activity from, Class<?> cls) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(cls.getName())) next = shadowOf(from).getNextStartedActivity();
        return next;
    }

    @Test
    public void aLaterStartOpensTheMainScreenWhoseTabsAndHeaderOpenTheirParts() throws Exception {
        signIn("9811100005");
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("start_screen", android.content.Context.MODE_PRIVATE).edit().putString("start_screen", "started").commit();
        app.getSharedPreferences("custom_new", android.content.Context.MODE_PRIVATE).edit().putString("new", "yes").commit();
        synchronized (server.store) {
            server.store.latestVersion = 10; // no update to offer
        }
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent mainIntent = started(splash, NewMainActivity.class);
        assertNotNull(mainIntent);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, mainIntent).setup().get();
        waitFor(() -> feed(main) != null && feed(main).getAdapter() != null);

        // tabs: Category, Store and Account show their fragments; Cart opens the cart
        NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_category);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof NewCategoryFragment);
        NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_store);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof StoresFragment);
        NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_accounts);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof Account_Frag);
        NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
        assertNotNull(started(main, NewCartActivity2.class));

        // header: the search field opens the search, the cart icon the cart
        main.findViewById(R.id.main_toolbbar_SearchView).performClick();
        assertNotNull(started(main, SearchActivity.class));
        main.findViewById(R.id.cartIcon).performClick();
        assertNotNull(started(main, Cart_new.class));
    }

    @Test
    public void theOlderCategoryScreenListsTheTopCategories() throws Exception {
        signIn("9811100007");
        NewMainActivity main = openMain();
        CategoryFragment categories = new CategoryFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, categories).commitNow();
        waitFor(() -> CategoryFragment.recyclerView.getAdapter() != null && CategoryFragment.recyclerView.getAdapter().getItemCount() > 0);
        // Fiction, Non-Fiction, Children
        assertEquals(3, CategoryFragment.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, CategoryFragment.recyclerView.getVisibility());

        // after a pause and a resume, a typed name is looked up once: Fiction and Non-Fiction
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(categories, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(categories, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow();
        ((TextView) categories.getView().findViewById(R.id.searchview)).setText("fiction");
        android.widget.ListView suggestions = categories.getView().findViewById(R.id.list_view);
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() >= 2);
        Thread.sleep(500); // a second answer, if one was asked for
        waitFor(() -> true);
        assertEquals(2, suggestions.getAdapter().getCount());

        // leaving while the page and a suggestion are still being fetched: their answers come to a screen that is gone
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(categories, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(categories, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow();
        ((TextView) categories.getView().findViewById(R.id.searchview)).setText("children");
        main.getSupportFragmentManager().beginTransaction().remove(categories).commitNow();
        Thread.sleep(500);
        waitFor(() -> true);
        assertFalse(main.isFinishing());
    }

    @Test
    public void leavingTheHomeAsksForFeedback() throws Exception {
        Constants.setcustomer_id(RuntimeEnvironment.getApplication(), "0");
        Constants.PAGE_ACTIVITY_VALUE = false;
        Constants.PAGE_1_VALUE = false;
        NewMainActivity main = openMain();
        // the feed asked which pages want feedback; a new guest hasn't given page 1's yet
        waitFor(() -> Constants.PAGE_1_VALUE);
        main.onBackPressed();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(FeedbackActivity.class.getName()))
            next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("1", next.getStringExtra("page_id"));
    }

    @Test
    public void aStoryIsSeenAndSwipedUpToItsBook() throws Exception {
        String id = signIn("9811100004");
        NewMainActivity main = openMain();

        // tap the first story menu: the player opens at it
        RecyclerView stories = div(main, 0);
        stories.getChildAt(0).findViewById(R.id.main_layout).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        while (play != null && !play.getComponent().getClassName().equals(StoryPlayerActivity.class.getName()))
            play = shadowOf(main).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(0, play.getIntExtra("story_position", -1));

        StoryPlayerActivity player = Robolectric.buildActivity(StoryPlayerActivity.class, play).setup().get();
        assertEquals("New Arrivals", ((TextView) player.findViewById(R.id.usernameTV)).getText().toString());
        assertEquals("Back in stock", ((TextView) player.findViewById(R.id.story_heading)).getText().toString());
        assertEquals("Buy now", ((TextView) player.findViewById(R.id.button_name)).getText().toString());
        // the first story is reported seen
        waitFor(() -> {
            synchronized (server.store) {
                return server.store.home.storyViews.contains(id + ":3011");
            }
        });
        synchronized (server.store) {
            assertTrue(server.store.home.storyViews.contains(id + ":3011"));
        }

        // swipe up: the story's book opens
        View touch = player.findViewById(R.id.touch_view);
        long t = SystemClock.uptimeMillis();
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, 1200, 0));
        Intent product = shadowOf(player).getNextStartedActivity();
        assertNotNull(product);
        assertEquals(ProductNew.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("product_id"));
    }
}
