/*
 * Displays a paginated grid or list of book products fetched from a server. Intent extras choose
 * between a "featured" feed and a category or filter feed. LoadAllProducts POSTs a request,
 * appends each returned JSON product to jsonObjectArrayList, and the adapter shows that list. A
 * scroll listener requests the next page as the user nears the end, sending the server's last
 * starting_id back as a cursor. The options menu switches between grid and linear layouts over the
 * same list, and a failed request shows a retry screen.
 */
package lorvelix.bookchor.productFiles;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.CategoryFilters;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.user.AddressBook;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.user.MainContainer_new;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.SchoolConstants;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerticalViewProduct extends AppCompatActivity {
    /**
     * Page counter that starts at 1 and is incremented before each scroll-triggered load; a value
     * of 1 marks the first page when choosing which empty-state view to show.
     */
    int starting_initial = 1;
    FloatingActionButton filters;
    Bundle b;
    JSONArray products = null;
    /**
     * Cursor sent as "starting_id"; after each response that includes it, it is replaced by the
     * server's value, so the next request continues from there.
     */
    String starting_id = "1";
    private RecyclerView rv;
    /**
     * Infinite-scroll gate: true while a load is pending, and cleared once the adapter's item
     * count grows past previousTotal.
     */
    private boolean loading = true;
    /**
     * Stays -1 until the first successful load, so onPreExecute shows the full-screen spinner only
     * for the initial request.
     */
    int page = -1;
    int length = 0, firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * A new page is requested when the last visible item is within this many items of the end.
     */
    private int visibleThreshold = 5;
    /**
     * Item count recorded when the last load's items arrived; a larger current count means new
     * items have come in.
     */
    private int previousTotal = 0;
    /**
     * error becomes 1 when the request returns nothing or parsing throws; noBook becomes 1 once
     * the server returns an empty array, and then no further scroll loads are started.
     */
    int error = 0, noBook = 0;
    String type, category_id, category;
    VerticalViewAdapter adapter;
    LinearLayout noInternet, progressBar2, noBooks;
    RelativeLayout mainLayout;
    Menu mOptionsMenu;
    /**
     * Backing list shared with every adapter created here; each load appends to it, so items build
     * up across pages.
     */
    ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
    private List<Data> datas;
    Button retry;
    /**
     * Parallel per-page arrays, reallocated to the page length on every load; index i in each
     * array describes the same product.
     */
    String[] product_id, mrp, image, goodreads_avg_rating, author, title, selling_price,
            vendor_product_id, image_vertical, image_horizontal, wishlist, author_id;
    Toolbar toolbar;

    ProgressBar progressBar;
    /**
     * Current layout mode, "grid" or "list", toggled by the view_list menu item.
     */
    String list_view = "grid";

    /**
     * Calls SchoolConstants.setPreferences() when the stored profile id is "0", then builds the
     * screen through initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SchoolConstants.UserData.PROFILE_ID.equals("0")) {
            SchoolConstants.setPreferences();
        }
        initData();
    }

    /**
     * Handles a new intent delivered to the running instance. With no customer id ("0"), it opens
     * login with a return key so login can come back here. Otherwise it relaunches this activity
     * with the new extras and finishes the old one, so initData runs fresh.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (Constants.getcustomer_id(getApplicationContext()).equals("0")) {
            Intent loginIntent = new Intent(VerticalViewProduct.this, LoginOrSignUp_new.class);
            loginIntent.putExtra("loginFor", "VerticalViewProduct");
            // Joined with underscores; a featured feed never sets category fields, so it produces
            // "featured_null_null", while type "filters", category "Fiction", id "12" gives
            // "filters_Fiction_12".
            loginIntent.putExtra("afterlogindata", type + "_" + category + "_" + category_id);
            // CLEAR_TASK together with NEW_TASK clears the existing back stack, leaving the login
            // screen as the only activity.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(loginIntent);
        } else {
            Bundle b = intent.getExtras();
            Intent restartIntent = new Intent(VerticalViewProduct.this, VerticalViewProduct.class);
            if (b != null) {
                restartIntent.putExtras(b);
            }
            startActivity(restartIntent);
            // The zero-duration transition plus finish makes the relaunch look like an in-place
            // refresh.
            overridePendingTransition(0, 0);
            finish();
        }
    }


    /**
     * Inflates the layout, binds views, picks the feed type from extras, attaches the pagination
     * listener and adapter, and then starts the first load. It must run before any
     * LoadAllProducts, because the task's callbacks use these views and fields.
     */
    public void initData() {
        setContentView(R.layout.horizontal_view);
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        // Show menu icon
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rv = (RecyclerView) findViewById(R.id.rv1);

        // Final so the scroll listener below can query it; two columns match the initial list_view
        // value "grid".
        final GridLayoutManager llm = new GridLayoutManager(this, 2);
        rv.setLayoutManager(llm);
        filters = (FloatingActionButton) findViewById(R.id.filters);

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        noInternet = (LinearLayout) findViewById(R.id.noInternet);
        progressBar2 = (LinearLayout) findViewById(R.id.progressBar2);
        noBooks = (LinearLayout) findViewById(R.id.noBooks);

        retry = (Button) findViewById(R.id.retry);

        b = getIntent().getExtras();

        // Three cases: type "featured" sets only the title; any other type reads category extras
        // and wires the filter button to CategoryFilters; missing extras or a missing type key are
        // treated as featured and the button is hidden.
        if (b != null && b.containsKey("type")) {
            type = b.getString("type");
            if (type.equals("featured")) {
                setTitle("Featured Books");
            } else {
                category_id = b.getString("category_id");
                category = b.getString("category");
                setTitle(category);
                filters.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent filterIntent = new Intent(VerticalViewProduct.this, CategoryFilters.class);
                        filterIntent.putExtra("category_id", category_id);
                        filterIntent.putExtra("category", category);
                        startActivity(filterIntent);
                        overridePendingTransition(R.anim.ani3, R.anim.ani4);
                        // This screen is finished so it does not stay under the filter screen.
                        finish();
                    }
                });
            }
        } else {
            type = "featured";
            setTitle("Featured Books");
            filters.setVisibility(View.GONE);
        }
        datas = new ArrayList<Data>();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Runs only when the scroll state changes, not on every pixel of scrolling.
                // Example: 20 items, 6 visible, first visible at 10 gives 20-6=14 <= 10+5=15, so
                // the next page is requested.
                visibleItemCount = llm.getChildCount();
                totalItemCount = llm.getItemCount();
                firstVisibleItem = llm.findFirstVisibleItemPosition();
                // Once a load has added items, the gate reopens and the new total is remembered.
                if (loading && (totalItemCount > previousTotal)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }

                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    loading = true;

                    // After an empty page has been seen, the gate stays closed and no request is
                    // sent.
                    if (!(noBook == 1)) {
                        starting_initial = starting_initial + 1;
                        progressBar2.setVisibility(View.VISIBLE);
                        new LoadAllProducts().execute();
                    }
                }
            }
        });
        Utils.getNotificationIDFromIntent(VerticalViewProduct.this);
        // The adapter gets the same list the task appends to, so notifyDataSetChanged is enough to
        // show new pages.
        adapter = new VerticalViewAdapter(VerticalViewProduct.this, jsonObjectArrayList, "grid");
        rv.setAdapter(adapter);

        new LoadAllProducts().execute();

    }


    /**
     * When this is the only activity in its task, going back starts NewMainActivity in a fresh
     * task instead of leaving the app.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            Intent mainIntent = new Intent(this, NewMainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);

        } else {
            super.onBackPressed();
        }
    }


    /**
     * One page request: doInBackground fills the activity's shared fields off the UI thread, and
     * onPostExecute updates views on it. Each scroll trigger or retry creates a new instance that
     * reads and writes the same fields.
     */
    class LoadAllProducts extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (page == -1)
                progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Only type "filters" uses the category endpoint and adds the filter JSON, category id,
         * app and device identifiers, notification id, token and platform. Every other type posts
         * just starting_id and type to the all-products URL.
         */
        protected String doInBackground(String... args) {
            JSONObject json;

            String URL_QUERY = "";
            HashMap<String, String> data = new HashMap<>();

            data.put("starting_id", starting_id);
            data.put("type", type);

            if (type.equals("filters")) {
                URL_QUERY = Constants.URL_CATEGORY_PRODUCTS_NEW;
                // Failures while building these optional fields are swallowed, so the request
                // still goes out without them.
                try {
                    data.put("json", Constants.CategoriesTags.FILTER_OBJECT.toString());
                } catch (Exception e) {

                }
                data.put("cat_id", category_id);
                data.put("app_version", Constants.getAppVersion(getApplicationContext()));
                data.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));

                try {
                    data.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception ee) {

                }
                data.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                data.put("platform", "android");
            } else {
                URL_QUERY = Constants.URL_ALL_PRODUCTS;
            }
            Log.d("filterd_data", URL_QUERY + "__" + data.toString());

            JSONParser jParser = new JSONParser();
            // A null result is treated as a network error below.
            json = jParser.makeHttpRequest(URL_QUERY, "POST", data);

            try {

                if (json != null) {

                    // A response without "all_books" throws and is counted as an error too.
                    products = json.getJSONArray("all_books");

                    try {
                        // starting_id is optional in the response; when it is absent, the previous
                        // cursor is kept.
                        starting_id = json.getString("starting_id");
                    } catch (Exception e) {
                    }

                    // An empty array ends the feed through noBook instead of being treated as an
                    // error.
                    if (!(products.toString().equals("[]"))) {
                        length = products.length();
                        product_id = new String[length];
                        mrp = new String[length];
                        image = new String[length];
                        goodreads_avg_rating = new String[length];
                        author = new String[length];
                        title = new String[length];
                        selling_price = new String[length];
                        vendor_product_id = new String[length];
                        image_horizontal = new String[length];
                        image_vertical = new String[length];
                        wishlist = new String[length];
                        author_id = new String[length];

                        for (int i = 0; i < length; i++) {


                            // The full object is appended for the adapter, and string copies go
                            // into the arrays for Data. getString throws on any missing key, which
                            // stops the page with error=1, while objects appended before that stay
                            // in the list.
                            jsonObjectArrayList.add(products.getJSONObject(i));

                            JSONObject productJson = products.getJSONObject(i);
                            product_id[i] = productJson.getString("product_id");
                            mrp[i] = productJson.getString("mrp");
                            image[i] = productJson.getString("image");
                            goodreads_avg_rating[i] = productJson.getString("goodreads_avg_rating");
                            author[i] = productJson.getString("author");
                            title[i] = productJson.getString("title");
                            selling_price[i] = productJson.getString("selling_price");
                            vendor_product_id[i] = productJson.getString("vendor_product_id");
                            wishlist[i] = productJson.getString(Constants.AllProductTAGS.TAG_WISHLIST);
                            author_id[i] = productJson.getString("author_id");

                        }
                    } else {
                        noBook = 1;
                    }
                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }

        /**
         * Hides both spinners, then shows either the product list or the no-internet view
         * depending on error.
         */
        protected void onPostExecute(String file_url) {
            progressBar.setVisibility(View.GONE);
            progressBar2.setVisibility(View.GONE);

            filters.setVisibility(View.VISIBLE);
            if (type.equals("filters")) {
                filters.setVisibility(View.VISIBLE);
            }
            // Reached only when error is 0, so products holds this load's array.
            if (error == 0) {
                page++;
                mainLayout.setVisibility(View.VISIBLE);
                noInternet.setVisibility(View.GONE);

                if (products.length() <= 0) {
                    if (starting_initial == 1) {
                        findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.nodata).setVisibility(View.GONE);
                    }
                }

                // Turns the page into Data rows and refreshes the adapter; on an empty page the
                // list is left as it is.
                if (noBook == 0) {
                    initializeData();
                    initializeAdapter();
                } else {
                    if (starting_initial == 1) {
                        if (starting_initial == 1) {
                            noBooks.setVisibility(View.VISIBLE);
                            mainLayout.setVisibility(View.GONE);
                            noBooks.setVisibility(View.GONE);
                        }
                    }
                }

            } else {
                mainLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                // Retry clears error and starts a new task with the current starting_id, so it
                // asks for the same page again.
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        error = 0;
                        new LoadAllProducts().execute();
                    }
                });
            }
        }

        /**
         * Builds one Data per product of the current page from the parallel arrays, using the same
         * index i in each, and appends it to datas.
         */
        private void initializeData() {
            for (int i = 0; i < length; i++) {
                datas.add(new Data(product_id[i], mrp[i], image[i], goodreads_avg_rating[i],
                        author[i], title[i], selling_price[i], vendor_product_id[i],
                        image_vertical[i], image_horizontal[i], wishlist[i]));
            }

        }

        private void initializeAdapter() {
            // The adapter reads jsonObjectArrayList directly, so this picks up the objects
            // appended in doInBackground.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_product_main, menu);
        // The menu is kept so the view_list icon can be swapped when the layout changes.
        mOptionsMenu = menu;

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar up arrow goes through onBackPressed, so task-root handling applies to it
            // too.
            onBackPressed();
            return true;
        }

        if (id == R.id.bookchor_pay) {
            startActivity(new Intent(getApplicationContext(), Bookchor_pay.class));
        } else if (id == R.id.wishlist) {
            startActivity(new Intent(VerticalViewProduct.this, Wishlist_new.class));
        } else if (id == R.id.sellBook || id == R.id.requestBook) {

        } else if (id == R.id.addressBook) {

            startActivity(new Intent(VerticalViewProduct.this, AddressBook.class));
        } else if (id == R.id.donateBook) {
        } else if (id == R.id.settings) {
            startActivity(new Intent(VerticalViewProduct.this, MainContainer_new.class));
        } else if (item.getItemId() == R.id.orders) {
            Intent ordersIntent = new Intent(VerticalViewProduct.this, Orders.class);
            ordersIntent.putExtra("from", "profile");
            startActivity(ordersIntent);
        } else if (item.getItemId() == R.id.event) {

        } else if (item.getItemId() == R.id.view_list) {
            // Switching from list to grid uses a two-column GridLayoutManager and the list_list
            // icon; switching from grid to list uses a vertical LinearLayoutManager and the
            // list_grid icon. Each branch attaches a listener with the same paging logic, bound to
            // the new layout manager, and a new adapter over the same jsonObjectArrayList, so
            // loaded items are kept.
            if (list_view.equals("list")) {
                list_view = "grid";
                mOptionsMenu.findItem(R.id.view_list).setIcon(R.drawable.list_list);

                GridLayoutManager ll = new GridLayoutManager(VerticalViewProduct.this, 2);
                rv.setLayoutManager(ll);

                rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override

                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                        visibleItemCount = ll.getChildCount();
                        totalItemCount = ll.getItemCount();
                        firstVisibleItem = ll.findFirstVisibleItemPosition();

                        if (loading && (totalItemCount > previousTotal)) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }

                        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                            loading = true;

                            if (!(noBook == 1)) {
                                starting_initial = starting_initial + 1;
                                progressBar2.setVisibility(View.VISIBLE);
                                new LoadAllProducts().execute();
                            }
                        }
                    }
                });

                adapter = new VerticalViewAdapter(VerticalViewProduct.this, jsonObjectArrayList, "grid");
                rv.setAdapter(adapter);
            } else {
                list_view = "list";
                mOptionsMenu.findItem(R.id.view_list).setIcon(R.drawable.list_grid);

                LinearLayoutManager ll = new LinearLayoutManager(VerticalViewProduct.this, RecyclerView.VERTICAL, false);
                rv.setLayoutManager(ll);

                rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override

                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                        visibleItemCount = ll.getChildCount();
                        totalItemCount = ll.getItemCount();
                        firstVisibleItem = ll.findFirstVisibleItemPosition();

                        if (loading && (totalItemCount > previousTotal)) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }

                        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                            loading = true;

                            if (!(noBook == 1)) {
                                starting_initial = starting_initial + 1;
                                progressBar2.setVisibility(View.VISIBLE);
                                new LoadAllProducts().execute();
                            }
                        }
                    }
                });

                // The adapter is built without the mode argument in list mode.
                adapter = new VerticalViewAdapter(VerticalViewProduct.this, jsonObjectArrayList);
                rv.setAdapter(adapter);
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
