/*
 * Fetches the store list from the server and shows it in a vertical RecyclerView, with a shimmer
 * placeholder while loading. onCreateView calls initData, which starts the shimmer and calls
 * loadData, then getData, which sends a Volley POST. The JSON "store" array is parsed into four
 * parallel string arrays, turned into CategoriesData1 objects and handed to a StoreAdapter. If
 * parsing fails, the snackbar's retry runs LoadWebservice, which repeats the same parse through
 * JSONParser on a background thread. Both paths share the parsed arrays, the noInternet flag, the
 * datas list and the adapter through fields.
 */
package lorvelix.bookchor.newDesignbynav.fragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.model.CategoriesData1;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.adapter.StoreAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoresFragment extends Fragment {

    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Holds the most recently parsed "store" array. Its length drives the loops that read id,
     * name, desc and image, so it must always be replaced together with those arrays.
     */
    JSONArray categoryData1 = new JSONArray();
    /**
     * These four arrays are parallel and indexed by store position: index i of each array
     * describes the same store.
     */
    String id[];
    String name[];
    String desc[];
    String image[];
    /**
     * A value of 1 marks the last load as failed, and the result handlers then show a snackbar
     * instead of the list. Both load paths set it to 1, and LoadWebservice.onPreExecute clears it
     * to 0.
     */
    int noInternet = 0;

    RecyclerView rv;
    /**
     * Stays null until the first successful load. Later loads reuse this adapter and only pass it
     * new data.
     */
    StoreAdapter adapter = null;
    ProgressBar progressBar;
    /**
     * Collects the CategoriesData1 items from one load. Each load starts with a new list so the
     * previous results are not added again.
     */
    private List<CategoriesData1> datas;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stores, container, false);
        // The fragment object can outlive its view. Resetting the adapter here makes the next
        // successful load create one and attach it to the freshly inflated RecyclerView.
        adapter = null;
        initData(view);
        // Swaps toolbars through static fields on NewMainActivity. Those fields must already be
        // set when this fragment's view is created.
        NewMainActivity.allinone_tootlbar.setVisibility(View.GONE);
        NewMainActivity.main_tootlbar.setVisibility(View.VISIBLE);

        return view;
    }

    public void initData(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        rv = view.findViewById(R.id.rv);
        shimmerFrameLayout = view.findViewById(R.id.shimmerFrameLayout);
        // The shimmer runs until a result arrives. Both the response handler and the error handler
        // hide and stop it.
        shimmerFrameLayout.startShimmer();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        datas = new ArrayList<>();
        loadData();


        // Tapping the header app icon selects the home item in the activity's bottom navigation.
        NewMainActivity.header_app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }
        });
    }

    private void loadData() {

        getData();
    }

    private void getData() {
        // A new RequestQueue is created on every call, including each retry from the error
        // snackbar.
        RequestQueue queue = Volley.newRequestQueue(getContext());
        datas = new ArrayList<>();
// Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constants.URL_STORE,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jObj = new JSONObject(response);


                            // getJSONArray throws if "store" is missing or is not an array, and
                            // the catch below then sets noInternet. For example, a response
                            // holding two store objects yields four arrays of length 2.
                            categoryData1 = jObj.getJSONArray("store");
                            id = new String[categoryData1.length()];
                            name = new String[categoryData1.length()];
                            desc = new String[categoryData1.length()];
                            image = new String[categoryData1.length()];
                            // If any store lacks one of the four keys, getString throws and the
                            // whole load is flagged as failed.
                            for (int i = 0; i < categoryData1.length(); i++) {
                                JSONObject c = categoryData1.getJSONObject(i);
                                id[i] = c.getString("store_id");
                                name[i] = c.getString("store_name");
                                desc[i] = c.getString("store_desc");
                                image[i] = c.getString("store_icon");
                            }

                        } catch (Exception e) {
                            noInternet = 1;
                        }
                        // The shimmer is hidden whether or not parsing succeeded.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        try {
                            if (noInternet == 1) {
                                // The Snackbar needs a view to find its parent, so progressBar
                                // serves only as the anchor. Its retry runs LoadWebservice rather
                                // than getData.
                                Snackbar.make(progressBar, "Something Went Wrong", Snackbar.LENGTH_LONG)
                                        .setAction("Retry", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                LoadWebservice loadWebservice = new LoadWebservice();
                                                loadWebservice.execute();
                                            }
                                        }).setDuration(10000).setActionTextColor(Color.WHITE).show();
                            } else {
                                rv.setVisibility(View.VISIBLE);
                                // Builds one item per parsed store, in server order. For example,
                                // three stores produce three CategoriesData1 items at indices 0, 1
                                // and 2.
                                for (int i = 0; i < categoryData1.length(); i++) {
                                    CategoriesData1 data = new CategoriesData1(id[i], name[i], desc[i], image[i]);
                                    datas.add(data);
                                }

                                // Only the first successful load creates the adapter and attaches
                                // it to rv. Every load, including the first, then passes its list
                                // through adapter.add.
                                if (adapter == null) {
                                    adapter = new StoreAdapter(getActivity());
                                    rv.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                adapter.add(datas);
                            }
                        } catch (Exception e) {

                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        Snackbar.make(progressBar, "Something Went Wrong", Snackbar.LENGTH_LONG)
                                .setAction("Retry", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                                        shimmerFrameLayout.startShimmer();
                                        getData();
                                    }
                                }).setDuration(10000).setActionTextColor(Color.WHITE).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                try {
                    params.put("app_version", Constants.getAppVersion(getActivity()));
                } catch (Exception e) {
                }
                params.put("unique_device_id", Constants.getUniqueId(getActivity()));

                try {
                    params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {

                }


                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");

                Log.d("url_with_param", Constants.URL_HOMEPAGE + "\nparams" + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("token", Preferences.getToken());
                return params;
            }
        };
// Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /* AsyncTask Webservice */
    class LoadWebservice extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground. It clears the list and the
            // failure flag so the result handler starts fresh.
            datas = new ArrayList<>();
            noInternet = 0;
        }

        /**
         * Runs off the main thread and POSTs an empty parameter map through JSONParser. A null
         * reply or any parse exception sets noInternet. Results reach onPostExecute only through
         * the shared fields.
         */
        protected String doInBackground(String... args) {

            HashMap<String, String> params = new HashMap<>();


            // getting JSON string from URL
            JSONParser jParser = new JSONParser();
            JSONObject json = new JSONObject();
            try {
                json = jParser.makeHttpRequest(Constants.URL_STORE, "POST", params);

                if (json != null) {
                    categoryData1 = json.getJSONArray("store");
                    id = new String[categoryData1.length()];
                    name = new String[categoryData1.length()];
                    desc = new String[categoryData1.length()];
                    image = new String[categoryData1.length()];
                    for (int i = 0; i < categoryData1.length(); i++) {
                        JSONObject c = categoryData1.getJSONObject(i);
                        id[i] = c.getString("store_id");
                        name[i] = c.getString("store_name");
                        desc[i] = c.getString("store_desc");
                        image[i] = c.getString("store_icon");
                    }
                } else {
                    noInternet = 1;
                }


            } catch (Exception e) {
                noInternet = 1;
            }


            // The return value goes unused, because onPostExecute reads the parsed fields
            // directly.
            return null;
        }

        /**
         * After the background task, hides the shimmer and shows the stores or an error
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            try {
                if (noInternet == 1) {
                    Snackbar.make(progressBar, "Something Went Wrong", Snackbar.LENGTH_LONG)
                            .setAction("Retry", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).setDuration(10000).setActionTextColor(Color.WHITE).show();
                } else {
                    rv.setVisibility(View.VISIBLE);
                    // Same conversion as the Volley path: each index of the parallel arrays
                    // becomes one CategoriesData1 item.
                    for (int i = 0; i < categoryData1.length(); i++) {
                        CategoriesData1 data = new CategoriesData1(id[i], name[i], desc[i], image[i]);
                        datas.add(data);
                    }

                    // Creates and attaches the adapter on the first success only. Later runs reuse
                    // it and pass the new list through adapter.add.
                    if (adapter == null) {
                        adapter = new StoreAdapter(getActivity());
                        rv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    adapter.add(datas);
                }
            } catch (Exception e) {

            }

        }
    }

}
