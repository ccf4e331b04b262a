package lorvelix.bookchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.mainFiles.SplashScreen;
import lorvelix.bookchor.newDesignbynav.activity.WelcomeActivity;
import lorvelix.bookchor.utilities.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    /** prints a screen as the user sees it: its activity and visible text */
    static <T extends Activity> T show(T activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ":" + text);
        return activity;
    }

    static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }

    /** the screen the activity started next, built as the phone would */
    static Activity next(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return show(Robolectric.buildActivity(cls, intent).setup().get());
    }

    @Test
    public void firstRunShowsWelcomeThenTermsThenTheLoginChooser() throws Exception {
        server.store.latestVersion = 10;
        Activity welcome = next(show(Robolectric.buildActivity(SplashScreen.class).setup().get()));
        assertTrue(welcome instanceof WelcomeActivity);
        welcome.findViewById(R.id.policy).performClick();
        AppCompatActivity terms = (AppCompatActivity) next(welcome);
        assertEquals(Constants.IamStaging() + "terms-and-conditions", shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("Term & Condition", terms.getSupportActionBar().getTitle());
        welcome.findViewById(R.id.btn_start).performClick();
        assertTrue(next(welcome) instanceof LoginOrSignUp_new);
    }

    @Test
    public void newerVersionForcesTheUpdatePopup() throws Exception {
        server.store.latestVersion = 11;
        server.store.updateSkippable = "0";
        show(Robolectric.buildActivity(SplashScreen.class).setup().get());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(View.GONE, popup.findViewById(R.id.skip_update).getVisibility());
    }
}
