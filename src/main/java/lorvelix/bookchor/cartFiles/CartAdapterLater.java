/*
 * Shows the cart's saved-for-later books in a RecyclerView and lets the user move one back into
 * the active cart. Each row shows title, struck-through MRP, selling price, discount, condition
 * and cover, with the author read by row position from the "cartItems" array of the JSON reply
 * passed in. Tapping move to cart logs an add-to-cart event and starts the inner RemoveLater task,
 * which posts a "remove_later" request and, on success, reopens the cart screen with position "1".
 * Tapping the title or cover opens the product page. The outer error field is shared with
 * RemoveLater and carries its outcome.
 */
package lorvelix.bookchor.cartFiles;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.productFiles.Data;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CartAdapterLater extends RecyclerView.Adapter<CartAdapterLater.PersonViewHolder> {

    public int grandTotal = 0;
    List<Data> datas;
    List<Data> data_out;
    JSONObject json;
    public FragmentActivity activity;
    public static String type = new String();
    public String errorExists = "0";
    String sellingPriceTotal;
    /**
     * Set by RemoveLater: 0 after a successful reply, 1 after any exception while sending the
     * request or reading "msg".
     */
    int error = 0;
    int noInternet = 0;

    /**
     * datas drives the rows; jsonObject must hold a "cartItems" array in the same order as datas
     * for the author names to line up.
     */
    CartAdapterLater(List<Data> datas, List<Data> data_out, FragmentActivity activity, JSONObject jsonObject) {
        this.datas = datas;
        this.data_out = data_out;
        this.json = jsonObject;
        this.activity = activity;
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {

        TextView discount;
        TextView sub_total;
        TextView book_condition;

        LinearLayout card_layout;

        TextView move_to_cart;
        TextView bookTitle, mrp;
        ImageView bookImage;
        TextView bookAuthor;

        View view;

        PersonViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            discount = (TextView) itemView.findViewById(R.id.discount);
            sub_total = (TextView)itemView.findViewById(R.id.sub_total);
            bookAuthor = (TextView)itemView.findViewById(R.id.bookAuthor);
            card_layout = (LinearLayout) itemView.findViewById(R.id.card_layout);
            move_to_cart = (TextView)itemView.findViewById(R.id.move_to_cart);
            book_condition = (TextView)itemView.findViewById(R.id.book_condition);
            bookImage = (ImageView) itemView.findViewById(R.id.image);
            mrp = (TextView) itemView.findViewById(R.id.mrp);
            bookTitle = (TextView) itemView.findViewById(R.id.bookTitle);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public CartAdapterLater.PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_later, parent, false);
        CartAdapterLater.PersonViewHolder pvh = new CartAdapterLater.PersonViewHolder(v);
        return pvh;
    }


    @Override
    public void onBindViewHolder(final CartAdapterLater.PersonViewHolder holder, final int position) {
        holder.bookTitle.setText(datas.get(position).bookTitle);
        holder.move_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is tagged "Wishlist" as its source and is logged before the server
                // move, so it is recorded even if that request later fails.
                Constants.AddToCartEvent(activity, datas.get(position).name, datas.get(position).isbn, datas.get(position).selling_price, datas.get(position).category, "Wishlist");
                new RemoveLater(datas.get(position).cart_id).execute();
            }
        });
        holder.bookTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ProductNew.class).putExtra("product_id", datas.get(position).product_id));
            }
        });
        holder.mrp.setText("₹ " + datas.get(position).mrp);
        // OR-ing keeps the existing paint flags and adds strike-through, so the MRP reads as the
        // original price next to the selling price.
        holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.book_condition.setText(datas.get(position).condition);
        holder.sub_total.setText("₹ " + datas.get(position).selling_price);
        // A condition that is null, empty or the literal text "null" hides the condition card;
        // VISIBLE is set otherwise so a rebound holder does not keep an old hidden state.
        if (datas.get(position).condition == null || datas.get(position).condition.isEmpty() || datas.get(position).condition.equals("null")) {
            holder.card_layout.setVisibility(View.GONE);
        } else {
            holder.card_layout.setVisibility(View.VISIBLE);
        }
        // Any exception while setting the discount text is ignored, leaving whatever text the view
        // already had.
        try {
            holder.discount.setText(datas.get(position).discount + "% OFF");
        } catch (Exception e) {
        }
        Picasso.get().load(datas.get(position).image).placeholder(R.drawable.cover).error(R.drawable.cover).into(holder.bookImage);
        try {
            // The author comes from the JSON "cartItems" array at this position rather than from
            // datas; a missing array, index or field is logged and the author text is left
            // unchanged.
            holder.bookAuthor.setText(json.getJSONArray("cartItems").getJSONObject(position).getString("author_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.bookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ProductNew.class).putExtra("product_id", datas.get(position).product_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Moves one saved item back to the cart by cart_id, blocking the screen with a non-cancelable
     * dialog while the request runs.
     */
    public class RemoveLater extends AsyncTask<String, String, String> {

        JSONObject json;
        /**
         * Created when the task is constructed, so construction must happen on the main thread, as
         * it does in the click handler.
         */
        ProgressDialog dialog = new ProgressDialog(activity);
        String msg_saved = "";
        String cart_id;

        RemoveLater(String cart_id) {
            this.cart_id = cart_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset before each request because error lives on the adapter and an earlier task may
            // have left it at 1.
            error = 0;
            dialog.setCancelable(false);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HashMap<String, String> postDataParams = new HashMap<String, String>();
                JSONParser jsonParser = new JSONParser();
                postDataParams.put("cart_id", cart_id);
                postDataParams.put("platform", "android");
                postDataParams.put("type", "remove_later");
                json = jsonParser.makeHttpRequest(Constants.URL_CART_UPDATE, "POST", postDataParams);
                // A null reply or a reply without "msg" throws here and is caught below as error
                // 1.
                msg_saved = json.getString("msg");

            } catch (Exception e) {
                Log.e("prateke", e.toString());
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();
            if (error == 0) {
                Toast.makeText(activity, msg_saved, Toast.LENGTH_SHORT).show();
                // The cart screen is reopened with position "1" and no transition animation, then
                // this activity finishes, so the refreshed lists replace the current ones.
                Intent intent = new Intent(activity, Cart_new.class);
                intent.putExtra("position", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                activity.finish();
            } else {
                // Every failure, including a server reply lacking "msg", is reported to the user
                // as a lost connection.
                Toast.makeText(activity, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
    }
}
