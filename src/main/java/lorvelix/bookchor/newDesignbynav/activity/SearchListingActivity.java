/*
 * Shows a paged list of books for a search, language, genre or "recent" query, and lets the user
 * add or remove each book from the cart. onCreate reads the intent extras, then initData attaches
 * an adapter over jsonArrayList and sends the first request. The shared VolleyResponse callback
 * appends each page's all_books to that list, and a scroll listener asks for the next page using
 * the starting_id the server returned last. Cart taps arrive through AddtoCart, which opens login,
 * removes the item with updatCart, opens a condition dialog or adds it with AddToCartAPI. Each
 * cart reply flips is_cart_added on the entry at Utils.selected_index_for_Cart and refreshes the
 * adapter; the menu switches between grid and list layouts without refetching.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.model.AddToCartModelClass;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.adapter.NewBooksListAdapter;
import lorvelix.bookchor.newDesignbynav.interf.CartAddedRemove;
import lorvelix.bookchor.newDesignbynav.interf.SelectedCondtion;
import lorvelix.bookchor.utilities.ApiInterface;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchListingActivity extends BaseActivity implements CartAddedRemove, SelectedCondtion {
    TextView heading_txt,backpress_pay;
    Toolbar toolbar;
    /**
     * Both interface fields hold this activity, so the adapter and the condition dialog call back
     * into AddtoCart and ConditionSelect here.
     */
    CartAddedRemove cartAddedRemove;
    SelectedCondtion selectedCondtion;
    ShimmerFrameLayout shimmerFrameLayout;
    RecyclerView recyclerView;
    private Network ynetwork;
    /**
     * The three intent values, all empty when the extras cannot be read; type picks which endpoint
     * each page request uses.
     */
    String searchheading = "", searchquery = "", type = "";
    NewBooksListAdapter searchedBooksListAdapter = null;
    /**
     * Counts page requests: 1 for the first load, incremented before each further page, so the "no
     * data" view is shown only when the first page is empty or fails.
     */
    int starting_initial = 1;
    int visibleItemCount, totalItemCount;
    JSONArray jsonArray;
    int firstVisibleItem;  // this code is for pagination...

    /**
     * Cursor sent with every page request and replaced by the starting_id in each "search" reply,
     * so the next request continues where the last page ended.
     */
    String starting_id = "1";
    int starting_id_int = 1;
    String m_page = "";
    String m_id = "";
    int error = 0;
    /**
     * Item count seen when the last page arrived; the scroll check compares the adapter's count
     * against it to tell that a new page has landed.
     */
    private int previousTotal = 0;
    private int nextData = 0;
    /**
     * Starts true so no page is requested until the first page has grown the list past
     * previousTotal; set true again whenever a page is requested, which stops a second request
     * while one is pending.
     */
    private boolean loading = true;
    /**
     * How many items before the end of the list trigger the next page request.
     */
    private int visibleThreshold = 15; // threshold value for pagination..

    /**
     * Backing list shared with every adapter this activity creates; pages are appended to it and
     * cart replies edit its entries in place.
     */
    ArrayList<JSONObject> jsonArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_listing);
        ynetwork = Network.getInstance(this);
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        cartAddedRemove=this;
        selectedCondtion=this;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initView must run before getIntentData, which writes the heading into heading_txt.
        initView();
        getIntentData();

        backpress_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Resets paging state and empties the list before the first load, so the first request
        // sends starting_id "1" and the scroll check starts from zero items.
        starting_id = "1";
        starting_id_int = 1;
        nextData = 0;
        previousTotal = 0;
        searchedBooksListAdapter = null;
        jsonArrayList.clear();

        setData();
    }

    private void initView() {
        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
        heading_txt = findViewById(R.id.heading_txt);
        backpress_pay = findViewById(R.id.backpress_pay);
        recyclerView = findViewById(R.id.recyclerView);

        // The placeholder animation runs until the first network reply reaches vr, which stops and
        // hides it.
        shimmerFrameLayout.startShimmer();  // this fun. is for shimmer view..
    }

    private void getIntentData() {
        // page and id are read only when the intent carries a "page" extra; otherwise both stay
        // empty and are sent that way by getData.
        if (getIntent().hasExtra("page")) {
            m_page = getIntent().getStringExtra("page");
            m_id = getIntent().getStringExtra("id");
        }
        try {
            searchquery = getIntent().getExtras().getString("searchquery");
            searchheading = getIntent().getExtras().getString("searchheading");
            type = getIntent().getExtras().getString("type");
        } catch (Exception e) {
            searchquery = "";
            searchheading = "";
            type = "";
        }

        setTitle(searchheading);
        heading_txt.setText(searchheading);
    }

    private void setData() {

        initData();

    }

    /**
     * Sets up a two-column grid over jsonArrayList, adds the pagination listener, then sends the
     * first request for the type given in the intent.
     */
    private void initData() {
        GridLayoutManager ll = new GridLayoutManager(SearchListingActivity.this, 2);
        recyclerView.setLayoutManager(ll);
        searchedBooksListAdapter = new NewBooksListAdapter(SearchListingActivity.this, jsonArrayList, "grid",cartAddedRemove);
        recyclerView.setAdapter(searchedBooksListAdapter);

        // this code is for pagination section...
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs only when the scroll state changes (starting a drag, settling,
                // stopping), not on every scrolled pixel, so the check happens roughly once per
                // gesture.
                visibleItemCount = ll.getChildCount();
                totalItemCount = ll.getItemCount();
                firstVisibleItem = ll.findFirstVisibleItemPosition();

                if (loading) {
                    // A count above previousTotal means the last requested page has arrived, so
                    // loading is cleared and the new count becomes the baseline.
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Requests the next page when no more than visibleThreshold items remain past the
                // visible ones: with 30 items, 8 on screen and the first visible at 7, 30 - 8 = 22
                // <= 7 + 15 = 22, so a page is requested.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    loading = true;
                    // Further pages are requested only while nextData is 0.
                    if (nextData == 0) {
                        starting_initial++;
                        if (type.equals("lang")) {
                            getSearchByLan(searchquery);
                        } else if (type.equals("genre")) {
                            getSearchByGenre(searchquery);
                        } else if (type.equals("recent")) {
                            // For "recent" the heading, not the query, is sent as the search text.
                            getData(searchheading);
                        } else {
                            getData(searchquery);
                        }
                    }
                }
            }
        });

        // Same type dispatch as the scroll listener, here for the first page.
        if (type.equals("lang")) {
            getSearchByLan(searchquery);
        } else if (type.equals("genre")) {
            getSearchByGenre(searchquery);
        } else if (type.equals("recent")) {
            getData(searchheading);
        } else {
            getData(searchquery);
        }
    }

    private void getSearchByGenre(String query) {
        // For genre the query extra itself is the request URL; only starting_id is sent as a
        // parameter.
        String url = query;
        HashMap<String, String> params = new HashMap<>();
        params.put("starting_id", starting_id);
        ynetwork.requestWithJsonObject(url, params, vr, "search");
        // Logs a scroll-depth analytics event carrying the cursor of the page being requested.
        EventsUtils.analyse_scroll_depth(SearchListingActivity.this, "", starting_id, "From Search Screen");
    }

    private void getSearchByLan(String query) {
        // Language search sends the query as "lang" along with the paging cursor.
        String url = Constants.URL_SEARCH_LAN;
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", query);
        params.put("starting_id", starting_id);
        ynetwork.requestWithJsonObject(url, params, vr, "search");
    }

    /**
     * General listing request: type "all", the optional page and id from the intent, the search
     * text and the paging cursor; the reply comes back to vr tagged "search".
     */
    private void getData(String searchquery) {

        String url = Constants.URL_SEARCH_LISTING;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "all");
        params.put("page", m_page);
        params.put("id", m_id);
        params.put("query", searchquery);
        params.put("starting_id", starting_id);
        ynetwork.requestWithJsonObject(url, params, vr, "search");
    }

    /**
     * Single callback for every Network request made here; onResponse2 dispatches on the tag
     * passed with the request.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            // Both callbacks hide the placeholder first, so it disappears even when the reply
            // holds no books or cannot be parsed.
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResponse2(String TAG,JSONObject jsonObject) throws Exception {
            shimmerFrameLayout.stopShimmer();  // this fun. is for stop shimmer view...
            shimmerFrameLayout.setVisibility(View.GONE);

            try {

                if(TAG.equals("search")){
                    if (jsonObject != null) {
                        try {
                            try {
                                jsonArray = jsonObject.getJSONArray("all_books");
                                // The returned starting_id replaces the cursor before the books
                                // are added, so the next scroll request asks for the following
                                // page.
                                starting_id = jsonObject.getString("starting_id");
                                if (jsonArray.length() > 0) {

                                    findViewById(R.id.nodata).setVisibility(View.GONE);
                                    Log.d("book_listing", jsonArray.toString());
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        // Entries are appended and never cleared here, so each
                                        // page adds to the earlier ones; the adapter is notified
                                        // after each append.
                                        jsonArrayList.add(jsonArray.getJSONObject(i));
                                        searchedBooksListAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // An empty page after the first one is taken as the end of the
                                    // results and leaves the list as it is.
                                    if (starting_initial == 1) {
                                        findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (JSONException e) {
                                // A reply missing all_books or starting_id shows "no data" on the
                                // first page and is ignored on later pages.
                                e.printStackTrace();
                                if (starting_initial == 1) {
                                    findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                                }
                            }

                        } catch (Exception e) {
                            if (starting_initial == 1) {
                                findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                else if(TAG.equals("cart_update")){
                    Utils.dismisProgressDialog();
                    // Success is judged by the message text containing "successfully", in any
                    // case.
                    if (jsonObject.getString("msg").toLowerCase().contains("successfully")) {

                        try {
                            // The cart count is optional in this reply; if it is missing, the old
                            // count is kept.
                            Constants.LoginVariables.CART_COUNT = jsonObject.getInt("cart_item_count");
                        } catch (Exception e) {
                        }

                        // The tapped book is found by the list position stored in
                        // Utils.selected_index_for_Cart and marked as no longer in the cart.
                        JSONObject jsonObject1 =jsonArrayList.get(Utils.selected_index_for_Cart);
                        jsonObject1.put("is_cart_added", false);
                        jsonArrayList.set(Utils.selected_index_for_Cart, jsonObject1);
                        searchedBooksListAdapter.notifyDataSetChanged();
                    }
                    else {
                        Toast.makeText(SearchListingActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }

                else if(TAG.equals("add_Cart")) {
                    Utils.dismisProgressDialog();
                    // Unlike cart_update, this branch needs the message to equal "success"
                    // exactly.
                    if (jsonObject.getString("msg").equals("success")) {
                        try {
                            Constants.LoginVariables.CART_COUNT = jsonObject.getInt("cartCount");
                        } catch (Exception e) {
                        }

                        String new_cart_id = jsonObject.getString("new_cart_id");
                        JSONObject jsonObject1 =jsonArrayList.get(Utils.selected_index_for_Cart);
                        jsonObject1.put("is_cart_added", true);
                        // The server returns the new cart id as a string; it is stored as an int
                        // under cartId, which AddtoCart later reads to remove the item.
                        jsonObject1.put("cartId", Integer.parseInt(new_cart_id));
                        jsonArrayList.set(Utils.selected_index_for_Cart, jsonObject1);
                        searchedBooksListAdapter.notifyDataSetChanged();

                    } else {

                        Toast.makeText(SearchListingActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }

                }

            }
            catch (Exception ee){
                ee.printStackTrace();
                // Any other failure in handling a reply, such as a missing msg field, ends here
                // and is shown to the user as a toast with the exception message.
                Toast.makeText(getApplicationContext(), "" + ee.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    };

    /**
     * Current layout, "grid" or "list"; it starts as "grid" to match initData.
     */
    String list_view="grid";
    Menu mOptionsMenu;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category, menu);
        mOptionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.view_list) {

            // Switching rebuilds the layout manager, the scroll listener and the adapter together
            // because the listener reads counts from that specific manager; the adapters wrap the
            // same jsonArrayList, so loaded books and paging state carry over.
            if (list_view.equals("list")) {
                list_view="grid";
                // The icon shows the other layout, the one the next tap will switch to.
                mOptionsMenu.findItem(R.id.view_list).setIcon(R.drawable.list_list);
                GridLayoutManager ll = new GridLayoutManager(SearchListingActivity.this, 2);
                recyclerView.setLayoutManager(ll);
                // Removing the old listeners first keeps a single pagination listener attached, so
                // one scroll cannot request two pages.
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        visibleItemCount = ll.getChildCount();
                        totalItemCount = ll.getItemCount();
                        firstVisibleItem = ll.findFirstVisibleItemPosition();

                        if (loading) {
                            if (totalItemCount > previousTotal) {
                                loading = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                            loading = true;
                            if (nextData == 0) {
                                starting_initial++;
                                if (type.equals("lang")) {
                                    getSearchByLan(searchquery);
                                } else if (type.equals("genre")) {
                                    getSearchByGenre(searchquery);
                                } else if (type.equals("recent")) {
                                    getData(searchheading);
                                } else {
                                    getData(searchquery);
                                }
                            }
                        }
                    }
                });
                // The grid adapter gets the "grid" mode string; the list branch below uses the
                // constructor without it.
                searchedBooksListAdapter = new NewBooksListAdapter(SearchListingActivity.this, jsonArrayList, "grid",cartAddedRemove);
                recyclerView.setAdapter(searchedBooksListAdapter);
            }
            else {
                list_view="list";
                mOptionsMenu.findItem(R.id.view_list).setIcon(R.drawable.list_grid);
                LinearLayoutManager ll = new LinearLayoutManager(SearchListingActivity.this,RecyclerView.VERTICAL,false);
                recyclerView.setLayoutManager(ll);
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        visibleItemCount = ll.getChildCount();
                        totalItemCount = ll.getItemCount();
                        firstVisibleItem = ll.findFirstVisibleItemPosition();
                        if (loading) {
                            if (totalItemCount > previousTotal) {
                                loading = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                            loading = true;
                            if (nextData == 0) {
                                starting_initial++;
                                if (type.equals("lang")) {
                                    getSearchByLan(searchquery);
                                } else if (type.equals("genre")) {
                                    getSearchByGenre(searchquery);
                                } else if (type.equals("recent")) {
                                    getData(searchheading);
                                } else {
                                    getData(searchquery);
                                }
                            }
                        }
                    }
                });
                searchedBooksListAdapter = new NewBooksListAdapter(SearchListingActivity.this, jsonArrayList,cartAddedRemove);
                recyclerView.setAdapter(searchedBooksListAdapter);
            }

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void AddtoCart(JSONObject jsonObject) {

        // A customer id of "0" is treated as not logged in, so the login screen opens instead of a
        // cart action.
        if (Constants.getcustomer_id(SearchListingActivity.this).equals("0")) {
            Intent intent = new Intent(getApplicationContext(), LoginOrSignUp_new.class);
            intent.putExtra("loginFor", "home");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {

            // Books without is_cart_added get a toast and no cart request.
            if(jsonObject.has("is_cart_added")){
                try {
                    // A book already in the cart is removed by its cartId; otherwise it is added.
                    if (jsonObject.getBoolean("is_cart_added")) {

                        updatCart(jsonObject.getString("cartId"));

                    } else {
                        // More than one priceDetails entry means the user must pick a condition
                        // first; the dialog reports the choice through ConditionSelect.
                        if (jsonObject.getJSONArray("priceDetails").length() > 1) {
                            Utils.showBookCondtionDialog(SearchListingActivity.this,jsonObject,selectedCondtion);
                        } else {
                            AddToCartAPI(jsonObject.getString("product_id"), jsonObject.getString("vendor_product_id"));
                        }

                    }
                    // Utils.product_cart_id is set after the cart request has been started, from
                    // product_id parsed as an int; a non-numeric id throws NumberFormatException
                    // here.
                    Utils.product_cart_id = Integer.parseInt(jsonObject.getString("product_id"));
                }
                catch (JSONException e) {
                    // A missing field in the book JSON is rethrown unchecked, so it is not handled
                    // here.
                    throw new RuntimeException(e);
                }
            }
            else{
                Toast.makeText(SearchListingActivity.this, "You can not do this action right now", Toast.LENGTH_SHORT).show();

            }

        }
    }

    @Override
    public void ConditionSelect(String condition,JSONObject jsonObject) {
        try {
            // The chosen condition goes in as the second argument, where AddtoCart would send
            // vendor_product_id.
            AddToCartAPI(jsonObject.getString("product_id"),condition);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
    private void updatCart(String cart_id){
        // Removal from the search list always sends condition "0".
        updatCart(cart_id, "0");
    }
    /**
     * Removes a cart line through Retrofit rather than the shared Network helper: the action, cart
     * id and condition are encrypted with Utils.encryptedValue, and the reply marks the selected
     * book as not in the cart.
     */
    public void updatCart(String cart_id, String condtion) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A new client with full body logging and 60-second connect, write and read timeouts is
        // built on every call.
        OkHttpClient okHttpClient = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).build();


        // The progress dialog shown here is dismissed in both onResponse and onFailure.
        Utils.showProgressDialog(SearchListingActivity.this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface courseService = retrofit.create(ApiInterface.class);
        Call<AddToCartModelClass> icall = courseService.Update_to_cart(
                Constants.getcustomer_id(SearchListingActivity.this),
                Utils.encryptedValue("remove_from_cart"),
                Utils.encryptedValue(cart_id),
                Utils.encryptedValue(condtion),
                Constants.getUniqueId(SearchListingActivity.this),
                Constants.getAppVersion(SearchListingActivity.this),
                "android");

        icall.enqueue(new Callback<AddToCartModelClass>() {
            @Override
            public void onResponse(Call<AddToCartModelClass> call, Response<AddToCartModelClass> response) {

                Utils.dismisProgressDialog();
                if (response.isSuccessful()) {
                    AddToCartModelClass atcmc = response.body();

                    Constants.LoginVariables.CART_COUNT = response.body().getCartCount();

                    // Only an HTTP success updates the list; the body's own status is not checked
                    // in this branch.
                    if (response.isSuccessful()) {
                        try {
                            Constants.LoginVariables.CART_COUNT = response.body().getCartCount();
                        } catch (Exception e) {
                        }

                        // Marks the book at the stored list position as removed and redraws the
                        // list; a JSONException on put is rethrown.
                        JSONObject jsonObject1 =jsonArrayList.get(Utils.selected_index_for_Cart);
                        try {
                            jsonObject1.put("is_cart_added", false);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        jsonArrayList.set(Utils.selected_index_for_Cart, jsonObject1);
                        searchedBooksListAdapter.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCartModelClass> call, Throwable t) {

                Utils.dismisProgressDialog();
                Log.d("TAG", "onFailure: on fail");

            }
        });

    }
    /**
     * The two-argument form sends the action string "add_to_cart" as the third argument, the one
     * named cart_id.
     */
    private void AddToCartAPI(String queries_id, String product_id) {
        AddToCartAPI(queries_id,product_id,"add_to_cart");
    }
    /**
     * Adds a book through Retrofit with the action, vendor product id, product id and a quantity
     * of "1" all encrypted, then updates the selected list entry when the reply reports success.
     */
    public void AddToCartAPI(String product_id, String vendor_product_id, String cart_id) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Built per call like the removal client; no progress dialog is shown for adding.
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface courseService = retrofit.create(ApiInterface.class);

        Call<AddToCartModelClass> icall = courseService.Add_to_cart(
                Constants.getcustomer_id(SearchListingActivity.this),
                Utils.encryptedValue(cart_id),
                Utils.encryptedValue(vendor_product_id),
                Utils.encryptedValue(product_id),
                Utils.encryptedValue("1"),
                Constants.getUniqueId(SearchListingActivity.this),
                Constants.getAppVersion(SearchListingActivity.this),
                "android"

        );

        icall.enqueue(new Callback<AddToCartModelClass>() {
            @Override
            public void onResponse(Call<AddToCartModelClass> call, Response<AddToCartModelClass> response) {

                // The cart count is taken from any successful reply that has a body, even when the
                // status is not 201.
                if (response.isSuccessful() && response.body() != null) {
                    Constants.LoginVariables.CART_COUNT = response.body().getCartCount();

                }
                // A body status of 201 is the only case treated as "added", and only then is the
                // list entry changed.
                if (response.isSuccessful() && response.body().getStatus() == 201) {

                    try {
                        Constants.LoginVariables.CART_COUNT = response.body().getCartCount();
                    } catch (Exception e) {
                    }

                    // The new cart id arrives as a string and is parsed to an int before being
                    // stored as cartId, which a later tap uses to remove the item.
                    String new_cart_id = response.body().getNew_cart_id();

                    JSONObject jsonObject1 =jsonArrayList.get(Utils.selected_index_for_Cart);
                    try {
                        jsonObject1.put("is_cart_added", true);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    try {
                        jsonObject1.put("cartId", Integer.parseInt(new_cart_id));
                        jsonArrayList.set(Utils.selected_index_for_Cart, jsonObject1);
                        searchedBooksListAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }


                }
                AddToCartModelClass atcmc = response.body();

                // an unsuccessful response has no body
                if (atcmc != null) {
                    int status = response.body().getStatus();

                    atcmc.setStatus(status);
                    atcmc.getStatus();
                }

            }

            @Override
            public void onFailure(Call<AddToCartModelClass> call, Throwable t) {

                // On a network failure nothing changes in the list; only a log line is written.
                Log.d("TAG", "onFailure:AddTocart on fail " + t.getLocalizedMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Clears the shared loaded-cart data and redraws the list each time the screen returns
            // to the foreground; any exception from either step is ignored.
            Constants.loaded_Cart_data.clear();
            searchedBooksListAdapter.notifyDataSetChanged();
        }
        catch (Exception aa){}
    }

}
