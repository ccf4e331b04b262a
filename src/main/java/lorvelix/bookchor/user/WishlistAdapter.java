/*
 * Shows the user's wishlist in a RecyclerView and handles the actions on each row. Each row gets
 * its title, cover, prices and stock state from the item's vendor JSON array. Tapping a row opens
 * the product screen. The delete icon removes the row at once and then posts a delete request in
 * the background. The add-to-cart button opens a bottom sheet with one radio option per vendor
 * offer, and the chosen offer is sent to the cart endpoint by a background task. On success that
 * task restarts the wishlist activity; the adapter's list and its two status integers are shared
 * with both inner tasks.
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
import lorvelix.bookchor.productFiles.Data;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.MyViewHolder> {

    /**
     * Backing list for the adapter: add appends to it, delete removes from it, and every bind and
     * click reads it by position.
     */
    List<Data> wishlistData = new ArrayList<Data>();
    Activity activity;
    /**
     * Set by WishlistWebservice: reset to 0 before each delete request and set to 1 if that
     * request throws.
     */
    int error = 0;
    /**
     * Outcome of the last add-to-cart request: 1 means the server reported an error (shown as a
     * cart-limit toast) and 2 means no response or an unreadable one (shown as a snackbar); every
     * other value is handled as success.
     */
    int noInternet = 0;

    /**
     * The activity is the context for inflating drawables, dialogs and intents, and for the
     * analytics loggers.
     */
    WishlistAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Holds the views of one wishlist_item row, found once when the row is inflated so binding
     * does not repeat the lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView selling_price, title;
        LinearLayout mainLayout;
        public ImageView image, delete;
        public TextView mrp;
        public Button addToCart;
        public View view;
        public TextView outOfStock;
        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            mainLayout = view.findViewById(R.id.mainLayout);
            selling_price = (TextView) view.findViewById(R.id.selling_price);
            title = (TextView) view.findViewById(R.id.title);
            image = (ImageView) view.findViewById(R.id.image);
            delete = (ImageView) view.findViewById(R.id.delete);
            mrp = (TextView) view.findViewById(R.id.mrp);
            addToCart = view.findViewById(R.id.addToCart);
            outOfStock = view.findViewById(R.id.outOfStock);
        }
    }

    /**
     * The position must be in range, or remove throws IndexOutOfBoundsException; the full refresh
     * rebinds the visible rows, so their listeners capture the shifted positions.
     */
    public void delete(int position) {
        wishlistData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Inserting at the old size and notifying only that range animates just the new rows; for
     * example, 5 existing items plus 3 new ones notifies positions 5 to 7.
     */
    public void add(List<Data> addData) {
        int c = wishlistData.size();
        wishlistData.addAll(c, addData);
        notifyItemRangeInserted(c, addData.size());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wishlist_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Captured once as finals so the click listeners created below can use them after this
        // method returns.
        final String product_id = wishlistData.get(position).product_id;
        final int vendor_length = wishlistData.get(position).vendor.length();

        holder.title.setText(wishlistData.get(position).name);

        // The display state depends on the number of vendor offers: 0 shows the out-of-stock label
        // and hides the prices, and 1 or more shows the first offer's selling price. A JSON
        // exception ends this block at that step, and any views not yet set keep what the recycled
        // holder last showed.
        try {
            if (wishlistData.get(position).vendor.length() == 0) {
                holder.addToCart.setVisibility(View.INVISIBLE);
                holder.outOfStock.setVisibility(View.VISIBLE);
                holder.mrp.setVisibility(View.INVISIBLE);
                holder.selling_price.setVisibility(View.INVISIBLE);
            } else if (wishlistData.get(position).vendor.length() == 1) {
                holder.addToCart.setVisibility(View.VISIBLE);
                holder.outOfStock.setVisibility(View.GONE);
                holder.addToCart.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_accent));

                JSONObject object = wishlistData.get(position).vendor.getJSONObject(0);
                holder.selling_price.setText("Rs." + object.getString("selling_price"));
                holder.selling_price.setVisibility(View.VISIBLE);
                // An mrp of "0" hides the original price; any other value is struck through beside
                // the selling price, so an mrp of "450" appears as a crossed-out "Rs.450".
                if (wishlistData.get(position).mrp.equals("0")) {
                    holder.mrp.setVisibility(View.INVISIBLE);
                } else {
                    holder.mrp.setText("Rs." + wishlistData.get(position).mrp);
                    holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mrp.setVisibility(View.VISIBLE);
                }
            } else {
                holder.addToCart.setVisibility(View.VISIBLE);
                holder.outOfStock.setVisibility(View.GONE);

                if (vendor_length > 0) {
                    JSONObject object = wishlistData.get(position).vendor.getJSONObject(0);
                    holder.selling_price.setText("Rs." + object.getString("selling_price"));
                }
                holder.selling_price.setVisibility(View.VISIBLE);
                if (wishlistData.get(position).mrp.equals("0")) {
                    holder.mrp.setVisibility(View.INVISIBLE);
                } else {
                    holder.mrp.setVisibility(View.VISIBLE);
                    holder.mrp.setText("Rs." + wishlistData.get(position).mrp);
                    holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        } catch (Exception e) {
        }

        // Builds a fresh bottom sheet on every tap, so the radio buttons are rebuilt from the
        // current vendor array each time.
        holder.addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog popupView = new BottomSheetDialog(activity);
                popupView.setContentView(R.layout.wishlist_popup);

                popupView.show();

                LinearLayout mrpLayout = popupView.findViewById(R.id.mrpLayout);
                TextView mrp = popupView.findViewById(R.id.mrp);
                final RadioGroup group = popupView.findViewById(R.id.radioGroup);
                group.setOrientation(LinearLayout.VERTICAL);

                // Array indexes match vendor indexes, which lets the cart handler map a checked
                // button back to its offer; an entry stays null if its JSON cannot be read. The
                // first offer is pre-checked.
                final RadioButton[] condition = new RadioButton[vendor_length];
                for (int i = 0; i < vendor_length; i++) {
                    try {
                        JSONObject object = wishlistData.get(position).vendor.getJSONObject(i);
                        condition[i] = new RadioButton(activity);
                        condition[i].setText(object.getString("condition_type") + ": (Rs." + object.getString("selling_price") + ")");
                        group.addView(condition[i]);
                        if (i == 0) {
                            condition[i].setChecked(true);
                        }
                    } catch (Exception e) {
                    }
                }

                Button cancel = popupView.findViewById(R.id.cancel);
                Button cart = popupView.findViewById(R.id.cart);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupView.dismiss();
                    }
                });

                // The popup uses the same mrp rule as the row: "0" hides the original-price
                // layout.
                if (wishlistData.get(position).mrp.equals("0")) {
                    mrpLayout.setVisibility(View.GONE);
                } else {
                    mrpLayout.setVisibility(View.VISIBLE);
                    mrp.setText("Rs. " + wishlistData.get(position).mrp);
                    mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // With zero offers the cart button gets no listener here, so tapping it only
                // leaves the popup open.
                if (vendor_length > 0) {
                    cart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Scans the offers in vendor order, sends the id of the first checked
                            // offer and stops. The popup is dismissed whether or not a request was
                            // started.
                            for (int i = 0; i < vendor_length; i++) {
                                try {
                                    JSONObject object = wishlistData.get(position).vendor.getJSONObject(i);
                                    {
                                        if (condition[i].isChecked()) {
                                            //analytics
                                            Constants.AddToCartEvent(activity, wishlistData.get(position).name, wishlistData.get(position).isbn, wishlistData.get(position).selling_price, wishlistData.get(position).category, "Wishlist");
                                            new AddToCartWebservice(wishlistData.get(position).product_id, object.getString("id")).execute();
                                            break;
                                        }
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
        Picasso.get().load(wishlistData.get(position).image).error(R.drawable.cover).into(holder.image);

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ProductNew.class);
                intent.putExtra("product_id", product_id);
                activity.startActivity(intent);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position this row was last bound at.
                new WishlistWebservice(product_id, position).execute();
            }
        });
    }

    /**
     * Removes a wishlist item. The constructor logs the analytics event while the item is still in
     * the list, and onPreExecute removes the row before the request runs, so the list changes
     * regardless of the server's answer.
     */
    class WishlistWebservice extends AsyncTask<String, String, String> {

        String product_id;
        int index;

        WishlistWebservice(String product_id, int index) {
            this.product_id = product_id;
            this.index = index;
            // Must run before onPreExecute calls delete, because that removes the item that index
            // points to.
            AddToWishlistEvent(activity, wishlistData.get(index));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the adapter is changed only from the
            // main thread.
            delete(index);
            Log.e("alex", index + "");
            error = 0;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HashMap<String, String> params = new HashMap<>();
                JSONParser jParser = new JSONParser();

                // Posts type=delete with the product id. The response is not read; only an
                // exception changes error.
                params.put("type", "delete");
                params.put("product_id", product_id);
                jParser.makeHttpRequest(Constants.URL_WISHLIST_PRODUCT, "POST", params);
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }
    }

    /**
     * Logs a remove_from_wishlist event to Firebase and to the Facebook logger with the same
     * bundle. The quantity is always "1".
     */
    public void AddToWishlistEvent(Activity activity, Data selectedItem) {
        Bundle bundle = new Bundle();
        bundle.putString("product_name", selectedItem.name);
        bundle.putString("isbn", selectedItem.isbn);
        bundle.putString("price", selectedItem.selling_price);
        bundle.putString("quantity", "1");
        try {
            // A price of "299" adds value 299.0 and currency INR. A null or non-numeric price
            // throws before either is put, so both keys are left out together.
            bundle.putDouble("value", Double.parseDouble(selectedItem.selling_price));
            bundle.putString("currency", "INR");
        } catch (Exception e) {
        }

        Constants.getFirebaseInstance(activity).logEvent("remove_from_wishlist", bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(activity);
        logger.logEvent("remove_from_wishlist", bundle);
    }

    @Override
    public int getItemCount() {
        return wishlistData.size();
    }

    class AddToCartWebservice extends AsyncTask<String, String, String> {
        String product_id;
        String vendor_product_id;
        /**
         * Each task owns its own progress dialog, created together with the task.
         */
        ProgressDialog dialog = new ProgressDialog(activity);

        AddToCartWebservice(String product_id, String vendor_product_id) {
            this.product_id = product_id;
            this.vendor_product_id = vendor_product_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            noInternet = 0;
            dialog.setMessage("Please wait...");
            dialog.show();
            // Not cancelable, so the user cannot dismiss it while the request runs; onPostExecute
            // closes it.
            dialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... args) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("type", "add");
            params.put("product_id", product_id);
            params.put("wishlist", "1");
            params.put("vendor_product_id", vendor_product_id);

            String url = Constants.URL_CART_UPDATE;
            // Logs the parameters in query-string form, for example {type=add, wishlist=1} becomes
            // type=add&wishlist=1; the key order follows the HashMap.
            Log.i("tagwishlist", url + params.toString().replace(", ", "&").replace("{", "").replace("}", ""));

            JSONParser jParser = new JSONParser();
            JSONObject json = jParser.makeHttpRequest(url, "POST", params);

            // A null response gives 2. If "error" is missing, the inner catch sets 0 and reads
            // cartCount again. If cartCount is missing, that second read throws into the outer
            // catch, which also gives 2.
            try {
                if (json != null) {
                    try {
                        Constants.LoginVariables.CART_COUNT = json.getInt("cartCount");
                        noInternet = json.getInt("error");
                    } catch (Exception e) {
                        noInternet = 0;
                        Constants.LoginVariables.CART_COUNT = json.getInt("cartCount");
                    }
                } else {
                    noInternet = 2;
                }
            } catch (Exception e) {
                noInternet = 2;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is closed before any message is shown, on every outcome.
            dialog.dismiss();
            if (noInternet == 1) {
                // In this case CART_COUNT holds the number the server returned as cartCount, and
                // the message shows it as the order limit.
                Toast.makeText(activity, "You can only purchase " + Constants.LoginVariables.CART_COUNT + " books in a single order. If you have a higher requirement, please create a new order.", Toast.LENGTH_LONG).show();
            } else if (noInternet == 2) {
                Snackbar.make(activity.findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).show();
            } else {
                // On success the wishlist screen is restarted without a transition animation, and
                // the current activity is finished so the list reloads from the server.
                Intent intent = new Intent(activity, Wishlist_new.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                activity.finish();

                // The snackbar's Cart action opens the cart screen, also without a transition
                // animation.
                Snackbar snackbar = Snackbar
                        .make(activity.findViewById(android.R.id.content), "Added to your cart", Snackbar.LENGTH_SHORT)
                        .setAction("Cart", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, Cart_new.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(0, 0);
                            }
                        });

                snackbar.show();
            }
        }
    }
}
