package lorvelix.bookchor.help_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookchor.server.AccountApi;
import bookchor.server.HelpApi;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.feedback.FeedbackActivity;
import lorvelix.bookchor.newCartFiles.activity.ThankyouPageActivity;
import lorvelix.bookchor.user.ContactUs;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// Feedback, the help center and the contact chat, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class HelpTest extends ServerTest {

    static int phones = 0;
    Application app;
    String customer;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        synchronized (server.store) {
            AccountApi.Account a = AccountApi.create(server.store, String.valueOf(9500000000L + (++phones)));
            a.name = "Nisha";
            customer = a.id;
        }
        Constants.setcustomer_id(app, Utils.encryptedValue(customer));
    }

    @Test
    public void feedbackNeedsARatingThenThanks() throws Exception {
        Intent intent = new Intent(app, FeedbackActivity.class).putExtra("page_id", "7");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        GridView grid = feedback.findViewById(R.id.gridView);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        assertEquals(4, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        grid.performItemClick(first, 0, 0);
        View second = grid.getAdapter().getView(1, null, grid);
        grid.performItemClick(second, 1, 1);

        // no rating chosen yet
        feedback.findViewById(R.id.submitbtn).performClick();
        assertEquals("Please rate your experience.", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals(0, count());
        }

        ((ImageView) feedback.findViewById(R.id.emoji4)).performClick();
        ((EditText) feedback.findViewById(R.id.note_editText)).setText("Easy to use");
        feedback.findViewById(R.id.submitbtn).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(feedback).getNextStartedActivity()) != null);
        assertEquals(ThankyouPageActivity.class.getName(), next[0].getComponent().getClassName());
        // the thank-you page opens; this feedback page had no saving to show
        ThankyouPageActivity thanks = Robolectric.buildActivity(ThankyouPageActivity.class, next[0]).setup().get();
        assertEquals(View.GONE, thanks.findViewById(R.id.savedText_on_thankyou_page).getVisibility());
        synchronized (server.store) {
            JSONObject given = null;
            for (JSONObject f : server.store.help.feedback) if (f.getString("who").equals(customer)) given = f;
            assertEquals("4", given.getString("rating"));
            assertEquals("71,72", given.getString("feedback_value_ids"));
        }
    }

    int count() throws Exception {
        int n = 0;
        for (JSONObject f : server.store.help.feedback) if (f.getString("who").equals(customer)) n++;
        return n;
    }

    @Test
    public void topicsQuestionsAndTheChat() throws Exception {
        HelpCenter help = Robolectric.buildActivity(HelpCenter.class).setup().get();
        RecyclerView topics = help.findViewById(R.id.browse_recycler);
        waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() == 4);
        assertEquals(4, topics.getAdapter().getItemCount());
        topics.measure(0, 0);
        topics.layout(0, 0, 1000, 4000);
        topics.getChildAt(0).performClick(); // Orders & Delivery: its questions open
        waitFor(() -> {
            topics.measure(0, 0);
            topics.layout(0, 0, 1000, 4000);
            RecyclerView q = topics.getChildAt(0).findViewById(R.id.question_recycler);
            return q.getVisibility() == View.VISIBLE && q.getAdapter() != null && q.getAdapter().getItemCount() == 2;
        });
        RecyclerView questions = topics.getChildAt(0).findViewById(R.id.question_recycler);
        assertEquals(2, questions.getAdapter().getItemCount());

        // a question's answer, and "No, this didn't help": the way to reach support, not an order's failure
        questions.getChildAt(0).findViewById(R.id.questionview).performClick();
        waitFor(() -> {
            topics.measure(0, 0);
            topics.layout(0, 0, 1000, 4000);
            return questions.getChildAt(0).findViewById(R.id.answerTv).getVisibility() == View.VISIBLE;
        });
        questions.getChildAt(0).findViewById(R.id.noBtn).performClick();
        assertEquals("Please contact BookChor support.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        help.findViewById(R.id.contactus).performClick();
        Intent toChat = shadowOf(help).getNextStartedActivity();
        assertEquals(ContactUs.class.getName(), toChat.getComponent().getClassName());
        ContactUs chat = Robolectric.buildActivity(ContactUs.class, toChat).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chat_rv);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);

        // an empty message is not sent
        chat.findViewById(R.id.chat_send_btn).performClick();
        assertEquals("Type your message", ((EditText) chat.findViewById(R.id.chat_message_et)).getError().toString());

        chat.ClickQuickReply("T1", "Orders & Delivery");
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        chat.ClickQuickReply("Q101", "Where is my order?");
        waitFor(() -> messages.getAdapter().getItemCount() == 5);
        chat.rated("5", "1");
        waitFor(() -> messages.getAdapter().getItemCount() == 7);
        assertEquals(View.GONE, chat.findViewById(R.id.chat_input_layout).getVisibility());
        chat.restartChat();
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        synchronized (server.store) {
            HelpApi.Chat c = server.store.help.chats.get(customer);
            assertEquals(1, c.messages.size());
        }
    }
}
