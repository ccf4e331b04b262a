/*
 * Shows the cash-on-delivery advance screen, filling the reasons list, text and advance amount
 * from a JSON string passed in the intent; its pay button opens a Razorpay checkout for that
 * advance. Razorpay reports the result through the PaymentResultListener callbacks. On success,
 * the payment id goes to an AsyncTask that builds an encrypted order body, mostly from the static
 * AvenuesConstants checkout state, and posts it to the orders URL. The task hands the response
 * back through the activity's main_jsonObject and internetError fields, then either clears the
 * cart and opens the order status screen or offers a retry.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.checkout.OrderStatus;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.newDesignbynav.adapter.TermsAndCondtionAdapter;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.OrderStatusID;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a json_advance_flow extra holding a JSON object with whyContent, cod_text, cod_payment and
 * remaining_amount, plus order_id, viewable_order_id and is_video string extras.
 */
public class WhythisCodActivity extends AppCompatActivity implements PaymentResultListener {
    /**
     * Static, so it refers to the list view of the most recently created instance; initView
     * assigns it on each onCreate.
     */
    public static RecyclerView recyclerViewfaq;
    TextView cod_payment_description_tv, backpress_pay, amountPayable;
    ImageView imageView_gif;
    Button place_order_btn;
    TermsAndCondtionAdapter termsAndCondtionAdapter;
    /**
     * Parsed once in getIntentData, then read by setData, the pay button and the order task;
     * cod_payment is the advance shown with a rupee sign.
     */
    JSONObject json_advance_flow;
    String is_video, viewable_order_id, order_id;
    /**
     * Response of the order POST, written on the background thread and read in onPostExecute; it
     * keeps its earlier value when no request is made.
     */
    JSONObject main_jsonObject;
    /**
     * Set to 1 by the task when no connection is found; it lives on the activity so onPostExecute
     * can choose the no-internet message.
     */
    int internetError = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whythis_cod);
        // initView has to run first, because getIntentData ends by calling setData, which writes
        // into the views.
        initView();
        getIntentData();

        Glide.with(WhythisCodActivity.this).load(R.drawable.coin_gif).into(imageView_gif);
        backpress_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        place_order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A missing cod_payment key becomes an unchecked exception and crashes on the
                    // click instead of opening checkout.
                    proceedRazorPayPayment(json_advance_flow.getString("cod_payment"), order_id, viewable_order_id);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Opens Razorpay's checkout sheet; the outcome arrives later in onPaymentSuccess or
     * onPaymentError, not as a return value.
     */
    private void proceedRazorPayPayment(String amount, String order_id, String viewable_order_id) {
        final Checkout co = new Checkout();
        co.setKeyID(Constants.getrazorpaykey(WhythisCodActivity.this));
        try {
            JSONObject options = new JSONObject();
            options.put("name", "bookchor");
            // Example: a customer id that decrypts to 42 and order_id 1001 give the description
            // #BC42-1001.
            options.put("description", "#BC" + Utils.decryptedValue(Constants.getcustomer_id(getApplicationContext())) + "-" + order_id);
            options.put("image", Constants.IamStaging() + "assets/frontend/layout/img/logos/book-chor-logo-256.png");
            options.put("currency", "INR");
            // Razorpay takes the amount in paise, so a cod_payment of "249" becomes 24900.0; a
            // non-numeric string throws NumberFormatException, which the outer catch only logs, so
            // no checkout opens.
            double total = Double.parseDouble(amount) * 100;
            options.put("amount", total);
            JSONObject preFill = new JSONObject();
            // The email prefill falls back to an empty string if the preference store cannot be
            // reached, so checkout still opens.
            try {
                SharedPreferences sharedPreferences = Preferences.get().getSharedPreferences();
                preFill.put("email", sharedPreferences.getString(Constants.LoginPrefTags.CUSTOMER_EMAIL, ""));
            } catch (Exception e) {
                preFill.put("email", "");
            }
            // The contact number comes from a separate preference file and is empty when none was
            // saved.
            SharedPreferences phone_pref = getApplicationContext().getSharedPreferences("custom_mob", 0);
            String custom_phone = phone_pref.getString("cus_mob", "");
            preFill.put("contact", custom_phone);
            options.put("prefill", preFill);
            co.open(this, options);
        } catch (Exception e) {
            Log.i("aggpaerr", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Parses the intent's JSON; a malformed string is rethrown unchecked and crashes the activity
     * as it starts.
     */
    private void getIntentData() {
        try {
            json_advance_flow = new JSONObject(getIntent().getStringExtra("json_advance_flow"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        is_video = getIntent().getStringExtra("is_video");
        viewable_order_id = getIntent().getStringExtra("viewable_order_id");
        order_id = getIntent().getStringExtra("order_id");

        setData();
    }

    private void setData() {
        try {
            // The inner catch swallows any failure while building the list, so a missing
            // whyContent array leaves the list empty while the texts below still load.
            try {
                termsAndCondtionAdapter = new TermsAndCondtionAdapter(json_advance_flow.getJSONArray("whyContent"), this);
                recyclerViewfaq.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                recyclerViewfaq.setAdapter(termsAndCondtionAdapter);
            } catch (Exception e) {

            }
            // Unlike whyContent, cod_text and cod_payment are required: a missing key is rethrown
            // as a RuntimeException.
            cod_payment_description_tv.setText(json_advance_flow.getString("cod_text"));
            amountPayable.setText("₹ "+json_advance_flow.getString("cod_payment"));
            place_order_btn.setText("Pay ₹"+json_advance_flow.getString("cod_payment") + " Advance");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void initView() {
        recyclerViewfaq = findViewById(R.id.recyclerViewfaq);
        backpress_pay = (TextView) findViewById(R.id.backpress_pay);
        imageView_gif = (ImageView) findViewById(R.id.imageView_gif);
        cod_payment_description_tv = findViewById(R.id.cod_payment_description_tv);
        amountPayable = findViewById(R.id.amountPayable);
        place_order_btn = findViewById(R.id.place_order_btn);

        // With no item animator, adapter updates redraw rows without change animations.
        recyclerViewfaq.setItemAnimator(null);
    }

    @Override
    public void onPaymentSuccess(String s) {
        // s is the Razorpay payment id; it goes into the order body as payment_id.
        new OrderByAdvanceComplete("COD", s).execute();
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Toast.makeText(WhythisCodActivity.this, "Payment Cancelled", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }
    /**
     * Completes the order after the advance is paid: onPreExecute adjusts the payable total and
     * shows a blocking dialog, doInBackground posts the order, and onPostExecute acts on the
     * result.
     */
    public class OrderByAdvanceComplete extends AsyncTask<String, String, String> {
        /**
         * Set when building or sending the request throws; onPostExecute treats it as a generic
         * failure.
         */
        int error = 0;
        String pay_type = "", methodName = "", my_payment_id = "";

        ProgressDialog dialog = new ProgressDialog(WhythisCodActivity.this);

        public OrderByAdvanceComplete(String Paytype, String payment_id) {
            pay_type = Paytype;
            this.my_payment_id = payment_id;
            // Any pay type other than COD maps to method 15, which changes the analytics label,
            // the cod_charge field and the total adjustment in onPreExecute.
            methodName = (pay_type.equals("COD")) ? OrderStatusID.PaymentMethodId.COD : "15";
        }

        /**
         * Each value is encrypted separately; if a put throws, the fields added so far are still
         * returned as a partial body.
         */
        public String setJSONData() {
            if (methodName.equals("15")) {
                Constants.logPurchaseEvent(WhythisCodActivity.this, "BookchorPay");
            } else {
                Constants.logPurchaseEvent(WhythisCodActivity.this, "COD");
            }

            JSONObject jsonObject = new JSONObject();
            try {
                // Most fields come from static AvenuesConstants values; only video_request,
                // payment_id, cod_advance_payment and payable come from this screen's intent data.
                jsonObject.put("pay_money", Utils.encryptedValue(AvenuesConstants.PAY_MONEY));
                jsonObject.put("video_request", Utils.encryptedValue(is_video));
                jsonObject.put("payment_id", Utils.encryptedValue(my_payment_id));
                jsonObject.put("cod_advance_payment", Utils.encryptedValue(json_advance_flow.getString("cod_payment")));
                if (!methodName.equals("15")) {
                    jsonObject.put("cod_charge", Utils.encryptedValue("" + AvenuesConstants.COD_CHARGES));
                }
                jsonObject.put("method", Utils.encryptedValue(methodName));
                jsonObject.put("payment_method", Utils.encryptedValue(AvenuesConstants.PAYMENT_METHOD));
                jsonObject.put("payable", Utils.encryptedValue(json_advance_flow.getString("remaining_amount")));
                jsonObject.put("save_value", Utils.encryptedValue("" + AvenuesConstants.SAVED_BALANCE));
                jsonObject.put("delivery_charge", Utils.encryptedValue("" + AvenuesConstants.DELIVERY_CAHARGE_PAY));

                jsonObject.put("bc_coins", Utils.encryptedValue(AvenuesConstants.COIN_REDEEMED));
                jsonObject.put("points", Utils.encryptedValue(AvenuesConstants.POINTS_REDEEMED));
                jsonObject.put("wallet", Utils.encryptedValue(AvenuesConstants.WALLET_REDEEMED));

                jsonObject.put("orderId", Utils.encryptedValue(AvenuesConstants.ORDER_ID));
                // The order is submitted with the on-hold status id.
                jsonObject.put("status", Utils.encryptedValue(OrderStatusID.OrderStatus.ON_HOLD));

                jsonObject.put("coupon_code_id", Utils.encryptedValue(AvenuesConstants.COUPON_ID));
                jsonObject.put("coupon_discount_amount", Utils.encryptedValue(AvenuesConstants.COUPON_VAL));


            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("jsonObject", jsonObject.toString());
            return jsonObject.toString();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // clear a previous no-internet result so a retry is judged on its own outcome
            internetError = 0;
            if (!methodName.equals("15")) {
                // TOTAL_PAYABLE must hold an integer string, for example "500" with COD_CHARGES of
                // 40 becomes "540"; this changes the shared static value on each execution of the
                // task.
                AvenuesConstants.TOTAL_PAYABLE = "" + (Integer.parseInt(AvenuesConstants.TOTAL_PAYABLE) + AvenuesConstants.COD_CHARGES);
            }

            dialog.setMessage("Please wait..");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();
                // The encrypted body goes in the json form field, alongside plain app and device
                // metadata.
                postDataParams.put("json", setJSONData());
                postDataParams.put("type", "order");
                postDataParams.put("app_version", Constants.getAppVersion(getApplicationContext()));
                postDataParams.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                try {
                    // If encrypting the notification id fails, the error is ignored and the field
                    // is left out.
                    postDataParams.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {
                }
                postDataParams.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                postDataParams.put("platform", "android");

                JSONParser jsonParser = new JSONParser();
                String urlname = Constants.URL_ORDERS;
                Log.d("complete_order", urlname + "__" + postDataParams.toString());

                // Without a connection no request is sent, and the flag steers onPostExecute to
                // the no-internet message.
                if (Constants.isInternetAvailable()) {
                    main_jsonObject = jsonParser.makeHttpRequest(urlname, "POST", postDataParams);
                } else {
                    internetError = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            // Returns null; onPostExecute reads main_jsonObject and the error flags instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();
            // Both retry actions start a fresh task with the same pay type and payment id, so
            // Razorpay is not opened again.
            if (internetError == 1) {
                Snackbar.make(findViewById(android.R.id.content), "Please check internet!", Snackbar.LENGTH_LONG)
                        .setAction("Retry", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new OrderByAdvanceComplete(pay_type, my_payment_id).execute();
                            }
                        })
                        .setActionTextColor(Color.WHITE)
                        .setDuration(10000)
                        .show();
            } else {
                // order_flag decides success; a response without that key throws here and crashes.
                if (internetError == 0 && error == 0) {
                    try {
                        if (main_jsonObject.getBoolean("order_flag")) {
                            // Read before resetPaymentParameters runs, so the extra carries the id
                            // sent in the request even if the reset changes the shared value.
                            String order_status_id = AvenuesConstants.ORDER_ID;
                            AvenuesConstants.resetPaymentParameters();
                            // The cart count is zeroed in memory and persisted with commit, which
                            // writes synchronously before the next screen starts.
                            Constants.LoginVariables.CART_COUNT = 0;
                            SharedPreferences.Editor prefsEditor1 = Preferences.get().getSharedPreferences().edit();
                            prefsEditor1.putInt(Constants.LoginPrefTags.CART_COUNT, Constants.LoginVariables.CART_COUNT);
                            prefsEditor1.commit();

                            Intent intent = new Intent(WhythisCodActivity.this, OrderStatus.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("go_order", "0");
                            intent.putExtra("order_id", order_status_id);
                            startActivity(intent);
                            finish();
                        } else {
                            // A false order_flag shows the support dialog along with a toast, and
                            // the user stays on this screen.
                            Utils.showSupportDialog(WhythisCodActivity.this);
                            Toast.makeText(WhythisCodActivity.this, "Unable to placed order", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG)
                            .setAction("Retry", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new OrderByAdvanceComplete(pay_type, my_payment_id).execute();
                                }
                            })
                            .setActionTextColor(Color.WHITE)
                            .setDuration(10000)
                            .show();
                }
            }
        }
    }

}
