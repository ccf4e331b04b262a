/*
 * Backs a category screen's list in which position 0 is a header and every later position is one
 * book card. The header shows two optional banners and a horizontal strip of books parsed from the
 * JSON array on the first Data row. Rows arrive through add. onBindViewHolder wires each card's
 * buttons to three AsyncTask inner classes that post to web services for the cart, the reading
 * lists and the wishlist. Those tasks share the adapter-wide noInternet field: onPreExecute resets
 * it, doInBackground sets an error code, and onPostExecute reads it to choose a message. Banner
 * clicks decode an "@"-separated link into an in-app screen or an in-app web page.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.productFiles.Data;
import lorvelix.bookchor.productFiles.HorizontalViewAdapter;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.user.ReferredFriends;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.SchoolConstants;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows enter through add, and datas.get(0) must be the header row, because onBindViewHolder reads
 * its books array for the strip instead of treating it as a card.
 */
public class CategoryBooksAdapter extends RecyclerView.Adapter<CategoryBooksAdapter.MyViewHolder>  {

    Activity activity;
    /**
     * All rows, with the header at index 0 and the book cards after it; getItemCount reports its
     * size, so the count includes the header.
     */
    List<Data> datas;
    /**
     * Books for the header strip; each header bind with a non-null books array replaces this with
     * a new list, so repeated binds do not pile up duplicates.
     */
    List<Data> horizontalData;
    /**
     * Category label passed to the cart and wishlist analytics events so they can be grouped by
     * the category shown.
     */
    String category_name="";
    /**
     * Parallel arrays, each sized to books.length() and filled at the same index i on every header
     * bind; in this class they only stage values while each Data for the strip is built.
     */
    String product_id[],mrp[],image[],goodreads_avg_rating[],author[],title[],selling_price[],vendor_product_id[],image_horizontal[],image_vertical[],wishlist[],author_id[];
    /**
     * JSON array of strip books, taken from the first row each time position 0 is bound.
     */
    JSONArray books;
    /**
     * One status code shared by all task instances: each task resets it to 0 in onPreExecute and
     * reads it in onPostExecute. The cart task uses 1 for the server's error value and 2 for a
     * failed request, while the other two tasks use 1 for any failure.
     */
    int noInternet=0;
    /**
     * Strip adapter; a new one replaces this each time the header is bound.
     */
    HorizontalViewAdapter horizontalViewAdapter;

    /**
     * Both lists start empty, so nothing is displayed until add supplies at least the header row.
     */
    public CategoryBooksAdapter(Activity activity,String category_name) {

        this.activity = activity;
        this.category_name=category_name;
        datas = new ArrayList<Data>();
        horizontalData = new ArrayList<Data>();
    }

    /**
     * Appends after the existing rows and announces only the inserted range, so rows already on
     * screen are not rebound. For example, with 5 rows, adding 3 inserts them at positions 5 to 7
     * through notifyItemRangeInserted(5, 3). An empty list notifies a range of 0 and changes
     * nothing.
     */
    public void add(List<Data> data) {
        int previousDataSize = this.datas.size();
        this.datas.addAll(previousDataSize, data);
        notifyItemRangeInserted(previousDataSize, data.size());
    }

    /**
     * Returning the position makes every row its own view type, which lets onCreateViewHolder pick
     * the header layout for type 0 alone. As a result, RecyclerView only reuses a holder for the
     * same position, since its pool keeps holders by type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * viewType equals the position, so type 0 inflates category_books and every other type
     * inflates vertical_view_item.
     */
    @Override
    public CategoryBooksAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view

