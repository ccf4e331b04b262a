package lorvelix.bookchor.pushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.earn_with_bookchor.EwbStartingPageActivity;
import lorvelix.bookchor.mainFiles.Notification_banner;
import lorvelix.bookchor.productFiles.AuthorBooks;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.ContactUs;
import lorvelix.bookchor.utilities.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Push notifications: a data message, handed to the service as the platform would, is shown and its tap
// opens the screen its target names; the delivery is reported; a new token is kept.
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ServerTest {

    static Intent tap(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void messagesAreShownAndTheirTapOpensTheirTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushFirebaseMessage service = Robolectric.buildService(PushFirebaseMessage.class).get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        service.deliver(new RemoteMessage.Builder("bookchor@fcm.example").addData("ntype", "0")
                .addData("title", "Back in stock").addData("m", "The Hobbit is back").addData("target", "product@201")
                .addData("nid", "5551").build());
        service.deliver(new RemoteMessage.Builder("bookchor@fcm.example").addData("ntype", "1")
                .addData("title", "Sale").addData("m", "Books from ₹49").addData("target", "sale_banner@0").build());
        service.deliver(new RemoteMessage.Builder("bookchor@fcm.example").addData("ntype", "0")
                .addData("title", "We replied").addData("m", "Tap to read").addData("target", "Contact@0").build());
        service.deliver(new RemoteMessage.Builder("bookchor@fcm.example").addData("ntype", "0")
                .addData("title", "You earned").addData("m", "₹50 from a sale").addData("target", "earnBcNew@0").build());

        java.util.List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(4, shown.size());
        java.util.Set<String> targets = new java.util.HashSet<>();
        for (Notification n : shown) {
            Intent intent = tap(n);
            targets.add(intent.getComponent().getClassName());
            if (intent.getComponent().getClassName().equals(ProductNew.class.getName())) {
                assertEquals("201", intent.getStringExtra("product_id"));
                assertEquals("5551", intent.getStringExtra("notification_id"));
            }
        }
        assertTrue(targets.contains(ProductNew.class.getName()));
        assertTrue(targets.contains(Notification_banner.class.getName()));
        assertTrue(targets.contains(ContactUs.class.getName()));
        assertTrue(targets.contains(EwbStartingPageActivity.class.getName()));

        // the delivery of the message that had an id is reported to the server
        waitFor(() -> {
            synchronized (server.store) {
                return server.store.help.notifications.containsKey("5551");
            }
        });
        synchronized (server.store) {
            assertEquals("received", server.store.help.notifications.get("5551").get(0));
        }

        service.onNewToken("token-42");
        assertEquals("token-42", Constants.LoginVariables.DEVICE_TOKEN);
    }

    @Test
    public void aSmallAuthorMessageOpensThatAuthorsBooks() throws Exception {
        PushFirebaseMessage service = Robolectric.buildService(PushFirebaseMessage.class).get();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // the service's first message has no big view (ntype 1)
        service.deliver(new RemoteMessage.Builder("bookchor@fcm.example").addData("ntype", "1")
                .addData("title", "Premchand").addData("m", "New books by Premchand").addData("target", "Author@77").build());

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Intent intent = tap(shadowOf(manager).getAllNotifications().get(0));
        assertEquals(AuthorBooks.class.getName(), intent.getComponent().getClassName());
        assertEquals("77", intent.getStringExtra("author_id"));
        // the author's books screen is built again when the phone turns
        Robolectric.buildActivity(AuthorBooks.class, intent).setup().recreate();
    }
}
