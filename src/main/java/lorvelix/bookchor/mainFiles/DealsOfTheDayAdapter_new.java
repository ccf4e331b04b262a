/*
 * Fills an AdapterView with book tiles from a list handed in by the caller, reusing each recycled
 * row view and opening ProductNew when a tile is tapped. Its nested AsyncTask adds a product to
 * the cart: it posts form fields in the background, records the returned cart count and a status
 * code, and then reports the result on the UI thread. activity, type and noInternet are static, so
 * every instance of both classes shares them, and the activity set by the most recent constructor
 * is the one the task uses.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DealsOfTheDayAdapter_new extends BaseAdapter {

    /**
     * Holds the caller's own list, so changes the caller makes appear once the adapter is
     * notified.
     */
    List<HomeData> datas;

    static String type = new String();


    static Activity activity;

    public DealsOfTheDayAdapter_new(Activity activity, List<HomeData> mcinemaList) {
        this.activity = activity;
        this.datas = mcinemaList;
        // Each new adapter resets the shared type to empty, the value onPostExecute checks to
        // choose the snackbar path.
        type = "";

    }

    /**
     * getting screen width*
     */
    public int getScreenWidth() {

        int columnWidth;
        WindowManager wm = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);

        final Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        columnWidth = point.x;

        return columnWidth;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is returned; rows are looked up by position in datas.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Views of the row being bound; getView reassigns them on each call.
     */
    ProgressBar progressBar;
    ImageView banner;
    ImageView bookImage;
    LinearLayout mainLayout;
    TextView bookName, bookSellingPrice;

    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {


        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates only when there is no recycled view; otherwise the recycled row is rebound in
        // place.
        if (convertView == null) {
            convertView = new View(activity);
            convertView = mInflater.inflate(R.layout.list_item_new, null);
        }
            bookImage = (ImageView) convertView.findViewById(R.id.bookImage);
            mainLayout = (LinearLayout) convertView.findViewById(R.id.mainLayout);
            bookName = (TextView) convertView.findViewById(R.id.bookName);
            bookSellingPrice = (TextView) convertView.findViewById(R.id.bookSellingPrice);
            progressBar = convertView.findViewById(R.id.progressBar);

            bookName.setText(datas.get(position).title);
            progressBar.setVisibility(View.VISIBLE);


            // An old_price of "0" hides the price; otherwise the selling price is shown with a
            // leading rupee sign.
            if (datas.get(position).old_price.equals("0")) {
                bookSellingPrice.setVisibility(View.GONE);

            } else {
                bookSellingPrice.setVisibility(View.VISIBLE);
                bookSellingPrice.setText("₹" + datas.get(position).selling_price);

            }

            Picasso.get().load(datas.get(position).image).error(R.drawable.cover).into(bookImage, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {

                }
            });
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ProductNew.class);
                    intent.putExtra("product_id", datas.get(position).product_id);
                    activity.startActivity(intent);
                    // ProductNew opens with the custom ani3 and ani4 enter and exit animations.
                    activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }
            });


        return convertView;
    }


    static int noInternet;


    /**
     * Sends one add request per execution; product and vender go into the form fields, and the
     * outcome is left in the static noInternet for onPostExecute.
     */
    public static class AddToCartWebservice extends AsyncTask<String, String, String> {

        String product, vender;
        int index;

        AddToCartWebservice(String product, String vender) {
            this.product = product;
            this.vender = vender;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread and clears the code left by any earlier run.
            noInternet = 0;


        }

        @Override
        protected String doInBackground(String... args) {


            HashMap<String, String> params = new HashMap<>();

            params.put("type", "add");
            params.put("product_id", product);
            params.put("vendor_product_id", vender);
            params.put("app_version", Constants.getAppVersion(activity));
            params.put("unique_device_id", Constants.getUniqueId(activity));
            try {
                // If encryption throws, notification_id is left out and the request still goes
                // ahead.
                params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            } catch (Exception e) {
            }
            params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            params.put("platform", "android");


            String url = Constants.URL_CART_UPDATE;
            // Only for logging, it writes the map as a query-like string, e.g. "{type=add,
            // product_id=12}" becomes "type=add& product_id=12".
            Log.i("taggcart", url + params.toString().replace("{", "").replace("}", "").replace(",", "&"));


            // getting JSON string from URL
            JSONParser jsonParser = new JSONParser();
            JSONObject jsonObject = jsonParser.makeHttpRequest(url,
                    "POST", params);

            // noInternet codes: 1 is the server's order-limit error, 2 means there is no usable
            // response, and any other value is treated as success.
            if (jsonObject != null) {
                try {

                    Constants.LoginVariables.CART_COUNT = jsonObject.getInt("cartCount");
                    // If "error" is missing, cartCount has already been stored; the fallback sets
                    // the code to 0 and reads cartCount again. If cartCount is missing too, the
                    // code becomes 2.
                    noInternet = jsonObject.getInt("error");


                } catch (Exception e) {
                    try {

                        noInternet = 0;

                        Constants.LoginVariables.CART_COUNT = jsonObject.getInt("cartCount");

                    } catch (Exception e1) {

                        noInternet = 2;
                    }


                }
            } else {

                try {
                    noInternet = 2;
                } catch (Exception e) {

                    noInternet = 2;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            // Runs on the UI thread; for code 1 the toast gives the value in CART_COUNT as the
            // per-order book limit.
            if (noInternet == 1) {
                Toast.makeText(activity, "You can only purchase " + Constants.LoginVariables.CART_COUNT + " books in a single order. If you have a higher requirement, please create a new order.", Toast.LENGTH_LONG).show();
            } else if (noInternet != 2) {
                // An empty type shows a snackbar whose "Cart" action opens Cart_new; any other
                // type opens the cart directly.
                if (type.equals("")) {


                    Snackbar.make(activity.findViewById(android.R.id.content), "Added to your cart", Snackbar.LENGTH_LONG).setAction("Cart", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(activity, Cart_new.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);

                        }
                    }).show();


                } else {
                    Intent intent = new Intent(activity, Cart_new.class);
                    // CLEAR_TOP brings an existing Cart_new to the front and removes the
                    // activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
            }


        }

    }

}
