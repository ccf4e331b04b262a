/*
 * Lets the user cancel either a whole order or one item of it. onCreate reads the intent extras,
 * then asks the server for the order's cancellation modes and reasons and shows them in a list.
 * The chosen mode and reason live in the two static selection fields, which onCreate resets to
 * "-1" and the cancel button reads. Pressing cancel builds an encrypted JSON payload, checks that
 * the needed choices are made, and sends it to the whole-order or single-item endpoint, depending
 * on which screen opened this one. One shared callback routes each reply by its request tag, and
 * on success it opens the cancellation status screen and finishes.
 */
package lorvelix.bookchor.order;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.CancelOrderStatusActivity;
import lorvelix.bookchor.newDesignbynav.adapter.CancellationModeItemAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.OrderStatusID;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CancelOrderAll extends BaseActivity {

    TextView viewable_orderID_Tv;
    RecyclerView cancel_recyclerView;
    JSONArray cancel_data_array;
    CancellationModeItemAdapter cancellationModeAdapter;
    public List<OrderData> datas;
    RecyclerView rv;
    CardView eta_layout;
    /**
     * Static, so the value outlives any one instance of the screen; "-1" means no mode is chosen,
     * and onCreate resets it so a choice from an earlier visit does not carry over.
     */
    public static String select_cancellation_mode_id = "-1";
    /**
     * Chosen cancellation reason id, with the same "-1" meaning "nothing chosen" and the same
     * reset in onCreate.
     */
    public static String select_cancellation_reason_id = "-1";
    String[] name, condition, order_detail_id, selling_priceAll, status, date_shipped, tracking_id,
            quantityAll, order_type, request_button, courier_name, courier_url, authorAll, imageAll;

    String product_name = "", quantity_all = "", price = "", isbn_all = "", category_all = "";


    TextView finalText;
    String cancellation_total, viewable_order_id, total_payable;
    Bundle intentExtras;
    JSONObject shipping_address, object;
    JSONArray order_detail;
    String sellingPrice, eta_date_data;
    String wallet_return, coupon_used, points_return, paymentType;
    LinearLayout finalLayout, payment_detail_layout;
    /**
     * Set to true only when the getData reply's cancel_data array has exactly two entries; when
     * true, the cancel button requires a mode as well as a reason.
     */
    boolean cancellation_mode_available = false;
    Button cancel;


    /**
     * "Order_detail_screen" means the whole order is cancelled; any other value, including null,
     * means a single item, which changes both the button label and the endpoint used.
     */
    String json_cancel_msg = "", from_screen = "";
    String get_order_detail_id = "";
    String payment_type = "";


    /**
     * Tells callWebservice which request to send: "main" loads the cancellation options and
     * "cancel" submits the cancellation.
     */
    String webservice = new String();
    /**
     * Written by CancelWebservice on its background thread and read in onPostExecute; 0 means the
     * request got a cancel_msg back.
     */
    int error = 0;
    int length = 0;

    Toolbar toolbar;
    EditText comments;
    int eta = 0;
    /**
     * One callback serves every request; the tag passed with each request ("getData",
     * "single_order_cancel" or "cancel") reaches onResponse2 as type and picks the branch.
     */
    VolleyResponse responseCallback = new VolleyResponse() {

        @Override
        public void onResponse(JSONObject result) throws Exception {
            Utils.dismisProgressDialog();
            Log.d("jaonobject", result.toString());
        }

        @Override
        public void onResponse2(String type, JSONObject object) throws Exception {
            Log.d("jaonobject", object.toString());
            // The progress dialog is dismissed before any parsing, so it closes even when a later
            // step throws into the catch below.
            Utils.dismisProgressDialog();
            try {

                if (object != null) {

                    if (type.equals("getData")) {
                        if (object != null) {
                            cancel_data_array = object.getJSONArray("cancel_data");
                            // For example, two cancel_data entries make a mode choice required,
                            // while one entry lets the user submit with only a reason.
                            if (cancel_data_array.length() == 2) {
                                cancellation_mode_available = true;
                            } else {
                                cancellation_mode_available = false;
                            }
                            cancellationModeAdapter = new CancellationModeItemAdapter(cancel_data_array, CancelOrderAll.this);
                            cancel_recyclerView.setAdapter(cancellationModeAdapter);
                        }
                    } else if (type.equals("single_order_cancel")) {
                        // Boolean.valueOf gives true only for the text "true", ignoring case, so a
                        // status such as "1" or "false" only logs and leaves the user on this
                        // screen.
                        Boolean success = Boolean.valueOf(object.getString("status"));
                        if (success) {
                            cancellation_msg = object.getString("cancel_msg");
                            setFinalData();
                        } else {
                            Log.d("TAG", "onResponse2: eeee");
                        }
                    } else {
                        // The whole-order reply, tagged "cancel", goes straight to the status
                        // screen with its cancel_msg; if that key is missing, getString throws and
                        // the message ends up in the toast below.
                        cancellation_msg = object.getString("cancel_msg");
                        setFinalData();
                    }

                } else {
                    findViewById(R.id.nodata).setVisibility(View.VISIBLE);

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any parsing failure, such as a missing cancel_data or cancel_msg key, is shown
                // to the user as the exception message.
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }

    };
    /**
     * Filled from whichever cancel reply arrives and passed on to CancelOrderStatusActivity by
     * setFinalData.
     */
    String order_msg = "", cancellation_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order_all);
        // Marks the intent so onResume can tell the first resume after creation apart from later
        // ones.
        getIntent().setAction("Already created");

        toolbar = findViewById(R.id.app_bar_popup);
        setSupportActionBar(toolbar);
        CancelOrderAll.select_cancellation_mode_id = "-1";
        CancelOrderAll.select_cancellation_reason_id = "-1";

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initData must come first because getData writes into viewable_orderID_Tv, which initData
        // looks up; getData must come before callWebservice because GetData reads intentExtras,
        // and the label below depends on from_screen.
        initData();
        getData();

        webservice = "main";
        callWebservice();
        if (Objects.equals(from_screen, "Order_detail_screen")) {
            cancel.setText("Cancel Order");
            setTitle("Cancel Order");
        } else {
            cancel.setText("Cancel Item");
            setTitle("Cancel Item");

        }


    }

    /**
     * The progress dialog is shown before the network check; with no network it is dismissed at
     * once, and otherwise responseCallback dismisses it.
     */
    public void callWebservice() {
        boolean isNetworkAvailable = Constants.isNetworkAvailable(this);
        Utils.showProgressDialog(CancelOrderAll.this);

        if (isNetworkAvailable) {
            if (webservice.equals("main")) {
                GetData();
            } else if (webservice.equals("cancel")) {
                // The screen that opened this one decides the endpoint: the order-detail screen
                // cancels the whole order, and any other screen cancels one item.
                if (Objects.equals(from_screen, "Order_detail_screen")) {
                    CancelAllOrder();
                } else {
                    SingleOrderCancel();

                }
            }
        } else {

            Utils.dismisProgressDialog();
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the whole encrypted payload built by the cancel button as a single "json" string; the
     * "cancel" tag sends the reply to the fallback branch of onResponse2.
     */
    private void CancelAllOrder() {
        HashMap<String, String> input = new HashMap<>();
        input.put("json", object.toString());
        input.put("type", "cancel");
        String url = Constants.URL_CANCEL_ORDER_ALL;
        Preferences.apinetwork.requestWithJsonObject(url, input, responseCallback, "cancel");
    }

    /**
     * Unlike the whole-order call, this sends each field separately: status, mode and reason are
     * decrypted back out of the button's payload, while the item id from the intent and the
     * comment text are sent as they are.
     */
    private void SingleOrderCancel() {

        try {
            HashMap<String, String> input = new HashMap<>();
            input.put("order_detail_id", get_order_detail_id);
            input.put("status", Utils.decryptedValue(object.getString("status").toString()));
            input.put("cancel_mode_id", Utils.decryptedValue(object.getString("cancel_mode_id").toString()));
            input.put("cancel_reason_id", Utils.decryptedValue(object.getString("cancel_reason_id").toString()));
            input.put("user_comments", comments.getText().toString());
            input.put("type", "cancel");
            String url = Constants.URL_CANCEL_ORDER_SINGLE;
            Preferences.apinetwork.requestWithJsonObject(url, input, responseCallback, "single_order_cancel");
        } catch (Exception E) {
            E.printStackTrace();
        }

    }

    /**
     * Requests the cancellation modes and reasons for the intent's order_id; the "getData" tag
     * makes onResponse2 fill the list from the reply.
     */
    private void GetData() {
        HashMap<String, String> input = new HashMap<>();
        input.put("order_id", intentExtras.getString("order_id"));
        String url = Constants.URL_ORDER_CANCEL_MODE;
        Preferences.apinetwork.requestWithJsonObject(url, input, responseCallback, "getData");
    }

    public void initData() {

        viewable_orderID_Tv = findViewById(R.id.viewable_orderID_Tv);
        cancel_recyclerView = findViewById(R.id.cancel_recyclerView);
        finalText = findViewById(R.id.finalMessage);
        payment_detail_layout = findViewById(R.id.payment_detail_layout);
        finalLayout = findViewById(R.id.finalLayout);
        cancel = findViewById(R.id.cancel);
        comments = findViewById(R.id.comments);
        cancel_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new payload is built on each tap, so no value from an earlier tap is left in
                // it.
                object = new JSONObject();
                try {

                    // COD is matched case-sensitively and the coin types ignoring case; these
                    // payments send no cancel_mode_id and always ask for the CANCELLED status.
                    if (payment_type.equals("COD") || payment_type.equalsIgnoreCase("BC_COIN") || payment_type.equalsIgnoreCase("BC_COIN+COD")) {

                        // The order_detail_id key carries the intent's "order_id" extra, not the
                        // order_detail_id extra.
                        object.put("order_detail_id", Utils.encryptedValue(intentExtras.getString("order_id")));
                        object.put("cancel_reason_id", Utils.encryptedValue(CancelOrderAll.select_cancellation_reason_id));
                        object.put("user_comments", Utils.encryptedValue(comments.getText().toString()));
                        object.put("customer_id", Utils.encryptedValue(Constants.getcustomer_id(getApplicationContext())));
                        object.put("status", Utils.encryptedValue(OrderStatusID.OrderDetailStatus.CANCELLED));
                    } else {
                        object.put("order_detail_id", Utils.encryptedValue(intentExtras.getString("order_id")));
                        object.put("cancel_mode_id", Utils.encryptedValue(CancelOrderAll.select_cancellation_mode_id));
                        object.put("cancel_reason_id", Utils.encryptedValue(CancelOrderAll.select_cancellation_reason_id));
                        object.put("user_comments", Utils.encryptedValue(comments.getText().toString()));
                        object.put("customer_id", Utils.encryptedValue(Constants.getcustomer_id(getApplicationContext())));
                        // Mode "1" asks for CANCELLED and mode "2" for CANCELLATION_REQUEST; any
                        // other id, including the unset "-1", falls back to CANCELLED.
                        if (CancelOrderAll.select_cancellation_mode_id.equals("1")) {
                            object.put("status", Utils.encryptedValue(OrderStatusID.OrderDetailStatus.CANCELLED));
                        } else if (CancelOrderAll.select_cancellation_mode_id.equals("2")) {
                            object.put("status", Utils.encryptedValue(OrderStatusID.OrderDetailStatus.CANCELLATION_REQUEST));
                        } else {
                            object.put("status", Utils.encryptedValue(OrderStatusID.OrderDetailStatus.CANCELLED));

                        }
                    }


                    // Validation runs only after the payload is built; if a choice is missing the
                    // payload is thrown away and a toast names the missing choice.
                    if (cancellation_mode_available) {

                        if (CancelOrderAll.select_cancellation_mode_id != "-1") {
                            if (CancelOrderAll.select_cancellation_reason_id != "-1") {
                                webservice = "cancel";
                                callWebservice();
                            } else {
                                Toast.makeText(CancelOrderAll.this, "Please Select Cancellation Reason", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CancelOrderAll.this, "Please Select Cancellation Mode", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        if (CancelOrderAll.select_cancellation_reason_id != "-1") {
                            webservice = "cancel";
                            callWebservice();
                        } else {
                            Toast.makeText(CancelOrderAll.this, "Please Select Cancellation Reason", Toast.LENGTH_SHORT).show();
                        }
                    }


                } catch (Exception E) {
                    E.printStackTrace();

                }
            }
        });
    }

    /**
     * Each value is first read with getStringExtra and then read again from the bundle when the
     * key is present. A malformed JSON extra throws and skips the keys after it; for example, a
     * bad shipping_address leaves order_detail and eta_date unread.
     */
    public void getData() {
        from_screen = getIntent().getStringExtra("from_screen");
        get_order_detail_id = getIntent().getStringExtra("order_detail_id");

        Log.d("TAG", "getData: " + from_screen);
        intentExtras = getIntent().getExtras();
        try {
            if (intentExtras.containsKey("from_screen")) {
                from_screen = intentExtras.getString("from_screen");
            }
            if (intentExtras.containsKey("order_detail_id")) {
                get_order_detail_id = intentExtras.getString("order_detail_id");
            }
            if (intentExtras.containsKey("viewable_order_id")) {
                viewable_order_id = intentExtras.getString("viewable_order_id");
            }
            if (intentExtras.containsKey("total_payable")) {
                total_payable = intentExtras.getString("total_payable");
            }
            if (intentExtras.containsKey("shipping_address")) {
                shipping_address = new JSONObject(intentExtras.getString("shipping_address"));
            }
            if (intentExtras.containsKey("order_detail")) {
                order_detail = new JSONArray(intentExtras.getString("order_detail"));
            }

            if (intentExtras.containsKey("eta_date")) {
                eta_date_data = intentExtras.getString("eta_date");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the order id label is set even when parsing an extra failed,
        // and it is set to null if no viewable_order_id extra was given.
        viewable_orderID_Tv.setText(viewable_order_id);
    }

    public void setData() {
        // Uses the viewable order id as the screen title and logs from_screen.
        setTitle(viewable_order_id);
        Log.d("TAG", "setData: " + from_screen);
    }

    public void setFinalData() {
        // The source screen is passed under the key "fromScreen", and finish() removes this form
        // so back navigation from the status screen does not return to it.
        Intent intent = new Intent(this, CancelOrderStatusActivity.class);
        intent.putExtra("cancellation_msg", cancellation_msg);
        intent.putExtra("fromScreen", from_screen);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String action = getIntent().getAction();
        // Only the first resume after onCreate (marked by the action) stays here; later resumes go back to the orders list
        if (action == null || !action.equals("Already created")) {

            Intent intent = new Intent(this, Orders.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "main");
            startActivity(intent);
            finish();
        } // Clear the marker so the next resume restarts the orders list
        else
            getIntent().setAction(null);

    }

    @Override

    public void onBackPressed() {
        // Opens the order details without finishing this screen. If the user comes back here, the
        // marker set in onCreate has already been cleared, so onResume sends them to the orders
        // list. The order id is read from the extra key "order_Id".
        Intent intent = new Intent(this, OrderDetails_new.class);
        try {
            // Each extra sits in its own try, so a failure reading one still lets the others be
            // copied.
            intent.putExtra("order_id", intentExtras.getString("order_Id"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            intent.putExtra("order_detail_id", intentExtras.getString("order_detail_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            intent.putExtra("order_id_main", intentExtras.getString("order_id_main"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel_order, menu);
        return true;
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow goes through the same path as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the whole-order payload through JSONParser on a background thread, together with app
     * version, device id, notification id, push token and platform. Any failure, whether no
     * internet, a request error or a reply without cancel_msg, sets error to 1, and onPostExecute
     * then shows the same "No internet connection!" toast.
     */
    public class CancelWebservice extends AsyncTask<String, String, String> {
        ProgressDialog dialog = new ProgressDialog(CancelOrderAll.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            error = 0;
            dialog.setMessage("Please Wait..");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONParser jsonParser = new JSONParser();
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("json", object.toString());
                parameters.put("type", "cancel");
                parameters.put("app_version", Constants.getAppVersion(getApplicationContext()));
                parameters.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                try {
                    // If encrypting the notification id fails, the exception is swallowed and the
                    // request is sent without that parameter.
                    parameters.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {

                }
                parameters.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);

                parameters.put("platform", "android");
                String URL = Constants.URL_CANCEL_ORDER_ALL;
                if (Constants.isInternetAvailable()) {
                    JSONObject results = jsonParser.makeHttpRequest(URL, "POST", parameters);
                    cancellation_msg = results.getString("cancel_msg");
                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();
            if (error == 0) {
                setFinalData();
            } else {
                Toast.makeText(CancelOrderAll.this, "No internet connection!", Toast.LENGTH_LONG).show();

            }
        }
    }

}
