/*
 * Fetches a category's filter groups from a server, lists the group names in one RecyclerView and
 * the selected group's options in another, then sends the user to a product list or back to the
 * category details. onCreate calls initData, which wires the views and buttons and starts
 * FilterWebservice. The task posts device and category parameters, stores the response array in
 * the static Constants.CategoriesTags.FILTERS and splits it into the parallel id, name and detail
 * arrays. On success it fills the name list, resets the static
 * Constants.CategoriesTags.FILTER_OBJECT through createArray and shows group 0; taps on group
 * names come back through FilterClick into selected.
 */
package lorvelix.bookchor.mainFiles;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.CategoryDetails;
import lorvelix.bookchor.newDesignbynav.interf.FilterClick;
import lorvelix.bookchor.productFiles.VerticalViewProduct;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements FilterClick so the group-name adapter can report which group row was tapped.
 */
public class CategoryFilters extends AppCompatActivity implements FilterClick {

    Toolbar toolbar;

    RecyclerView recyclerViewFilterName, recyclerViewFilterDetail;
    FilterNameAdapter filterNameAdapter;
    FilterDetailAdapter filterDetailAdapter;
    /**
     * datasName has one entry per group; datasDetail has one per option of the group currently
     * shown, in the same order as detail[index], which the search filter relies on.
     */
    List<CategoriesData> datasName, datasDetail;
    String category_id, category;

    LinearLayout progressBarLayout, mainLayout, actionButtonLayout;
    TextView clearAll, apply;
    EditText searchBar;
    FilterClick filterClick;
    /**
     * Set to 1 by the background thread when the request or parsing fails, and read on the UI
     * thread in onPostExecute; 0 means success.
     */
    int noInternet = 0;

