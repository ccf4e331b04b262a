/*
 * Shows book cards in a RecyclerView from a list of HomeData that only grows through add. Each
 * card's layout and width come from the type string. Binding works out the price and discount
 * text, whether the item reads as out of stock, the wishlist heart, the flag badge, the author,
 * the rating and the cover image, and a tap opens ProductNew with the product id. needLogin starts
 * the add-to-cart path: it sends a signed-out user to the login screen, and otherwise calls
 * AddToCartAPI. That call posts the cart change with Retrofit and stores the returned count in
 * Constants.LoginVariables.CART_COUNT.
 */
package lorvelix.bookchor.mainFiles;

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
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import lorvelix.bookchor.R;
import lorvelix.bookchor.model.AddToCartModelClass;
import lorvelix.bookchor.newDesignbynav.interf.CartAddedRemove;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.ApiInterface;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DealsOfTheDayAdapter extends RecyclerView.Adapter<DealsOfTheDayAdapter.MyViewHolder> {

    /**
     * Rows behind the adapter; every constructor starts it empty and only add grows it, so
     * getItemCount returns zero until the first add.
     */
    List<HomeData> datas;
    /**
     * type picks the row layout in onCreateViewHolder and is compared without regard to case; both
     * fields stay empty unless a constructor sets them.
     */
    String type = "", type_ofData = "";




    /**
     * Context for display size, wishlist and login lookups, for starting activities and for the
     * add-to-cart request.
     */
    Activity activity;

    public DealsOfTheDayAdapter(Activity activity, String type) {
        this.activity = activity;
        datas = new ArrayList<>();
        this.type = type;

    }

    public DealsOfTheDayAdapter(Activity activity, String type, String type_ofData) {
        this.activity = activity;
        datas = new ArrayList<>();
        this.type = type;
        this.type_ofData = type_ofData;

    }

    public DealsOfTheDayAdapter(Activity activity, String type, String type_ofData, CartAddedRemove cartAddedRemove) {
        this.activity = activity;
        datas = new ArrayList<>();
        this.type = type;
        this.type_ofData = type_ofData;


    }

    /**
     * Appends at the end and reports only the new range, so existing rows are not rebound; with 10
     * rows and 5 new ones this calls notifyItemRangeInserted(10, 5).
     */
    public void add(List<HomeData> mcinemaList) {
        int init = datas.size();
        datas.addAll(init, mcinemaList);
        notifyItemRangeInserted(init, mcinemaList.size());
    }

    /**
     * getting screen width*
     */
    public int getScreenWidth() {
        // Reads the full pixel width of the default display through the WindowManager;
        // onCreateViewHolder divides it to size cards.
        int columnWidth = 0;
        WindowManager wm = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);

        final Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        columnWidth = point.x;
        return columnWidth;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // "list" inflates list_item_new and "detail" inflates list_item_detail, and both get a
        // fixed width.
        if (type.equalsIgnoreCase("list")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_new, parent, false);
            // On a 1080 px wide display the card is (int)(1080 / 2.5) = 432 px, so two and a half
            // cards fill the screen width.
            itemView.getLayoutParams().width = (int) (getScreenWidth() / 2.5);


        } else if (type.equalsIgnoreCase("detail")) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_detail, parent, false);
            itemView.getLayoutParams().width = (int) (getScreenWidth() / 2.5);

        } else {
            // Any other type, including the empty default, keeps the width set in the layout file.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_detail, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Recycled holders may have hidden the spinner, so it is shown again on each bind; only a
        // successful image load hides it.
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.bookSellingPrice.setText("₹ " + datas.get(position).selling_price);

        Log.d("TAG", "onBindViewHolder:cc "+datas.get(position).selling_price);

        // A null, empty or "0" selling price is treated as out of stock: the price and discount
        // are hidden, and the MRP slot stays visible with blank text.
        if (datas.get(position).selling_price == null || datas.get(position).selling_price.equals("0") || datas.get(position).selling_price.isEmpty()) {
            holder.outOfStock.setVisibility(View.VISIBLE);
            holder.add_toCart.setVisibility(View.GONE);
            holder.discount.setVisibility(View.GONE);
            holder.bookMRP.setVisibility(View.VISIBLE);
            holder.bookMRP.setText("");
            holder.bookSellingPrice.setVisibility(View.GONE);
        } else {
            try {
                // Both prices must be whole numbers; with MRP "500" and selling "350", (500 - 350)
                // * 100 = 15000, and 15000 / 500 gives "30% Off". Integer division truncates, so
                // 300 and 200 give 33.
                int discountTimesHundred = (Integer.parseInt(datas.get(position).mrp) - Integer.parseInt(datas.get(position).selling_price)) * 100;
                int mDiscountPercentage = 0;
                try {
                    mDiscountPercentage = discountTimesHundred / Integer.parseInt(datas.get(position).mrp);
                } catch (Exception e) {
                    // an MRP of zero leaves the discount at 0
                }
                holder.discount.setText(mDiscountPercentage + "% Off");
                holder.bookMRP.setText("₹ " + datas.get(position).mrp);
                // Strike-through is ORed into the current paint flags so the flags already set are
                // kept.
                holder.bookMRP.setPaintFlags(holder.bookMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                try {
                    holder.outOfStock.setVisibility(View.GONE);
                    holder.discount.setVisibility(View.VISIBLE);
                    holder.bookMRP.setVisibility(View.VISIBLE);
                    holder.bookSellingPrice.setVisibility(View.VISIBLE);
                    holder.add_toCart.setVisibility(View.GONE);

                } catch (Exception e) {
                }
            } catch (Exception e) {
                // Reached when either price does not parse as an int, e.g. "349.50". The exception
                // comes before any text in the try block is set.
                holder.outOfStock.setVisibility(View.VISIBLE);
                holder.discount.setVisibility(View.GONE);
                holder.bookSellingPrice.setVisibility(View.GONE);

            }
        }

        // An empty wishlist field hides the whole heart control for this card.
        if (datas.get(position).wishlist.isEmpty()) {
            holder.wish_list_lyout.setVisibility(View.GONE);

        } else {
            holder.wish_list_lyout.setVisibility(View.VISIBLE);
        }
        // The state Utils records for this product takes precedence, and there "1" means
        // wishlisted; only when Utils has no entry does the item's own wishlist field decide.
        if (Utils.is_Added_to_list(datas.get(position).product_id, activity)){
            if (Utils.is_Added_to_Wishlist(datas.get(position).product_id,activity).equals("1")){
                holder.wishlist_icon.setImageResource(R.drawable.heart_fill);
            }else {
                holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
            }
        }else {
            try {
                // "0", the literal string "null" or an empty value all show an empty heart; any
                // other value shows a filled heart.
                if (datas.get(position).wishlist.equals("0") || datas.get(position).wishlist.equals("null") || datas.get(position).wishlist.isEmpty()) {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
                } else {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_fill);
                }
            } catch (Exception ignore) {
                holder.wishlist_icon.setImageResource(R.drawable.heart_icon);
            }
        }

        holder.wish_list_lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared Utils.dataWishList and Utils.wishlist are filled from this row before
                // Utils.add_wishlist is called with the product id and the heart view.
                try {
                    Utils.dataWishList.setIsbn("");
                } catch (Exception ignore) {
                    Utils.dataWishList.setIsbn("");
                }
                Utils.dataWishList.setTitle(datas.get(position).title);
                try {
                    Utils.dataWishList.setSelling_price(datas.get(position).selling_price);
                } catch (Exception ignore) {
                    Utils.dataWishList.setSelling_price("");
                }
                Utils.wishlist = datas.get(position).wishlist;
                Utils.add_wishlist(activity, datas.get(position).product_id, holder.wishlist_icon);
            }
        });
        // Any non-empty flag is shown as a badge; an empty flag hides it.
        if (!datas.get(position).flag.equals("")) {
            holder.flag_txt.setVisibility(View.VISIBLE);
            holder.flag_txt.setText(datas.get(position).flag);
        } else {
            holder.flag_txt.setVisibility(View.GONE);
        }

        // A null, "null" or empty author shows "Unknown"; otherwise the name is trimmed.
        if (datas.get(position).author != null && !datas.get(position).author.equals("null") && !datas.get(position).author.isEmpty()) {
            holder.author_name.setText(datas.get(position).author.trim());

        } else holder.author_name.setText("Unknown");
        holder.bookName.setText(datas.get(position).title);
        try {
            // Picasso loads the cover asynchronously and puts R.drawable.cover in place if loading
            // fails; only onSuccess hides the progress bar.
            Picasso.get().load(datas.get(position).image).error(R.drawable.cover).into(holder.bookImage, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onError(Exception e) {

                }
            });
        } catch (Exception ignore) {

        }


        // A zero rating written as "0", "0.0" or "0.00" hides the rating row; any other string,
        // e.g. "4.5", is shown as it is.
        if (datas.get(position).avg_rating.equals("0") || datas.get(position).avg_rating.equals("0.00") || datas.get(position).avg_rating.equals("0.0")) {
            holder.avg_rating_layout.setVisibility(View.GONE);

        } else {
            holder.rating_count.setText(datas.get(position).avg_rating);
            holder.avg_rating_layout.setVisibility(View.VISIBLE);
        }



        // The tap handler keeps the bound position and sends that row's product_id to ProductNew.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ProductNew.class);
                intent.putExtra("product_id", datas.get(position).product_id);
                activity.startActivity(intent);
            }
        });


    }

    /**
     * A customer id of "0" means no one is signed in. The login screen then gets "addtocard" and
     * "productId_vendorProductId", e.g. "123_456", so it can complete the add after login.
     */
    private void needLogin(int position, List<HomeData> mcinemaList) {
        if (Constants.getcustomer_id(activity).equals("0")) {

            Intent intento = new Intent(activity, LoginOrSignUp_new.class);
            intento.putExtra("loginFor", "addtocard");
            intento.putExtra("afterlogindata", datas.get(position).product_id + "_" + datas.get(position).vendor_product_id);
            // CLEAR_TASK only has an effect together with NEW_TASK; together they drop the current
            // task so login becomes its root.
            intento.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intento.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intento);
            activity.overridePendingTransition(0, 0);
        } else {
            // A signed-in user adds the item right away and an add-to-cart analytics event is
            // logged with the source label "DealsOfTheDay".
            AddToCartAPI(datas.get(position).product_id, datas.get(position).vendor_product_id, "add_to_cart");
            Constants.AddToCartEvent(activity, datas.get(position).title, "", datas.get(position).selling_price, "", "DealsOfTheDay");

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Each call builds its own OkHttp client with full body logging and 60-second connect, write
     * and read timeouts, plus a Retrofit instance using Gson on Constants.BASE_URL.
     */
    public void AddToCartAPI(String product_id, String vendor_id, String action) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface api = retrofit.create(ApiInterface.class);
        // The action, vendor id, product id and quantity "1" go through Utils.encryptedValue;
        // customer id, device id, app version and platform are sent as they are.
        Call<AddToCartModelClass> call = api.Add_to_cart(Constants.getcustomer_id(activity), Utils.encryptedValue(action),
                Utils.encryptedValue(vendor_id), Utils.encryptedValue(product_id), Utils.encryptedValue("1"), Constants.getUniqueId(activity),
                Constants.getAppVersion(activity), "android");
        // enqueue runs the request off the main thread and calls back later.
        call.enqueue(new retrofit2.Callback<AddToCartModelClass>() {
            @Override
            public void onResponse(Call<AddToCartModelClass> call, Response<AddToCartModelClass> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Only a successful response with a body updates the shared cart count; a
                    // failure is only logged.
                    Constants.LoginVariables.CART_COUNT = response.body().getCartCount();

                    AddToCartModelClass atcmc = response.body();
                    atcmc.setStatus(response.body().getStatus());
                    atcmc.getStatus();
                }
            }

            @Override
            public void onFailure(Call<AddToCartModelClass> call, Throwable t) {
                Log.d("TAG", "onFailure:AddTocart on fail " + t.getLocalizedMessage());

            }
        });
    }

    static int noInternet;


    /**
     * Finds each view once per inflated row. An id missing from the inflated layout leaves its
     * field null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rating_count , by_text , flag_txt , outOfStock , bookMRP , bookName , discount , bookSellingPrice , author_name;
        LinearLayout avg_rating_layout , mainLayout ,linear_price_layout;
        RelativeLayout wish_list_lyout  , add_toCart;
        ImageView banner , bookImage , wishlist_icon, add_cart_icon;
        ProgressBar progressBar;
        LinearLayout priceLay;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            rating_count = (TextView) itemView.findViewById(R.id.rating_count);
            wish_list_lyout = (RelativeLayout) itemView.findViewById(R.id.wish_list_lyout);
            wishlist_icon  = (ImageView) itemView.findViewById(R.id.wishlist_icon);
            by_text = (TextView) itemView.findViewById(R.id.by_text);
            flag_txt= (TextView) itemView.findViewById(R.id.flag);
            outOfStock = (TextView) itemView.findViewById(R.id.outOfStock);
            linear_price_layout = (LinearLayout) itemView.findViewById(R.id.linear_price_layout);
            add_toCart = (RelativeLayout) itemView.findViewById(R.id.add_toCart);
            add_cart_icon = (ImageView) itemView.findViewById(R.id.add_cart_icon);
            bookImage = (ImageView) itemView.findViewById(R.id.bookImage);
            avg_rating_layout = (LinearLayout) itemView.findViewById(R.id.ratingbar_layout);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
            bookMRP = (TextView) itemView.findViewById(R.id.bookMRP);
            bookName = (TextView) itemView.findViewById(R.id.bookName);
            discount = (TextView) itemView.findViewById(R.id.discount);
            bookSellingPrice = (TextView) itemView.findViewById(R.id.bookSellingPrice);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            author_name =(TextView) itemView.findViewById(R.id.author_name);
            priceLay = (LinearLayout) itemView.findViewById(R.id.priceLay);

        }
    }
}
