/*
 * Shows the signed-in customer's saved addresses and lets them add a new one. A customer id of "0"
 * sends the user to the login screen in a fresh task. initData builds the views and calls
 * GetAddress, which posts either a "view" or a "sell" request. The same tag is handed back to
 * vr.onResponse2. That callback parses the "addressBook" array into thirteen parallel string
 * arrays, then initializeData turns them into UserData rows for AddressBookAdapter. An empty list
 * shows sorryLayout, and a null response shows a retry panel. The arrays are also written to and
 * read from instance state under matching keys.
 */
package lorvelix.bookchor.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.FavAuthor;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.mainFiles.MyReview;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressBook extends BaseActivity {

    RecyclerView rv;
    public List<UserData> datas;
    Toolbar toolbar;
    /**
     * addressFlag becomes 1 once a non-empty address list has been parsed and decides between the
     * list and sorryLayout.
     */
    int addressFlag = 0, error = 0;

    LinearLayout noInternet;
    Button retry;

    /**
     * Parallel arrays: index i in every array describes the same address. All are allocated with
     * the same size in onResponse2.
     */
    String[] id, name, address_line1, address_line2, landmark, city, state, pincode,
            default_address, phone, type, longitude, latitude;
    TextView newAddress;
    LinearLayout sorryLayout, mainLayout;
    Bundle extras;

    @Override
    public void onBackPressed() {
        // When launched with a "backdata" extra, back opens NewMainActivity and closes this screen
        // instead of returning to the previous one.
        if (getIntent().getStringExtra("backdata") != null) {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A customer id of "0" is treated as not logged in. CLEAR_TASK with NEW_TASK replaces the
        // whole task with the login screen, and "loginFor" tells it where the login came from.
        if (Constants.getcustomer_id(getApplicationContext()).equals("0")) {
            Intent i3 = new Intent(this, LoginOrSignUp_new.class);
            i3.putExtra("loginFor", "addressBook");
            i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i3);
            overridePendingTransition(0, 0);
            finish();
        }

        // extras can be null when the activity is started without extras, so every use below
        // checks it first.
        extras = getIntent().getExtras();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on every start and on each return. When
        // Constants.SellBookTags.ADDRESS_ID is 0 the screen is left through onBackPressed, which
        // may route to NewMainActivity.
        if (Constants.SellBookTags.ADDRESS_ID == 0)
            onBackPressed();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // Keys match those written in onSaveInstanceState, so each array returns under its own
        // name.
        id = savedInstanceState.getStringArray("id");
        name = savedInstanceState.getStringArray("name");
        address_line1 = savedInstanceState.getStringArray("address_line1");
        address_line2 = savedInstanceState.getStringArray("address_line2");
        landmark = savedInstanceState.getStringArray("landmark");
        city = savedInstanceState.getStringArray("city");
        state = savedInstanceState.getStringArray("state");
        pincode = savedInstanceState.getStringArray("pincode");
        phone = savedInstanceState.getStringArray("phone");
        default_address = savedInstanceState.getStringArray("default_address");
        type = savedInstanceState.getStringArray("type");
        latitude = savedInstanceState.getStringArray("latitude");
        longitude = savedInstanceState.getStringArray("longitude");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);

        savedInstanceState.putStringArray("id", id);
        savedInstanceState.putStringArray("name", name);
        savedInstanceState.putStringArray("address_line1", address_line1);
        savedInstanceState.putStringArray("address_line2", address_line2);
        savedInstanceState.putStringArray("landmark", landmark);
        savedInstanceState.putStringArray("city", city);
        savedInstanceState.putStringArray("state", state);
        savedInstanceState.putStringArray("pincode", pincode);
        savedInstanceState.putStringArray("phone", phone);
        savedInstanceState.putStringArray("default_address", default_address);
        savedInstanceState.putStringArray("type", type);
        savedInstanceState.putStringArray("latitude", latitude);
        savedInstanceState.putStringArray("longitude", longitude);
    }

    public void initData() {
        setContentView(R.layout.activity_address_book);

        Constants.ACTIVITY_NUM++;
        setTitle("Address Book");
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rv = (RecyclerView) findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        newAddress = (TextView) findViewById(R.id.newAddress);

        newAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "sell" flag (as "1") and the address count are forwarded so the new-address
                // screen gets the same context this screen was opened with.
                Intent i = new Intent(AddressBook.this, NewAddress1.class);
                if (extras != null) {
                    if (extras.containsKey("sell"))
                        i.putExtra("sell", "1");
                    if (extras.containsKey("addressCount"))
                        i.putExtra("addressCount", extras.getString("addressCount"));
                }
                startActivity(i);
            }
        });
        sorryLayout = (LinearLayout) findViewById(R.id.sorryLayout);
        datas = new ArrayList<>();

        noInternet = (LinearLayout) findViewById(R.id.noInternet);
        retry = (Button) findViewById(R.id.retry);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        GetAddress();
    }

    /**
     * The request tag always equals the "type" parameter ("view" by default, "sell" with the
     * extra), and onResponse2 uses it to recognise the reply.
     */
    private void GetAddress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "view");
        String request = "view";

        if (extras != null)
            if (extras.containsKey("sell")) {
                params.put("type", "sell");
                request = "sell";
            }
        // Dismissed in both vr callbacks, including when parsing throws.
        Utils.showProgressDialog(this);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ADDRESS_BOOK, params, vr, request);
    }

    private void initializeData() {
        // Relies on onResponse2 having filled all thirteen arrays to the same length. Rows are
        // appended to datas, which initData creates empty.
        for (int i = 0; i < id.length; i++) {
            datas.add(new UserData(id[i], name[i], address_line1[i], address_line2[i], landmark[i], city[i], state[i], pincode[i], phone[i],
                    default_address[i], latitude[i], longitude[i], type[i]));
        }
    }

    private void initializeAdapter() {
        // A new adapter is attached each time, so the list always shows the current contents of
        // datas.
        AddressBookAdapter adapter = new AddressBookAdapter(datas, this);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rv.setVisibility(View.VISIBLE);
    }

    /**
     * Results of requests made through Preferences.apinetwork arrive here. onResponse only closes
     * the dialog, while onResponse2 receives the request tag and does all parsing.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String request, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            try {
                if (response != null) {
                    // Replies with any other tag are ignored after the dialog closes.
                    if (request.equals("view") || request.equals("sell")) {
                        if (response != null) {
                            JSONArray javascript = response.getJSONArray("addressBook");
                            // The array is tested by its text form, so "[]" means no addresses.
                            // For example, two entries give size 2, and every array gets length 2.
                            if (!javascript.toString().equals("[]")) {
                                addressFlag = 1;
                                int size = javascript.length();
                                id = new String[size];
                                name = new String[size];
                                address_line1 = new String[size];
                                address_line2 = new String[size];
                                landmark = new String[size];
                                city = new String[size];
                                state = new String[size];
                                pincode = new String[size];
                                phone = new String[size];
                                default_address = new String[size];
                                type = new String[size];
                                latitude = new String[size];
                                longitude = new String[size];

                                for (int i = 0; i < size; i++) {
                                    JSONObject json = javascript.getJSONObject(i);
                                    // getString throws if a key is missing, which ends parsing and
                                    // jumps to the catch below with the arrays only partly filled.
                                    id[i] = json.getString("id");
                                    name[i] = json.getString("name");
                                    address_line1[i] = json.getString("address_line1");
                                    address_line2[i] = json.getString("address_line2");
                                    landmark[i] = json.getString("landmark");
                                    city[i] = json.getString("city");
                                    state[i] = json.getString("state");
                                    pincode[i] = json.getString("pincode");
                                    default_address[i] = json.getString("default_address");
                                    phone[i] = json.getString("phone");
                                    type[i] = json.getString("type");
                                    latitude[i] = json.getString("latitude");
                                    longitude[i] = json.getString("longitude");
                                }
                            }
                            // Reached for both empty and non-empty lists: the main layout shows,
                            // and the flag picks the list or the "sorry" message.
                            mainLayout.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            if (addressFlag == 1) {
                                initializeData();
                                initializeAdapter();
                            } else {
                                sorryLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mainLayout.setVisibility(View.GONE);
                            noInternet.setVisibility(View.VISIBLE);
                            retry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GetAddress();
                                }
                            });
                        }
                    }
                } else {
                    mainLayout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    retry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GetAddress();
                        }
                    });
                }
            } catch (Exception e) {
                // Any failure, including a missing "addressBook" key, is printed and its message
                // shown as a toast, while the visible views stay as they were.
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow goes through onBackPressed, so the "backdata" rule above applies
        // here too.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.orders) {
            Intent i = new Intent(getApplicationContext(), Orders.class);
            i.putExtra("from", "profile");
            startActivity(i);
        } else if (id == R.id.myreview) {
            Intent i2 = new Intent(getApplicationContext(), MyReview.class);
            startActivity(i2);
        } else if (id == R.id.favauthor) {
            Intent i4 = new Intent(getApplicationContext(), FavAuthor.class);
            startActivity(i4);
        } else if (id == R.id.bookchor_pay) {

            Intent i1 = new Intent(this.getApplicationContext(), Bookchor_pay.class);
            this.startActivity(i1);

        } else if (id == R.id.wishlist) {
            Intent i = new Intent(this, Wishlist_new.class);
            startActivity(i);
        } else if (id == R.id.sellBook) {
        } else if (id == R.id.requestBook) {
        } else if (id == R.id.donateBook) {
        } else if (id == R.id.settings) {
            Intent i = new Intent(this, MainContainer_new.class);
            startActivity(i);
        } else if (id == R.id.event) {
            Intent in = new Intent(this, NewMainActivity.class);
            startActivity(in);
        }

        return super.onOptionsItemSelected(item);
    }
}
