/*
 * Shows the logged-in user's wishlisted books in a two-column grid, loading them page by page.
 * Each WishlistData task POSTs the last seen wishlist id as a cursor and parses the returned
 * wishlistData array into parallel fields. It then builds Data objects from those fields and hands
 * them to a single WishlistAdapter. A scroll listener requests the next page near the end of the
 * list, but only while the last page held exactly 10 entries and no empty page has come back. A
 * failed request replaces the content with a no-internet panel whose retry button sends the
 * request again.
 */
package lorvelix.bookchor.user;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.productFiles.Data;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Paging state (wishlist_id, noBook, loading, previousTotal) lives in fields that the UI thread
 * and each background task both read and write.
 */
public class Wishlist extends BaseActivity {
    public List<Data> datas;
    /**
     * Parallel arrays for the latest page only, replaced by each task; index i across all of them
     * describes the same book.
     */
    String[] name;
    String[] id;
    String[] image;
    String[] mrp;
    String[] sp;
    JSONArray vendor[];
    String[] isbn;
    String[] product_id;
    WishlistAdapter adapter;
    LinearLayout noInternet;
    ProgressBar progressBar;
    LinearLayout progressBar2;
    TextView sorryMessage;
    Button retry;
    RelativeLayout mainLayout;
    /**
     * Paging cursor: "0" requests the first page. Afterwards it holds the id of the last row
     * received. The screen also checks it for "0" to decide between the full-screen spinner and
     * the empty message.
     */
    String wishlist_id = "0";
    Toolbar toolbar;
    /**
     * Set to 1 by the background task when the response is null or cannot be parsed, then read in
     * onPostExecute.
     */
    int error = 0;

    RecyclerView rv;
    int visibleItemCount;
    int totalItemCount;
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    /**
     * Number of rows past the first visible position at which the next page is requested; see the
     * worked example in the scroll check.
     */
    private int visibleThreshold = 12;
    int firstVisibleItem;

    /**
     * Becomes 1 once a page comes back empty. Nothing here resets it, so all further paging stops.
     */
    int noBook = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Guests (customer id "0") are sent to the login screen with loginFor "wishlist".
        // CLEAR_TASK together with NEW_TASK removes this screen from the back stack.
        super.onCreate(savedInstanceState);
        //Check if the user has logged in or not.If not,open loginOrSignUp page
        if (Constants.getcustomer_id(getApplicationContext()).equals("0")) {
            Intent intent = new Intent(this, LoginOrSignUp_new.class);
            intent.putExtra("loginFor", "wishlist");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
        setContentView(R.layout.activity_wishlist);
        initData();
    }

