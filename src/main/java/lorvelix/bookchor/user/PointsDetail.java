/*
 * Lists reward point entries, both active and pending, received as two JSON array strings in the
 * "activeJSON" and "pendingJSON" extras. getData flattens both sources into parallel string arrays
 * with the active entries first. initializeData then turns each index into a Data row, and
 * initializeAdapter hands the list to a PointsDetailAdapter on the RecyclerView. The options menu
 * opens other user screens. onCreate increments and onStop decrements the shared
 * Constants.ACTIVITY_NUM counter.
 */
package lorvelix.bookchor.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.productFiles.Data;
import lorvelix.bookchor.utilities.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointsDetail extends BaseActivity {

    RecyclerView rv;
    /**
     * Rows for the adapter. The list is created in onCreate before getData appends to it, and it
     * is passed to the adapter by reference.
     */
    public List<Data> datas;
    /**
     * Parallel arrays: the same index in each array describes one entry, and the length of type
     * decides how many rows initializeData builds.
     */
    public String[] type;
    public String[] points;
    public String[] worth;
    public String[] date_added;
    public String[] date_expiry;
    public String[] order_id;
    public String[] status;
    Toolbar toolbar;
    JSONArray active;
    JSONArray pending;
    Bundle b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared counter, raised here and lowered again in onStop.
        Constants.ACTIVITY_NUM++;
        setTitle("Your Points");
        setContentView(R.layout.activity_points_detail);

        toolbar = (Toolbar) findViewById(R.id.app_bar_popup);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rv = (RecyclerView) findViewById(R.id.rv);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);

        datas = new ArrayList<>();
        getData();


    }

    public void getData() {
        try {
            b = getIntent().getExtras();

            active = new JSONArray(b.getString("activeJSON"));
            pending = new JSONArray(b.getString("pendingJSON"));

            // Sized for both sources, so slots from 0 up to the active count hold active entries
            // and the remaining slots hold pending ones. For example, 3 active and 2 pending give
            // 5 slots, with pending index 0 landing in slot 3.
            int total = active.length() + pending.length();
            type = new String[total];
            points = new String[total];
            worth = new String[total];
            date_added = new String[total];
            date_expiry = new String[total];
            order_id = new String[total];
            status = new String[total];
            int j = 0;
            for (int i = 0; i < active.length(); i++) {
                JSONObject temp = active.getJSONObject(i);
                // Worth is half the points as a float, so "30" becomes "₹ 15.0". A non-numeric
                // points value throws and aborts the whole parse.
                worth[i] = "₹ " + Float.parseFloat(temp.getString("points")) / 2.0f;
                type[i] = temp.getString("type");
                points[i] = temp.getString("points");
                date_added[i] = temp.getString("date_added");
                date_expiry[i] = temp.getString("date_expiry");
                order_id[i] = temp.getString("order_id");
                status[i] = temp.getString("status");
            }
            // pending entries follow the active ones in the same arrays
            for (int i = active.length(); i < total; i++) {
                // j walks the pending array from 0 while i continues from the slot where the
                // active entries ended.
                JSONObject temp = pending.getJSONObject(j);
                type[i] = temp.getString("type");
                worth[i] = "₹ " + Float.parseFloat(temp.getString("points")) / 2.0f;
                points[i] = temp.getString("points");
                date_added[i] = temp.getString("date_added");
                date_expiry[i] = temp.getString("date_expiry");
                order_id[i] = temp.getString("order_id");
                status[i] = temp.getString("status");
                j++;
            }
        } catch (Exception ex) {
            Log.d("ex", ex.toString());
            // Resetting type to length zero makes initializeData add no rows, so any parse failure
            // shows an empty list rather than partial rows.
            type = new String[0];
        }

        // The data must be built before the adapter is created, because the adapter receives the
        // list only once.
        initializeData();
        initializeAdapter();
    }

    private void initializeData() {
        for (int i = 0; i < type.length; i++) {
            datas.add(new Data(type[i], points[i], worth[i], date_added[i], date_expiry[i], order_id[i], status[i]));
        }
    }

    private void initializeAdapter() {

        PointsDetailAdapter adapter = new PointsDetailAdapter(datas);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_points_detail, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.bookchor_pay) {
            Intent intent = new Intent(getApplicationContext(), Bookchor_pay.class);
            startActivity(intent);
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
        } else if (id == R.id.orders) {
            Intent intent = new Intent(this, Orders.class);
            intent.putExtra("from", "main");
            startActivity(intent);
        }
        // Every item other than home falls through to the superclass after starting its screen.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Constants.ACTIVITY_NUM--;
    }
}
