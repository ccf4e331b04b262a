/*
 * Binds a list of order JSON objects into RecyclerView rows that show a book's title, author,
 * condition, price block, delivery estimate, coloured status with icon, and a savings banner.
 * onCreateViewHolder inflates R.layout.new_single_order, and MyViewHolder looks each child view up
 * once. onBindViewHolder then fills those views from the object at the row's position. It also
 * wires a tap that opens OrderDetails_new with three ids from the same object. Visibility and
 * strike-through flags are set in both directions because each row is reused for other positions.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.order.OrderDetails_new;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMainOrderAdapter extends RecyclerView.Adapter<NewMainOrderAdapter.MyViewHolder> {


    Activity activity;
    LinearLayout amount_layout;

    /**
     * Keeps the caller's list object itself, not a copy, so the row count and contents follow
     * whatever that list holds when the RecyclerView asks; activity serves both the analytics call
     * and the details-screen launch.
     */
    public NewMainOrderAdapter(ArrayList<JSONObject> orderList, Activity main_order_tab_new) {
        this.activity = main_order_tab_new;
        this.jsonObjectArrayList = orderList;
    }

    ArrayList<JSONObject> jsonObjectArrayList;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_single_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Captured per bind; the click listener below reads its ids from this same object, so a
        // tap refers to the order the row was last bound to.
        JSONObject finalJsonObject = jsonObjectArrayList.get(position);

        // A missing key or unreadable colour throws out of this block at the first failing step,
        // and any view not yet reached keeps what the reused holder showed before.
        try {
            // The banner appears for any value other than the exact text "0"; for example "120"
            // reads "Yay! You have saved ₹ 120 in this order".
            if (!finalJsonObject.getString("saved_price").equals("0")) {
                holder.save_total.setText("Yay! You have saved ₹ " + finalJsonObject.getString("saved_price") + " in this order");
                holder.save_total_lay.setVisibility(View.VISIBLE);
            } else {
                holder.save_total_lay.setVisibility(View.GONE);
            }
            holder.status.setText(finalJsonObject.getString("status"));
            // Cancelled orders, matched case-insensitively, have no delivery estimate, so the date
            // line is hidden rather than left with an earlier row's value.
            if (!(finalJsonObject.getString("status").equalsIgnoreCase("cancelled"))) {
                holder.date.setText("Est. Delivery : " + finalJsonObject.getString("eta_date"));
                holder.date.setVisibility(View.VISIBLE);
            } else {
                holder.date.setVisibility(View.GONE);
            }
            // The colour arrives without a hash, so "ff9800" becomes "#ff9800"; Color.parseColor
            // throws IllegalArgumentException on text it cannot read, which the catch below
            // absorbs.
            holder.status.setTextColor(Color.parseColor("#" + finalJsonObject.getString("status_color")));
            // A price of "0" or empty text swaps the amount block for the free block; the two
            // layouts are toggled as a pair so one of them shows.
            if (finalJsonObject.getString("selling_price").equals("0") || finalJsonObject.getString("selling_price").isEmpty() || finalJsonObject.getString("selling_price").equals(null)) {
               //show free
                holder.amount_layout.setVisibility(View.GONE);
                holder.free_layout.setVisibility(View.VISIBLE);
            } else {
               // show selling price
                holder.prince.setText("₹ " + finalJsonObject.getString("selling_price"));
                holder.amount_layout.setVisibility(View.VISIBLE);
                holder.free_layout.setVisibility(View.GONE);
            }
            holder.title.setText(finalJsonObject.getString("name"));
            holder.condtion.setText("Condition: " + finalJsonObject.getString("condition"));
            holder.author_name.setText(finalJsonObject.getString("author"));
            holder.mrp.setText("₹" + finalJsonObject.getString("mrp"));
            holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The condition line hides when the value is empty or is the literal text "null".
            if (finalJsonObject.getString("condition").isEmpty() || finalJsonObject.getString("condition") == null || finalJsonObject.getString("condition").equals("null")) {
                holder.condtion.setVisibility(View.GONE);
            } else {
                holder.condtion.setVisibility(View.VISIBLE);
            }
            // Empty pending_txt shows the normal status row; any text shows the pending row
            // carrying that text instead.
            if (finalJsonObject.getString("pending_txt").isEmpty()) {
                holder.pending_status.setVisibility(View.GONE);
                holder.normal_status.setVisibility(View.VISIBLE);
            } else {
                holder.pending_status.setVisibility(View.VISIBLE);
                holder.pending_txt.setText(finalJsonObject.getString("pending_txt"));
                holder.normal_status.setVisibility(View.GONE);
            }

            Picasso.get().load(finalJsonObject.getString("image")).placeholder(R.drawable.cover).error(R.drawable.cover).into(holder.book_img);
            // set offer price
            if (finalJsonObject.getString("offer_price").equals("")) {
                holder.text_offer_price.setVisibility(View.GONE);
                holder.prince.setPaintFlags(holder.prince.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                holder.text_offer_price.setVisibility(View.VISIBLE);
                holder.prince.setPaintFlags(holder.prince.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.text_offer_price.setText("₹ " + finalJsonObject.getString("offer_price"));
            }
            // set status icon
            Picasso.get().load(finalJsonObject.getString("status_icon")).error(R.drawable.confirmed).into(holder.status_icon, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // In its own try so the visible order id is still set when the block above stopped early.
        try {
            holder.od_visibleOrdeId.setText(finalJsonObject.getString("viewable_order_id"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the navigation event, then starts OrderDetails_new with extras order_id (the
        // viewable id), order_detail_id and order_id_main (the order_id key); each extra has its
        // own try, so a missing key drops only that extra and the screen still opens.
        holder.orderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsUtils.order_details(activity, "From Order Details");
                Intent intent = new Intent(activity, OrderDetails_new.class);
                try {
                    intent.putExtra("order_id", finalJsonObject.getString("viewable_order_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    intent.putExtra("order_detail_id", finalJsonObject.getString("order_detail_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    intent.putExtra("order_id_main", finalJsonObject.getString("order_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                activity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonObjectArrayList.size();
    }

    /**
     * Resolves each child view once per inflated row; some names differ from their ids, such as
     * status reading R.id.order_status and save_total reading R.id.saved_txt.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView item_more_count, pending_txt, od_visibleOrdeId, date, status, save_total, condtion, title, author_name, prince, mrp, text_offer_price;
        LinearLayout amount_layout, free_layout, orderDetail, pending_status, normal_status;
        ImageView status_icon, book_img;
        CardView save_total_lay;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            free_layout = (LinearLayout) view.findViewById(R.id.free_layout);
            pending_txt = (TextView) view.findViewById(R.id.pending_txt);
            amount_layout = (LinearLayout) view.findViewById(R.id.amount_layout);
            item_more_count = (TextView) view.findViewById(R.id.item_more_count);
            orderDetail = (LinearLayout) view.findViewById(R.id.orderDetail);
            pending_status = (LinearLayout) view.findViewById(R.id.pending_status);
            normal_status = (LinearLayout) view.findViewById(R.id.normal_status);
            od_visibleOrdeId = (TextView) view.findViewById(R.id.od_visibleOrdeId);
            date = (TextView) view.findViewById(R.id.date);
            save_total_lay = (CardView) view.findViewById(R.id.save_total_lay);
            status_icon = (ImageView) view.findViewById(R.id.status_icon);
            status = (TextView) view.findViewById(R.id.order_status);
            save_total = (TextView) view.findViewById(R.id.saved_txt);
            condtion = (TextView) view.findViewById(R.id.condtion);
            title = (TextView) view.findViewById(R.id.title);
            author_name = (TextView) view.findViewById(R.id.author_name);
            prince = (TextView) view.findViewById(R.id.prince);
            mrp = (TextView) view.findViewById(R.id.mrp);
            book_img = (ImageView) view.findViewById(R.id.book_img);
            text_offer_price = (TextView) view.findViewById(R.id.text_offer_price);


        }
    }
}