    /**
     * id, name and detail are parallel arrays indexed by group position; detail_id, detail_name
     * and detail_value are indexed by option position within the selected group.
     */
    String[] id, name, detail_id, detail_name, detail_value;
    JSONArray[] detail;
    JSONObject selected_json_filter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_filters);

        toolbar = findViewById(R.id.app_bar_popup);
        setSupportActionBar(toolbar);


        // Kept as a field so adapters built inside the anonymous listener and the inner task
        // receive the activity as their callback.
        filterClick = this;

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // execute() runs onPreExecute synchronously inside onCreate, and that sets FILTERS to
        // null, so on the first resume this branch runs while the request is still pending.
        if (Constants.CategoriesTags.FILTERS == null) {
            createArray();
        }
    }

    public void initData() {
        setTitle("Filters");
        recyclerViewFilterName = findViewById(R.id.recyclerViewFilterName);
        recyclerViewFilterDetail = findViewById(R.id.recyclerViewFilterDetail);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewFilterName.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerViewFilterDetail.setLayoutManager(linearLayoutManager2);


        progressBarLayout = findViewById(R.id.progressBarLayout);
        mainLayout = findViewById(R.id.mainLayout);
        searchBar = findViewById(R.id.searchBar);
        clearAll = findViewById(R.id.clearAll);
        apply = findViewById(R.id.apply);
        actionButtonLayout = findViewById(R.id.actionButtonLayout);

        // getExtras() must return a non-null bundle; category_id is sent to the server and, with
        // category, passed on to the next screen.
        category_id = getIntent().getExtras().getString("category_id");
        category = getIntent().getExtras().getString("category");

        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear All rebuilds FILTER_OBJECT with an empty detail array for every group,
                // then refreshes both lists.
                createArray();
            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries only type, category and category_id; the chosen options are
                // not put into it.
                Intent intent = new Intent(CategoryFilters.this, VerticalViewProduct.class);
                intent.putExtra("type", "filters");
                intent.putExtra("category", category);
                intent.putExtra("category_id", category_id);
                startActivity(intent);
                finish();
            }
        });

        // Starts the fetch; the layouts are hidden and the progress layout is shown before the
        // request runs.
        new FilterWebservice().execute();
    }


    /**
     * Rebuilds the lists from the already cached FILTERS without a network call and shows group 0;
     * any exception silently stops the rebuild.
     */
    public void setData() {
        try {
            progressBarLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);

            datasName = new ArrayList<>();
            datasDetail = new ArrayList<>();

            id = new String[Constants.CategoriesTags.FILTERS.length()];
            name = new String[Constants.CategoriesTags.FILTERS.length()];
            detail = new JSONArray[Constants.CategoriesTags.FILTERS.length()];


            for (int i = 0; i < Constants.CategoriesTags.FILTERS.length(); i++) {
                JSONObject object = Constants.CategoriesTags.FILTERS.getJSONObject(i);
                id[i] = object.getString("id");
                name[i] = object.getString("name");
                detail[i] = object.getJSONArray("detail");
            }

            for (int i = 0; i < Constants.CategoriesTags.FILTERS.length(); i++) {
                datasName.add(new CategoriesData(id[i], name[i]));
            }
            // The name adapter is created once; later calls append through add instead of
            // replacing it.
            if (filterNameAdapter == null) {
                filterNameAdapter = new FilterNameAdapter(CategoryFilters.this, recyclerViewFilterName, filterClick);
                recyclerViewFilterName.setAdapter(filterNameAdapter);
                filterNameAdapter.notifyDataSetChanged();
            }
            filterNameAdapter.add(datasName);

            selected(0);

        } catch (Exception ex) {
        }

    }


    /**
     * Builds one entry per group with an empty detail array. For example, groups with ids "3" and
     * "7" give {"filters":[{"id":"3","detail":[]},{"id":"7","detail":[]}]}. This relies on id[]
     * already being filled with the same length as FILTERS.
     */
    public void createArray() {
        try {
            Constants.CategoriesTags.FILTER_OBJECT = new JSONObject();

            JSONArray array = new JSONArray();
            for (int i = 0; i < Constants.CategoriesTags.FILTERS.length(); i++) {
                JSONObject object = new JSONObject();
                object.put("id", id[i]);
                object.put("detail", new JSONArray());
                array.put(i, object);
            }
            Constants.CategoriesTags.FILTER_OBJECT.put("filters", array);

            // Notifying both adapters lets the visible rows redraw against the reset object.
            if (filterNameAdapter != null) {
                filterNameAdapter.notifyDataSetChanged();
            }

            if (filterDetailAdapter != null) {
                filterDetailAdapter.notifyDataSetChanged();
            }


        } catch (Exception ex) {

        }
    }


    /**
     * Builds the option rows for group index and replaces the detail adapter; an index outside
     * detail's bounds throws and is only logged.
     */
    public void selected(final int index) {

        try {
            filterDetailAdapter = null;
            datasDetail = new ArrayList<>();
            detail_id = new String[detail[index].length()];
            detail_name = new String[detail[index].length()];
            detail_value = new String[detail[index].length()];

            // long lists get a search bar that filters the details by name
            if (detail[index].length() > 10) {
                searchBar.setVisibility(View.VISIBLE);
                searchBar.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            String value = s.toString().toLowerCase();

                            List<CategoriesData> dataList = new ArrayList<>();

                            for (int i = 0; i < detail[index].length(); i++) {
                                JSONObject object = detail[index].getJSONObject(i);
                                if (object.getString("name").toLowerCase().contains(value)) {
                                    dataList.add(datasDetail.get(i));
                                }
                            }

                            // Each keystroke builds a fresh adapter holding only the matches
                            // rather than filtering the existing one.
                            filterDetailAdapter = new FilterDetailAdapter(CategoryFilters.this, selected_json_filter);
                            filterDetailAdapter.add(dataList);
                            recyclerViewFilterDetail.setAdapter(filterDetailAdapter);
                            filterDetailAdapter.notifyDataSetChanged();

                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {
                // Groups with 10 or fewer options get no search bar.
                searchBar.setVisibility(View.GONE);

            }

            for (int i = 0; i < detail[index].length(); i++) {
                JSONObject object = detail[index].getJSONObject(i);
                detail_id[i] = object.getString("id");
                detail_name[i] = object.getString("name");
                // Every option starts with an empty value.
                detail_value[i] = "";

                // Each row also stores its group id, so an option can be tied back to its group.
                datasDetail.add(new CategoriesData(id[index], detail_id[i], detail_name[i], detail_value[i]));
            }


            // The adapter is attached before the rows are added; add then supplies datasDetail.
            filterDetailAdapter = new FilterDetailAdapter(CategoryFilters.this, selected_json_filter);
            recyclerViewFilterDetail.setAdapter(filterDetailAdapter);
            filterDetailAdapter.notifyDataSetChanged();

            filterDetailAdapter.add(datasDetail);

        } catch (Exception ex) {
            Log.i("taggerr", ex.toString());
        }

    }

    @Override
    public void FilterClick(int position) {
        selected(position);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(CategoryFilters.this, CategoryDetails.class);
        intent.putExtra("cat_url", "");
        intent.putExtra("category", category);
        intent.putExtra("category_id", category_id);
        startActivity(intent);
        finish();

    }

    /**
     * onPreExecute shows the loading state, doInBackground posts and parses off the UI thread, and
     * onPostExecute fills the lists or offers a retry.
     */
    public class FilterWebservice extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing the cache first means a failed request leaves FILTERS null rather than
            // stale.
            Constants.CategoriesTags.FILTERS = null;
            noInternet = 0;

            mainLayout.setVisibility(View.GONE);
            actionButtonLayout.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.VISIBLE);

            // A fresh list, so onPostExecute builds the name entries only from this response.
            datasName = new ArrayList<>();

        }

        @Override
        protected String doInBackground(String... strings) {
            HashMap<String, String> params = new HashMap<>();
            params.put("category_id", category_id);
            params.put("app_version", Constants.getAppVersion(getApplicationContext()));
            params.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));

            try {
                // If encryption throws, notification_id is left out and the request is still sent.
                params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            } catch (Exception ex) {

            }
            params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            params.put("platform", "android");
            JSONParser jsonParser = new JSONParser();
            JSONObject json = new JSONObject();
            try {

                json = jsonParser.makeHttpRequest(Constants.URL_SEARCH_FILTERS, "POST", params);
                if (json != null) {
                    // The parsed arrays are written here on the background thread and read by
                    // onPostExecute once this method returns.
                    Constants.CategoriesTags.FILTERS = json.getJSONArray("filters");

                    id = new String[Constants.CategoriesTags.FILTERS.length()];
                    name = new String[Constants.CategoriesTags.FILTERS.length()];
                    detail = new JSONArray[Constants.CategoriesTags.FILTERS.length()];


                    for (int i = 0; i < Constants.CategoriesTags.FILTERS.length(); i++) {
                        JSONObject object = Constants.CategoriesTags.FILTERS.getJSONObject(i);
                        id[i] = object.getString("id");
                        name[i] = object.getString("name");
                        detail[i] = object.getJSONArray("detail");
                    }
                } else {
                    // Both a null response and any parsing exception count as failure, even if
                    // some arrays were partly filled.
                    noInternet = 1;
                }
            } catch (Exception e) {
                noInternet = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressBarLayout.setVisibility(View.GONE);

            if (noInternet == 0) {
                mainLayout.setVisibility(View.VISIBLE);
                actionButtonLayout.setVisibility(View.VISIBLE);
                // Builds one name entry per group from the arrays parsed in doInBackground.
                for (int i = 0; i < Constants.CategoriesTags.FILTERS.length(); i++) {
                    datasName.add(new CategoriesData(id[i], name[i]));
                }
                if (filterNameAdapter == null) {
                    filterNameAdapter = new FilterNameAdapter(CategoryFilters.this, recyclerViewFilterName, filterClick);
                    recyclerViewFilterName.setAdapter(filterNameAdapter);
                    filterNameAdapter.notifyDataSetChanged();
                }
                filterNameAdapter.add(datasName);

                // createArray runs before selected(0) so FILTER_OBJECT matches the groups just
                // loaded.
                createArray();
                selected(0);
            } else {
                // The Retry action starts a new task, which repeats the whole loading cycle.
                Snackbar snackbar = Snackbar
                        .make(findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG)
                        .setAction("Retry", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new FilterWebservice().execute();
                            }
                        });

                snackbar.setActionTextColor(Color.WHITE);
                // An explicit 10000 ms duration replaces the LENGTH_LONG given to make.
                snackbar.setDuration(10000);
                snackbar.show();
            }

        }
    }

}
