/*
 * Binds a list of product JSON objects to book cards in a RecyclerView, either as a two-column
 * grid or as full-width rows, depending on the type string. Each bind fills the title, author,
 * prices, discount, rating, wishlist and cart state from the JSON. It also wires taps to the
 * product screen, to the CartAddedRemove callback and to Utils.add_wishlist. Cart state is fetched
 * with a POST only until the product id appears in Constants.loaded_Cart_data; the reply is
 * written back into the same JSONObject, so later binds read it locally. Items with a
 * banner_detail get a nested ViewPager driven by ImageAdapter, whose slides route taps by banner
 * type.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.mainFiles.EarnWithBC;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.interf.CartAddedRemove;
import lorvelix.bookchor.productFiles.Author;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.AvenuesConstants;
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

public class NewBooksListAdapter extends RecyclerView.Adapter<NewBooksListAdapter.PersonViewHolder> {

    /**
     * Set by the constructor and replaced in onCreateViewHolder with the parent's context;
     * onBindViewHolder casts it to Activity for the wishlist calls, so it must be an Activity.
     */
    Context context;
    /**
     * Holds the caller's own list object, since the constructors assign the reference;
     * getItemCount and onBindViewHolder read it directly.
     */
    ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
    /**
     * "grid" selects the grid layout and margins; any other value, including the empty default
     * left by the three-argument constructor, gives single rows.
     */
    String type = "";
    /**
     * Receives the whole product JSON when the add-to-cart area of a row is tapped.
     */
    CartAddedRemove cartAddedRemove;
    /**
     * Reads the default display size through WindowManager and returns its width in pixels, which
     * onCreateViewHolder halves for each grid cell.
     */
    public int getScreenWidth() {
        Display display = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;
    }

    /**
     * Same lookup as getScreenWidth, but returns the height in pixels.
     */
    public int getScreenHeight() {
        Display display = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        return height;
    }
    /**
     * Leaves type as the empty string, so this adapter always inflates single-row items.
     */
    public NewBooksListAdapter(Context context, ArrayList<JSONObject> jsonObjectArrayList, CartAddedRemove cartAddedRemove) {
        this.context = context;
        this.jsonObjectArrayList = jsonObjectArrayList;
        this.cartAddedRemove = cartAddedRemove;
    }

    /**
     * Passing "grid" as type gives two cards per row, each half the screen wide.
     */
    public NewBooksListAdapter(Context context, ArrayList<JSONObject> jsonObjectArrayList, String type, CartAddedRemove cartAddedRemove) {
        this.context = context;
        this.type = type;
        this.jsonObjectArrayList = jsonObjectArrayList;
        this.cartAddedRemove = cartAddedRemove;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v;
        if (type.equals("grid")) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_grid_book_item, viewGroup, false);
            int width = (getScreenWidth() / 2);
            v.getLayoutParams().width = width;
        } else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_single_book_item, viewGroup, false);
        }

        PersonViewHolder pvh = new PersonViewHolder(v);
        // Replaces the constructor context with the RecyclerView's context; the bind and click
        // code use this field.
        context = viewGroup.getContext();
        return pvh;
    }
    /**
     * Shared by all binds and rebuilt for each item whose banner has data. Each ImageAdapter
     * receives the list object current at its bind.
     */
    private ArrayList<String> bookImageList;

    @Override
    public void onBindViewHolder(PersonViewHolder holder, final int position) {
        final JSONObject finalJsonObject_for_product_id = jsonObjectArrayList.get(position);
        // Tags the cart icon with this row's product id, or "" if there is none. checkForCart
        // compares against this tag before repainting, so a reply that arrives after the holder
        // was reused for another product leaves the icon alone.
        holder.add_cart_icon.setTag(R.id.add_cart_icon, finalJsonObject_for_product_id.optString("product_id"));

        // Grid margins: even positions form the left column (14 left, 7 right) and odd positions
        // the right column (7 left, 14 right). The first row, positions 0 and 1, has no top
        // margin. For example, position 3 gets (7, 7, 14, 7).
        if (type.equals("grid")) {
            ViewGroup.LayoutParams lp = holder.card_view.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
            if (position % 2 == 0 || position == 0) {
                if (position == 0) {
                    params.setMargins(14, 0, 7, 7);
                } else {
                    params.setMargins(14, 7, 7, 7);
                }
            } else {
                if (position == 1) {
                    params.setMargins(7, 0, 14, 7);
                } else {
                    params.setMargins(7, 7, 14, 7);
                }
            }
            // The margins were changed on the existing params object; setting it back makes the
            // card lay out again with them.
            holder.card_view.setLayoutParams(params);
        } else {
            // Row margins: 14 px on both sides, with a 14 px top gap on every item except the
            // first.
            ViewGroup.LayoutParams lp = holder.card_view.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
            if (position == 0) {
                params.setMargins(14, 0, 14, 0);
            } else {
                params.setMargins(14, 14, 14, 0);
            }
            holder.card_view.setLayoutParams(params);
        }

        try {
            holder.title.setText(finalJsonObject_for_product_id.getString("title"));
            // "author" is applied first and "author_name" later, so when both are non-empty the
            // second wins. An empty value leaves the TextView as it is.
            if (finalJsonObject_for_product_id.has("author")) {

                if (!finalJsonObject_for_product_id.getString("author").isEmpty()) {
                    holder.author_name.setText(finalJsonObject_for_product_id.getString("author"));
                }
            }
            // "0" means not sponsored: the cart icon shows and the sponsor and shop-now views
            // hide. Any other value reverses this. Without the key, the three views keep their
            // current visibility.
            if(finalJsonObject_for_product_id.has("sponsered")){
                if(finalJsonObject_for_product_id.getString("sponsered").equals("0")){
                    holder.linear_sponsered.setVisibility(View.GONE);
                    holder.linear_shop_now.setVisibility(View.GONE);
                    holder.add_cart_icon.setVisibility(View.VISIBLE);
                }else{
                    holder.linear_sponsered.setVisibility(View.VISIBLE);
                    holder.linear_shop_now.setVisibility(View.VISIBLE);
                    holder.add_cart_icon.setVisibility(View.GONE);
                }
            }

            // Opens the product screen for this row's product_id. If the key is missing, the stack
            // trace is printed and the screen still starts without the extra.
            holder.linear_shop_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent anotherActivity = new Intent(context, ProductNew.class);
                    try {
                        anotherActivity.putExtra("product_id", finalJsonObject_for_product_id.getString("product_id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(anotherActivity);
                }
            });

            if (finalJsonObject_for_product_id.has("author_name")) {
                if (!finalJsonObject_for_product_id.getString("author_name").isEmpty()) {
                    holder.author_name.setText(finalJsonObject_for_product_id.getString("author_name"));
                }

            }

            // Stores the bind-time position in Utils.selected_index_for_Cart before calling the
            // callback, so the receiver can tell which row asked. The position is the value
            // captured when this bind ran.
            holder.add_to_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.selected_index_for_Cart = position;
                    cartAddedRemove.AddtoCart(finalJsonObject_for_product_id);

                }
            });

            // A rating of "0", "0.0", "0.00" or empty hides the rating block. avg_rating is
            // checked after goodreads_avg_rating and overrides it: goodreads "4.1" with avg_rating
            // "0" ends hidden.
            if (finalJsonObject_for_product_id.has("goodreads_avg_rating")) {
                if (finalJsonObject_for_product_id.getString("goodreads_avg_rating").equals("0") || finalJsonObject_for_product_id.getString("goodreads_avg_rating").equals("0.00") || finalJsonObject_for_product_id.getString("goodreads_avg_rating").equals("0.0") || finalJsonObject_for_product_id.getString("goodreads_avg_rating").isEmpty()) {
                    holder.ratingbar_layout.setVisibility(View.GONE);
                } else {
                    holder.rating_count.setText(finalJsonObject_for_product_id.getString("goodreads_avg_rating"));
                    holder.ratingbar_layout.setVisibility(View.VISIBLE);
                }
            }
            if (finalJsonObject_for_product_id.has("avg_rating")) {
                if (finalJsonObject_for_product_id.getString("avg_rating").equals("0") || finalJsonObject_for_product_id.getString("avg_rating").equals("0.00") || finalJsonObject_for_product_id.getString("avg_rating").equals("0.0") || finalJsonObject_for_product_id.getString("avg_rating").isEmpty()) {
                    holder.ratingbar_layout.setVisibility(View.GONE);
                } else {
                    holder.rating_count.setText(finalJsonObject_for_product_id.getString("avg_rating"));
                    holder.ratingbar_layout.setVisibility(View.VISIBLE);
                }
            }


            // The badge is made visible before the text is computed. Any exception from
            // Utils.getOffPEr or the key lookups is ignored here, so this step never ends the
            // bind.
            try {
                holder.off_per.setVisibility(View.VISIBLE);
                String off = Utils.getOffPEr(finalJsonObject_for_product_id.getString("mrp"), finalJsonObject_for_product_id.getString("selling_price"));
                holder.off_per.setText(off);
            } catch (Exception e) {
            }
            holder.mrp.setText("₹" + finalJsonObject_for_product_id.getString("mrp"));
            // OR-ing keeps the TextView's existing paint flags and adds strike-through to show the
            // MRP as the old price.
            holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Out of stock when selling_price is "0", empty or the literal "null". The cart icon
            // turns grey, the sale price and discount hide, and the MRP text is blanked but stays
            // visible.
            if (finalJsonObject_for_product_id.getString("selling_price").equals("0") || finalJsonObject_for_product_id.getString("selling_price").isEmpty() || finalJsonObject_for_product_id.getString("selling_price") == null || finalJsonObject_for_product_id.getString("selling_price").equals("null")) {
                holder.out_of_stock.setVisibility(View.VISIBLE);
                holder.add_cart_icon.setImageResource(R.drawable.add_cart_grey);
                holder.add_to_cart.setVisibility(View.VISIBLE);
                holder.prince.setVisibility(View.GONE);
                holder.mrp.setText("");
                holder.mrp.setVisibility(View.VISIBLE);
                holder.off_per.setVisibility(View.GONE);
            }
            else{
                // The first bind of a product triggers a server check, which also needs
                // vendor_product_id. Once the id is in loaded_Cart_data, the icon comes from the
                // is_cart_added value cached in the JSON. If that key is absent, the icon keeps
                // its current drawable.
                if (!Constants.loaded_Cart_data.contains(finalJsonObject_for_product_id.getString("product_id"))) {
                    checkForCart(holder.add_cart_icon, context, finalJsonObject_for_product_id.getString("vendor_product_id"), finalJsonObject_for_product_id.getString("product_id"), finalJsonObject_for_product_id);
                } else {
                    if (finalJsonObject_for_product_id.has("is_cart_added")) {
                        holder.add_cart_icon.setImageResource(finalJsonObject_for_product_id.getBoolean("is_cart_added") ? R.drawable.remove_cart : R.drawable.add_cart);
                    }
                }
                // These views are set explicitly because the holder may be reused from an
                // out-of-stock row that hid them.
                holder.add_to_cart.setVisibility(View.VISIBLE);
                holder.out_of_stock.setVisibility(View.GONE);
                holder.prince.setVisibility(View.VISIBLE);
                holder.off_per.setVisibility(View.VISIBLE);
                holder.mrp.setVisibility(View.VISIBLE);
            }

            try {
                // A missing banner_detail or data_found throws and falls to the catch below, which
                // hides the banner. An empty data_found hides it directly.
                String data_found = finalJsonObject_for_product_id.getJSONObject("banner_detail").getString("data_found");
                if (data_found.equals("")) {
                    holder.list_item_banner.setVisibility(View.GONE);
                } else {
                    holder.list_item_banner.setVisibility(View.VISIBLE);

                    try {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.banner.getLayoutParams();
                        holder.banner.requestLayout();

                        // Collects image_list URLs in order, one slide per entry. Errors while
                        // reading the array are only logged under "tagg".
                        bookImageList = new ArrayList<>();

                        for (int i = 0; i < finalJsonObject_for_product_id.getJSONObject("banner_detail").getJSONArray("image_list").length(); i++) {
                            bookImageList.add(finalJsonObject_for_product_id.getJSONObject("banner_detail").getJSONArray("image_list").getString(i));
                        }
                    } catch (Exception err) {
                        Log.i("tagg", err.toString());
                    }
                    // A new pager adapter is created on every bind, so the slides always match
                    // this row's banner_detail.
                    ImageAdapter myCustomAdapter = new ImageAdapter(context, bookImageList, finalJsonObject_for_product_id);
                    holder.banner.setAdapter(myCustomAdapter);
                    // Builds one 75x75 px dot per slide, with 8 px on each side. The panel is
                    // cleared first so a recycled holder does not pile up dots from earlier items.
                    int dotsCount = myCustomAdapter.getCount();
                    ImageView[] dots = new ImageView[dotsCount];
                    holder.sliderDotspanel.removeAllViews();
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(100, 100);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(75, 75);
                    for (int i1 = 0; i1 < dotsCount; i1++) {
                        dots[i1] = new ImageView(context);

                        params.setMargins(8, 0, 8, 0);
                        holder.sliderDotspanel.addView(dots[i1], params);
                        // Copies the loop index into a final local, so each dot's listener jumps
                        // to its own slide.
                        final int finalI1 = i1;
                        dots[i1].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                holder.banner.setCurrentItem(finalI1);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                holder.list_item_banner.setVisibility(View.GONE);
            }


            // A local record from Utils.is_Added_to_list takes priority; then "1" means filled.
            // Without such a record, the JSON wishlist value decides: "0", "null", empty or
            // missing gives the outline heart, and anything else the filled heart.
            if (Utils.is_Added_to_list(finalJsonObject_for_product_id.getString("product_id"), (Activity) context)) {
                if (Utils.is_Added_to_Wishlist(finalJsonObject_for_product_id.getString("product_id"), (Activity) context).equals("1")) {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_fill);
                } else {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
                }
            } else {
                try {
                    if (finalJsonObject_for_product_id.getString("wishlist").equals("0")||finalJsonObject_for_product_id.getString("wishlist").equals("null")) {
                        holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
                    } else if (finalJsonObject_for_product_id.getString("wishlist").isEmpty()) {
                        holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
                    } else {
                        holder.wishlist_icon.setImageResource(R.drawable.heart_fill);
                    }
                } catch (Exception e) {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
                }
            }
            // A non-empty price_range is shown as given, for example a range string. Otherwise the
            // text is "₹ " followed by selling_price. Out-of-stock rows still get this text,
            // though the view was hidden above.
            if (finalJsonObject_for_product_id.has("price_range")) {
                if (!finalJsonObject_for_product_id.getString("price_range").equals("")) {
                    holder.prince.setText(finalJsonObject_for_product_id.getString("price_range"));
                }else{
                    holder.prince.setText("₹ " + finalJsonObject_for_product_id.getString("selling_price"));
                }
            } else {
                holder.prince.setText("₹ " + finalJsonObject_for_product_id.getString("selling_price"));
            }
            // Shows the loading placeholder until the cover URL resolves, and the default cover on
            // failure.
            Glide.with(context)
                    .load(finalJsonObject_for_product_id.getString("image"))
                    .error(R.drawable.cover)
                    .placeholder(R.drawable.placeholder_loading)
                    .error(R.drawable.cover)
                    .into(holder.book_img);


            // A tap anywhere on the main body opens the same product screen as shop-now.
            holder.list_item_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent anotherActivity = new Intent(context, ProductNew.class);
                    try {
                        anotherActivity.putExtra("product_id", finalJsonObject_for_product_id.getString("product_id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(anotherActivity);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copies wishlist, isbn, title, selling_price and categories into Utils statics before
        // calling Utils.add_wishlist, which is also handed the heart icon. isbn and categories
        // fall back to "". A missing wishlist, title, selling_price or product_id aborts the tap,
        // with only the stack trace printed.
        holder.wish_list_lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Utils.wishlist = finalJsonObject_for_product_id.getString("wishlist");
                    try {
                        Utils.dataWishList.setIsbn(finalJsonObject_for_product_id.getString("isbn"));
                    } catch (Exception e) {
                        Utils.dataWishList.setIsbn("");
                    }
                    Utils.dataWishList.setTitle(finalJsonObject_for_product_id.getString("title"));
                    Utils.dataWishList.setSelling_price(finalJsonObject_for_product_id.getString("selling_price"));
                    try {
                        Utils.category_name_wishlist = finalJsonObject_for_product_id.getString("categories");
                    } catch (Exception e) {
                        Utils.category_name_wishlist = "";
                    }

                    Utils.add_wishlist((Activity) context, finalJsonObject_for_product_id.getString("product_id"), holder.wishlist_icon);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the product and vendor ids, each passed through Utils.encryptedValue, with the stored
     * token as a header. The reply's is_cart_added picks the icon, and the reply fields are cached
     * in the product JSON. An error reply leaves the icon and cache untouched.
     */
    private void checkForCart(final ImageView add_cart_icon, Context context, final String vendor_product_id, final String product_id, JSONObject finalJsonObject) {
        RequestQueue requestQueue = Preferences.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constants.URL_PRODUCT_CART_DATA_CHECK,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject test = new JSONObject(response);
                            // The tag is compared to the id captured for this request. A mismatch
                            // means the holder now shows another product, so only the cache below
                            // is updated.
                            if (product_id.equals(add_cart_icon.getTag(R.id.add_cart_icon))) {
                                if (test.getBoolean("is_cart_added")) {
                                    android.util.Log.d("is_cart_added", "yes");
                                    add_cart_icon.setImageResource(R.drawable.remove_cart);
                                } else {
                                    android.util.Log.d("is_cart_added", "no");
                                    add_cart_icon.setImageResource(R.drawable.add_cart);
                                }
                            }
                            // The id is recorded before the fields are stored. If a later field is
                            // missing, the exception stops the rest, and later binds take the
                            // cached path even though some keys may be absent.
                            Constants.loaded_Cart_data.add(product_id);
                            finalJsonObject.put("is_cart_added", test.getBoolean("is_cart_added"));
                            finalJsonObject.put("cartId", test.getString("cartId"));
                            finalJsonObject.put("priceDetails", test.getJSONArray("priceDetails"));
                        } catch (Exception e) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Form fields for the POST body, built when Volley sends the request.
                Map<String, String> params = new HashMap<String, String>();
                params.put("pid", Utils.encryptedValue(product_id));
                params.put("vid", Utils.encryptedValue(vendor_product_id));

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                // The token header comes from Preferences on every send, so a retry uses the
                // current value.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };
        // Each attempt waits 5000 ms, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 5000;//5 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    @Override
    public int getItemCount() {
        return jsonObjectArrayList.size();
    }

    interface callApi {
    }

    /**
     * Looks up each child view once by id, so binding does no tree searches. An id absent from the
     * inflated layout leaves its field null.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout add_to_cart;
        TextView off_per;
        ImageView book_img;
        TextView title;
        TextView author_name;
        TextView prince;
        TextView mrp;
        CardView card_view;
        LinearLayout list_item_main;
        LinearLayout ratingbar_layout;
        TextView rating_count;
        ImageView add_cart_icon;
        ProgressBar progressBar;
        ImageView wishlist_icon;
        RelativeLayout wish_list_lyout;
        TextView out_of_stock;
        LinearLayout list_item_banner;
        LinearLayout linear_sponsered;
        LinearLayout linear_shop_now;
        LinearLayout sliderDotspanel;
        ViewPager banner;

        PersonViewHolder(View itemView) {
            super(itemView);
            add_to_cart = (RelativeLayout) itemView.findViewById(R.id.add_toCart);
            list_item_banner = (LinearLayout) itemView.findViewById(R.id.list_item_banner);
            card_view = (CardView) itemView.findViewById(R.id.cardView);
            list_item_main = (LinearLayout) itemView.findViewById(R.id.list_item_main);
            sliderDotspanel = (LinearLayout) itemView.findViewById(R.id.SliderDots);
            banner = (ViewPager) itemView.findViewById(R.id.banner);
            off_per = (TextView) itemView.findViewById(R.id.off_per);
            out_of_stock = (TextView) itemView.findViewById(R.id.outOfStock);
            ratingbar_layout = (LinearLayout) itemView.findViewById(R.id.ratingbar_layout);
            wishlist_icon = (ImageView) itemView.findViewById(R.id.wishlist_icon);
            wish_list_lyout = (RelativeLayout) itemView.findViewById(R.id.wish_list_lyout);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            rating_count = (TextView) itemView.findViewById(R.id.rating_count);
            book_img = (ImageView) itemView.findViewById(R.id.book_img);
            title = (TextView) itemView.findViewById(R.id.title);
            author_name = (TextView) itemView.findViewById(R.id.author_name);
            prince = (TextView) itemView.findViewById(R.id.prince);
            mrp = (TextView) itemView.findViewById(R.id.mrp);
            add_cart_icon = (ImageView) itemView.findViewById(R.id.add_cart_icon);
            linear_sponsered = (LinearLayout) itemView.findViewById(R.id.linear_sponsered);
            linear_shop_now = (LinearLayout) itemView.findViewById(R.id.linear_shop_now);
        }
    }

    /**
     * Supplies banner slides, one page per image URL. The product JSON's banner_detail gives every
     * slide the same background, height and tap target.
     */
    class ImageAdapter extends PagerAdapter {
        private ArrayList<String> arrayList;
        private Context context;
        private LayoutInflater layoutInflater;
        JSONObject jsonObject;
        public ImageAdapter(Context context,ArrayList<String> arrayList,JSONObject jsonObject) {
            this.context = context;
            this.jsonObject=jsonObject;
            this.arrayList = arrayList;
            // The inflater comes from the context passed in, which is the adapter's context at
            // bind time.
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrayList .size();
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison is
         * enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = layoutInflater.inflate(R.layout.list_slider_image, container, false);
            ImageView bookImage= (ImageView)view.findViewById(R.id.bookImage);
            LinearLayout card= (LinearLayout) view.findViewById(R.id.card);

            Glide.with(context)
                    .load(arrayList.get(position))
                    .placeholder(R.drawable.placeholder_loading)
                    .error(R.drawable.cover)
                    .into(bookImage);

            try {
                // div_bg is stored without the leading '#', so "FFEEDD" becomes "#FFEEDD". A bad
                // colour or a missing key throws into the empty catch: that slide keeps its image
                // but gets no height or tap handler.
                card.setBackgroundColor(Color.parseColor("#" + jsonObject.getJSONObject("banner_detail").getString("div_bg")));
                // Converts banner_height through AvenuesConstants.getDynamicHeight into the
                // slide's pixel height.
                card.getLayoutParams().height  = AvenuesConstants.getDynamicHeight(context,jsonObject.getJSONObject("banner_detail").getString("banner_height"));

                // The banner type picks the destination. Product and Author pass type_val as the
                // product_id or author_id extra. Cart and Wishlist open their screens with no
                // extras.
                if (jsonObject.getJSONObject("banner_detail").getString("type").equals("Product")) {

                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(context, ProductNew.class);
                            try{
                                i.putExtra("product_id", jsonObject.getJSONObject("banner_detail").getString("type_val"));
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                            context.startActivity(i);
                        }
                    });
                } else if (jsonObject.getJSONObject("banner_detail").getString("type").equals("Cart")) {

                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(context, Cart_new.class);
                            context.startActivity(i);
                        }
                    });

                } else if (jsonObject.getJSONObject("banner_detail").getString("type").equals("Author")) {
                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(context, Author.class);
                            try{
                                i.putExtra("author_id", jsonObject.getJSONObject("banner_detail").getString("type_val"));
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                            context.startActivity(i);
                        }
                    });

                }
                else if (jsonObject.getJSONObject("banner_detail").getString("type").equals("Category")) {
                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                }
                else if (jsonObject.getJSONObject("banner_detail").getString("type").equals("Store")) {
                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=lorvelix.bookchor"));
                            context.startActivity(intent);
                        }
                    });

                }
                else if (jsonObject.getJSONObject("banner_detail").getString("type").contains("External")) {
                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            try{
                                i.setData(Uri.parse(jsonObject.getJSONObject("banner_detail").getString("type_val")));
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                            context.startActivity(i);
                        }
                    });

                }
                else if (jsonObject.getJSONObject("banner_detail").getString("type").equals("Wishlist")) {
                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(context, Wishlist_new.class);
                            context.startActivity(i);
                        }
                    });
                }
                else if (jsonObject.getJSONObject("banner_detail").getString("type").equals("EarnWithBC")) {
                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A customer id of "0" sends the user to the login screen, tagged with
                            // loginFor "earnWithBC". CLEAR_TASK with NEW_TASK starts login in a
                            // fresh task instead of on top of the current screens.
                            if (Constants.getcustomer_id(context).equals("0")) {
                                Intent intent = new Intent(context, LoginOrSignUp_new.class);
                                intent.putExtra("loginFor", "earnWithBC");
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                Intent i = new Intent(context, EarnWithBC.class);
                                context.startActivity(i);
                            }
                        }
                    });
                }
                else if (jsonObject.getJSONObject("banner_detail").getString("type").equals("Testimonials")) {
                    bookImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }catch (Exception e){

            }
            // The page must be in the container before it is returned, because destroyItem removes
            // the same view object later.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }
}
