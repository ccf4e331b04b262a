package lorvelix.bookchor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.utilities.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    @Test
    public void termsLinkOpensTheTermsPage() {
        // the Intent WelcomeActivity's terms link sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUs.class)
                .putExtra("page", "Term & Condition").putExtra("url", "");
        AppCompatActivity page = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
        WebView webview = page.findViewById(R.id.webview);
        assertEquals(Constants.IamStaging() + "terms-and-conditions", shadowOf(webview).getLastLoadedUrl());
        assertEquals("Term & Condition", page.getSupportActionBar().getTitle());
    }
}
