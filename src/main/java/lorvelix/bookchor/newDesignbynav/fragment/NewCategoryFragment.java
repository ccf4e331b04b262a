/*
 * Shows a two-pane category browser: the parent list holds top-level categories fetched with
 * cat_id "0", and the child list holds the cat_child array of the selected parent. onCreateView
 * resets the selection to 0 and calls initview before setupRecyclerView, because initview sets the
 * itemClickInterface that the parent adapter receives. The reply arrives in vr's onResponse2 under
 * the "getCat" tag, which fills catPageData and calls initializeData to select entry 0. Click1
 * later switches the child pane to another parent by rebuilding its adapter.
 */
package lorvelix.bookchor.newDesignbynav.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.adapter.NewCategoryAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.NewSubCategoryAdapter;
import lorvelix.bookchor.newDesignbynav.interf.CatItemClickListner;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewCategoryFragment extends Fragment implements CatItemClickListner {

    private RecyclerView parent_recyclerView, child_recyclerView;

    private NewCategoryAdapter newCategoryAdapter;
    private CatItemClickListner itemClickInterface;
    private ShimmerFrameLayout shimmerFrameLayout;
    private NewSubCategoryAdapter newSubCategoryAdapter;

    /**
     * Name of the selected parent, passed to the child adapter along with its children.
     */
    private String Parent_catname = "";

    /**
     * Index into catPageData of the parent whose children are shown.
     */
    private int selected_position = 0;
    private ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
    private JSONArray catPageData = new JSONArray();
    /**
     * cat_child array of the selected parent; it is null until the first reply is handled, so
     * setupRecyclerSUBView must not run before then.
     */
    private JSONArray subcat_jsonArray;
    private String starting_id = "1";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_category, container, false);
        selected_position = 0;
        initview(view);
        setupRecyclerView();
        getParentCat();
        return view;
    }


    /**
     * Starts the load: clears the parent list and sends cat_id "0" with the "getCat" tag, which is
     * how vr recognises the reply.
     */
    private void getParentCat() {
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        jsonObjectArrayList.clear();
        HashMap<String, String> param = new HashMap<>();
        param.put("cat_id", "0");
        param.put("starting_id", starting_id);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_CATEGORY_NEW, param, vr, "getCat");
        EventsUtils.analyse_scroll_depth(requireContext(), "", starting_id, "From New Category Fragment");
    }


    /**
     * Copies every parent into the list held by the parent adapter and selects entry 0. A missing
     * cat_name or cat_child in that entry throws a RuntimeException, which the try in onResponse2
     * catches, so the child pane is then not built.
     */
    public void initializeData() {
        jsonObjectArrayList.clear();
        parent_recyclerView.setVisibility(View.VISIBLE);
        for (int i = 0; i < catPageData.length(); i++) {
            try {
                jsonObjectArrayList.add(catPageData.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            Parent_catname = catPageData.getJSONObject(0).getString("cat_name");
            subcat_jsonArray = catPageData.getJSONObject(0).getJSONArray("cat_child");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        setupRecyclerSUBView();
        newSubCategoryAdapter.notifyDataSetChanged();
        newCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Receives replies from Preferences.apinetwork; both callbacks stop the shimmer and dismiss
     * the progress dialog, and only onResponse2 reads data.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            Utils.dismisProgressDialog();

        }

        @Override
        public void onResponse2(String type, JSONObject response) throws Exception {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            Utils.dismisProgressDialog();
            if (response != null) {
                try {
                    if (type.equals("getCat")) {
                        // see_all_icon is read first, so a reply without it throws before the
                        // category array is read, and no categories are shown.
                        Constants.see_all_icon = response.getString("see_all_icon");
                        catPageData = response.getJSONArray("category");
                        // An empty category array only shows a toast; initializeData is not
                        // called.
                        if (catPageData.length() > 0) {
                            initializeData();
                        } else {
                            Toast.makeText(getContext(), "Category not available", Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Binds the parent adapter over jsonObjectArrayList, so later fills only need
     * notifyDataSetChanged.
     */
    private void setupRecyclerView() {
        newCategoryAdapter = new NewCategoryAdapter(getContext(), jsonObjectArrayList, itemClickInterface, selected_position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        parent_recyclerView.setLayoutManager(linearLayoutManager);
        parent_recyclerView.setAdapter(newCategoryAdapter);
    }

    /**
     * Builds a new child adapter on every call, with the current selection and parent name,
     * instead of updating the old one; the notifyDataSetChanged calls that follow act on this
     * fresh adapter.
     */
    private void setupRecyclerSUBView() {
        newSubCategoryAdapter = new NewSubCategoryAdapter(getContext(), subcat_jsonArray, itemClickInterface, selected_position, Parent_catname);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        child_recyclerView.setLayoutManager(linearLayoutManager);
        child_recyclerView.setAdapter(newSubCategoryAdapter);
        EventsUtils.analyse_scroll_depth(requireContext(), "", starting_id, "From New Category Fragment");
    }

    private void initview(View view) {
        shimmerFrameLayout = view.findViewById(R.id.shimmerFrameLayout);
        parent_recyclerView = view.findViewById(R.id.parent_recyclerView);
        child_recyclerView = view.findViewById(R.id.child_recyclerView);
        itemClickInterface = this;
        // Tapping the shared header icon selects the home tab in NewMainActivity's bottom
        // navigation.
        NewMainActivity.header_app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }
        });
    }

    /**
     * Called back with the tapped parent's position as a decimal string: "2" selects catPageData
     * entry 2 and rebuilds the child pane from its cat_child. A non-numeric name throws
     * NumberFormatException, and a missing key is rethrown as a RuntimeException.
     */
    @Override
    public void Click1(String name) {
        selected_position = Integer.parseInt(name);
        try {
            Parent_catname = catPageData.getJSONObject(Integer.parseInt(name)).getString("cat_name");
            subcat_jsonArray = catPageData.getJSONObject(selected_position).getJSONArray("cat_child");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        setupRecyclerSUBView();
        newSubCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void Click12(String name) {

    }

}
