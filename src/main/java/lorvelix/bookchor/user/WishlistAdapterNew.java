/*
 * Shows wishlist products as RecyclerView cards, each with a title, a cover, prices and a cart
 * button whose state depends on how many offers the product's vendor JSON array holds. Tapping the
 * cart button opens a bottom sheet with one radio choice per offer. Confirming logs an add-to-cart
 * event and runs AddToCartWebservice with the chosen offer's id. That task blocks its background
 * thread on cartLatch until the Retrofit callback in AddToCartAPI counts it down, and the shared
 * noInternet flag carries the outcome to onPostExecute. WishlistWebservice logs a
 * remove_from_wishlist event, drops the row locally, then posts a delete request.
 */
package lorvelix.bookchor.user;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.model.AddToCartModelClass;
import lorvelix.bookchor.productFiles.Data;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.ApiInterface;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WishlistAdapterNew extends RecyclerView.Adapter<WishlistAdapterNew.MyViewHolder> {
    /**
     * Used as the context for dialogs, toasts, analytics loggers and every screen this adapter
     * starts.
     */
    Activity activity;
    /**
     * Reset to 0 in WishlistWebservice.onPreExecute and set to 1 when its delete request throws.
     */
    int error = 0;
    /**
     * Shared outcome flag for add-to-cart. It is reset to 0 before each run and set to 1 on a bad
     * response, a network failure or an interrupted wait. onPostExecute reads it to choose between
     * the toast and the success path.
     */
    int noInternet = 0;
    /**
     * Replaced for every add-to-cart run before AddToCartAPI is called, because AddToCartAPI
     * captures whatever latch this field holds at that moment.
     */
    CountDownLatch cartLatch;
   /**
    * Backing list; every adapter position indexes straight into it.
    */
   List<Data> datas = new ArrayList<>();

    /**
     * The list starts empty and is filled through add.
     */
    WishlistAdapterNew(Activity activity) {
        this.activity = activity;
    }

    /**
     * Removes by index, so an out-of-range position throws. A full refresh rebinds every row,
     * which replaces the click listeners that captured the old positions.
     */
    public void delete(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only the new range. For example, 10 existing rows plus 5 new
     * ones notify positions 10 to 14, and an empty container notifies zero items.
     */
    public void add(List<Data> container) {
        int oldSize = datas.size();
        datas.addAll(oldSize, container);
        notifyItemRangeInserted(oldSize, container.size());
    }




    @Override
    public WishlistAdapterNew.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           // attachToRoot is false because RecyclerView attaches the row itself.
           View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_board_item, parent,false);
        WishlistAdapterNew.MyViewHolder vhItem = new WishlistAdapterNew.MyViewHolder(v);
        return vhItem;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Captured as final so the card's click listener can use it after binding.
        final String product_id = datas.get(position).product_id;
        // Number of vendor offers. It selects the layout branch below and sizes the popup's radio
        // buttons.
        int vendorLength = datas.get(position).vendor.length();
        holder.title.setText(datas.get(position).name);
        // A JSON error, such as a missing selling_price, stops the remaining view updates for this
        // row without failing the bind.
        try {
            // No offers: show the out-of-stock label and hide the cart button and both prices.
            // INVISIBLE keeps their layout space.
            if (datas.get(position).vendor.length() == 0) {
                holder.addToCart.setVisibility(View.INVISIBLE);
                holder.outOfStock.setVisibility(View.VISIBLE);
                holder.mrp.setVisibility(View.INVISIBLE);
                holder.selling_price.setVisibility(View.INVISIBLE);

            } else if (datas.get(position).vendor.length() == 1) {
                holder.addToCart.setVisibility(View.VISIBLE);
                holder.outOfStock.setVisibility(View.GONE);
                holder.addToCart.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_accent));
                JSONObject json = datas.get(position).vendor.getJSONObject(0);
                holder.selling_price.setText("Rs." + json.getString("selling_price"));
                holder.selling_price.setVisibility(View.VISIBLE);
                if(datas.get(position).mrp.equals("0")){
                    holder.mrp.setVisibility(View.INVISIBLE);
                }else{
                    holder.mrp.setText("Rs." + datas.get(position).mrp);
                    // Adds the strike-through flag to the existing paint flags instead of
                    // replacing them.
                    holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mrp.setVisibility(View.VISIBLE);
                }

            } else {
                // Two or more offers: the card shows the first offer's price, and the popup lets
                // the user choose among all of them.
                holder.addToCart.setVisibility(View.VISIBLE);
                holder.outOfStock.setVisibility(View.GONE);

                if (vendorLength > 0) {
                    JSONObject json = datas.get(position).vendor.getJSONObject(0);
                    holder.selling_price.setText("Rs." + json.getString("selling_price"));
                }
                holder.selling_price.setVisibility(View.VISIBLE);
                if(datas.get(position).mrp.equals("0")){

                    holder.mrp.setVisibility(View.INVISIBLE);
                }else{
                    holder.mrp.setVisibility(View.VISIBLE);

                    holder.mrp.setText("Rs." + datas.get(position).mrp);
                    holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        } catch (Exception e) {

        }



        // Each tap builds a new bottom sheet, so the radio buttons are always created from the
        // row's current vendor data.
        holder.addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog popupView = new BottomSheetDialog(activity);
                popupView.setContentView(R.layout.wishlist_popup);
                popupView.show();
                final LinearLayout mrpLayoutLayout = popupView.findViewById(R.id.mrpLayout);
                final TextView mrpTextView = popupView.findViewById(R.id.mrp);
                RadioGroup radGroup = (RadioGroup) popupView.findViewById(R.id.radioGroup);
                radGroup.setOrientation(LinearLayout.VERTICAL);
                // one option per vendor condition, first one preselected
                final RadioButton rads[] = new RadioButton[vendorLength];
                // Each radio label reads "condition_type: (Rs.price)". The first one is checked so
                // a choice always exists, and an offer whose JSON fails to parse leaves its slot
                // null.
                for (int i = 0; i < vendorLength; i++) {
                    try {
                        JSONObject json = datas.get(position).vendor.getJSONObject(i);

                        rads[i] = new RadioButton(activity);
                        rads[i].setText(json.getString("condition_type") + ": (Rs." + json.getString("selling_price") + ")");

                        radGroup.addView(rads[i]);
                        if (i == 0) {
                            rads[i].setChecked(true);
                        }
                    } catch (Exception e) {

                    }
                }

                Button Cancel = (Button) popupView.findViewById(R.id.cancel);
                Button addToCart = (Button) popupView.findViewById(R.id.cart);

                Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupView.dismiss();
                    }
                });
                // Same mrp rule as the card: "0" hides the struck-through list price.
                if(datas.get(position).mrp.equals("0")){

                    mrpLayoutLayout.setVisibility(View.GONE);
                }else{
                    mrpLayoutLayout.setVisibility(View.VISIBLE);

                    mrpTextView.setText("Rs. " + datas.get(position).mrp);
                    mrpTextView.setPaintFlags(mrpTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // The confirm listener is only attached when offers exist; with none, the card's
                // cart button is invisible anyway.
                if (vendorLength > 0) {
                    addToCart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Finds the checked radio. A RadioGroup allows only one, and the break
                            // stops after it. A null slot throws inside the try and is skipped.
                            // The sheet closes whether or not a request was started.
                            for (int i = 0; i < vendorLength; i++) {
                                try {
                                    JSONObject json = datas.get(position).vendor.getJSONObject(i);
                                    if (rads[i].isChecked()) {
                                        Constants.AddToCartEvent(activity,datas.get(position).name,datas.get(position).isbn,datas.get(position).selling_price,datas.get(position).category,"Wishlist");
                                        // The offer's "id" becomes the vendor_product_id sent to
                                        // the cart API.
                                        AddToCartWebservice addToCart = new AddToCartWebservice(datas.get(position).product_id, json.getString("id"));
                                        addToCart.execute();
                                        break;
                                    }
                                } catch (Exception e) {

                                }
                            }
                            popupView.dismiss();
                        }
                    });
                }
            }
        });


        // Picasso loads the cover asynchronously and shows R.drawable.cover if loading fails.
        Picasso.get().load(datas.get(position).image).error(R.drawable.cover).into(holder.image);

       // Tapping the card body opens ProductNew with the captured product_id.
       holder.mainLayout.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProductNew.class);
        intent.putExtra("product_id", product_id);

        activity.startActivity(intent);
    }
});

    }

    /**
     * Logs a remove_from_wishlist event to Firebase and Facebook with the product name, isbn,
     * price and a quantity of "1". value and currency are added only when selling_price parses:
     * "249.00" gives 249.0, while a non-numeric or null price throws inside the try and both are
     * omitted.
     */
    public void AddToWishlistEvent(Activity activity, Data data){
        Bundle params = new Bundle();
        params.putString("product_name", data.name);
        params.putString("isbn", data.isbn);
        params.putString("price", data.selling_price);
        params.putString("quantity","1");

        try {
            params.putDouble("value", Double.parseDouble(data.selling_price));
            params.putString("currency", "INR");
        } catch (Exception e) {
        }

        Constants.getFirebaseInstance(activity).logEvent("remove_from_wishlist", params);

        AppEventsLogger logger = AppEventsLogger.newLogger(activity);
        logger.logEvent("remove_from_wishlist", params);





    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * Looks up each child view once per inflated row so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        LinearLayout mainLayout;
        TextView selling_price;
        TextView title;
        ImageView image;
        TextView off_price;
        TextView addToCart;
        TextView mrp;
        TextView outOfStock;
        View view;




        public MyViewHolder(View v)
        {
            super(v);
            view=v;
            mainLayout = (LinearLayout) v.findViewById(R.id.mainLayout);

            selling_price = (TextView)v.findViewById(R.id.selling_price);
            title = (TextView) v.findViewById(R.id.title);
            image = (ImageView) v.findViewById(R.id.image);
            off_price = (TextView) v.findViewById(R.id.off_price);
            mrp = (TextView) v.findViewById(R.id.mrp);
            addToCart = (TextView) v.findViewById(R.id.addToCart);
            // No cast is needed because findViewById is generic here.
            outOfStock=v.findViewById(R.id.outOfStock);





        }
    }

    // removes a product from the wishlist
    class WishlistWebservice extends AsyncTask<String, String, String> {
        /**
         * product_id is sent to the server; index identifies the local row to drop.
         */
        String product_id;
        int index;

        WishlistWebservice(String product_id, int index) {
            this.product_id = product_id;
            this.index = index;

            // Reads the row while it still exists. This must run before onPreExecute's delete,
            // after which index would point at another row or be out of range.
            AddToWishlistEvent(activity,datas.get(index));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The row disappears from the list before the request is sent; the request's result
            // does not put it back.
            delete(index);
            Log.e("wishlist_dev", "" + index);
            error = 0;
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                HashMap<String, String> params = new HashMap<>();
                JSONParser jsonParser = new JSONParser();

                params.put("type", "delete");
                params.put("product_id", product_id);
                jsonParser.makeHttpRequest(Constants.URL_WISHLIST_PRODUCT, "POST", params);
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }
    }

    /**
     * Builds a new OkHttp client with body logging and 60-second timeouts, and a Retrofit
     * instance, on every call. It sends the encrypted action, offer id, product id and quantity
     * with the customer id, device id, app version and "android". enqueue returns at once, and the
     * result arrives only through noInternet and the latch.
     */
    public void AddToCartAPI(String product_id,String vendor_product_id, String type) {
        String action;
        // The local copy makes the callback count down the latch of this call even if the field is
        // later replaced.
        final CountDownLatch latch = cartLatch;



        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(logging)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS).build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        String git_url = Constants.getcustomer_id(activity);







        action = type;


        // Quantity is always "1"; only the action, offer id, product id and quantity are
        // encrypted.
        apiInterface.Add_to_cart(git_url, Utils.encryptedValue(action),Utils.encryptedValue(vendor_product_id),Utils.encryptedValue(product_id), Utils.encryptedValue("1"), Constants.getUniqueId(activity), Constants.getAppVersion(activity), "android").enqueue(new Callback<AddToCartModelClass>() {
            @Override
            public void onResponse(Call<AddToCartModelClass> call, Response<AddToCartModelClass> response) {

                if (response.isSuccessful()) {

                    response.body();

                }
                // Success requires an HTTP success, a non-null body and a status of 201. For
                // example, an HTTP 200 whose body reports 400 still sets noInternet to 1.
                if (!response.isSuccessful() || response.body() == null || response.body().getStatus() != 201) {
                    noInternet = 1;
                }
                // Released on every outcome so the waiting task can finish.
                if (latch != null) {
                    latch.countDown();
                }
            }

            @Override
            public void onFailure(Call<AddToCartModelClass> call, Throwable t) {
                Log.d("TAG", "onFailure:AddTocart on fail " + t.getLocalizedMessage());
                noInternet = 1;
                if (latch != null) {
                    latch.countDown();
                }

            }
        });

    }


    /**
     * Wraps the asynchronous cart call in an AsyncTask so a modal progress dialog covers the wait
     * and the result is handled on the UI thread.
     */
    class AddToCartWebservice extends AsyncTask<String, String, String> {
        ProgressDialog dialog = new ProgressDialog(activity);
        String product_id,vendor_product_id;

        AddToCartWebservice(String product_id, String vendor_product_id) {
            this.product_id = product_id;
            this.vendor_product_id = vendor_product_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Must be reset here because the flag is shared by all runs.
            noInternet = 0;
            dialog.setMessage("Please wait...");
            dialog.show();
            // Not cancelable, so the user cannot leave the dialog while the request is pending.
            dialog.setCancelable(false);

        }

        @Override
        protected String doInBackground(String... arg0) {


            cartLatch = new CountDownLatch(1);
            AddToCartAPI(product_id,vendor_product_id,"add_to_cart");
            try {
                // Blocks this background thread until the Retrofit callback counts down. Retrofit
                // delivers callbacks on the Android main thread, so this wait must stay off it.
                // There is no await timeout; the 60-second OkHttp timeouts bound the wait.
                cartLatch.await();
            } catch (InterruptedException e) {
                noInternet = 1;
            }








            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            dialog.dismiss();
            // Every failure, network errors included, shows the cart-limit message with
            // CART_COUNT.
            if (noInternet == 1) {
                Toast.makeText(activity, "You can only purchase " + Constants.LoginVariables.CART_COUNT + " books in a single order. If you have a higher requirement, please create a new order.", Toast.LENGTH_LONG).show();
            } else {
                // On success the wishlist screen restarts without animation and the current
                // activity finishes, which reloads the list.
                Intent intent = new Intent(activity, Wishlist_new.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                activity.finish();

                // The snackbar's Cart action opens Cart_new.
                Snackbar.make(activity.findViewById(android.R.id.content), "Added to your cart", Snackbar.LENGTH_LONG)
                        .setAction("Cart", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, Cart_new.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(0, 0);
                            }
                        })
                        .show();
            }


        }
    }




}
