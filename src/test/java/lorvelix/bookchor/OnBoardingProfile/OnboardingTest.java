package lorvelix.bookchor.OnBoardingProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import bookchor.server.AccountApi;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import link.fls.swipestack.SwipeStack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The reading-profile quiz: five steps, the answers sent, the result shown.
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends ServerTest {

    static int phones = 0;
    Application app;
    String customer;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        synchronized (server.store) {
            AccountApi.Account a = AccountApi.create(server.store, String.valueOf(9300000000L + (++phones)));
            a.name = "Rohan";
            a.email = "rohan@example.com";
            a.dob = "5/5/1995";
            customer = a.id;
        }
        Constants.setcustomer_id(app, Utils.encryptedValue(customer));
        Constants.step1_answers_id = "";
        Constants.step2_answers_id = "";
        Constants.step3_answers_id = "";
    }

    @Test
    public void fiveStepsThenTheResult() throws Exception {
        OnBoardingProfileActivity quiz = Robolectric.buildActivity(OnBoardingProfileActivity.class).setup().get();
        TextView step = quiz.findViewById(R.id.step);
        waitFor(() -> "Step 1".equals(step.getText().toString()));
        View next = quiz.findViewById(R.id.profile_nextBtn);

        // no gender chosen yet
        next.performClick();
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());
        quiz.findViewById(R.id.men).performClick();
        next.performClick();
        waitFor(() -> "Step 2".equals(step.getText().toString()));
        assertEquals(20, ((ProgressBar) quiz.findViewById(R.id.progress)).getProgress()); // the bar shows how far the quiz is
        RecyclerView readers = quiz.findViewById(R.id.step2_rcy);
        assertEquals(4, readers.getAdapter().getItemCount());

        next.performClick(); // nothing picked
        assertEquals("Please select at least one option", ShadowToast.getTextOfLatestToast());
        Constants.step1_answers_id = "3";
        next.performClick();
        waitFor(() -> "Step 3".equals(step.getText().toString()));
        Constants.step2_answers_id = "11,13";
        next.performClick();
        waitFor(() -> "Step 4".equals(step.getText().toString()));
        Constants.step3_answers_id = "101";
        next.performClick();
        waitFor(() -> "Step 5".equals(step.getText().toString()));
        SwipeStack stack = quiz.findViewById(R.id.swipeStack);
        assertEquals(5, stack.getAdapter().getCount()); // every quiz book but the one read

        quiz.findViewById(R.id.btnLike).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the card flies off
        quiz.findViewById(R.id.btnDislike).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        quiz.findViewById(R.id.profile_skipBtn).performClick();
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(OnboardingProfileResultActivity.class.getName(), result.getComponent().getClassName());

        OnboardingProfileResultActivity done = Robolectric.buildActivity(OnboardingProfileResultActivity.class, result).setup().get();
        TextView title = done.findViewById(R.id.title);
        waitFor(() -> "Your reading profile is ready".equals(title.getText().toString()));
        synchronized (server.store) {
            AccountApi.Account a = AccountApi.byId(server.store, customer);
            assertEquals("Male", a.gender);
            assertEquals("3", a.profile.getString("step2"));
            assertTrue(a.profile.has("step5"));
            // the first book liked and the second disliked: each list holds its one book, with no empty id before it
            assertFalse(a.profile.getString("unliked").isEmpty() || a.profile.getString("unliked").startsWith(","));
        }
    }
}
