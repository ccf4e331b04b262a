/*
 * Binds a list of WishlistItemsModel entries to wishlist rows, showing the title, an optional
 * author and condition, the MRP struck through, the selling price, a discount label and a cover
 * image. A row whose vendor array is empty is shown as out of stock, with no price block and no
 * cart button. Tapping a row opens ProductNew for that product. The cart button posts the first
 * vendor offer through AddToCartWebservice. The overflow menu either moves the entry to a folder
 * or, after a confirmation dialog, removes it, and both actions go through the GetWishListData
 * callback. The static Wishlist_Items_new.wishListId is cleared each time the menu opens and is
 * set only when a move is chosen.
 */
package lorvelix.bookchor.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WishlistItemsAdapter extends RecyclerView.Adapter<WishlistItemsAdapter.MyViewHolder> {
    /**
     * Used to inflate rows, start ProductNew, build popups and dialogs, and, after a successful
     * add to cart, cast to Activity and finished, so it must be an Activity.
     */
    Context context;
    private final List<WishlistItemsModel> wishlistItemsModels;
    /**
     * Callback that receives the move-to-folder and remove actions from the overflow menu.
     */
    private final GetWishListData getWishListData;
    public WishlistItemsAdapter(Context context, List<WishlistItemsModel> wishlistItemsModels, GetWishListData getWishListData) {
        this.context = context;
        this.wishlistItemsModels = wishlistItemsModels;
        this.getWishListData = getWishListData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_board_item,viewGroup,false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // An empty vendor array means no offer is available. Both branches set all three views
        // because holders are recycled, and a row bound as out of stock may later be reused for an
        // in-stock item.
        if (wishlistItemsModels.get(position).getVend_arr().length() == 0) {
            holder.move_to_cart.setVisibility(View.GONE);
            holder.out_of_stock.setVisibility(View.VISIBLE);
            holder.price_lay.setVisibility(View.GONE);
        } else {
            holder.price_lay.setVisibility(View.VISIBLE);
            holder.move_to_cart.setVisibility(View.VISIBLE);
            holder.out_of_stock.setVisibility(View.GONE);
        }
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ProductNew.class);
                i.putExtra("product_id", wishlistItemsModels.get(position).product_id);
                context.startActivity(i);
            }
        });
        holder.move_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only the first vendor offer is used. If it is not a JSON object or has no
                    // "id", the JSONException is printed and no request is sent.
                    JSONObject vendor = wishlistItemsModels.get(position).getVend_arr().getJSONObject(0);
                    new AddToCartWebservice(wishlistItemsModels.get(position).getProduct_id(), vendor.getString("id")).execute();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        holder.titleTv.setText(wishlistItemsModels.get(position).getName());
        // The author is treated as absent when it is null, empty, or the literal text "null".
        if (wishlistItemsModels.get(position).getAuthor_name() != null && !wishlistItemsModels.get(position).getAuthor_name().equals("") && !wishlistItemsModels.get(position).getAuthor_name().equals("null")){
            holder.author_lay.setVisibility(View.VISIBLE);
            holder.authorTv.setText(wishlistItemsModels.get(position).getAuthor_name());
        }else {
            holder.author_lay.setVisibility(View.GONE);
        }
        // Any exception here is swallowed so that the rest of the row still binds.
        try {
            if (wishlistItemsModels.get(position).getVendor_condition_type() != null && !wishlistItemsModels.get(position).getVendor_condition_type().equals("")) {
                holder.condition_lay.setVisibility(View.VISIBLE);
                holder.conditionTv.setText(wishlistItemsModels.get(position).getVendor_condition_type());
            } else {
                holder.condition_lay.setVisibility(View.GONE);
            }
        }catch (Exception e){
        }

        // The label is made visible before the discount is computed from MRP and selling price. If
        // Utils.getOffPEr throws, setText is skipped and the exception is ignored.
        try {
            holder.off_priceTv.setVisibility(View.VISIBLE);
            String offPer = Utils.getOffPEr(wishlistItemsModels.get(position).getMrp(), wishlistItemsModels.get(position).getSelling_price());
            holder.off_priceTv.setText(offPer);
        } catch (Exception e) {
        }
        // The rupee sign is added only to the MRP. OR-ing the strike-through flag keeps any paint
        // flags already set.
        holder.mrpTv.setText("₹" + wishlistItemsModels.get(position).getMrp());
        holder.mrpTv.setPaintFlags(holder.mrpTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.selling_priceTv.setText(wishlistItemsModels.get(position).getSelling_price());
        // If the image fails to load, Picasso shows R.drawable.cover in its place.
        Picasso.get()
                .load(wishlistItemsModels.get(position).getImage()).error(R.drawable.cover)
                .into(holder.imageView);
        holder.moreBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View v) {
                // Cleared on every menu open, so it holds an id only after "move to folder" is
                // picked.
                Wishlist_Items_new.wishListId = "";
                PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.getMenuInflater().inflate(R.menu.wishlist_items, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.move_to_Folder:
                                // Stores the wishlist entry id (getId, not the product id) for the
                                // folder step and passes the same id to the callback.
                                Wishlist_Items_new.wishListId = wishlistItemsModels.get(position).getId();
                                getWishListData.getWishList_Data(context, wishlistItemsModels.get(position).getId());
                                break;
                            case R.id.remove_Item:
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                builder1.setCancelable(false);

                                builder1.setMessage("Are you sure you want to remove this book?");

                                builder1.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                // Removal is keyed by product id, whereas the move
                                                // action uses the entry id.
                                                getWishListData.removeWishList_Data(context, wishlistItemsModels.get(position).getProduct_id());
                                            }
                                        });

                                builder1.setNegativeButton(
                                        "Cancel ",
                                        (dialog, id) -> dialog.cancel());

                                AlertDialog alert11 = builder1.create();
                                alert11.show();
                                break;
                        }

                        // Returns false for every item, including menu ids that match neither
                        // case.
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return wishlistItemsModels.size();
    }

    /**
     * Caches the views of single_board_item once per holder, so binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout, author_lay, condition_lay, price_lay;
        ImageView imageView, moreBtn;
        TextView titleTv, authorTv, mrpTv, off_priceTv, selling_priceTv, conditionTv, move_to_cart, out_of_stock;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            titleTv = itemView.findViewById(R.id.title);
            authorTv = itemView.findViewById(R.id.author);
            imageView = itemView.findViewById(R.id.image);
            author_lay = itemView.findViewById(R.id.author_lay);
            price_lay = itemView.findViewById(R.id.price_lay);
            condition_lay = itemView.findViewById(R.id.condition_lay);
            conditionTv = itemView.findViewById(R.id.condition);
            mrpTv = itemView.findViewById(R.id.mrp);
            selling_priceTv = itemView.findViewById(R.id.selling_price);
            off_priceTv = itemView.findViewById(R.id.off_price);
            move_to_cart = itemView.findViewById(R.id.addToCart);
            out_of_stock = itemView.findViewById(R.id.outOfStock);
            moreBtn = itemView.findViewById(R.id.image_setting);
        }
    }
    /**
     * Runs on three threads in order: onPreExecute shows a blocking progress dialog,
     * doInBackground posts the add request, and onPostExecute dismisses the dialog and reports.
     * The outcome is passed between them in noInternet: 0 means success, 1 comes from the server's
     * "error" field, and 2 means no usable response.
     */
    class AddToCartWebservice extends AsyncTask<String, String, String> {
        String product_id, vendor_product_id;
        /**
         * Created when the task is constructed, from the adapter's context.
         */
        ProgressDialog dialog = new ProgressDialog(context);
        int noInternet = 0;

        AddToCartWebservice(String product_id, String vendor_product_id) {
            this.product_id = product_id;
            this.vendor_product_id = vendor_product_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset before each run so a value from an earlier run cannot carry over.
            noInternet = 0;
            dialog.setMessage("Please wait...");
            dialog.show();
            dialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... param) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("type", "add");
            params.put("product_id", product_id);
            params.put("wishlist", "1");
            params.put("vendor_product_id", vendor_product_id);
            JSONParser jsonParser = new JSONParser();
            String url = Constants.URL_CART_UPDATE;
            // Built only for the log line. For example, {type=add, wishlist=1} becomes
            // type=add&wishlist=1. The pair order follows HashMap iteration and is not fixed. The
            // request itself sends the params map.
            String paramstr = params.toString().replace(", ", "&").replace("{", "").replace("}", "");
            Log.i("tagwishlist", url + paramstr);
            JSONObject json = jsonParser.makeHttpRequest(url, "POST", params);

            try {
                if (json != null) {
                    // cartCount is stored before "error" is read. If "error" is missing, the catch
                    // reads cartCount again and sets noInternet to 0, so the add counts as a
                    // success. If cartCount is also missing, noInternet becomes 2. A null response
                    // gives 2 directly.
                    Constants.LoginVariables.CART_COUNT = json.getInt("cartCount");

                    noInternet = json.getInt("error");
                } else {
                    noInternet = 2;
                }
            } catch (Exception e) {
                try {
                    noInternet = 0;
                    Constants.LoginVariables.CART_COUNT = json.getInt("cartCount");
                } catch (Exception ex) {
                    noInternet = 2;
                }
            }
            // The return value is unused; the outcome travels through noInternet.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            dialog.dismiss();
            // Code 1 shows the stored cart count as the per-order book limit.
            if (noInternet == 1) {
                Toast.makeText(context, "You can only purchase " + Constants.LoginVariables.CART_COUNT + " books in a single order. If you have a higher requirement, please create a new order.", Toast.LENGTH_LONG).show();
            } else if (noInternet == 2) {
                Toast.makeText(context, "Unable to add the book to cart. Please try again.", Toast.LENGTH_LONG).show();
            } else {
                // On success the hosting screen is closed instead of the list being refreshed.
                Activity activity = (Activity) context;
                activity.finish();
            }
        }
    }
}
