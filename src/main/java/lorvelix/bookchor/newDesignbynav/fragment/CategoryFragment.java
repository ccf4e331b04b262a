/*
 * Shows a category browser that, from one server response, either lists categories with a search
 * box or lists books in a paged list, when the response carries books. Each onResume resets the
 * paging state and empties jsonObjectArrayList, then getData() posts to the category endpoint. Its
 * reply picks initializeData or initializeDatabook, and both append to that one list, which backs
 * both adapters. Each non-empty text typed in the search box goes to a suggestion endpoint, and
 * only the reply matching the box's current text fills a list of at most ten matches whose clicks
 * open a category detail screen. A scroll listener pages the books by sending the last product_id
 * seen as starting_id.
 */
package lorvelix.bookchor.newDesignbynav.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.CategoryFilters;
import lorvelix.bookchor.model.CatSearchSuggestion;
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.adapter.CategoryAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.NewBooksListAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.NonScrollListView;
import lorvelix.bookchor.newDesignbynav.itemClickInterface;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment implements itemClickInterface {

    /**
     * Set to this fragment in onCreateView and handed to CategoryAdapter, so the adapter's
     * callback reaches onClickItem, which closes the suggestion list.
     */
    itemClickInterface itemClickInterface;

    public static RecyclerView recyclerView;

    private EditText Etsearchview;
    RelativeLayout search_layout;
    RecyclerView recyclerViewBook;
    //Error handelling of data
    int error = 0;
    /**
     * Category objects from the latest getData() reply; initializeData copies them into
     * jsonObjectArrayList, and a reply that fails to parse leaves the previous array here.
     */
    JSONArray catPageData = new JSONArray();

    CategoryAdapter categoryAdapter;

    CatSearchSuggestion catSearchSuggestion;
    ArrayList<CatSearchSuggestion> catSearchSuggestionArrayList = new ArrayList<>();
    JSONArray suggestionPageData = new JSONArray();
    JSONArray jsonArraybook = new JSONArray();

    /**
     * The one data list behind both CategoryAdapter and NewBooksListAdapter; each reply appends to
     * it and only onResume clears it, so book pages pile up between resumes.
     */
    ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
    NewBooksListAdapter newBooksListAdapter = null;
    // News Books list
    String starting_id = "1";
    // Pagination
    private int previousTotal = 0;
    /**
     * Reset to 0 in onResume; the scroll listener only requests another page while it is 0.
     */
    private int nextData = 0;
    /**
     * Set true when the scroll listener asks for a page, and cleared only once the book list's
     * item count grows past previousTotal, so no second request goes out while a page is awaited.
     */
    private boolean loading = true;
    /**
     * How close, in rows, the end of the book list must come before the next page is fetched.
     */
    private int visibleThreshold = 15;

    int firstVisibleItem;
    int visibleItemCount;
    int totalItemCount;

    LinearLayoutManager linearLayoutManager;
    RelativeLayout linerlyout;
    /**
     * Breadcrumb strings shown in the suggestion list; searchdatalistId and searchdatalistName
     * hold the id and name at the same index, so a clicked position reads all three in step.
     */
    ArrayList<String> searchdatalist = new ArrayList<>();
    ArrayList<String> searchdatalistId = new ArrayList<>();
    ArrayList<String> searchdatalistName = new ArrayList<>();
    NonScrollListView list_view;

    FloatingActionButton filters;
    LinearLayout noInternet;
    Button retry;
    ShimmerFrameLayout shimmerFrameLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        itemClickInterface = this;
        linerlyout = view.findViewById(R.id.linerlyout);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerViewBook = view.findViewById(R.id.recyclerViewBook);
        noInternet = view.findViewById(R.id.noInternet);
        retry = view.findViewById(R.id.retry);
        list_view = view.findViewById(R.id.list_view);
        Etsearchview = view.findViewById(R.id.searchview);
        search_layout = view.findViewById(R.id.search_layout);
        shimmerFrameLayout = view.findViewById(R.id.shimmerFrameLayout);
        // Swaps the host activity's static toolbars so the main toolbar, not the combined one,
        // shows over this screen.
        NewMainActivity.allinone_tootlbar.setVisibility(View.GONE);
        NewMainActivity.main_tootlbar.setVisibility(View.VISIBLE);

        recyclerView.setItemAnimator(null);
        filters = view.findViewById(R.id.filters);
        // Opens the filter screen for all categories, passed as id "0".
        filters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CategoryFilters.class);
                intent.putExtra("category", "All category");
                intent.putExtra("category_id", "0");
                startActivity(intent);
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row whose text is "No data" only closes the list; any other row opens its
                // category.
                if (list_view.getItemAtPosition(position).toString().equals("No data")) {
                    list_view.setVisibility(View.GONE);
                } else {
                    list_view.setVisibility(View.GONE);
                    Intent intent = new Intent(getContext(), NewCategoryDetail.class);
                    intent.putExtra("cat_url", "");
                    intent.putExtra("cat_nav", "1");
                    // position indexes the name and id lists filled by the same reply that filled
                    // the breadcrumbs the adapter shows.
                    intent.putExtra("category", searchdatalistName.get(position).toString());
                    intent.putExtra("category_id", searchdatalistId.get(position).toString());
                    startActivity(intent);
                }
            }
        });
        startSearching();
        return view;
    }

    private void startSearching() {
        Etsearchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box sends no request, so clearing the text only hides the list.
                if (s.length() > 0) {
                    getData(s.toString());
                }

                // The reply arrives later and refills the list, so until then the old suggestions
                // are cleared and hidden.
                searchdatalist.clear();
                list_view.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The three suggestion lists are cleared both here and when a reply is accepted, so they
     * always hold the same number of entries.
     */
    private void getData(String querydata) {
        searchdatalist.clear();
        searchdatalistName.clear();
        searchdatalistId.clear();
        RequestQueue requestQueue = Preferences.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constants.URL_CATEGORY_SUGGESTION, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // only the answer to what the box holds now is listed, once, while the screen is still shown
                if (!isAdded() || !querydata.equals(Etsearchview.getText().toString())) return;
                // Cleared again because another accepted reply for the same text may have filled
                // them since this request was sent.
                searchdatalist.clear();
                searchdatalistName.clear();
                searchdatalistId.clear();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("category");
                    if (jsonArray.length() > 0) {
                        int listlenghth;
                        // Caps suggestions at ten: a reply with 14 categories lists indices 0 to
                        // 9, while a reply with 3 lists all three.
                        if (jsonArray.length() > 10) {
                            listlenghth = 10;
                        } else {
                            listlenghth = jsonArray.length();
                        }
                        for (int i = 0; i < listlenghth; i++) {
                            searchdatalistId.add(jsonArray.getJSONObject(i).getString("cat_id"));
                            searchdatalist.add(jsonArray.getJSONObject(i).getString("cat_breadcrumb"));
                            searchdatalistName.add(jsonArray.getJSONObject(i).getString("cat_name"));
                        }
                    } else {
                        list_view.setVisibility(View.GONE);
                    }

                    // A new ArrayAdapter is set over searchdatalist on each accepted reply, so the
                    // list shows the entries just parsed.
                    if (searchdatalist.size() > 0) {
                        list_view.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.list_view_item, searchdatalist);
                        list_view.setAdapter(arrayAdapter);
                    }
                } catch (JSONException e) {
                    // A reply without a category array, or with an entry missing a key, is only
                    // logged, and the list stays hidden as onTextChanged left it.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A failed request changes nothing on screen.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("app_version", Constants.getAppVersion(getContext()));
                params.put("unique_device_id", Constants.getUniqueId(getContext()));
                // If encrypting the notification id throws, the key is simply left out of the
                // request.
                try {
                    params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {
                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                params.put("query", Utils.encryptedValue(querydata));

                return params;
            }
        };

        requestQueue.add(stringRequest);
    }


    /**
     * Setting empty text fires onTextChanged, which sends no request because the text is empty and
     * hides the list again.
     */
    private void clearLsit() {
        list_view.setVisibility(View.GONE);
        Etsearchview.setText("");
        Etsearchview.clearFocus();
        searchdatalist.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        //Shimmer effect
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        // Paging restarts on every resume: starting_id goes back to "1", the counters go to 0, and
        // the shared list is emptied before initData refills it.
        newBooksListAdapter = null;
        starting_id = "1";
        nextData = 0;
        previousTotal = 0;
        jsonObjectArrayList.clear();
        initData();
        clearLsit();

    }

    /**
     * Builds fresh layout managers and adapters over the shared list, then sends the first page
     * request with the starting_id set by onResume.
     */
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerViewBook.setLayoutManager(linearLayoutManager1);
        recyclerViewBook.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                visibleItemCount = linearLayoutManager1.getChildCount();
                totalItemCount = linearLayoutManager1.getItemCount();
                firstVisibleItem = linearLayoutManager1.findFirstVisibleItemPosition();

                // Once a requested page has enlarged the list, paging unlocks and previousTotal
                // remembers the new size.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Fetches when the rows past the visible ones fall within visibleThreshold of the
                // first visible position: with 20 items, 5 visible and the first at 0, 20 - 5 = 15
                // <= 0 + 15, so a page is requested.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {

                    loading = true;
                    if (nextData == 0)

                        initMainData();
                }
            }
        });
        // Both adapters read jsonObjectArrayList; the reply in getData() decides which of the two
        // views is shown.
        categoryAdapter = new CategoryAdapter(getActivity(), jsonObjectArrayList, itemClickInterface);
        recyclerView.setAdapter(categoryAdapter);
        newBooksListAdapter = new NewBooksListAdapter(getActivity(), jsonObjectArrayList, null);
        recyclerViewBook.setAdapter(newBooksListAdapter);
        initMainData();
    }

    public void initMainData() {
        getData();
    }

    /**
     * Reached from CategoryAdapter through itemClickInterface; closes the suggestion list and
     * empties the search box.
     */
    @Override
    public void onClickItem() {
        clearLsit();
    }

    /**
     * Shows the category view with its search box, hides the book list, then appends the parsed
     * categories to the shared list.
     */
    public void initializeData() {
        recyclerView.setVisibility(View.VISIBLE);
        search_layout.setVisibility(View.VISIBLE);
        recyclerViewBook.setVisibility(View.GONE);

        // An entry that is not an object is logged and skipped, and the rest are still added.
        for (int i = 0; i < catPageData.length(); i++) {
            try {
                jsonObjectArrayList.add(catPageData.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        categoryAdapter.notifyDataSetChanged();
        // Reports the current starting_id, "1" after onResume unless a book page changed it, to
        // the scroll-depth analytics.
        EventsUtils.analyse_scroll_depth(requireContext(), "",starting_id, "From Category Fragment");

    }

    /**
     * Posts with category id "0" and the current starting_id; the reply sets error to 0 or 1 and
     * then picks the book view or the category view.
     */
    private void getData() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constants.URL_CATEGORY_NEW, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (!isAdded()) return; // the user left before the answer came
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // error is cleared before the category array is read, so any failure after it,
                    // including a missing "category" key, sets it back to 1.
                    error = 0;
                    catPageData = jsonObject.getJSONArray("category");
                    try {
                        // all_books is optional: when it is absent, jsonArraybook keeps its
                        // earlier value, which starts as an empty array.
                        jsonArraybook = jsonObject.getJSONArray("all_books");
                    } catch (Exception e) {

                    }
                } catch (Exception e) {
                    error = 1;
                }
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);

                // A non-empty book array shows the book list; otherwise the categories are shown.
                if (error == 0) {
                    if (jsonArraybook.length() > 0) {
                        initializeDatabook();
                    } else {
                        initializeData();
                    }
                    noInternet.setVisibility(View.GONE);
                } else {
                    noInternet.setVisibility(View.VISIBLE);
                    // Retry resends the request with whatever starting_id is held, replacing any
                    // listener set before.
                    retry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error shows the same no-internet view and retry as an
                // unparseable reply.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("cat_id", Utils.encryptedValue("0"));
                // starting_id is read when Volley builds the body, so it carries the last
                // product_id stored by initializeDatabook.
                params.put("starting_id", Utils.encryptedValue(starting_id));

                params.put("app_version", Constants.getAppVersion(getActivity()));
                params.put("unique_device_id", Constants.getUniqueId(getActivity()));
                try {
                    params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {
                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");

                Log.d("url_with_param", Constants.URL_CATEGORY_NEW + "\n" + "params" + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };

        Preferences.getInstance().getRequestQueue().add(stringRequest);

    }

    /**
     * Shows the book list, hides the categories and the search box, and appends this page of books
     * to the shared list.
     */
    private void initializeDatabook() {
        recyclerView.setVisibility(View.GONE);
        search_layout.setVisibility(View.GONE);
        recyclerViewBook.setVisibility(View.VISIBLE);

        for (int i = 0; i < jsonArraybook.length(); i++) {
            try {
                // Overwritten on each pass, so after the loop starting_id is the last book's
                // product_id: ids 101 to 130 leave "130", the cursor for the next page. An entry
                // without product_id keeps the previous value.
                starting_id = jsonArraybook.getJSONObject(i).getString("product_id");
            } catch (Exception e) {
            }

            try {
                jsonObjectArrayList.add(jsonArraybook.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Growing the adapter's item count here lets the next scroll event clear loading.
        newBooksListAdapter.notifyDataSetChanged();
    }

}
