package com.fensaza.insights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import bookchor.server.InsightsServer;

import com.fensaza.insights.exposed.IVwoInitCallback;
import com.fensaza.insights.exposed.models.ClientConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.activity.WelcomeActivity;
import lorvelix.bookchor.utilities.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class InsightsTest extends ServerTest {
    InsightsServer insights = new InsightsServer();

    @Before
    public void up() throws Exception {
        insights.start(0);
        System.setProperty("insights.server_url", insights.url());
    }

    @After
    public void down() {
        insights.stop();
        server.store.recording = "0";
    }

    static void pump(long ms, BooleanSupplier until) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end && (until == null || !until.getAsBoolean())) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    static void tap(Activity activity, View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** a finger drawn from (x, y) dy pixels down, fast enough to end in a fling; then the 300 ms report window passes */
    static void swipe(Activity activity, float x, float y, float dy) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 3, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        SystemClock.sleep(400);
        pump(300, null);
    }

    @Test
    public void theAppStartsTheRecordingThatUploadsScreensTapsAndMaskedScreenshots() throws Exception {
        // switched off (the default), the app's start sends nothing
        Preferences app = (Preferences) RuntimeEnvironment.getApplication();
        pump(1000, null);
        assertTrue(insights.settingsRequests.isEmpty());
        // the server switches recording on: the main screen stores its app-visit reply; the next start of the app starts the SDK
        synchronized (server.store) {
            server.store.recording = "1";
            server.store.recordingAccountId = "acc1";
            server.store.recordingAppId = "app1";
        }
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        pump(30000, () -> app.getSharedPreferences().getString("vwo_account_id", "").equals("acc1"));
        main.pause().stop();
        assertTrue(insights.settingsRequests.isEmpty());
        app.onCreate();
        pump(30000, () -> !insights.settingsRequests.isEmpty());
        assertEquals("acc1", insights.settingsRequests.get(0).get("a"));

        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        pump(1500, null);
        tap(welcome.get(), welcome.get().findViewById(R.id.btn_start));
        SystemClock.sleep(600);
        pump(800, null);
        swipe(welcome.get(), 200, 420, -300);
        swipe(welcome.get(), 100, 100, 300);
        VWOInsights.INSTANCE.sendCustomEvent("add_to_cart", Collections.singletonMap("product_id", "204"));
        welcome.pause();
        ActivityController<LoginOrSignUp_new> login = Robolectric.buildActivity(LoginOrSignUp_new.class).setup();
        welcome.stop();
        pump(1500, null);
        View phone = login.get().findViewById(R.id.login_phoneNumber);
        int[] xy = new int[2];
        phone.getLocationInWindow(xy);
        int width = login.get().getWindow().getDecorView().getWidth();
        login.pause().stop();
        SystemClock.sleep(600);
        pump(30000, () -> !insights.uploads.isEmpty());
        pump(1000, null);

        List<String> names = new ArrayList<>(), screens = new ArrayList<>(), scrolls = new ArrayList<>(), flings = new ArrayList<>();
        for (org.json.JSONObject e : insights.events("acc1")) {
            names.add(e.optString("name"));
            screens.add(e.getJSONObject("props").optString("vwo_sName"));
            String seen = e.getJSONObject("props").optString("dir") + "@" + e.getJSONObject("props").optInt("x");
            if (e.optString("name").equals("vwo_scroll")) scrolls.add(seen);
            if (e.optString("name").equals("vwo_fling")) flings.add(seen);
        }
        assertTrue(names.toString(), names.contains("vwo_singleTap"));
        // each scroll and fling with its own place and direction
        assertEquals("[UP@200, DOWN@100]", scrolls.toString());
        assertEquals("[UP@200, DOWN@100]", flings.toString());
        // a custom event under the name it was sent with
        assertTrue(names.toString(), names.contains("add_to_cart"));
        assertTrue(names.toString(), names.contains("vwo_appGoesInBackground"));
        assertTrue(screens.toString(), screens.contains(WelcomeActivity.class.getName()));
        assertTrue(screens.toString(), screens.contains(LoginOrSignUp_new.class.getName()));
        // the phone number field is painted over in the screenshots
        boolean masked = false;
        for (InsightsServer.Upload upload : insights.uploads) {
            for (byte[] shot : upload.screenshots.values()) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(shot, 0, shot.length);
                float scale = bitmap.getWidth() / (float) width;
                int x = (int) ((xy[0] + phone.getWidth() / 2f) * scale), y = (int) ((xy[1] + phone.getHeight() / 2f) * scale);
                masked |= x < bitmap.getWidth() && y < bitmap.getHeight() && (bitmap.getPixel(x, y) & 0xFFFFFF) == 0x444444;
            }
        }
        assertTrue(masked);
    }

    @Test
    public void aBadOrInactiveSettingsReplyFailsTheInit() throws Exception {
        for (String mode : new String[]{"error", "malformed", "inactive"}) {
            InsightsServer.App settings = insights.app("acc2", "app2");
            settings.failure = mode.equals("inactive") ? "" : mode;
            settings.active = !mode.equals("inactive");
            List<String> answers = new ArrayList<>();
            VWOInsights.init(RuntimeEnvironment.getApplication(), new IVwoInitCallback() {
                public void vwoInitSuccess(String m) { answers.add("ok"); }
                public void vwoInitFailed(String m) { answers.add("fail"); }
            }, new ClientConfiguration("acc2", "app2", null));
            pump(30000, () -> !answers.isEmpty());
            assertEquals(mode, "[fail]", answers.toString());
        }
    }
}
