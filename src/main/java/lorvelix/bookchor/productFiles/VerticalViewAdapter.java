/*
 * Renders a list of book JSON objects in a RecyclerView, either as half-screen-wide grid cards or
 * as single-row items. The layout is chosen by the type_ string when a view is created.
 * onBindViewHolder fills in the title, author, rating, prices, stock state and wishlist icon. It
 * also wires item taps to open ProductNew with the product_id, and wishlist taps to copy fields
 * into shared Utils state before calling Utils.add_wishlist. The adapter keeps the caller's list
 * object itself, so the item count and binding always read that list's current contents.
 */
package lorvelix.bookchor.productFiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Utils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VerticalViewAdapter extends RecyclerView.Adapter<VerticalViewAdapter.PersonViewHolder> {

    /**
     * This empty list is replaced by the caller's list in both constructors.
     */
    ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
    /**
     * Only the exact value "grid" selects the grid layout; any other value, including this
     * default, gives the single-row layout.
     */
    String type_ = "";
    int noInternet = 0;
    Activity activity;
    String type = new String();

    /**
     * This constructor leaves type_ empty, so every item uses the single-row layout.
     */
    public VerticalViewAdapter(Activity context, ArrayList<JSONObject> newbookmodellist) {
        activity = context;
        jsonObjectArrayList = newbookmodellist;
    }

    public VerticalViewAdapter(Activity context, ArrayList<JSONObject> newbookmodellist, String type_) {
        activity = context;
        this.type_ = type_;
        jsonObjectArrayList = newbookmodellist;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // In grid mode each card is set to half the screen width, for example 540 px on a 1080 px
        // wide display.
        if (type_.equals("grid")){
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_grid_book_item, parent, false);
            view.getLayoutParams().width = getScreenWidth() / 2;

        }else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_single_book_item, parent, false);
        }

        return new PersonViewHolder(view);
    }


    /*---------------------------- on bind ----------------------------------*/
    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        // Declared final so that both click listeners capture the item at this position.
        final JSONObject finalJsonObject = jsonObjectArrayList.get(position);

        try {
            holder.title.setText(finalJsonObject.getString("title"));
            holder.author_name.setText(finalJsonObject.getString("author"));

            // A rating of "0", "0.0", "0.00" or an empty string counts as no rating. getString
            // throws if a key is absent, so a missing title, author or rating key jumps to the
            // outer catch and skips the rest of this binding.
            if (finalJsonObject.getString("goodreads_avg_rating").equals("0") || finalJsonObject.getString("goodreads_avg_rating").equals("0.00") || finalJsonObject.getString("goodreads_avg_rating").equals("0.0") || finalJsonObject.getString("goodreads_avg_rating").isEmpty()) {
                if (type_.equals("grid")){
                    // An unrated grid card gets a taller image (200) than a rated one (180), which
                    // leaves room for the rating bar.
                    holder.book_img.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, "200");
                    holder.ratingbar_layout.setVisibility(View.GONE);
                }else {
                    holder.ratingbar_layout.setVisibility(View.GONE);
                }

            } else {
                holder.book_img.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity, "180");
                holder.ratingbar_layout.setVisibility(View.VISIBLE);
                // optDouble falls back to 0 when the value cannot be read as a number.
                holder.ratingbar.setRating((float) finalJsonObject.optDouble("goodreads_avg_rating", 0));

            }

            // Any failure here, such as a missing price key or an exception from Utils.getOffPEr,
            // is swallowed so that binding continues.
            try {
                holder.off_per.setVisibility(View.VISIBLE);
                holder.off_per.setText(Utils.getOffPEr(finalJsonObject.getString("mrp"), finalJsonObject.getString("selling_price")));
            } catch (Exception e) {
            }
            // optString returns "" for absent keys, so the item shows as out of stock only when
            // both selling_price and price_range are missing or empty.
            if (finalJsonObject.optString("selling_price").isEmpty() && finalJsonObject.optString("price_range").isEmpty()) {
                holder.out_of_stock.setVisibility(View.VISIBLE);
                holder.prince.setVisibility(View.GONE);
                holder.mrp.setVisibility(View.GONE);
                holder.off_per.setVisibility(View.GONE);
            } else {
                holder.off_per.setVisibility(View.VISIBLE);
                holder.out_of_stock.setVisibility(View.GONE);
                holder.prince.setVisibility(View.VISIBLE);
                holder.mrp.setVisibility(View.VISIBLE);
            }

            try {
                // The values "0", the literal string "null" or an empty value show the outline
                // icon, and any other value shows the red one. A missing key falls to the catch
                // and also gets the outline icon.
                if (finalJsonObject.getString("wishlist").equals("0") || finalJsonObject.getString("wishlist").equals("null") || finalJsonObject.getString("wishlist").isEmpty())
                    holder.wishlist_icon.setImageResource(R.mipmap.ic_action_favorite);
                else
                    holder.wishlist_icon.setImageResource(R.mipmap.ic_action_favorite_red);
            } catch (Exception e) {
                holder.wishlist_icon.setImageResource(R.mipmap.ic_action_favorite);
            }
            holder.mrp.setText("\u20B9" + finalJsonObject.optString("mrp"));
            // The strike-through flag is OR-ed into the existing paint flags so that any flags
            // already set are kept.
            holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.prince.setText("\u20B9 " + finalJsonObject.optString("selling_price"));
            Glide.with(activity).load(finalJsonObject.getString("image")).into(holder.book_img);
            // The listener is reassigned on every bind so a recycled holder opens its current
            // item. If product_id is missing, the activity still starts, just without that extra.
            holder.list_item_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ip = new Intent(activity, ProductNew.class);
                    try {
                        ip.putExtra("product_id", finalJsonObject.getString("product_id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    activity.startActivity(ip);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This listener is attached outside the outer try, so it is set even when the earlier
        // binding failed part way. isbn, categories and selling_price fall back to "" when
        // missing. A missing title, wishlist or product_id throws JSONException before
        // Utils.add_wishlist is reached.
        holder.wish_list_lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    try {
                        Utils.dataWishList.setIsbn(finalJsonObject.getString("isbn"));
                    } catch (Exception e) {
                        Utils.dataWishList.setIsbn("");

                    }
                    try {
                        Utils.category_name_wishlist = finalJsonObject.getString("categories");
                    } catch (Exception e) {

                        Utils.category_name_wishlist = "";
                    }
                    Utils.dataWishList.setTitle(finalJsonObject.getString("title"));

                    try {
                        Utils.dataWishList.setSelling_price(finalJsonObject.getString("selling_price"));

                    } catch (Exception e) {
                        Utils.dataWishList.setSelling_price("");

                    }

                    // The shared Utils fields are all assigned before add_wishlist is called, and
                    // the holder's icon is passed along with the product_id.
                    Utils.wishlist = finalJsonObject.getString("wishlist");
                    Utils.add_wishlist(activity, finalJsonObject.getString("product_id"), holder.wishlist_icon);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the caller must notify the adapter after changing
        // that list.
        return jsonObjectArrayList.size();
    }


    /**
     * Looks up each child view once per inflated layout. Both item layouts are inflated into this
     * holder, and findViewById returns null for any id a layout lacks.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_item_main;
        RatingBar ratingbar;
        ImageView book_img, wishlist_icon;
        TextView author_name, title, prince, mrp, off_per, rating_count, out_of_stock;
        RelativeLayout wish_list_lyout;
        LinearLayout ratingbar_layout;
        ProgressBar progressBar;

        PersonViewHolder(View itemView) {
            super(itemView);
            list_item_main = itemView.findViewById(R.id.list_item_main);
            off_per = itemView.findViewById(R.id.off_per);
            rating_count = itemView.findViewById(R.id.rating_count);
            out_of_stock = itemView.findViewById(R.id.outOfStock);
            ratingbar_layout = itemView.findViewById(R.id.ratingbar_layout);
            wishlist_icon = itemView.findViewById(R.id.wishlist_icon);
            wish_list_lyout = itemView.findViewById(R.id.wish_list_lyout);
            progressBar = itemView.findViewById(R.id.progressBar);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            book_img = itemView.findViewById(R.id.book_img);
            author_name = itemView.findViewById(R.id.author_name);
            title = itemView.findViewById(R.id.title);
            prince = itemView.findViewById(R.id.prince);
            mrp = itemView.findViewById(R.id.mrp);
        }
    }


    /**
     * Returns the default display's width in pixels from a Point filled by Display.getSize; grid
     * mode calls it once for each view it creates.
     */
    public int getScreenWidth() {
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}
