/*
 * Lists the copies of a book by condition, with their price, and highlights one selected copy by
 * comparing each item's "vendor_product_id" with the adapter's vendor_id. The vendor_id given to
 * the constructor sets the first highlight. A tap replaces it, also writes it to the shared slot
 * Utils.main_selected_id[0], and then rebinds every row so only the match is drawn orange.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.utilities.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.ViewHolder> {
    private JSONArray mData;
    private String vendor_id;
    Activity activity;
    /**
     * If vendor_id matches no item, every row is drawn grey until a tap.
     */
    public ConditionAdapter(JSONArray mData,String vendor_id,Activity activity) {
        this.mData = mData;
        this.vendor_id=vendor_id;
        this.activity=activity;
    }

    @Override
    public ConditionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.constion_cart_new, parent, false);
        ConditionAdapter.ViewHolder viewHolder = new ConditionAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ConditionAdapter.ViewHolder holder, int position) {
        try {
            // Captured as item so the click handler reads this row's own object and does not look
            // it up again by position.
            JSONObject item = mData.getJSONObject(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        vendor_id=item.getString("vendor_product_id");
                        Utils.main_selected_id[0] =vendor_id;

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    // A full rebind is needed because the row highlighted before must turn grey as
                    // well as the tapped one turning orange.
                    notifyDataSetChanged();
                }
            });
            // A JSONException from bind is only logged; the click listener set above stays
            // attached to the row.
            holder.bind(item,vendor_id,activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mData.length();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView bookCondtionTV,bookPriceTV;
        private RelativeLayout horizontalLddayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bookCondtionTV = (TextView) itemView.findViewById(R.id.book_condtionTV);
            bookPriceTV = (TextView) itemView.findViewById(R.id.book_priceTV);
            horizontalLddayout=(RelativeLayout)itemView.findViewById(R.id.horizontalLddayout);
        }

        /**
         * pojo must contain "vendor_product_id", "condition_name" and "selling_price"; the first
         * one missing throws JSONException to the caller. For example, selling_price "250" shows
         * as "₹ 250".
         */
        public void bind(JSONObject pojo,String vendor_id,Activity activity) throws JSONException {
            if(pojo.getString("vendor_product_id").equals(vendor_id)){
                horizontalLddayout.setBackground(activity.getDrawable(R.drawable.bg_orangewit_bg));
            }
            else {
                horizontalLddayout.setBackground(activity.getDrawable(R.drawable.bg_greywit_bg));
            }
            bookCondtionTV.setText(pojo.getString("condition_name")+"");
            bookPriceTV.setText("₹ "+pojo.getString("selling_price"));
        }
    }
}
