/*
 * Shows a list of books from a JSON array as cards with cover, title, author and selling price.
 * When the MRP differs from the selling price, the card also shows the MRP struck through and a
 * discount label. Each bind and each click reads its entry straight from the shared JSONArray, so
 * the card count and contents always follow the array as it stands. Tapping a card opens
 * ProductNew with the entry's id as product_id.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Utils;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;

public class PopularBooksAdapter extends RecyclerView.Adapter<PopularBooksAdapter.MyViewHolder> {
    /**
     * Each element is read as a JSON object with string fields title, author_name, selling_price,
     * mrp, image and id.
     */
    JSONArray jsonArray;
    Context context;

    public PopularBooksAdapter(JSONArray jsonArray, Context context) {
        this.jsonArray = jsonArray;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView off_per, price, bookname, authorname, mrp;
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            off_per = itemView.findViewById(R.id.off_per);
            image = itemView.findViewById(R.id.image);
            price = itemView.findViewById(R.id.price);
            bookname = itemView.findViewById(R.id.bookname);
            authorname = itemView.findViewById(R.id.authorname);
            mrp = itemView.findViewById(R.id.mrp);

            // Toggles strike-through on the MRP text once for each new holder: it is added when
            // the layout's paint lacks it and removed when the paint already has it.
            if (!mrp.getPaint().isStrikeThruText()) {
                mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mrp.setPaintFlags(mrp.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_book_format, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // A missing key throws JSONException and jumps to the outer catch, so the fields after
            // it and the image keep whatever the recycled holder last showed.
            holder.bookname.setText(jsonArray.getJSONObject(position).getString("title"));
            holder.authorname.setText(jsonArray.getJSONObject(position).getString("author_name"));
            holder.price.setText("₹"+jsonArray.getJSONObject(position).getString("selling_price"));
            holder.mrp.setText("₹"+jsonArray.getJSONObject(position).getString("mrp"));

            // Any failure here, including one from Utils.getOffPEr, is caught by this inner block,
            // so the image load below still runs.
            try {
                // Prices are compared as text. Equal strings such as "250" and "250" hide both the
                // MRP and the discount, while "250" against "250.0" counts as a discount and shows
                // them.
                if (jsonArray.getJSONObject(position).getString("mrp").equals(jsonArray.getJSONObject(position).getString("selling_price"))){
                    holder.mrp.setVisibility(View.GONE);
                    holder.off_per.setVisibility(View.GONE);
                }else {
                    holder.mrp.setVisibility(View.VISIBLE);
                    holder.off_per.setVisibility(View.VISIBLE);
                    String offper = Utils.getOffPEr(jsonArray.getJSONObject(position).getString("mrp"), jsonArray.getJSONObject(position).getString("selling_price"));
                    holder.off_per.setText(offper);
                }
            }catch (Exception e){
            }


            String image_url = jsonArray.getJSONObject(position).getString("image");
            Glide.with(context)
                    .asBitmap()
                    .load(image_url)
                    .into(holder.image);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the array at the position captured during binding. If the id
                // lookup fails, the activity still starts, just without product_id.
                Intent intent = new Intent(context, ProductNew.class);
                try {
                    intent.putExtra("product_id", jsonArray.getJSONObject(position).getString("id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }
}
