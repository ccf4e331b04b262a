/*
 * Adapts a JSON array of categories into a RecyclerView list whose rows can expand in place to
 * show their children. Binding fills each row's icon and name. Tapping a row first records a
 * category event. A non-leaf category then posts its id to the category endpoint, and the returned
 * children expand under that row through a nested instance of this same adapter. A leaf category
 * opens NewCategoryDetail instead. Only one row is expanded at a time, because `jsonArray`,
 * `mExpandedPosition` and `mPreviousExpandedPosition` are shared by all rows of one adapter
 * instance.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    Context context;
    /**
     * `subcatArray` holds the rows this adapter shows. `jsonArray` holds the children last fetched
     * by a click, and only the expanded row displays them.
     */
    JSONArray subcatArray, jsonArray;
    /**
     * True for the top-level list, false for nested child lists; it selects the row layout in
     * onCreateViewHolder.
     */
    boolean is_subcat;
    RecyclerView itemRecyclerView;
    /**
     * -1 means no row is expanded. `mPreviousExpandedPosition` is the row to refresh when
     * expansion moves elsewhere; while no row has been expanded it stays 0, so row 0 gets a
     * harmless extra refresh.
     */
    int mExpandedPosition = -1, mPreviousExpandedPosition = 0;

    public SubCategoryAdapter(Context context, RecyclerView itemRecyclerView, JSONArray subcatArray, boolean is_subcat) {
        this.context = context;
        this.is_subcat = is_subcat;
        this.subcatArray = subcatArray;
        this.itemRecyclerView = itemRecyclerView;
    }

    ArrayList<String> catNames = new ArrayList<>();
    Random random = new Random();

    int[] color_val = {250, 251};
    int color = Color.argb(255, color_val[random.nextInt(1) + 1],
            color_val[random.nextInt(1) + 1],
            color_val[random.nextInt(1) + 1]);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Nested adapters are built with false, so child rows use the sub-sub layout.
        if (is_subcat) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_sub_cat_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_sub_sub_cat_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        JSONObject categoryJson = null;
        try {
            categoryJson = subcatArray.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the item at this position is not a JSON object, the row keeps whatever icon and title
        // the recycled view already had.
        if (categoryJson != null) {
            try {
                String img_url = categoryJson.getString("cat_icon");
                // A literal "null" icon string skips the image load, leaving the view's existing
                // drawable in place.
                if (!categoryJson.getString("cat_icon").equals("null") && categoryJson.getString("cat_icon") != null) {
                    Picasso.get().load(img_url).placeholder(R.drawable.category).into(holder.imageView);
                }
                holder.title_tv.setText(categoryJson.getString("cat_name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonArray != null) {
            catNames.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    catNames.add(jsonArray.getJSONObject(i).getString("cat_name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Rows start collapsed, so a recycled view that was expanded elsewhere does not keep
        // showing its child list.
        holder.recyclerView.setVisibility(View.GONE);
        // Captured at bind time. The click listener below toggles from this value, so tapping the
        // expanded row collapses it.
        final boolean isExpanded = position == mExpandedPosition;
        if (isExpanded) {
            mPreviousExpandedPosition = position;
            holder.recyclerView.setVisibility(View.VISIBLE);
            // The nested list shows `jsonArray`, the children fetched for this row. That instance
            // has its own expansion state and fetched children, so non-leaf children can expand
            // further down.
            SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(context, holder.recyclerView, jsonArray, false);
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setItemAnimator(null);
            holder.recyclerView.setAdapter(subCategoryAdapter);
            subCategoryAdapter.notifyDataSetChanged();
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        holder.itemView.setActivated(isExpanded);
        // The listener needs an effectively final copy of the bound item.
        JSONObject finalCategoryJson = categoryJson;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                try {
                    // Casts the context to Activity, so this adapter must be constructed with an
                    // Activity context.
                    Constants.store_category_Event((Activity) context, "Category", finalCategoryJson.getString("cat_name"), finalCategoryJson.getString("cat_id"));
                    // A leaf_cat value of "0" marks a category that has children to fetch; any
                    // other value is treated as a leaf.
                    if (finalCategoryJson.getString("leaf_cat").equals("0")) {
                        // Non-leaf category: fetch its children and expand them inline
                        String cat_id = "";
                        try {
                            cat_id = finalCategoryJson.getString("cat_id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final String finalCat_id = cat_id;
                        RequestQueue requestQueue;
                        requestQueue = Preferences.getInstance().getRequestQueue();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constants.URL_CATEGORY_NEW, new Response.Listener<String>() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onResponse(String response) {
                                // Cleared first, so a response that fails to parse leaves no stale
                                // children from an earlier click.
                                jsonArray = null;
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(response);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                try {
                                    jsonArray = jsonObject.getJSONArray("category");
                                    // An empty child array changes nothing, so the row neither
                                    // expands nor opens a detail screen.
                                    if (jsonArray.length() > 0) {
                                        // Example: row 2 is expanded (mExpandedPosition=2,
                                        // previous=2) and row 5 is tapped. It becomes 5, rows 2
                                        // and 5 are refreshed, row 2 binds collapsed, and row 5
                                        // binds expanded and sets previous to 5.
                                        mExpandedPosition = isExpanded ? -1 : position;
                                        notifyItemChanged(mPreviousExpandedPosition);
                                        notifyItemChanged(position);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }, new Response.ErrorListener() {
                            // Network or server errors are ignored, so expansion state stays as it
                            // was.
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        }) {
                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                HashMap<String, String> params = new HashMap<>();
                                // Sends the stored session token as a request header.
                                params.put("token", Preferences.getToken());
                                return params;
                            }

                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                Map<String, String> params = new HashMap<>();
                                // The category id is sent encrypted through Utils.encryptedValue,
                                // not as plain text.
                                params.put("cat_id", Utils.encryptedValue(finalCat_id));
                                return params;
                            }
                        };
                        // Sets a 5000 ms timeout per attempt and keeps Volley's default retry
                        // count and backoff multiplier.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        requestQueue.add(stringRequest);

                    } else {
                        // Leaf categories open the detail screen with an empty cat_url, passing
                        // the category name and id.
                        Intent i = new Intent(context, NewCategoryDetail.class);
                        i.putExtra("cat_url", "");
                        i.putExtra("category", finalCategoryJson.getString("cat_name"));
                        i.putExtra("category_id", finalCategoryJson.getString("cat_id"));
                        context.startActivity(i);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // `subcatArray` must not be null, or the RecyclerView fails when it asks for the count.
        return subcatArray.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv;
        ImageView imageView;
        LinearLayout layout;
        /**
         * Holds the nested child list; it is visible only while this row is the expanded one.
         */
        RecyclerView recyclerView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title_tv = itemView.findViewById(R.id.title_tv);
            layout = itemView.findViewById(R.id.layout);
            imageView = itemView.findViewById(R.id.imageView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }


}
