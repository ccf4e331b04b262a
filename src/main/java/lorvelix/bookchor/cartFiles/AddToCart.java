/*
 * Adds one product to the server-side cart as soon as an instance is built, since both
 * constructors call execute() themselves. onPreExecute shows a blocking progress dialog.
 * doInBackground posts an "add" request to the cart-update URL and turns the reply into an error
 * code plus the shared cart count in Constants.LoginVariables. onPostExecute reads both on the
 * main thread, and the optional page value picks the follow-up: a summary popup, the cart screen,
 * a reloaded product screen or nothing. On success the new count is also saved to shared
 * preferences.
 */
package lorvelix.bookchor.cartFiles;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.HashMap;

import org.json.JSONObject;

public class AddToCart extends AsyncTask<String, String, String> {
    JSONParser jParser = new JSONParser();
    JSONObject object = new JSONObject();
    public Activity activity;
    public String vendor_product_id,product_id,customer_id;
    /**
     * Outcome code passed from the background step to the UI step: 0 for success, 1 for the
     * server's order-size limit, 2 for no reply or an unreadable one; any other server value falls
     * to the generic message.
     */
    int error = 0;
    ProgressDialog dialog;
    /**
     * Empty by default, which selects the popup after a successful add; it must not be null
     * because onPostExecute calls equals on it.
     */
    public String page="";
    public Menu menu;
    /**
     * Starts the request immediately, so it should be constructed on the main thread and execute()
     * must not be called again, since an AsyncTask runs only once.
     */
    public AddToCart(String vendor_product_id, String product_id, Activity activity, Menu menu){
        this.vendor_product_id = vendor_product_id;
        this.activity = activity;
        this.product_id = product_id;
        this.customer_id = Constants.getcustomer_id(activity);
        this.menu = menu;
        execute();
    }

    /**
     * Same as the four-argument constructor but also sets page, for example "buy_now" to jump
     * straight to the cart after adding.
     */
    public AddToCart(String vendor_product_id, String product_id, Activity activity, Menu menu, String page){
        this.vendor_product_id = vendor_product_id;
        this.activity = activity;
        this.product_id = product_id;
        this.page = page;
        this.customer_id = Constants.getcustomer_id(activity);
        this.menu = menu;
        execute();
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        error=0;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Adding to Cart...");
        dialog.show();
        dialog.setCancelable(false);
    }

    @Override
    protected String doInBackground(String... strings) {

        HashMap postDataParams = new HashMap<>();
        postDataParams.put("type", "add");
        postDataParams.put("product_id", product_id);
        postDataParams.put("vendor_product_id", vendor_product_id);
        postDataParams.put("app_version", Constants.getAppVersion(activity));
        postDataParams.put("unique_device_id", Constants.getUniqueId(activity));
        postDataParams.put("platform", "android");

        // If encrypting the notification id throws, the error is swallowed and the request is
        // still sent without that parameter.
        try {
            postDataParams.put("notification_id", Utils.encryptedValue(Constants.notification_id));
        } catch (Exception e) {
        }
        postDataParams.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);

        String url = Constants.URL_CART_UPDATE;
        Log.i("taggcartpro", url);
        // A null reply is handled below as error 2 without touching the stored cart count.
        JSONObject object = jParser.makeHttpRequest(url, "POST", postDataParams);

        if (object != null) {

            try {
                // The count is read before the error code, so if "cartCount" parses but "error" is
                // missing, the catch below still resets the count to 0 and reports error 2.
                Constants.LoginVariables.CART_COUNT = object.getInt("cartCount");
                error = object.getInt("error");

            } catch (Exception e) {
                try {
                    error = 2;
                    Constants.LoginVariables.CART_COUNT = 0;

                } catch (Exception ex) {
                    error = 2;
                }
            }

        } else {
            try {
                error = 2;
            } catch (Exception e) {
                error = 2;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Dismissed first so every outcome below runs with the dialog already gone.
        dialog.dismiss();

        if (error == 0){
            // The filled cart icon is set only when the count is non-zero and a menu was passed; a
            // zero count leaves the icon as it was.
            if(Constants.LoginVariables.CART_COUNT != 0 && menu!=null){
                MenuItem menu_item = menu.findItem(R.id.cart);
                menu_item.setIcon(R.drawable.cart_new_icon);
            }

            // Routing by page: "" shows the popup, "buy_now" opens the cart, "frequent_add" stays
            // on the current screen, and any other value reopens the product screen for product_id
            // and finishes this activity.
            if(page.equals("")){

                final Dialog popupView = new Dialog(activity);
                popupView.requestWindowFeature(Window.FEATURE_NO_TITLE);

                popupView.setContentView(R.layout.cart_popup);
                popupView.show();
                TextView cartItems = (TextView) popupView.findViewById(R.id.cartItems);
                cartItems.setText(Constants.LoginVariables.CART_COUNT+"");

                Button viewCart = (Button) popupView.findViewById(R.id.viewCart);
                Button close = (Button) popupView.findViewById(R.id.close);

                viewCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupView.dismiss();
                        Intent intent = new Intent(activity, Cart_new.class);
                        // CLEAR_TOP brings back an existing cart activity in the back stack
                        // instead of stacking a second copy on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupView.dismiss();

                    }
                });
            }else{
                if(page.equals("buy_now")){
                    Intent intent = new Intent(activity, Cart_new.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }else{
                    if(!page.equals("frequent_add")){

                        Intent intent = new Intent(activity, ProductNew.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("product_id", product_id);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            }
            // Persisted only on success; after a bad reply the in-memory count may have been reset
            // to 0 while preferences keep the older value.
            SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
            editor.putInt(Constants.LoginPrefTags.CART_COUNT, Constants.LoginVariables.CART_COUNT);
            editor.commit();

        }
        else if (error ==1){
            // For error 1 the server's cartCount doubles as the allowed limit, e.g. a cartCount of
            // 10 shows "You can only purchase 10 books in a single order...".
            Toast.makeText(activity,"You can only purchase "+Constants.LoginVariables.CART_COUNT+" books in a single order. If you have a higher requirement, please create a new order.",Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(activity,"Something is wrong",Toast.LENGTH_LONG).show();
        }
    }
}
