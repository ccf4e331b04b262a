package lorvelix.bookchor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bookchor.server.AccountApi;

import lorvelix.bookchor.R;
import lorvelix.bookchor.ServerTest;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The account screen, its profile edit and logging out, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {

    static int phones = 0;
    Application app;
    String customer, phone;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        phone = String.valueOf(9400000000L + (++phones));
        synchronized (server.store) {
            AccountApi.Account a = AccountApi.create(server.store, phone);
            a.name = "Arjun Mehta";
            a.email = "arjun@example.com";
            customer = a.id;
        }
        Constants.setcustomer_id(app, Utils.encryptedValue(customer));
    }

    @Test
    public void profileIsShownEditedAndTheCustomerLogsOut() throws Exception {
        ActivityController<MainContainer_new> tab = Robolectric.buildActivity(MainContainer_new.class).setup();
        MainContainer_new container = tab.get();
        TextView name = container.findViewById(R.id.ac_Username);
        waitFor(() -> "Arjun Mehta".equals(name.getText().toString()));
        assertEquals("Arjun Mehta", name.getText().toString());
        assertEquals(phone, ((TextView) container.findViewById(R.id.ac_UserPhone)).getText().toString());
        // the orders, help, logout and edit-profile entries take room on the screen, so a user can tap them
        for (int id : new int[]{R.id.orderLay, R.id.helpcenterlay, R.id.logout, R.id.gotoEditProfile}) {
            assertTrue(container.findViewById(id).getWidth() > 0 && container.findViewById(id).getHeight() > 0);
        }
        // the menu icons the server names can't be fetched here: each shows the app's logo instead
        ImageView icon = ((ViewGroup) container.findViewById(R.id.dynamic_menus)).getChildAt(0).findViewById(R.id.image_menu);
        waitFor(() -> {
            SystemClock.sleep(100); // Picasso retries after a delay
            return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_launcher_bc;
        });
        assertEquals(R.mipmap.ic_launcher_bc, shadowOf(icon.getDrawable()).getCreatedFromResId());

        container.findViewById(R.id.gotoEditProfile).performClick();
        Intent toEdit = shadowOf(container).getNextStartedActivity();
        assertEquals(Profile_Edit_Activity.class.getName(), toEdit.getComponent().getClassName());
        assertEquals("arjun@example.com", toEdit.getStringExtra("ac_email"));

        Profile_Edit_Activity edit = Robolectric.buildActivity(Profile_Edit_Activity.class, toEdit).setup().get();
        EditText email = edit.findViewById(R.id.p_emailEt);
        email.setText("not-an-email");
        edit.findViewById(R.id.p_UpdateBtn).performClick();
        assertEquals("Please enter a valid email address!", email.getError().toString());

        ((EditText) edit.findViewById(R.id.p_nameEt)).setText("Arjun K Mehta");
        email.setText("arjun.k@example.com");
        edit.findViewById(R.id.p_genderMale).performClick();
        edit.findViewById(R.id.p_UpdateBtn).performClick();
        View done = edit.findViewById(R.id.successProfileLayout);
        waitFor(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.getVisibility());
        synchronized (server.store) {
            AccountApi.Account a = AccountApi.byId(server.store, customer);
            assertEquals("Arjun K Mehta", a.name);
            assertEquals("arjun.k@example.com", a.email);
            assertEquals("Male", a.gender);
        }
        // back on the Account tab, the new name shows
        tab.pause().stop().restart().start().resume();
        waitFor(() -> "Arjun K Mehta".equals(name.getText().toString()));
        assertEquals("Arjun K Mehta", name.getText().toString());

        edit.findViewById(R.id.p_LogoutBtn).performClick();
        waitFor(() -> Constants.getcustomer_id(app).equals("0"));
        assertEquals("0", Constants.getcustomer_id(app));
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(LoginOrSignUp_new.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void favouriteAuthorsAreListedAndOneIsUnliked() throws Exception {
        synchronized (server.store) {
            server.store.authors.get("501").fans.add(customer);
            server.store.authors.get("502").fans.add(customer);
        }
        lorvelix.bookchor.mainFiles.FavAuthor fav = Robolectric.buildActivity(lorvelix.bookchor.mainFiles.FavAuthor.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = fav.findViewById(R.id.author_recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        fav.AuthorClick("501");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        synchronized (server.store) {
            assertTrue(!server.store.authors.get("501").fans.contains(customer));
        }
    }
}
