/*
 * Shows a paged three-column grid of books fetched with type "newly", loading further pages as the
 * user scrolls. Each LoadAllProducts task posts the current starting_id cursor and parses the
 * returned books into parallel arrays on a background thread. Back on the main thread it turns
 * them into Data items and appends them to one shared adapter. The scroll listener, the
 * loading/previousTotal pair and the noBook flag decide when the next task may run, while error,
 * length and page carry results from doInBackground to onPostExecute. A failed request swaps the
 * list for a retry screen.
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
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.user.AddressBook;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.user.MainContainer_new;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.GridSpacingItemDecoration;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HorizontalViewProduct extends AppCompatActivity {
    /**
     * Holds the latest "books" array; the String arrays below are parallel, index i of each
     * describing the same book of the latest page, and are reallocated for every page.
     */
    JSONArray products = null;
    private RecyclerView rv;
    String[] product_id;
    String[] image, goodreads_avg_rating, author, title, selling_price, image_horizontal, image_vertical, wishlist, vendor_product_id, mrp, author_id;
    /**
     * Paging cursor: after each parsed page it holds the product_id of that page's last book and
     * is sent as starting_id on the next request, while "0" requests the first page.
     */
    String starting_id = "0";
    Toolbar toolbar;
    ProgressBar progressBar;
    int totalItemCount, firstVisibleItem, visibleItemCount;
    LinearLayout noInternet, progressBar2;
    RelativeLayout mainLayout;
    Button retry;
    FloatingActionButton filters;
    /**
     * page stays -1 until the first successful load, so the full-screen progress bar shows only
     * for the first request; length is the book count of the latest page.
     */
    int page = -1, length = 0;
    /**
     * Scroll gate: loading stays true until the adapter's item count grows past previousTotal.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 6;
    HorizontalViewAdapter adapter;
    /**
     * error becomes 1 when the request returns nothing or parsing throws; noBook becomes 1 once a
     * page is empty or shorter than 12, after which scrolling starts no more loads.
     */
    int error = 0, noBook = 0;
    /**
     * Replaced with a fresh list before each request, so it only holds the newest page, which is
     * then appended to the adapter.
     */
    private List<Data> datas;
    Bundle b;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        Utils.getNotificationIDFromIntent(this);
    }

    /**
     * Sets up the toolbar, the grid and the status views, takes the title from the "name" extra,
     * then starts the first page load and attaches the paging listener.
     */
    public void initData() {
        setContentView(R.layout.horizontal_view);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rv = (RecyclerView) findViewById(R.id.rv1);
        final GridLayoutManager llm = new GridLayoutManager(this, 3);
        rv.setLayoutManager(llm);
        int spacingInPixels = 20;
        rv.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));


        // Progress indicators
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        noInternet = (LinearLayout) findViewById(R.id.noInternet);
        progressBar2 = (LinearLayout) findViewById(R.id.progressBar2);
        filters = (FloatingActionButton) findViewById(R.id.filters);
        filters.setVisibility(View.GONE);

        retry = (Button) findViewById(R.id.retry);
        // The title falls back to "Newly Added Books" both when there are no extras and when the
        // extras lack "name".
        b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("name")) {
                setTitle(b.getString("name"));
            } else {
                setTitle("Newly Added Books");
            }
        } else {
            setTitle("Newly Added Books");
        }
        datas = new ArrayList<Data>();
        new LoadAllProducts().execute();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                visibleItemCount = llm.getChildCount();
                totalItemCount = llm.getItemCount();
                firstVisibleItem = llm.findFirstVisibleItemPosition();

                // Reopen the gate once the adapter has grown since the last load: with
                // previousTotal 12 and 24 items now, loading becomes false and previousTotal 24.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Load when the items below the visible window are within visibleThreshold: with
                // 24 items, 12 visible and the first visible at 8, 24 - 12 = 12 <= 8 + 6 = 14, so
                // the next page is requested.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    loading = true;
                    // loading is set true even when noBook is 1; the item count then never grows,
                    // so the gate stays closed.
                    if (noBook == 0) {
                        progressBar2.setVisibility(View.VISIBLE);
                        new LoadAllProducts().execute();
                    }
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_horizontal_view, menu);
        menu.findItem(R.id.action_search).setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed so its task-root check applies; sellBook, requestBook
        // and donateBook start nothing, and every id except home still reaches super.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.bookchor_pay) {
            Intent intent = new Intent(getApplicationContext(), Bookchor_pay.class);
            startActivity(intent);
        } else if (id == R.id.wishlist) {
            Intent intent = new Intent(HorizontalViewProduct.this, Wishlist_new.class);
            startActivity(intent);
        } else if (id == R.id.sellBook || id == R.id.requestBook) {
            // no action
        } else if (id == R.id.addressBook) {
            Intent intent = new Intent(HorizontalViewProduct.this, AddressBook.class);
            startActivity(intent);
        } else if (id == R.id.donateBook) {
            // no action
        } else if (id == R.id.settings) {
            Intent intent = new Intent(HorizontalViewProduct.this, MainContainer_new.class);
            startActivity(intent);
        } else if (id == R.id.orders) {
            Intent intent = new Intent(HorizontalViewProduct.this, Orders.class);
            intent.putExtra("from", "main");
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When this activity is the root of its task, NewMainActivity is started with CLEAR_TASK
        // and NEW_TASK so the task is replaced rather than left empty.
        if (isTaskRoot()) {
            Intent intent = new Intent(HorizontalViewProduct.this, NewMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * One page request: onPreExecute runs on the main thread before doInBackground and
     * onPostExecute after it, so the fields written in the background are read only once the
     * request finishes.
     */
    class LoadAllProducts extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            error = 0;
            // Only the first load uses the full-screen bar; later loads use progressBar2, shown by
            // the scroll listener.
            if (page == -1) {
                progressBar.setVisibility(View.VISIBLE);
            }
            datas = new ArrayList<Data>();

        }

        @Override
        protected String doInBackground(String... args) {
            // Building Parameters

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("starting_id", starting_id);
            params.put("type", "newly");
            params.put("customer_id", Constants.getcustomer_id(getApplicationContext()));

            // getting JSON string from URL
            String url = Constants.URL_ALL_PRODUCTS;
            JSONParser jParser = new JSONParser();
            Log.i("taggurl", url + params.toString());
            JSONObject json = jParser.makeHttpRequest(url, "POST", params);

            try {
                if (json != null) {
                    products = json.getJSONArray("books");
                    // An empty "books" array means nothing exists after starting_id; length is
                    // zeroed so onPostExecute does not re-add the previous page's arrays.
                    if (!products.toString().equals("[]")) {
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

                            JSONObject c = products.getJSONObject(i);

                            // getString throws on a missing key, which lands in the catch and
                            // marks the whole page as an error.
                            product_id[i] = c.getString("product_id");
                            mrp[i] = c.getString("mrp");
                            image[i] = c.getString("image");
                            goodreads_avg_rating[i] = c.getString("goodreads_avg_rating");
                            author[i] = c.getString("author");
                            title[i] = c.getString("title");
                            selling_price[i] = c.getString("selling_price");
                            vendor_product_id[i] = c.getString("vendor_product_id");
                            image_horizontal[i] = c.getString("tag_image_horizontal");
                            image_vertical[i] = c.getString("tag_image_vertical");
                            wishlist[i] = c.getString(Constants.AllProductTAGS.TAG_WISHLIST);
                            author_id[i] = c.getString("author_id");
                            // Advances the cursor to each book in turn, ending on the page's last
                            // product_id.
                            starting_id = product_id[i];
                        }
                    } else {
                        // nothing new: don't re-add the previous page
                        length = 0;
                        noBook = 1;
                    }
                } else {
                    error = 1;
                }
            } catch (Exception e) {
                // Any parsing failure is reported the same way as an empty response.
                error = 1;

            }

            return null;
        }


        @Override
        protected void onPostExecute(String file_url) {

            progressBar.setVisibility(View.GONE);
            progressBar2.setVisibility(View.GONE);
            if (error == 0) {
                mainLayout.setVisibility(View.VISIBLE);
                noInternet.setVisibility(View.GONE);
                // page only increases on success, so a failed first load keeps the full-screen
                // progress bar for the retry.
                page++;
                if (length != 0) {
                    initializeData();
                    initializeAdapter();
                    findViewById(R.id.nodata).setVisibility(View.GONE);
                } else {
                    // Shown whenever a successful response carries zero books.
                    findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                }
            } else {

                mainLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                // Retry reuses the current starting_id, so it requests the same page again.
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new LoadAllProducts().execute();
                    }
                });

            }

        }

        private void initializeData() {
            // A page of fewer than 12 books is taken as the last one: 8 books sets noBook to 1 and
            // ends paging.
            if (length < 12)
                noBook = 1;
            for (int i = 0; i < length; i++) {
                datas.add(new Data(product_id[i], mrp[i], image[i], goodreads_avg_rating[i], author[i], title[i], selling_price[i], vendor_product_id[i], image_vertical[i], image_horizontal[i], wishlist[i]));
            }
        }

        private void initializeAdapter() {
            // The adapter is created and attached only for the first page; later pages are only
            // appended through add.
            if (adapter == null) {
                adapter = new HorizontalViewAdapter(HorizontalViewProduct.this, 0);
                rv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            adapter.add(datas);
        }
    }
}
