/*
 * A RecyclerView adapter that shows books, each held as a JSONObject, in one of three layouts:
 * horizontal, a two-column grid or a single column, chosen once in the constructor. On each bind
 * it fills in the title, author, rating, price, discount, stock, sponsored, wishlist and cart
 * state, and it sets click handlers that open ProductNew with the item's product_id. Tapping
 * add-to-cart stores the row position in Utils.selected_index_for_Cart and passes the item to the
 * CartAddedRemove callback. Tapping the wishlist fills shared Utils fields and then calls
 * Utils.add_wishlist. If a product's id is not yet in Constants.loaded_Cart_data, its cart state
 * is fetched by checkForCart. The response is written back into the item's JSONObject, so later
 * binds can skip the request.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.interf.CartAddedRemove;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCategoryBooklistAdapter extends RecyclerView.Adapter<NewCategoryBooklistAdapter.ViewHolder> {
    /**
     * Only used when is_horizontal is false; it picks both the grid layout and the grid margin
     * pattern.
     */
    boolean isgrid;

    /**
     * The caller's list is stored by reference, not copied; checkForCart adds keys to these same
     * JSONObjects, so the caller sees the cached cart data too.
     */
    ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
    /**
     * Replaced by the parent's context in onCreateViewHolder; it must be an Activity, because
     * onBindViewHolder casts it for the Utils wishlist calls.
     */
    Context context;
    CartAddedRemove cartAddedRemove;

    public NewCategoryBooklistAdapter(Context context, boolean isgrid, ArrayList<JSONObject> jsonObjectArrayList, boolean is_horizontal,CartAddedRemove cartAddedRemove) {
        this.context = context;
        this.isgrid = isgrid;
        this.jsonObjectArrayList=jsonObjectArrayList;
        this.is_horizontal=is_horizontal;
        this.cartAddedRemove=cartAddedRemove;
    }
    /**
     * Reads the default display's size in pixels; grid cells use half of this value, so a 1080 px
     * wide display gives 540 px cells.
     */
    public int getScreenWidth() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;
    }
    /**
     * Takes priority over isgrid: when true, the horizontal layout is inflated and no margins are
     * set in onBindViewHolder.
     */
    boolean is_horizontal;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=null;
        if (is_horizontal){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_cat_horizontal_detail, parent, false);}
        else {
            if (isgrid) {

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_grid_book_item, parent, false);
                    // Half the screen width makes two grid cells fill one row exactly.
                    view.getLayoutParams().width = getScreenWidth() / 2;

            } else {

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_single_book_item, parent, false);
            }
        }
        ViewHolder eventViewHolder;

            eventViewHolder = new ViewHolder(view);
        // Later Intents, Glide loads and the Activity casts all use the RecyclerView's own
        // context.
        context=parent.getContext();
        return eventViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject jsonObject=jsonObjectArrayList.get(position);
        // Tags the icon with its product id so an async checkForCart reply can see whether this
        // holder now shows another product.
        holder.add_cart_icon.setTag(R.id.add_cart_icon, jsonObject.optString("product_id"));
        holder.add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the bind call; it is placed in shared static state just
                // before the callback, so the callback can find which row was tapped.
                Utils.selected_index_for_Cart=position;
                cartAddedRemove.AddtoCart(jsonObject);
            }
        });
        if (!is_horizontal){
            if (isgrid){

                // Even positions are the left column and odd ones the right. Outer edges get 14
                // and inner edges 7, so the two 7s between columns add up to the 14 edge.
                // Positions 0 and 1 form the first row and also get a top of 14. For example,
                // position 3 is odd and not 1, so it gets (7, 7, 14, 7).
                LinearLayout.LayoutParams maincardlp = (LinearLayout.LayoutParams) holder.card_view.getLayoutParams();
                if (position%2==0){
                    if (position==0){
                        maincardlp.setMargins(14, 14, 7, 7);
                    }else {

                        maincardlp.setMargins(14, 7, 7, 7);
                    }
                }else {
                    if (position==1){
                        maincardlp.setMargins(7, 14, 14, 7);
                    }else {

                        maincardlp.setMargins(7, 7, 14, 7);
                    }

                }
                holder.card_view.setLayoutParams(maincardlp);
            }else {
                LinearLayout.LayoutParams maincardlp = (LinearLayout.LayoutParams) holder.card_view.getLayoutParams();

                // The bottom margin is zero; the next card's top margin of 14 keeps the gap
                // between stacked cards.
                maincardlp.setMargins(14, 14, 14, 0);
                holder.card_view.setLayoutParams(maincardlp);
            }}

        // A cached cart flag, written by checkForCart, sets the icon right away; a value that is
        // not a boolean is rethrown unchecked.
        if (jsonObject.has("is_cart_added")){
            try {
                if (jsonObject.getBoolean("is_cart_added")){
                    holder.add_cart_icon.setImageResource(R.drawable.remove_cart);
                }else {
                    holder.add_cart_icon.setImageResource(R.drawable.add_cart);
                }} catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // "0" shows the normal cart icon; any other value shows the sponsored badge and Shop Now
        // and hides the cart icon. Without the key, a recycled holder keeps the visibility from
        // its previous item.
        if (jsonObject.has("sponsered")){
            try {
                if (jsonObject.getString("sponsered").equals("0")){
                    holder.linear_sponsered.setVisibility(View.GONE);
                    holder.linear_shop_now.setVisibility(View.GONE);
                    holder.add_cart_icon.setVisibility(View.VISIBLE);
                }else {
                    holder.linear_sponsered.setVisibility(View.VISIBLE);
                    holder.linear_shop_now.setVisibility(View.VISIBLE);
                    holder.add_cart_icon.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        // If product_id is missing, the error is printed and the activity still starts, without
        // that extra.
        holder.linear_shop_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ProductNew.class);
                try {
                    intent.putExtra("product_id",jsonObject.getString("product_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);
            }
        });
        // Each getString throws on a missing key, which skips the rest of this block; the wishlist
        // click handler below is set outside it.
        try {
            holder.title.setText(jsonObject.getString("title"));
           // An empty author leaves whatever text the view already has.
           if (!jsonObject.getString("author").isEmpty()){
               holder.author_name.setText(jsonObject.getString("author"));

           }
            // The rating row is hidden for "0", "0.0", "0.00" or an empty value; any other string,
            // such as "4.12", is shown as it is.
            if (jsonObject.getString("goodreads_avg_rating").equals("0") ||
                    jsonObject.getString("goodreads_avg_rating").equals("0.00") ||
                    jsonObject.getString("goodreads_avg_rating").equals("0.0") ||
                    jsonObject.getString("goodreads_avg_rating").isEmpty()) {
                holder.ratingbar_layout.setVisibility(View.GONE);
            } else {
                holder.ratingbar_layout.setVisibility(View.VISIBLE);
                String rating =  jsonObject.getString("goodreads_avg_rating");
                holder.rating_count.setText(rating);
            }
            try {
                holder.off_per.setVisibility(View.VISIBLE);
                // Any failure while computing the discount is swallowed, so binding goes on.
                String off=  Utils.getOffPEr(jsonObject.getString("mrp"),jsonObject.getString("selling_price"));
                holder.off_per.setText(off);
            }catch (Exception e){

            }

            holder.mrp.setText("\u20B9"+jsonObject.getString("mrp"));
            // OR-ing the flag keeps the existing paint flags and adds the strike-through to the
            // MRP.
            holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A selling_price of "0" or empty is treated as out of stock: the label shows, the
            // price and discount hide, the MRP text is cleared and the cart icon turns grey.
            if (jsonObject.getString("selling_price").equals("0") || jsonObject.getString("selling_price").isEmpty() ) {
                holder.out_of_stock.setVisibility(View.VISIBLE);
                holder.add_to_cart.setVisibility(View.VISIBLE);
                holder.prince.setVisibility(View.GONE);
                holder.mrp.setVisibility(View.VISIBLE);
                holder.mrp.setText("");
                holder.off_per.setVisibility(View.GONE);
                holder.add_cart_icon.setImageResource(R.drawable.add_cart_grey);

            } else {
                holder.add_to_cart.setVisibility(View.VISIBLE);
                holder.out_of_stock.setVisibility(View.GONE);
                holder.prince.setVisibility(View.VISIBLE);
                holder.off_per.setVisibility(View.VISIBLE);
                holder.mrp.setVisibility(View.VISIBLE);
                // The first bind of a product sends checkForCart. After a reply, the id is in
                // loaded_Cart_data, so later binds use the cached is_cart_added flag with no new
                // request.
                if (Constants.loaded_Cart_data.contains(jsonObject.getString("product_id"))){
                    if (jsonObject.has("is_cart_added")){
                        if (jsonObject.getBoolean("is_cart_added")) {
                            holder.add_cart_icon.setImageResource(R.drawable.remove_cart);
                        } else {
                            holder.add_cart_icon.setImageResource(R.drawable.add_cart);
                        }
                    }

                }else {

                    checkForCart(holder.add_cart_icon,context,jsonObject.getString("vendor_product_id"),jsonObject.getString("product_id"),jsonObject);
                }


            }

            //  Wishlist check

            if (Utils.is_Added_to_list(jsonObject.getString("product_id"), (Activity) context)) {
                // The state from Utils.is_Added_to_list takes priority over the item's own
                // "wishlist" field; "1" means a filled heart.
                if (Utils.is_Added_to_Wishlist(jsonObject.getString("product_id"), (Activity) context).equals("1")) {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_fill);
                } else
                    holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
            } else {
                try {

                    // The server field counts as not wishlisted when it is "0", the text "null" or
                    // empty; a missing key is caught and also gives the empty heart.
                    if (jsonObject.getString("wishlist").equals("0") || jsonObject.getString("wishlist").equals("null") || jsonObject.getString("wishlist").isEmpty()) {
                        holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
                    } else {
                        holder.wishlist_icon.setImageResource(R.drawable.heart_fill);
                    }
                } catch (Exception ex) {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
                }
            }


            // A non-empty price_range replaces the rupee-prefixed selling price.
            if (!jsonObject.getString("price_range").equals(""))
                holder.prince.setText(jsonObject.getString("price_range"));
            else
                holder.prince.setText("₹ " + jsonObject.getString("selling_price"));



            // A placeholder shows while the image loads, and the cover drawable shows if the load
            // fails.
            Glide
                    .with(context)
                    .load(jsonObject.getString("image"))
                    .error(R.drawable.cover)
                    .placeholder(R.drawable.placeholder_loading)
                    .error(R.drawable.cover)
                    .into(holder.book_img);


            holder.list_item_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, ProductNew.class);
                    try {
                        intent.putExtra("product_id",jsonObject.getString("product_id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }



        // Set outside the main try block, so this handler is attached even if an earlier step
        // threw.
        holder.wish_list_lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If "wishlist" is missing, the whole handler stops here and add_wishlist is
                    // never called.
                    Utils.wishlist = jsonObject.getString("wishlist");
                    try {
                        // isbn and categories are optional and fall back to empty strings; title
                        // and selling_price are not optional.
                        Utils.dataWishList.setIsbn(jsonObject.getString("isbn"));
                    } catch (Exception ex) {
                        Utils.dataWishList.setIsbn("");
                    }

                    Utils.dataWishList.setTitle(jsonObject.getString("title"));
                    Utils.dataWishList.setSelling_price(jsonObject.getString("selling_price"));
                    try {
                        Utils.category_name_wishlist=jsonObject.getString("categories");
                    } catch (Exception ex) {
                        Utils.category_name_wishlist="";
                    }

                    // The shared Utils fields are all filled before this call, which also receives
                    // the icon view.
                    Utils.add_wishlist((Activity) context, jsonObject.getString("product_id"),  holder.wishlist_icon);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return jsonObjectArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_item_main,list_item_banner,sliderDotspanel,ratingbar_layout,linear_sponsered,linear_shop_now;
        TextView prince,title,off_per,mrp,rating_count,author_name,out_of_stock;
        ImageView book_img,add_cart_icon,wishlist_icon;
        ProgressBar progressBar;
        RelativeLayout add_to_cart,wish_list_lyout;
        CardView card_view;
        ViewPager banner;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            list_item_main = itemView.findViewById(R.id.list_item_main);
            off_per = itemView.findViewById(R.id.off_per);
            add_cart_icon = itemView.findViewById(R.id.add_cart_icon);
            add_to_cart = itemView.findViewById(R.id.add_toCart);
            card_view = itemView.findViewById(R.id.cardView);
            out_of_stock = itemView.findViewById(R.id.outOfStock);
            ratingbar_layout = itemView.findViewById(R.id.ratingbar_layout);
            wishlist_icon = itemView.findViewById(R.id.wishlist_icon);
            wish_list_lyout = itemView.findViewById(R.id.wish_list_lyout);
            progressBar = itemView.findViewById(R.id.progressBar);
            rating_count = itemView.findViewById(R.id.rating_count);
            book_img = itemView.findViewById(R.id.book_img);
            title = itemView.findViewById(R.id.title);
            author_name = itemView.findViewById(R.id.author_name);
            prince = itemView.findViewById(R.id.prince);
            mrp = itemView.findViewById(R.id.mrp);
            linear_sponsered = itemView.findViewById(R.id.linear_sponsered);
            linear_shop_now = itemView.findViewById(R.id.linear_shop_now);
        }
    }
    interface clickItem{

    }
    /**
     * Sends a POST to URL_PRODUCT_CART_DATA_CHECK with pid and vid, each passed through
     * Utils.encryptedValue, and a token header. Errors and parse failures are ignored, and the id
     * is then not cached, so the next bind of that product sends a new request.
     */
    private void checkForCart(ImageView imageView_cart,Context context,String vendorProductId,String productId,JSONObject jsonObject) {


        RequestQueue queue2 = Preferences.getInstance().getRequestQueue();
        StringRequest stringRequest2 = new StringRequest(Request.Method.POST, Constants.URL_PRODUCT_CART_DATA_CHECK, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responsejsonObject=new JSONObject(response);


                    // The holder may have been recycled while the request was in flight; the icon
                    // changes only if its tag still holds this product id.
                    if (productId.equals(imageView_cart.getTag(R.id.add_cart_icon))) {
                        if (responsejsonObject.getBoolean("is_cart_added")){
                            Log.d("is_cart_added","yes");
                            imageView_cart.setImageResource(R.drawable.remove_cart);
                        }else {
                            Log.d("is_cart_added","no");
                            imageView_cart.setImageResource(R.drawable.add_cart);
                        }
                    }

                    // The id is stored first, then each key in turn; a missing cartId or
                    // priceDetails stops the later puts, but the flag is already saved. A reply
                    // without is_cart_added fails earlier, so nothing is cached.
                    Constants.loaded_Cart_data.add(productId);
                    jsonObject.put("is_cart_added",responsejsonObject.getBoolean("is_cart_added"));
                    jsonObject.put("cartId",responsejsonObject.getString("cartId"));
                    jsonObject.put("priceDetails",responsejsonObject.getJSONArray("priceDetails"));


                } catch (Exception e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {



            }
        }) {
            @Override
            protected Map<String, String> getParams() {


                Map<String, String> params = new HashMap<String, String>();
                params.put("pid", Utils.encryptedValue(productId));

                params.put("vid", Utils.encryptedValue(vendorProductId));
                return params;
            } @Override
            public Map<String, String> getHeaders() {

                HashMap<String, String> header = new HashMap<>();


                header.put("token", Preferences.getToken());
                return header;
            }

        };
        // Each attempt times out after 5000 ms, with Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest2.setRetryPolicy(policy);
        queue2.add(stringRequest2);


    }
}
