/*
 * Shows categories as expandable rows. Tapping a non-leaf row posts its id to the category
 * endpoint, and when the reply holds subcategories, that row expands with a nested
 * SubCategoryAdapter. Tapping a leaf row opens NewCategoryDetail. Expansion state is two ints:
 * mExpandedPosition marks the one expanded row (-1 for none), and mPreviousExpandedPosition
 * remembers the last row drawn expanded so it can be collapsed. The fetched array is stored in the
 * shared jsonArray field, which onBindViewHolder hands to the expanded row, so it is set before
 * the notify calls trigger the rebind. Only the row equal to mExpandedPosition expands, so at most
 * one row is open.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail;
import lorvelix.bookchor.newDesignbynav.itemClickInterface;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

     Context context;
     /**
      * Held by reference, so the caller's list is what the rows read.
      */
     ArrayList<JSONObject> jsonObjectArrayLis ;
     /**
      * Null until the first reply parses. It is replaced by every parsed "category" array, even an
      * empty one, but only a non-empty one triggers a rebind that reads it.
      */
     JSONArray jsonArray;
     int mExpandedPosition = -1;
     /**
      * Starts at 0, so the first expansion also rebinds row 0; after that it is set during binding
      * to the row drawn expanded.
      */
     int mPreviousExpandedPosition = 0;
      itemClickInterface itemClickInterface;
    public CategoryAdapter(Context context,ArrayList<JSONObject> jsonObjectArrayLis,lorvelix.bookchor.newDesignbynav.itemClickInterface itemClickInterface1) {
        this.context = context;
        this.jsonObjectArrayLis = jsonObjectArrayLis;
        this.itemClickInterface = itemClickInterface1;
    }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_cat_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final JSONObject finalJsonObject = jsonObjectArrayLis.get(position);
            if (finalJsonObject != null) {
                try {
                    // A JSON null icon comes back as the text "null" and is skipped; any missing
                    // field here only prints a stack trace, and the expand and click setup below
                    // still runs.
                    if(!finalJsonObject.getString("cat_icon").equals("null")) {
                        if(finalJsonObject.getString("cat_icon") != null) {
                            Picasso.get().load(finalJsonObject.getString("cat_icon")).placeholder(R.drawable.category).into(holder.imageView);
                        }
                    }
                    holder.title_tv.setText(finalJsonObject.getString("cat_name"));
                    holder.desc_Tv.setText(finalJsonObject.getString("cat_breadcrumb"));
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
            // Hidden first so that a recycled row which was expanded does not carry its nested
            // list over; the branch below then decides.
            holder.itemRecyclerView.setVisibility(View.GONE);

            // isExpanded is captured by the click listener below, so the toggle uses the state
            // from the last bind, which the notify calls keep current by rebinding.
            final boolean isExpanded = position == mExpandedPosition;
            if(isExpanded){
                mPreviousExpandedPosition = position;
                holder.itemRecyclerView.setVisibility(View.VISIBLE);
                // Built afresh from the shared jsonArray each time the expanded row is bound.
                SubCategoryAdapter adapter = new SubCategoryAdapter(context, holder.itemRecyclerView, jsonArray,true);
                LinearLayoutManager layoutManager=new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
                holder.itemRecyclerView.setLayoutManager(layoutManager);
                holder.itemRecyclerView.setItemAnimator(null);
                holder.itemRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }else {
                holder.itemRecyclerView.setVisibility(View.GONE);
            }
            holder.itemView.setActivated(isExpanded);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Non-leaf category: load its subcategories and expand the row
                        if (finalJsonObject.getString("leaf_cat").equals("0")) {

                            // If cat_id cannot be read, this stays empty and the request still
                            // goes out with the empty id.
                            String catId = "";
                            try {
                                catId = finalJsonObject.getString("cat_id");
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }

                            RequestQueue requestQueue = Preferences.getInstance().getRequestQueue();


                            // Copied into a final local so that the anonymous request can read it
                            // in getParams.
                            String finalId = catId;
                            StringRequest sr = new StringRequest(Request.Method.POST,Constants.URL_CATEGORY_NEW, new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {

                                            JSONObject jsonObject = null;
                                            Log.d("response_leaf_Cat", response);
                                            try {
                                                jsonObject = new JSONObject(response);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // A reply that does not parse is dropped, and
                                            // expansion stays as it was.
                                            if (jsonObject == null) {
                                                return;
                                            }

                                            try {
                                                jsonArray = jsonObject.getJSONArray("category");


                                                if (jsonArray.length() > 0) {
                                                    // Worked example: with nothing open, tapping row 4
                                                    // sets mExpandedPosition to 4, rebinds the previous
                                                    // row and row 4, and row 4's bind records 4 as
                                                    // previous. Tapping row 4 again sets -1 and both
                                                    // notifies hit row 4, collapsing it. Tapping row 6
                                                    // while 4 is open sets 6, and the first notify
                                                    // collapses row 4. Collapsing also waits for a reply
                                                    // with at least one subcategory, and an empty array
                                                    // changes nothing.
                                                    mExpandedPosition = isExpanded ? -1 : position;
                                                    notifyItemChanged(mPreviousExpandedPosition);
                                                    notifyItemChanged(position);
                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        // Failures are ignored, so a failed or timed-out request
                                        // leaves the row as it was.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {

                                        }
                                    }) {

                                @Override
                                public Map<String, String> getHeaders() throws AuthFailureError {
                                    Map<String, String> params = new HashMap<>();
                                    // Each request carries the token from Preferences in a "token"
                                    // header.
                                    params.put("token", Preferences.getToken());
                                    return params;
                                }

                                @Override
                                protected Map<String, String> getParams() throws AuthFailureError {
                                    Map<String, String> params = new HashMap<>();
                                    // The id is sent as the "cat_id" form field after passing
                                    // through Utils.encryptedValue.
                                    params.put("cat_id", Utils.encryptedValue(finalId));

                                    return params;
                                }
                            };

                            // Each attempt times out after 5000 ms, with Volley's default retry
                            // count and backoff multiplier.
                            sr.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            requestQueue.add(sr);
                        }
                        else {
                            // The "all" id opens the detail screen with the fixed name "All
                            // Category" and an empty id, not the row's own fields.
                            if(finalJsonObject.getString("cat_id").equals("all")) {
                                Intent intent = new Intent(context, NewCategoryDetail.class);
                                intent.putExtra("cat_url","");
                                intent.putExtra("category","All Category");
                                intent.putExtra("category_id", "");
                                context.startActivity(intent);
                            }
                            else {
                                Intent intent = new Intent(context, NewCategoryDetail.class);
                                intent.putExtra("cat_url","");
                                intent.putExtra("category", finalJsonObject.getString("cat_name"));
                                intent.putExtra("category_id", finalJsonObject.getString("cat_id"));
                                context.startActivity(intent);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        @Override
        public int getItemCount() {
            return jsonObjectArrayLis.size();
        }

        /**
         * itemRecyclerView holds the nested subcategory list, which is shown only in the expanded
         * row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            RecyclerView itemRecyclerView;
            TextView title_tv,desc_Tv;
            ImageView imageView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemRecyclerView=itemView.findViewById(R.id.itemRecyclerView);
                title_tv=itemView.findViewById(R.id.title_tv);
                desc_Tv=itemView.findViewById(R.id.desc_Tv);
                imageView=itemView.findViewById(R.id.imageView);

            }
        }
}