    public void initData() {
        Constants.ACTIVITY_NUM++;
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        rv = (RecyclerView) findViewById(R.id.rv);
        // Two-column grid; the scroll listener below reads its counts and first visible position.
        GridLayoutManager llm = new GridLayoutManager(this, 2);
        rv.setLayoutManager(llm);
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 5, true));
        // Loads the next page when scrolled near the end and the last page was full
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                visibleItemCount = llm.getChildCount();
                totalItemCount = llm.getItemCount();
                firstVisibleItem = llm.findFirstVisibleItemPosition();

                // loading stays true until the item count grows past previousTotal, that is, until
                // the last requested page has actually been added.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Example: 10 items, 6 on screen and first visible 0 give 10 - 6 = 4 <= 0 + 12, so
                // a load is due. This check runs only when the scroll state changes.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    loading = true;
                    // Only a last page of exactly 10 entries starts another request. Otherwise
                    // loading stays true and nothing is fetched.
                    if (noBook == 0 && name.length == 10) {
                        progressBar2.setVisibility(View.VISIBLE);
                        new WishlistData().execute();
                    }
                }
            }
        });

        sorryMessage = (TextView) findViewById(R.id.sorryMessage);
        noInternet = (LinearLayout) findViewById(R.id.noInternet);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        progressBar2 = findViewById(R.id.progressBar2);
        retry = (Button) findViewById(R.id.retry);
        datas = new ArrayList<>();
        // First page request, sent while wishlist_id is still "0".
        new WishlistData().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wishlist, menu);

        return true;
    }

    @Override
    public void onBackPressed() {

        // When started with a backdata extra, back always opens the main screen. Otherwise, if
        // this is the only activity in its task, the main screen is started in a fresh task so
        // back lands there.
        if (getIntent().getStringExtra("backdata") != null) {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        } else {
            if (isTaskRoot()) {

                Intent intent = new Intent(this, NewMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow goes through onBackPressed, so it follows the same rules as the back
        // button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.settings) {
            Intent intent = new Intent(this, MainContainer_new.class);
            startActivity(intent);
        } else if (id == R.id.orders) {
            Intent intent = new Intent(this, Orders.class);
            intent.putExtra("from", "main");
            startActivity(intent);
        } else if (id == R.id.requestBook) {

        } else if (id == R.id.sellBook) {

        } else if (id == R.id.donateBook) {

        } else if (id == R.id.addressBook) {
            Intent intent = new Intent(this, AddressBook.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches one page. onPreExecute resets error and datas on the UI thread. doInBackground fills
     * the page arrays and moves wishlist_id forward. onPostExecute adds the page or shows the
     * error panel.
     */
    class WishlistData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            error = 0;
            // datas is recreated for every page, so it only ever holds the current page before
            // being passed to adapter.add.
            datas = new ArrayList<>();
            // The full-screen spinner appears only for the first page; later pages use
            // progressBar2, which the scroll listener shows.
            if (wishlist_id.equals("0")) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("type", "view");
            hashMap.put("id", wishlist_id);
            // Sends type "view" with the cursor id. A null result is treated as an error.
            JSONObject jsonObject = new JSONParser().makeHttpRequest(Constants.URL_WISHLIST_PRODUCT, "POST", hashMap);
            try {
                if (jsonObject != null) {
                    JSONArray jsonArray = jsonObject.getJSONArray("wishlistData");
                    // An empty array is recognised by its text "[]" and marks the end of the list
                    // through noBook, not as an error.
                    if (!jsonArray.toString().equals("[]")) {
                        name = new String[jsonArray.length()];
                        isbn = new String[jsonArray.length()];
                        mrp = new String[jsonArray.length()];
                        image = new String[jsonArray.length()];
                        sp = new String[jsonArray.length()];
                        id = new String[jsonArray.length()];
                        product_id = new String[jsonArray.length()];
                        vendor = new JSONArray[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            name[i] = jsonObject1.getString("name");
                            isbn[i] = jsonObject1.getString("isbn");
                            image[i] = jsonObject1.getString("image");
                            sp[i] = jsonObject1.getString("selling_price");
                            product_id[i] = jsonObject1.getString("product_id");
                            mrp[i] = jsonObject1.getString("mrp");
                            id[i] = jsonObject1.getString("id");
                            vendor[i] = jsonObject1.getJSONArray("vendor");

                            // The last id is the cursor for the next page
                            wishlist_id = id[i];
                        }
                    } else {
                        noBook = 1;
                    }

                } else {
                    error = 1;
                }
            } catch (Exception e) {
                // A missing key or a wrong type in any row fails the whole page as an error.
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressBar.setVisibility(View.GONE);
            if (progressBar2.getVisibility() == View.VISIBLE) {
                progressBar2.setVisibility(View.GONE);
            }
            // On success, the content is shown again if an earlier failure had hidden it.
            if (error == 0) {
                initializeData();

                if (mainLayout.getVisibility() == View.GONE) {
                    mainLayout.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                }
            } else {
                mainLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                // Retry starts a new task with the current wishlist_id.
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new WishlistData().execute();
                    }
                });
            }
        }

        private void initializeData() {
            if (noBook == 0) {
                // Turns the page arrays into Data objects in the order the server sent them.
                for (int i = 0; i < name.length; i++) {
                    datas.add(new Data(name[i], isbn[i], image[i], product_id[i], mrp[i], sp[i], vendor[i]));
                }
                initializeAdapter();
            } else {
                // The empty message replaces the grid only when nothing has been loaded yet. An
                // empty later page just ends paging and keeps the existing rows.
                if (wishlist_id.equals("0")) {
                    sorryMessage.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
            }
        }

        private void initializeAdapter() {
            // The adapter is created once, on the first non-empty page. Every page, including that
            // first one, is then handed over through add.
            if (adapter == null) {
                adapter = new WishlistAdapter(Wishlist.this);
                rv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            adapter.add(datas);
        }
    }
}