        View itemView =viewType==0 ?
                LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_books, parent, false)
                :
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.vertical_view_item, parent, false);

        // The same MyViewHolder class serves both layouts; the ids missing from the inflated
        // layout come back null from findViewById.
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    /**
     * Branches on position: 0 builds the header from banner settings and the first row's books,
     * and any other position fills a book card from datas.get(position).
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if(position==0){
            // Header data comes from the first row's books array, not from the card fields of that
            // row.
            books= datas.get(position).books;
            // Any exception while setting up the banners or parsing books lands in the catch
            // below. A book missing a key stops the loop, so the strip gets only the books parsed
            // before it, and the strip is still attached afterward.
            try {
                // An empty image string hides the top banner. Otherwise the image loads with
                // NO_CACHE, so Picasso skips its disk cache and fetches again on each bind, using
                // the profile drawable as placeholder and error image.
                if(!AvenuesConstants.top_banner_img.equals("")){
                    holder.top_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(AvenuesConstants.top_banner_img).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.profile).error(R.drawable.profile).into(holder.top_banner);

                    // Height comes from getDynamicHeight applied to the configured
                    // top_banner_height; the width stays as the layout declares it.
                    holder.top_banner.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity,AvenuesConstants.top_banner_height);
                    holder.top_banner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The link is split on "@". If the first part is "inapp", the
                                // second part picks a screen; for example "inapp@product@123"
                                // opens ProductNew with product_id "123". Any other first part
                                // sends the whole string as a URL to AboutUs with an empty page. A
                                // second part that matches no branch does nothing, and a link too
                                // short to index, such as "inapp", throws and is swallowed by the
                                // empty catch.
                                if(!AvenuesConstants.top_banner_url.equals("")) {
                                    String url = AvenuesConstants.top_banner_url;
                                    String str[] = url.split("@");

                                    if(str[0].equals("inapp")){
                                        if(str[1].equals("product")){
                                            Intent intent = new Intent(activity, ProductNew.class);
                                            intent.putExtra("product_id", str[2]);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("bc_pay")){
                                            Intent intent = new Intent(activity, Bookchor_pay.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("category")){
                                        }
                                        else if(str[1].equals("home")){
                                            Intent intent = new Intent(activity, NewMainActivity.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("cart")){
                                            Intent intent = new Intent(activity, Cart_new.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("friend-reffered")){
                                            Intent intent = new Intent(activity, ReferredFriends.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("earn-with-bc")){
                                            Intent intent = new Intent(activity, EarnWithBC.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("sell-with-bc")){
                                            Intent intent = new Intent(v.getContext(), AboutUs.class);
                                            intent.putExtra("page", "sell_book");
                                            // The sell page is opened in AboutUs with page
                                            // "sell_book" and the current customer id appended to
                                            // the sell-products URL as a query parameter.
                                            intent.putExtra("url", Constants.URL_SELL_PRODUCTS+"&customer_id="+Constants.getcustomer_id(activity));
                                            v.getContext().startActivity(intent);
                                        }
                                    }else{
                                        Intent intent = new Intent(v.getContext(), AboutUs.class);
                                        intent.putExtra("page", "");
                                        intent.putExtra("url", url);
                                        v.getContext().startActivity(intent);
                                    }
                                }
                            }catch (Exception e){}
                        }
                    });
                }else{
                    holder.top_banner.setVisibility(View.GONE);
                }

                // all_banner image
                if(!AvenuesConstants.all_banner_img.equals("")){
                    holder.all_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(AvenuesConstants.all_banner_img).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.profile).error(R.drawable.profile).into(holder.all_banner);

                    holder.all_banner.getLayoutParams().height = AvenuesConstants.getDynamicHeight(activity,AvenuesConstants.all_banner_height);
                    holder.all_banner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Same "@"-separated link scheme as the top banner, read from
                                // all_banner_url; an empty URL makes the click do nothing.
                                if(!AvenuesConstants.all_banner_url.equals("")) {
                                    String url = AvenuesConstants.all_banner_url;
                                    String str[] = url.split("@");

                                    if(str[0].equals("inapp")){
                                        if(str[1].equals("product")){
                                            Intent intent = new Intent(activity, ProductNew.class);
                                            intent.putExtra("product_id", str[2]);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("bc_pay")){
                                            Intent intent = new Intent(activity, Bookchor_pay.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("category")){
                                        }
                                        else if(str[1].equals("home")){
                                            Intent intent = new Intent(activity, NewMainActivity.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("cart")){
                                            Intent intent = new Intent(activity, Cart_new.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("friend-reffered")){
                                            Intent intent = new Intent(activity, ReferredFriends.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("earn-with-bc")){
                                            Intent intent = new Intent(activity, EarnWithBC.class);
                                            activity.startActivity(intent);
                                        }
                                        else if(str[1].equals("sell-with-bc")){
                                            Intent intent = new Intent(v.getContext(), AboutUs.class);
                                            intent.putExtra("page", "sell_book");
                                            intent.putExtra("url", Constants.URL_SELL_PRODUCTS+"&customer_id="+Constants.getcustomer_id(activity));
                                            v.getContext().startActivity(intent);
                                        }
                                    }else{
                                        Intent intent = new Intent(v.getContext(), AboutUs.class);
                                        intent.putExtra("page", "");
                                        intent.putExtra("url", url);
                                        v.getContext().startActivity(intent);
                                    }
                                }
                            }catch (Exception e){}
                        }
                    });
                }else{
                    holder.all_banner.setVisibility(View.GONE);
                }

                // A null books array skips parsing, so horizontalData keeps its previous list
                // (empty on the first bind), and the strip is still built from it.
                if(books !=null) {
                    // A fresh list each time, so a rebind after a wishlist change does not add the
                    // books twice.
                    horizontalData = new ArrayList<Data>();
                    int books_length = books.length();
                    product_id = new String[books_length];
                    mrp = new String[books_length];
                    image = new String[books_length];
                    goodreads_avg_rating = new String[books_length];
                    author = new String[books_length];
                    title = new String[books_length];
                    selling_price = new String[books_length];
                    vendor_product_id = new String[books_length];
                    image_horizontal = new String[books_length];
                    image_vertical = new String[books_length];
                    wishlist = new String[books_length];
                    author_id = new String[books_length];
                    for (int i = 0; i < books_length; i++) {
                        // getJSONObject and getString throw JSONException when an element or key
                        // is absent, which ends parsing for the rest of the array.
                        JSONObject c1 = books.getJSONObject(i);
                        product_id[i] = c1.getString("product_id");
                        mrp[i] = c1.getString("mrp");
                        image[i] = c1.getString("image");
                        goodreads_avg_rating[i] = c1.getString("goodreads_avg_rating");
                        author[i] = c1.getString("author");
                        title[i] = c1.getString("title");
                        selling_price[i] = c1.getString("selling_price");
                        vendor_product_id[i] = c1.getString("vendor_product_id");
                        image_horizontal[i] = c1.getString("tag_image_horizontal");
                        image_vertical[i] = c1.getString("tag_image_vertical");
                        wishlist[i] = c1.getString(Constants.AllProductTAGS.TAG_WISHLIST);
                        author_id[i] = c1.getString("author_id");

                        // Each parsed book becomes one Data in the strip, in the same order as the
                        // JSON array.
                        horizontalData.add(new Data(product_id[i],
                                mrp[i],
                                image[i],
                                goodreads_avg_rating[i],
                                author[i],
                                title[i],
                                selling_price[i],
                                vendor_product_id[i],
                                image_vertical[i],
                                image_horizontal[i],
                                wishlist[i]));
                    }
                }
            } catch (Exception e) {
                Log.e("jordan-okay", e.toString());
            }

            // Every header bind gives the strip a new horizontal layout manager and a new
            // HorizontalViewAdapter, discarding the previous adapter and its contents.
            LinearLayoutManager llmTop = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false);

            holder.recyclerViewTop.setLayoutManager(llmTop);
            horizontalViewAdapter = new HorizontalViewAdapter(activity,1);
            holder.recyclerViewTop.setAdapter(horizontalViewAdapter);
            horizontalViewAdapter.notifyDataSetChanged();
            // Passes the parsed list to the new strip adapter, which receives it only after the
            // notifyDataSetChanged call above.
            horizontalViewAdapter.add(horizontalData);
        }else{
            // A PROFILE_ID of "0" shows only the wishlist heart. Any other profile shows the tbr
            // and read buttons and hides the heart, so the two sets of actions never appear
            // together.
            if (SchoolConstants.UserData.PROFILE_ID.equals("0")) {
                holder.tbr.setVisibility(View.GONE);
                holder.read.setVisibility(View.GONE);
                holder.wishlist.setVisibility(View.VISIBLE);

                // The heart is red only when the flag is exactly "1"; any other value shows the
                // outline icon.
                if (datas.get(position).wishlist.equals("1")) {
                    holder.wishlist.setImageResource(R.mipmap.ic_action_favorite_red);
                } else {
                    holder.wishlist.setImageResource(R.mipmap.ic_action_favorite);
                }

            } else {
                holder.tbr.setVisibility(View.VISIBLE);
                holder.read.setVisibility(View.VISIBLE);
                holder.wishlist.setVisibility(View.GONE);

            }


            holder.bookName.setText(datas.get(position).title);

            // The discount is shown only when the MRP is not "0" and both prices parse with mrp
            // above the selling price. For example, an MRP of 500 and a price of 350 give
            // (150/500)*100 = 30, shown as "(30% Off)". A parse failure or a price at or above the
            // MRP leaves off at 0 and blanks the text.
            int off = 0;
            if(!datas.get(position).mrp.equals("0")){
                holder.mrp.setText("₹ " + datas.get(position).mrp);

                try{
                    float mrp = Float.parseFloat(datas.get(position).mrp);
                    float sp = Float.parseFloat(datas.get(position).selling_price);

                    if(mrp>sp){
                        // Math.round takes the percentage to the nearest integer: 299 and 199 give
                        // 33.44, shown as 33.
                        off=Math.round(((mrp-sp)/mrp)*100);
                    }
                }catch (Exception e){
                    off=0;
                }
            }
            if(off!=0){
                holder.discount.setText("("+off+"% Off)");
            }else{
                holder.discount.setText("");
            }
            // A rating that fails to parse leaves 0 stars instead of failing the bind.
            float avgRating=0;
            try{
                avgRating = Float.parseFloat(datas.get(position).goodreads_avg_rating);
            }
            catch (Exception e){ }
            holder.ratingBar.setRating(avgRating);
            // The strike-through flag is OR-ed into the existing paint flags, so flags already set
            // on the MRP text are kept.
            holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.selling_price.setText("₹ " + datas.get(position).selling_price);
            // An author of "0" leaves the author text as the layout set it.
            if (!datas.get(position).author.equals("0")) {
                holder.bookAuthor.setText(datas.get(position).author);
            }
            // Loads the cover asynchronously, with the cover drawable as the error image; both
            // callbacks are empty, so load results have no further effect.
            Picasso.get()
                    .load(datas.get(position).image)
                    .error(R.drawable.cover)
                    .into(holder.image, new Callback() {
                        @Override
                        public void onSuccess() {
                        }
                        @Override
                        public void onError(Exception e) {
                        }
                    });



            // A customer id of "0" sends the user to LoginOrSignUp_new with this product id as
            // afterlogindata. Otherwise the product page opens with the transition animation
            // turned off.
            holder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Constants.getcustomer_id(activity).equals("0")) {
                        Intent intent = new Intent(activity, LoginOrSignUp_new.class);
                        intent.putExtra("loginFor", "mainProduct");
                        intent.putExtra("afterlogindata", datas.get(position).product_id);
                        // CLEAR_TASK works only together with NEW_TASK; combined, they clear the
                        // current task so the login screen becomes its root.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, ProductNew.class);
                        intent.putExtra("product_id", datas.get(position).product_id);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0, 0);
                    }
                }
            });


            // The analytics event is logged before the request starts, so it is recorded even if
            // the request later fails. The final position is captured so the task works on this
            // row.
            holder.cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Constants.AddToCartEvent(activity,datas.get(position).title,datas.get(position).category,datas.get(position).mrp,category_name,"category-page");
                    new AddToCartWebservice(position,holder).execute();
                }
            });

            // Adds this book to the user's "read" list; the task swaps the read button for its
            // spinner while it runs.
            holder.read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AddNewBookWebservice(position,"read",holder).execute();
                }
            });

            // Same request as the read button, with list type "tbr".
            holder.tbr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AddNewBookWebservice(position,"tbr",holder).execute();
                }
            });

            holder.wishlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current flag decides which action is sent, and WishlistWebservice flips
                    // the flag only after a successful response, so a failed request leaves the
                    // next tap sending the same action.
                    if(datas.get(position).wishlist.equals("1")){
                        new WishlistWebservice("delete",position,holder).execute();
                    }else{
                        new WishlistWebservice("add",position,holder).execute();
                    }
                }
            });

            // An empty vertical tag image hides the tag overlay; otherwise it loads with
            // school_story as the error image.
            if (datas.get(position).image_vertical.equals("")) {
                holder.tagImage.setVisibility(View.GONE);
            }else{
                holder.tagImage.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(datas.get(position).image_vertical)
                        .error(R.drawable.school_story)
                        .into(holder.tagImage, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
            }
        }
    }

    /**
     * Adds one product to the cart for the row at index, swapping that holder's cart button for a
     * spinner while the request runs.
     */
    class AddToCartWebservice extends AsyncTask<String, String, String> {

        MyViewHolder holder;
        int index;

        AddToCartWebservice(int index, MyViewHolder holder) {
            this.index = index;
            this.holder = holder;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resets the shared status so an earlier task's result does not leak into this one.
            noInternet = 0;
            // GONE views do not receive clicks, so the cart button cannot start a second request
            // until onPostExecute restores it.
            holder.progressBarCart.setVisibility(View.VISIBLE);
            holder.cart.setVisibility(View.GONE);

        }

        @Override
        protected String doInBackground(String... args) {
            // Posts type "add", the product and vendor-product ids from datas, and platform
            // "android" to the cart-update endpoint.
            JSONParser jParser = new JSONParser();
            JSONObject json;
            HashMap<String, String> map;
            map = new HashMap<>();
            map.put("type", "add");
            map.put("product_id", datas.get(index).product_id);
            map.put("platform", "android");
            map.put("vendor_product_id", datas.get(index).vendor_product_id);
            String url = Constants.URL_CART_UPDATE;
            json = jParser.makeHttpRequest(url, "POST", map);
            try {
                // A null response becomes code 2. Otherwise the server's cartCount is stored
                // globally, and its "error" value becomes the status code.
                if (json != null) {
                    Constants.LoginVariables.CART_COUNT = json.getInt("cartCount");
                    noInternet = json.getInt("error");
                } else {
                    noInternet = 2;
                }
            } catch (Exception e) {
                // If the first read throws, for example because "error" is missing after cartCount
                // was read, this retries cartCount alone and counts it as success. If that throws
                // too, or json was null, the code is 2.
                try {
                    noInternet = 0;
                    Constants.LoginVariables.CART_COUNT = json.getInt("cartCount");

                } catch (Exception e1) {
                    noInternet = 2;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The button comes back whatever the outcome, then the status picks the message.
            holder.cart.setVisibility(View.VISIBLE);

            holder.progressBarCart.setVisibility(View.GONE);
            // Code 1 shows a toast that quotes CART_COUNT as the per-order book limit. Code 2
            // shows a generic failure. Any other code falls through to the success check.
            if (noInternet == 1) {
                Toast.makeText(activity, "You can only purchase " + Constants.LoginVariables.CART_COUNT + " books in a single order. If you have a higher requirement, please create a new order.", Toast.LENGTH_LONG).show();

            }else if (noInternet == 2) {
                Snackbar.make(activity.findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).show();
            }else if (Constants.LoginVariables.CART_COUNT != 0) {
                // The snackbar's "Cart" action opens the cart screen without a transition
                // animation.
                Snackbar.make(activity.findViewById(android.R.id.content), "Added to your cart", Snackbar.LENGTH_LONG).setAction("Cart", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, Cart_new.class);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0, 0);
                    }
                }).show();
            }

        }
    }
    /**
     * Adds the row's book to one of the user's reading lists. Only "read" is special-cased in the
     * view switching, so any other type uses the tbr button and spinner.
     */
    class AddNewBookWebservice extends AsyncTask<String, String, String> {
        MyViewHolder holder;
        int index;
        String type;

        AddNewBookWebservice(int index,String type, MyViewHolder holder) {
            this.index = index;
            this.holder = holder;
            this.type = type;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the shared status; only the button matching type is swapped for its spinner.
            noInternet = 0;
            if(type.equals("read")) {
                holder.read.setVisibility(View.GONE);
                holder.progressBarRead.setVisibility(View.VISIBLE);
            }else {
                holder.tbr.setVisibility(View.GONE);
                holder.progressBarTbr.setVisibility(View.VISIBLE);
            }

        }
        @Override
        protected String doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            JSONObject json;
            // Sends the profile id, list_type set to this task's type, and the book's title,
            // product id, author name and author id.
            HashMap<String, String> map = new HashMap<>();
            map.put("profile_id", SchoolConstants.UserData.PROFILE_ID);
            map.put("type", "add");
            map.put("list_type", type);
            map.put("book_title", datas.get(index).title);
            map.put("product_id", datas.get(index).product_id);
            map.put("author_name", datas.get(index).author);
            map.put("author_id", datas.get(index).author_id);
            String url = "https://school.booksite.example/webservices/books/tbr.php?";
            json = jParser.makeHttpRequest(url, "POST", map);
            // Success needs a "tbr_info" object whose target and total reads are copied into
            // SchoolConstants. A null response or a missing key throws and sets the failure code
            // 1.
            try {
                JSONObject tbr_data = json.getJSONObject("tbr_info");
                if (tbr_data != null) {
                    SchoolConstants.TARGET_READS = tbr_data.getString("target_reads");
                    SchoolConstants.TOTAL_READS = tbr_data.getString("total_reads");
                } else {
                    noInternet = 1;
                }

            } catch (Exception e) {
                noInternet = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Restores the button that onPreExecute hid, chosen by the same type test.
            if(type.equals("read")) {
                holder.read.setVisibility(View.VISIBLE);
                holder.progressBarRead.setVisibility(View.GONE);
            } else {
                holder.tbr.setVisibility(View.VISIBLE);
                holder.progressBarTbr.setVisibility(View.GONE);
            }


            // On failure, the snackbar offers a Retry that runs a new task with the same index,
            // type and holder, since an AsyncTask instance can run only once. The 10000 ms
            // duration replaces LENGTH_LONG.
            if (noInternet == 1) {
                Snackbar.make(activity.findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AddNewBookWebservice(index, type,holder).execute();

                    }
                }).setDuration(10000).setActionTextColor(Color.WHITE).show();
            } else if(type.equals("tbr")) {
                Snackbar.make(activity.findViewById(android.R.id.content), "Moved to your tbr list", Snackbar.LENGTH_LONG).show();
            } else{
                Snackbar.make(activity.findViewById(android.R.id.content), "Moved to your read list", Snackbar.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Adds or removes the row's product from the wishlist, with type "add" or "delete". The
     * constructor logs the analytics event as soon as the task is created, before any request is
     * made.
     */
    class WishlistWebservice extends AsyncTask<String, String, String> {
        MyViewHolder holder;
        int index;String type;

        WishlistWebservice( String type,int index, MyViewHolder holder) {
            this.type = type;
            this.index = index;
            this.holder = holder;
            AddToWishlistEvent(activity,datas.get(index),type,category_name );
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resets the shared status, then hides the heart so it cannot be tapped while the
            // request runs.
            noInternet = 0;
            holder.wishlist.setVisibility(View.GONE);
            holder.progressBarWishlist.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            HashMap<String, String> map;
            // Only a null response or an exception counts as failure (code 1); the response body
            // is not checked.
            try {
                map = new HashMap<>();
                map.put("type", type);
                map.put("product_id", datas.get(index).product_id);
                String url = Constants.URL_WISHLIST_PRODUCT;
                JSONObject json = new JSONParser().makeHttpRequest(url, "POST", map);
                if (json == null) {
                    noInternet = 1;
                }

            } catch (Exception ee) {
                noInternet = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The heart is always restored; the icon and the stored flag change only on success.
            holder.wishlist.setVisibility(View.VISIBLE);
            holder.progressBarWishlist.setVisibility(View.GONE);
            if (noInternet == 1) {
                Snackbar.make(activity.findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).show();
            } else if (type.equals("add")) {
                holder.wishlist.setImageResource(R.mipmap.ic_action_favorite_red);
                datas.get(index).wishlist = "1";
            } else {
                holder.wishlist.setImageResource(R.mipmap.ic_action_favorite);
                datas.get(index).wishlist = "0";
            }
            // Rebinds every row, including the header, which reparses the books and rebuilds the
            // strip adapter.
            notifyDataSetChanged();
        }
    }

    /**
     * Counts the header row too, so a list holding only the header shows no book cards.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the ids of both layouts in one class. A header holder uses only the banners and
     * recyclerViewTop, and a card holder uses the rest; whichever ids the inflated layout lacks
     * stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image,wishlist,cart,tbr,read,tagImage,top_banner,all_banner;
        RecyclerView recyclerViewTop,recyclerView;
        RatingBar ratingBar;
        TextView bookName,mrp,selling_price,bookAuthor,discount;
        CardView cv;
        ProgressBar progressBarCart, progressBarWishlist,progressBarTbr,progressBarRead;
        public MyViewHolder(View v) {
            super(v);
            wishlist = v.findViewById(R.id.wishlist);
            tbr = v.findViewById(R.id.tbr);
            top_banner = v.findViewById(R.id.top_book_banner);
            all_banner = v.findViewById(R.id.all_book_banner);
            read = v.findViewById(R.id.read);
            cart = v.findViewById(R.id.cart);

            wishlist = v.findViewById(R.id.wishlist);
            tagImage = v.findViewById(R.id.tagImage);
            recyclerViewTop = v.findViewById(R.id.recyclerViewTop);
            recyclerView = v.findViewById(R.id.rv1);
            cv = v.findViewById(R.id.cv);
            bookName = v.findViewById(R.id.bookTitle);
            selling_price = v.findViewById(R.id.selling_price);
            discount = v.findViewById(R.id.discount);
            mrp = v.findViewById(R.id.mrp);
            bookAuthor = v.findViewById(R.id.author);
            image = v.findViewById(R.id.image);
            ratingBar = v.findViewById(R.id.ratingBar);
            progressBarCart = v.findViewById(R.id.progressBarCart);
            progressBarRead = v.findViewById(R.id.progressBarRead);
            progressBarTbr = v.findViewById(R.id.progressBarTbr);
            progressBarWishlist = v.findViewById(R.id.progressBarWishlist);
        }
    }

    /**
     * Builds one analytics bundle and sends it to both Facebook App Events and Firebase. "value"
     * and "currency" are added only when selling_price parses as a double; for example "249" gives
     * 249.0 INR, while a non-numeric price omits both keys. A "delete" action, matched without
     * case, logs remove_from_wishlist; any other action logs the add event, named
     * fb_mobile_add_to_wishlist for Facebook and add_to_wishlist for Firebase.
     */
    private void AddToWishlistEvent(Activity activity, Data data, String action, String category) {
        Bundle params = new Bundle();
        params.putString("product_name", data.title);
        params.putString("isbn", data.isbn);
        params.putString("price", data.selling_price);
        // Quantity is always "1", because each tap adds or removes a single product.
        params.putString("quantity", "1");
        params.putString("action", action);
        params.putString("category",category);
        try {
            params.putDouble("value", Double.parseDouble(data.selling_price));
            params.putString("currency","INR");
        }catch(Exception e){

        }
        if (action.equalsIgnoreCase("delete")) {
            AppEventsLogger.newLogger(activity).logEvent("remove_from_wishlist", params);
            Constants.getFirebaseInstance(activity).logEvent("remove_from_wishlist", params);
        } else {
            AppEventsLogger.newLogger(activity).logEvent("fb_mobile_add_to_wishlist", params);
            Constants.getFirebaseInstance(activity).logEvent("add_to_wishlist", params);
        }
    }
}
