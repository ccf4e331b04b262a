/*
 * Shows the books saved in one wishlist folder as a paged list and lets the user move an item into
 * another folder or create a new folder from a bottom sheet. onCreate reads the folder extras and
 * builds the folder bottom sheet. Each onResume resets the paging state and calls initData, which
 * attaches a fresh adapter and requests the first page. Each page reply stores the server's
 * starting_id as the cursor for the next request, and scrolling near the end fetches the next page
 * until an empty page arrives. Folder create, move and item delete are separate Volley POSTs to
 * one endpoint, and the static selectedFolder and wishListId values drive the move.
 */
package lorvelix.bookchor.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Wishlist_Items_new extends BaseActivity implements GetWishListData {

    /**
     * Item list adapter; it is replaced with a new instance on every reload through getData and
     * initData.
     */
    WishlistItemsAdapter adapter;
    RecyclerView recyclerView;
    RecyclerView bd_RecyclerView;
    CardView createFolder;
    Toolbar toolbar;
    Button addBookBtn;
    Wishlist_Folderlist_Adapter folderlist_adapter;
    TextView moreItemsVisible;
    CardView moreItemCard;
    BottomSheetDialog createFDialog;
    BottomSheetDialog folderListDialog;
    /**
     * Static callback handed to the items adapter; onCreate sets it to this activity before
     * onResume first builds that adapter.
     */
    public static GetWishListData getWishListData;
    /**
     * Backing list shared with the items adapter: getData clears it and initValue appends each
     * page to it.
     */
    List<WishlistItemsModel> wishlistItemsModelList = new ArrayList<>();
    /**
     * Stays null until initValue runs once; initValue then replaces it with a new empty list after
     * every page, and addToRecyclerView refills it.
     */
    List<WishlistFolderModel> wishlistFolderModelList;
    String dataItem="";
    private int savedScrollPosition = 0;
    String folderId="";
    String folderName="";
    /**
     * False shows at most three folders in the bottom sheet; true shows them all. Each tap on the
     * "more" label flips it.
     */
    Boolean showAllFolderlist = false;
    /**
     * Last non-empty folder array from the server, kept as a string so the collapse/expand toggle
     * can re-render without a new request.
     */
    String wishListData = "";
    /**
     * "0" means no destination folder is chosen; the add button refuses to move while it holds
     * "0".
     */
    public static String selectedFolder = "0";
    /**
     * Id of the wishlist entry to move; empty means none. initValue clears it after every page,
     * and a successful move clears it too.
     */
    public static String wishListId = "";

    JSONArray categoryData = new JSONArray();
    /**
     * 0 while more pages may exist; set to 1 when the server returns an empty page, which stops
     * further scroll fetches.
     */
    private int nextData = 0;
    /**
     * Item count seen when the last page arrived; the scroll listener compares against it to
     * detect that a new page has landed.
     */
    private int previousTotal = 0;
    /**
     * True while a page request is pending, so the scroll listener does not request the same page
     * twice.
     */
    private boolean loading = true;
    /**
     * Number of items before the end of the list at which the next page is requested.
     */
    private int visibleThreshold = 15;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    String msg = "";
    int noInternet = 0;
    /**
     * Paging cursor sent to the server. "1" asks for the first page and also turns on the progress
     * dialog; each reply overwrites it.
     */
    String starting_id = "1";
    /**
     * Page counter, where 1 means the first page. It grows on each scroll-triggered fetch and
     * decides whether an empty reply shows the no-data view.
     */
    int starting_initial = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist__items_new);
        toolbar = findViewById(R.id.toolbar_wishlist_item);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // If the extras bundle is null, the exception is swallowed and all three fields keep
            // "". A missing key gives "none".
            dataItem = getIntent().getExtras().getString("data_item","none");
            folderId = getIntent().getExtras().getString("folder_id","none");
            folderName = getIntent().getExtras().getString("folder_name","none");
        }catch (Exception e){

        }
        // The toolbar title is the folder name from the intent, so it reads "none" when that extra
        // is absent.
        getSupportActionBar().setTitle(folderName);

        intiView();
        // Must run before onResume, because initData passes this field to the adapter.
        this.getWishListData = this;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the system back button.
        if (item.getItemId() == android.R.id.home)  // back button
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void intiView() {
        recyclerView = findViewById(R.id.rv_items);
        // Records the first visible row on every scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                savedScrollPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }
        });
        // The folder-picker sheet is built once here and reused. Later code only refills its list
        // and calls show or dismiss.
        folderListDialog = new BottomSheetDialog(this, R.style.CustomBottomSheet);
        folderListDialog.setContentView(R.layout.bottom_add_book_wishlist);
        folderListDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        folderListDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        folderListDialog.setCanceledOnTouchOutside(true);
        bd_RecyclerView = folderListDialog.findViewById(R.id.bd_recyclerView);
        createFolder = folderListDialog.findViewById(R.id.bd_createFolder);
        moreItemsVisible = folderListDialog.findViewById(R.id.bd_moreItemsVisible);
        moreItemCard = folderListDialog.findViewById(R.id.bd_moreItemCard);
        addBookBtn = folderListDialog.findViewById(R.id.bd_addBookBtn);
        addBookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventsUtils.profile_click(getApplicationContext(),"From WishList Add Book");
                // A move needs both a chosen folder and a chosen wishlist entry; otherwise the
                // user is only prompted.
                if(selectedFolder.equals("0") || wishListId.equals("") || wishListId.length()<1){
                    Toast.makeText(Wishlist_Items_new.this, "Select a folder", Toast.LENGTH_SHORT).show();
                }else{
                    moveFolderService(selectedFolder,wishListId);
                }

            }
        });
        moreItemsVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips collapsed and expanded mode, then redraws from the cached JSON, which also
                // shows the sheet again.
                showAllFolderlist = !showAllFolderlist;
                addToRecyclerView(wishListData);
            }
        });
        createFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventsUtils.profile_click(getApplicationContext(),"From Create WishList");

                openCreateFolderDialog();
            }
        });

    }
    /**
     * Sets up the layout manager and a paging scroll listener, builds the adapter over the shared
     * list, and requests the first page. Paging example: after a first page of 15 rows,
     * totalItemCount 15 > previousTotal 0, so loading turns false and previousTotal becomes 15.
     * With 8 rows visible and first visible 0, 15 - 8 = 7 <= 0 + 15, so loading turns true and the
     * next page is fetched.
     */
    public void initData(){
        LinearLayoutManager ll = new LinearLayoutManager(Wishlist_Items_new.this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(ll);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                visibleItemCount = ll.getChildCount();
                totalItemCount = ll.getItemCount();
                firstVisibleItem = ll.findFirstVisibleItemPosition();
                // A grown item count means the awaited page has arrived, so paging is re-armed.
                if (loading && (totalItemCount > previousTotal)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                // Near the end of the list: request the next page
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    loading = true;
                    // After an empty page nextData is 1, so loading stays true and no more
                    // requests go out.
                    if (nextData == 0){
                        starting_initial++;
                        getbookData();
                    }
                }

            }
        });

        // The adapter gets the activity callback so that item actions such as removal come back to
        // removeWishList_Data.
        adapter = new WishlistItemsAdapter(Wishlist_Items_new.this, wishlistItemsModelList, getWishListData);
        recyclerView.setAdapter(adapter);
        getbookData();
    }
    /**
     * Sends one page request for this folder using the current cursor. The reply arrives in
     * vr.onResponse2 under the tag "view_folder_list".
     */
    private void getbookData() {
        // Logs an analytics event carrying the current cursor as the scroll depth.
        EventsUtils.analyse_scroll_depth(this, "", starting_id, "From wishlist Item Screen");

        // Only the first page blocks the screen with a progress dialog; later pages load silently.
        if (starting_id.equals("1")){
        Utils.showProgressDialog(this);}
        HashMap<String, String> params = new HashMap<>();
        params.put("folder_id", folderId);
        params.put("starting_id", starting_id);
        params.put("type", "view_folder_list");
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_WISHLIST_PRODUCTS_NEW,  params, vr, "view_folder_list");
    }

    /**
     * Callback for the shared API helper. Only the tagged variant parses data, and both variants
     * dismiss the progress dialog first.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String TAG, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            try{
                if (response != null){
                    switch (TAG){
                        case "view_folder_list":
                            try{
                                if (response != null){
                                    JSONObject jsonObject1 = response.getJSONObject("wishlistData");
                                    // The cursor is saved before the emptiness check, so the next
                                    // request always continues from the server's latest value.
                                    starting_id = jsonObject1.getString("starting_id");
                                    categoryData = jsonObject1.getJSONArray("data_item");
                                    // A non-empty page hides the no-data view and falls through to
                                    // initValue below.
                                    if (categoryData.length() > 0) {
                                        findViewById(R.id.nodata).setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        // An empty page means there is no more data to load
                                        nextData = 1;
                                        // An empty reply after scroll paging only stops paging;
                                        // the no-data view appears only when the very first page
                                        // is empty.
                                        if (starting_initial == 1) {
                                            // First page is empty: show the no-data view
                                            findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                                        }
                                        // Returning here skips initValue, so nothing is appended
                                        // for an empty page.
                                        return;
                                    }
                                }else{
                                    msg = "new";
                                    noInternet = 1;
                                    Snackbar.make(findViewById(android.R.id.content), "Something Went Wrong",
                                            Snackbar.LENGTH_LONG)
                                            .setAction("Retry", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Retry resends with whatever cursor is current at
                                                    // the time of the tap.
                                                    getbookData();
                                                }
                                            }).setDuration(10000).setActionTextColor(Color.WHITE)
                                            .show();
                                    return;
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                                // A JSON shape error, such as a missing wishlistData object, is
                                // shown to the user as its raw message.
                                Toast.makeText(getApplicationContext(),""+e.getMessage(),Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try{
                                // Any exception thrown while appending is dropped.
                                initValue(categoryData);
                            }catch(Exception e){

                            }
                            break;
                    }
                }else{
                    msg = "new";
                    noInternet = 1;
                    Snackbar.make(findViewById(android.R.id.content), "Something Went Wrong",
                            Snackbar.LENGTH_LONG)
                            .setAction("Retry", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same retry as above; it reuses the current cursor.
                                    getbookData();
                                }
                            }).setDuration(10000).setActionTextColor(Color.WHITE)
                            .show();
                    return;
                }
            }catch (Exception ex){
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(),""+ex.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Appends one model per JSON item and notifies the adapter, then resets the folder sheet to an
     * empty list with a fresh adapter. A missing required key throws to the outer catch, which
     * ends the loop but keeps the items already added.
     */
    private void initValue(JSONArray categoryData) {
        try {

            for (int i = 0; i < categoryData.length(); i++) {
                WishlistItemsModel model = new WishlistItemsModel();
                model.setId(categoryData.getJSONObject(i).getString("id"));
                model.setAuthor_name(categoryData.getJSONObject(i).getString("author_name"));
                model.setName(categoryData.getJSONObject(i).getString("name"));
                model.setImage(categoryData.getJSONObject(i).getString("image"));
                model.setProduct_id(categoryData.getJSONObject(i).getString("product_id"));
                model.setMrp(categoryData.getJSONObject(i).getString("mrp"));
                model.setSelling_price(categoryData.getJSONObject(i).getString("selling_price"));
                // Vendor data is optional. If "vendor" is absent, neither field is set. If it is
                // an empty array, the array is stored but condition_type is not. The item is added
                // either way.
                try {
                    model.setVend_arr(categoryData.getJSONObject(i).getJSONArray("vendor"));
                    model.setVendor_condition_type(categoryData.getJSONObject(i).getJSONArray("vendor").getJSONObject(0).getString("condition_type"));
                }catch(Exception e){

                }
                wishlistItemsModelList.add(model);
            }
        }catch(Exception e){

        }

        // Runs even after a parse failure, so the rows added before the failing item still appear.
        adapter.notifyDataSetChanged();

        wishlistFolderModelList = new ArrayList<>();
        // Every page clears the chosen entry id, so the user must pick an item again after each
        // load.
        wishListId="";
        folderlist_adapter = new Wishlist_Folderlist_Adapter(this, wishlistFolderModelList);
        bd_RecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bd_RecyclerView.setAdapter(folderlist_adapter);


    }

    /**
     * Reloads from page one every time the screen comes to the front, including the first show
     * after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();

    }
    /**
     * Resets the cursor and paging flags and empties the list before initData rebuilds the adapter
     * and fetches page one.
     */
    private void getData() {
        previousTotal = 0;
        starting_id = "1";
        nextData = 0;
        adapter = null;
        this.wishlistItemsModelList.clear();
        initData();
    }
    /**
     * POSTs a move of entry wId into folder sFolder with encrypted params and the saved token
     * header. A reply whose msg contains "success" in any case closes the sheet, clears the static
     * selections, marks the wishlist overview as changed and finishes this screen. Any other msg
     * is shown as a toast.
     */
    private void moveFolderService(String sFolder, String wId) {

        final ProgressDialog loading = new ProgressDialog(this);
        // A new request queue is created for each call.
        RequestQueue queue = Volley.newRequestQueue(this); // this = context
        final String url = Constants.URL_WISHLIST_WITH_FOLDER;
        loading.setMessage("Moving item...");
        loading.setCancelable(false);
        loading.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loading.isShowing())
                {
                    loading.dismiss();
                }
                // Set on any reply, before its message is parsed.
                Constants.PAGE_ACTIVITY_VALUE = true;
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(response);
                    String msg = jsonObject1.getString("msg");
                    if(msg.toLowerCase().contains("success")) {
                        if(Wishlist_Items_new.this.folderListDialog.isShowing()){
                            Wishlist_Items_new.this.folderListDialog.dismiss();
                        }
                        wishListId = "";
                        selectedFolder = "0";
                        Wishlist_Items_new.this.finish();
                        Wishlist_new.WishlistDataChanged = true;

                    }else{
                        Toast.makeText(Wishlist_Items_new.this, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(loading.isShowing())
                {
                    loading.dismiss();
                }

                Toast.makeText(Wishlist_Items_new.this, "Server Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", Utils.encryptedValue("move_folder"));
                params.put("folder_id", Utils.encryptedValue(sFolder));
                params.put("wishlist_id", Utils.encryptedValue(wId));
                Log.d("api_with_params", "URL = " + url + "\nParams = " + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };
        // 5000 ms socket timeout with Volley's default retry count and backoff multiplier; the
        // same policy is used for every POST here.
        int socketTimeout = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        queue.add(postRequest);

    }

    /**
     * Builds a fresh sheet on each call. A name that is empty after trimming gets an inline error,
     * and otherwise the trimmed name is sent.
     */
    private void openCreateFolderDialog() {
        createFDialog = new BottomSheetDialog(this,R.style.CustomBottomSheet);
        createFDialog.setContentView(R.layout.bottom_add_wish_folder);
        createFDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        createFDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        createFDialog.setCanceledOnTouchOutside(true);

        EditText folderEt = createFDialog.findViewById(R.id.cf_nameEt);
        Button doneBtn = createFDialog.findViewById(R.id.cf_doneBtn);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(folderEt.getText().toString().trim().length()<1){
                    folderEt.setError("This field is compulsary");
                }else{
                    createFolderService(folderEt.getText().toString().trim());
                }
            }
        });

        createFDialog.show();
    }
    /**
     * POSTs a create_folder request. On a reply whose msg contains "success", it closes the naming
     * sheet, reloads the folder list into the picker and marks the wishlist overview as changed;
     * otherwise it shows the server message.
     */
    private void createFolderService(String newfolder) {

        final ProgressDialog loading = new ProgressDialog(this);
        RequestQueue queue = Volley.newRequestQueue(this); // this = context
        final String url = Constants.URL_WISHLIST_WITH_FOLDER;
        loading.setMessage("Creating Folder...");
        loading.setCancelable(false);
        loading.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loading.isShowing())
                {
                    loading.dismiss();
                }
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(response);
                    String msg = jsonObject1.getString("msg");
                    if(msg.toLowerCase().contains("success")) {
                        createFDialog.dismiss();
                        // The request built below does not use the id passed here; it always asks
                        // for view_all with id "0".
                        getWishList_Data(Wishlist_Items_new.this, wishListId);
                        Wishlist_new.WishlistDataChanged = true;
                    }else{
                        Toast.makeText(Wishlist_Items_new.this, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(loading.isShowing())
                {
                    loading.dismiss();
                }

                Toast.makeText(Wishlist_Items_new.this, "Server Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", Utils.encryptedValue("create_folder"));
                params.put("folder_name", Utils.encryptedValue(newfolder));
                Log.d("api_with_params", "URL = " + url + "\nParams = " + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };
        int socketTimeout = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        queue.add(postRequest);

    }
    /**
     * Fetches all folders and, if the array is non-empty, caches it, clears the chosen folder and
     * redraws the picker. An empty array "[]" leaves the sheet and cache unchanged. The progress
     * dialog and queue use the given context.
     */
    @Override
    public void getWishList_Data(Context context, String wish_list_id) {
        final ProgressDialog loading = new ProgressDialog(context);
        RequestQueue queue = Volley.newRequestQueue(context);
        final String url = Constants.URL_WISHLIST_WITH_FOLDER;
        loading.setMessage("Getting Folder List...");
        loading.setCancelable(false);
        loading.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loading.isShowing())
                {
                    loading.dismiss();
                }
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(response);
                    JSONArray jsonArray = jsonObject1.getJSONArray("wishlistData");
                    if(!jsonArray.toString().equals("[]")) {

                        wishListData = jsonArray.toString();
                        selectedFolder="0";
                        try{
                            // The sheet is dismissed here, and addToRecyclerView shows it again
                            // with the new list.
                            Wishlist_Items_new.this.folderListDialog.dismiss();
                        }catch(Exception e){

                        }
                        addToRecyclerView(wishListData);
                    }
                } catch (Exception e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(loading.isShowing())
                {
                    loading.dismiss();
                }

                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", Utils.encryptedValue("view_all"));
                params.put("id", Utils.encryptedValue("0"));

                Log.d("api_with_params", "URL = " + url + "\nParams = " + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };
        int socketTimeout = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        queue.add(postRequest);
    }

    /**
     * Callback entry used by the items adapter; it forwards to removeItem.
     */
    @Override
    public void removeWishList_Data(Context context, String product_id) {
        removeItem(context, product_id);
    }
    /**
     * POSTs a delete for product_id. A msg containing "successfully" (matched case-sensitively,
     * unlike the other calls) reloads the list from page one through getData. Any other reply is
     * ignored without a message.
     */
    private void removeItem(Context context, String product_id) {
        final ProgressDialog loading = new ProgressDialog(context);
        RequestQueue queue = Volley.newRequestQueue(context);
        final String url = Constants.URL_WISHLIST_WITH_FOLDER;
        loading.setMessage("Removing item from folder...");
        loading.setCancelable(false);
        loading.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(loading.isShowing())
                {
                    loading.dismiss();
                }
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(response);
                    String msg = jsonObject1.getString("msg");
                    if(msg.contains("successfully")) {

                        getData();


                    }
                } catch (Exception e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(loading.isShowing())
                {
                    loading.dismiss();
                }

                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", Utils.encryptedValue("delete"));
                params.put("product_id", Utils.encryptedValue(product_id));

                Log.d("api_with_params", "URL = " + url + "\nParams = " + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };
        int socketTimeout = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        queue.add(postRequest);
    }
    /**
     * Parses the cached folder array into the picker list and shows the sheet. Collapsed example:
     * 5 folders give 3 rows and the label "2 more"; 2 folders give 2 rows with the label card
     * hidden. A parse error keeps any rows added so far, and the sheet is still shown because show
     * sits outside the try.
     */
    private void addToRecyclerView(String jsonDataList) {
        try {
            JSONArray jsonArray = new JSONArray(jsonDataList);
            wishlistFolderModelList.clear();
            if (!showAllFolderlist) {
                // Collapsed view shows at most the first three folders
                for (int i = 0; i < Math.min(3, jsonArray.length()); i++) {
                    WishlistFolderModel model = new WishlistFolderModel();
                    model.setData_item(String.valueOf(jsonArray.getJSONObject(i).getJSONArray("data_item")));
                    model.setFolder_id(jsonArray.getJSONObject(i).getString("folder_id"));
                    model.setFolder_name(jsonArray.getJSONObject(i).getString("folder_name"));
                    model.setTotal_item(jsonArray.getJSONObject(i).getString("total_item"));
                    wishlistFolderModelList.add(model);
                }
                if (jsonArray.length() > 3) {
                    moreItemsVisible.setText(jsonArray.length() - 3 + " more");
                    moreItemsVisible.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.fab_add, 0, 0, 0);
                    moreItemCard.setVisibility(View.VISIBLE);
                } else {
                    moreItemCard.setVisibility(View.GONE);
                }
            } else {
                for (int i = 0; i < jsonArray.length(); i++) {
                    WishlistFolderModel model = new WishlistFolderModel();
                    model.setData_item(String.valueOf(jsonArray.getJSONObject(i).getJSONArray("data_item")));
                    model.setFolder_id(jsonArray.getJSONObject(i).getString("folder_id"));
                    model.setFolder_name(jsonArray.getJSONObject(i).getString("folder_name"));
                    model.setTotal_item(jsonArray.getJSONObject(i).getString("total_item"));
                    wishlistFolderModelList.add(model);
                }
                // The expanded branch does not change the card's visibility, so the card stays as
                // the collapsed pass left it.
                moreItemsVisible.setText("Show less");
                moreItemsVisible.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            folderlist_adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

        folderListDialog.show();
    }
}
