/*
 * Builds the book cards for an order's detail screen from OrderDetailModel entries, with an
 * optional cap on how many are shown. Binding fills the text, shows quantity and rating only when
 * meaningful, and switches between a priced layout and a free layout based on the selling price.
 * It strikes through prices that a lower price replaces, overlays a cancelled mark when the status
 * text contains "Cancel", and works out a whole-number discount percentage. A tap on the cover
 * reports the position and product id to the clickItem callback supplied by the caller.
 */
package lorvelix.bookchor.order;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderDetailAdapter_new extends RecyclerView.Adapter<OrderDetailAdapter_new.MyViewHolder> {

    /**
     * Read at bind time and never copied, so changes to this list show up after the caller
     * notifies the adapter.
     */
    private final List<OrderDetailModel> orderDetailModels;
    Context context;
    /**
     * When true, getItemCount caps the list at its first five entries.
     */
    boolean is_limited_data;
    clickItem clik;

    public OrderDetailAdapter_new(Context context, List<OrderDetailModel> orderDetailModels, boolean is_limited_data, clickItem clik) {
        this.context = context;
        this.orderDetailModels = orderDetailModels;
        this.is_limited_data = is_limited_data;
        this.clik = clik;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.order_details_book_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.name.setText(orderDetailModels.get(position).getName());
        holder.author.setText(orderDetailModels.get(position).getAuthor());
        holder.condition.setText(orderDetailModels.get(position).getCondition());
        // The listener captures the bound position, so it reports the index this card was bound
        // at.
        holder.image_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clik.ClickItem(position, orderDetailModels.get(position).product_id);
            }
        });
        Log.d("TAG", "onBindViewHolder:quantity " + orderDetailModels.get(position).getQuantity() + " vvv " + orderDetailModels.get(position).quantity);
        // Null, empty and "0" all count as no quantity; INVISIBLE rather than GONE keeps the space
        // in the row so the layout does not shift.
        if (orderDetailModels.get(position).getQuantity() == null || orderDetailModels.get(position).getQuantity().isEmpty() || orderDetailModels.get(position).getQuantity().equals("0")) {
            holder.text_quantity.setVisibility(View.INVISIBLE);
            holder.text_qu.setVisibility(View.INVISIBLE);
        } else {
            holder.text_quantity.setVisibility(View.VISIBLE);
            holder.text_qu.setVisibility(View.VISIBLE);
            holder.text_quantity.setText(orderDetailModels.get(position).getQuantity());
        }
        // A rating of "0" hides the bar; a value that parseFloat rejects throws, and the catch
        // hides the bar as well.
        if (!orderDetailModels.get(position).getAvg_rating().equals("0")) {
            try {
                holder.rating_order_book_list.setRating(Float.parseFloat(orderDetailModels.get(position).getAvg_rating()));
            } catch (Exception e) {
                holder.rating_order_book_list.setVisibility(View.GONE);
            }
        } else {
            holder.rating_order_book_list.setVisibility(View.GONE);
        }

        // A non-zero price shows the priced layout with MRP struck through, for example "₹ 150"
        // next to a struck "₹ 200"; otherwise the free layout shows in place of the priced one.
        if (!orderDetailModels.get(position).getSelling_price().equals("0") && !orderDetailModels.get(position).getSelling_price().equals(null) && !orderDetailModels.get(position).getSelling_price().isEmpty()) {
            holder.payment_layout.setVisibility(View.VISIBLE);
            holder.free_layout.setVisibility(View.GONE);
            holder.cancel_layout.setVisibility(View.GONE);
            holder.selling_price.setText("₹ " + orderDetailModels.get(position).getSelling_price());
            holder.mrp.setText("₹ " + orderDetailModels.get(position).getMrp());
            holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.payment_layout.setVisibility(View.GONE);
            holder.free_layout.setVisibility(View.VISIBLE);
        }

        // An empty offer price clears the strike on the selling price, since a recycled view may
        // still carry it; a non-empty one strikes the selling price and shows the offer beside it.
        if (orderDetailModels.get(position).getOffer_price().equals("")) {
            holder.text_offer_price.setVisibility(View.GONE);
            holder.selling_price.setPaintFlags(holder.selling_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.text_offer_price.setVisibility(View.VISIBLE);
            holder.selling_price.setPaintFlags(holder.selling_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.text_offer_price.setText("₹ " + orderDetailModels.get(position).getOffer_price());
        }

        try {
            // The blur and cancelled images show for any status containing "Cancel", such as
            // "Cancelled"; an exception here, for example a null status, is only logged.
            if (orderDetailModels.get(position).getStatus().contains("Cancel")) {
                holder.image_blur.setVisibility(View.VISIBLE);
                holder.image_cancelled.setVisibility(View.VISIBLE);
            } else {
                holder.image_blur.setVisibility(View.GONE);
                holder.image_cancelled.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("TAG", "onBindViewHolder: " + orderDetailModels.get(position).getStatus());
        try {
            Picasso.get().load(orderDetailModels.get(position).getImage()).placeholder(R.drawable.cover).error(R.drawable.cover).into(holder.image_item);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Integer arithmetic truncates: MRP 200 and price 150 give 50*100/200 = 25, so "25%
            // Off", while MRP 300 and price 200 give 33. A non-numeric value or an MRP of 0
            // throws, and the catch leaves the discount view as it was.
            int discount = (Integer.parseInt(orderDetailModels.get(position).getMrp()) - Integer.parseInt(orderDetailModels.get(position).getSelling_price())) * 100 / (Integer.parseInt(orderDetailModels.get(position).getMrp()));
            holder.discount.setText(discount + "% Off");
        } catch (Exception ignored) {}
    }

    @Override
    public int getItemCount() {
        // With the cap on, 8 entries give 5 cards and 3 entries give 3; without it every entry is
        // shown.
        return is_limited_data ? (orderDetailModels.size() > 5 ? 5 : orderDetailModels.size()) : orderDetailModels.size();
    }

    /**
     * Implemented by the caller to receive cover taps, with the product id taken from the tapped
     * entry.
     */
    interface clickItem {
        void ClickItem(int position, String productId);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout free_layout, payment_layout;
        TextView item_cancel;
        TextView name;
        TextView author;
        TextView condition;
        TextView mrp;
        ImageView image_item;
        TextView selling_price;
        TextView discount;
        RatingBar rating_order_book_list;
        LinearLayout cancel_layout;
        ImageView image_blur, image_cancelled;
        TextView text_quantity, text_qu, text_offer_price;

        /**
         * Views are found by id in order_details_book_item; item_cancel is looked up here, but
         * binding never touches it.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            free_layout = itemView.findViewById(R.id.free_layout);
            payment_layout = itemView.findViewById(R.id.payment_layout);
            item_cancel = itemView.findViewById(R.id.item_cancel);
            name = itemView.findViewById(R.id.bookName);
            author = itemView.findViewById(R.id.authorName);
            condition = itemView.findViewById(R.id.book_condition);
            mrp = itemView.findViewById(R.id.mrp);
            image_item = itemView.findViewById(R.id.image);
            selling_price = itemView.findViewById(R.id.sub_total);
            discount = itemView.findViewById(R.id.discount);
            rating_order_book_list = itemView.findViewById(R.id.rating_order_book_list);
            cancel_layout = itemView.findViewById(R.id.cancel_layout);
            image_blur = itemView.findViewById(R.id.image_blur);
            image_cancelled = itemView.findViewById(R.id.image_cancelled);
            text_quantity = itemView.findViewById(R.id.text_quantity);
            text_qu = itemView.findViewById(R.id.text_qu);
            text_offer_price = itemView.findViewById(R.id.text_offer_price);
        }
    }
}
