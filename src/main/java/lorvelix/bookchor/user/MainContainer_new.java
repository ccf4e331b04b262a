/*
 * Hosts the account screen: a toolbar activity with an up button that places Account_Frag in its
 * frame. It sends users whose stored customer id is "0" to the login screen. Toolbar menu items
 * open the Bookchor_pay, wishlist, address book, orders and settings screens.
 */
package lorvelix.bookchor.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.fragment.Account_Frag;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.utilities.Constants;

public class MainContainer_new extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String customer_id = Constants.getcustomer_id(MainContainer_new.this);

        // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task and removes this
        // activity's task, while onCreate still runs to the end; loginFor "profile" tells the
        // login screen where the request came from.
        if (customer_id.equals("0")) {
            Intent intent = new Intent(MainContainer_new.this, LoginOrSignUp_new.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("loginFor", "profile");
            startActivity(intent);
            overridePendingTransition(0, 0);
        }


        setContentView(R.layout.activity_main_container_new);

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // replace leaves only this Account_Frag in the frame, including when onCreate runs again
        // after recreation.
        Account_Frag account_frag = new Account_Frag();
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainerFragFrame, account_frag).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallet, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Up in the toolbar acts as back and returns true at once. The other handled ids start
        // their screen and then still return the superclass result; settings opens a new instance
        // of this same activity, and orders passes from "main".
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.bookchor_pay) {
            startActivity(new Intent(getApplicationContext(), Bookchor_pay.class));

        } else if (id == R.id.wishlist) {
            Intent intent = new Intent(this, Wishlist_new.class);
            startActivity(intent);

        } else if (id == R.id.sellBook) {


        } else if (id == R.id.requestBook) {


        } else if (id == R.id.addressBook) {
            Intent intent = new Intent(this, AddressBook.class);
            startActivity(intent);

        } else if (id == R.id.donateBook) {

        } else if (id == R.id.settings) {
            Intent intent = new Intent(this, MainContainer_new.class);
            startActivity(intent);
        } else if(id == R.id.orders){
            Intent intent = new Intent(this, Orders.class);
            intent.putExtra("from", "main");
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }
}
