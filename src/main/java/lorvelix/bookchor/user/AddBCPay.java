/*
 * Lets a signed-in user top up a wallet balance through Razorpay Checkout, then leaves for the
 * screen chosen by the "page" extra. Control runs as a chain of network calls that share one
 * VolleyResponse, each tagged with a key: "add" loads the balance and the amount list, a
 * background task creates a Razorpay order, "create_pay" registers that order with the server and
 * opens Checkout, "capture" checks the payment, and "add_money" credits the wallet. Fields such as
 * select_id, order_Id, amt and payment_id carry state between these steps, so each step depends on
 * an earlier one having set them. When the user came from the payment page, the closing dialog
 * also rewrites shared AvenuesConstants checkout fields.
 */
package lorvelix.bookchor.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_address;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.razorpay.Checkout;
import com.razorpay.Order;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.RazorpayClient;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddBCPay extends BaseActivity implements PaymentResultWithDataListener {

    LinearLayout  add_balance,noInternet,pay_money,termsLayout;
    TextView  add_money,detailButton,balance;
    ScrollView mainLayout;
    RazorpayClient razorpay;
    /**
     * payment_id is set when Checkout succeeds and is later sent with add_money. select_id
     * receives the "amount" field of the tapped option; while it is empty, the add button only
     * shows a toast.
     */
    String payment_id,balance_amt="0",select_id="";
    TextView retry;
    /**
     * Replaced by the "money_list" array from the "add" response. setData sizes its view arrays
     * from its length at the moment it runs.
     */
    JSONArray payDetail=new JSONArray();
    JSONObject added;
    /**
     * detail becomes 1 when money_list has at least one entry, and 0 otherwise.
     */
    int detail=0,error=0;
    /**
     * Holds the "page" extra and is null when the intent has none. Both the back handling and the
     * done button branch on it.
     */
    String backdata="";
    @Override
    public void onBackPressed() {

        // Any non-null "page" extra, even an empty one, finishes directly. Only a missing extra
        // falls through to the default back behaviour.
        if(backdata!=null) {
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bcpay);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("BookChor pay");

        noInternet=findViewById(R.id.noInternet);
        mainLayout=findViewById(R.id.mainLayout);
        retry=findViewById(R.id.retry);
        backdata=getIntent().getStringExtra("page");
        // The first load starts here, so the content stays hidden behind the progress dialog until
        // the "add" response arrives.
        GetData();


    }

    /**
     * Asks the server for the current balance and the selectable amounts. The reply comes back
     * through vr under the key "add". The retry buttons call this again.
     */
    private void GetData() {
        Utils.showProgressDialog(this);
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("type","add");
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_PAY,hashMap,vr,"add");
    }
    /**
     * Last server step. It runs only after a "capture" reply with a status other than "0", and
     * sends the chosen amount together with the payment_id saved from Checkout.
     */
    private void AddBCMoney() {
        Utils.showProgressDialog(this);
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("type","add_money");
        hashMap.put("id",select_id);
        hashMap.put("payment_id",payment_id);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_PAY,hashMap,vr,"add_money");

    }


    /**
     * Shared callback for every request in this screen. The plain onResponse only closes the
     * progress dialog; all routing happens by key in onResponse2.
     */
    VolleyResponse vr=new VolleyResponse() {
        @Override
        public void onResponse(JSONObject json) throws Exception {
            Utils.dismisProgressDialog();
        }
        @Override
        public void onResponse2(String key, JSONObject json) throws Exception {
            Utils.dismisProgressDialog();
            try {
                if (json != null) {
                    if (key.equals("add")) {
                        if(json!=null){
                            // getString and getJSONArray throw when "total_bal" or "money_list" is
                            // missing. The outer catch turns that into a toast of the exception
                            // message.
                            balance_amt=json.getString("total_bal");
                            payDetail=json.getJSONArray("money_list");
                           if(payDetail.length()<1){
                               detail=0;
                           }else{
                               detail=1;
                           }
                            setData();
                            mainLayout.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                        }else{
                            mainLayout.setVisibility(View.GONE);
                            noInternet.setVisibility(View.VISIBLE);
                            retry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GetData();
                                }
                            });

                        }
                    } else if(key.equals("create_pay")){
                        // Ignores the reply body. It opens Checkout with order_Id and amt, which
                        // Retrievedata already filled before this request was sent.
                        proceedRazorPayPayment(order_Id,amt);
                       } else if(key.equals("capture")) {
                           // Starts at "0", and a missing or unreadable status is also treated as
                           // "0", so either case shows the failure toast.
                           String jStatus="0";
                           try{
                               jStatus=json.getString("status");
                           }catch (Exception e){
                               jStatus="0";
                           }
                           if(jStatus.equals("0")){
                               Toast.makeText(AddBCPay.this, "Payment Failed,Try Again", Toast.LENGTH_SHORT).show();
                           }else {
                               AddBCMoney();
                           }

                    }else if(key.equals("add_money")){
                        // Sets a shared flag before the result dialog is built from the "added"
                        // object.
                        Constants.PAGE_ACTIVITY_VALUE=true;
                        added=json.getJSONObject("added");
                        AddedPayMoney();
                    }
                } else {
                    // A null reply hides the content and shows the retry view, whose button
                    // re-runs GetData.
                    mainLayout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    retry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GetData();
                        }
                    });
                }
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    };
    /**
     * Written on the background thread in Retrievedata. They are read back on the main thread in
     * onPostExecute and when "create_pay" returns.
     */
    String order_Id="",amt="";

    /**
     * Rebuilds the amount rows from payDetail. Calling removeAllViews first keeps a repeated load
     * from stacking duplicate rows.
     */
    public void setData() {
        pay_money=findViewById(R.id.pay_money);
        add_money=findViewById(R.id.add_money);
        balance=findViewById(R.id.balance);
        pay_money.removeAllViews();
        // The three arrays are indexed the same as payDetail, so index k always refers to the row
        // built from entry k.
        final RadioButton select_condition[]=new RadioButton[payDetail.length()];
        final TextView money_text[]=new TextView[payDetail.length()];
        RelativeLayout click[]=new RelativeLayout[payDetail.length()];
        for(int i=0;i<payDetail.length();i++) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each entry gets its own inflated row. A row whose JSON read fails is still added,
            // but without text or listeners.
            View yourLayout = inflater.inflate(R.layout.add_pay, null);
            money_text[i]=yourLayout.findViewById(R.id.money_val);
            select_condition[i]=yourLayout.findViewById(R.id.select_condition);
            click[i]=yourLayout.findViewById(R.id.card);
            try {
                money_text[i].setText("₹" + payDetail.getJSONObject(i).getString("amount"));
                // Copies i so the click listeners can capture a per-row index.
                int temp=i;
                click[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single selection by hand: the tapped row is checked and highlighted, and
                        // every other row is unchecked and reset to white. With three rows,
                        // tapping row 1 checks 1 and clears 0 and 2.
                        for(int k=0;k<payDetail.length();k++){
                            if(temp==k){
                                select_condition[k].setChecked(true);
                                select_condition[k].setBackgroundResource(R.drawable.check_pay);
                                try {
                                    select_id=payDetail.getJSONObject(temp).getString("amount");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                select_condition[k].setBackgroundResource(R.color.white);
                                select_condition[k].setChecked(false);
                            }
                        }

                    }
                });
                // Repeats the row's logic so that tapping the radio button itself also updates the
                // selection and select_id.
                select_condition[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for(int k=0;k<payDetail.length();k++){
                            if(temp==k){
                                select_condition[k].setChecked(true);
                                select_condition[k].setBackgroundResource(R.drawable.check_pay);
                                try {
                                    select_id=payDetail.getJSONObject(temp).getString("amount");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                select_condition[k].setBackgroundResource(R.color.white);
                                select_condition[k].setChecked(false);
                            }
                        }

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pay_money.addView(yourLayout);
        }
        balance.setText("₹ " + balance_amt);
        add_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a selection nothing is requested. With one, an order is created off the
                // main thread for the chosen amount.
                if(!select_id.equals("")) {
                    Utils.showProgressDialog(AddBCPay.this);
                    new Retrievedata().execute(select_id);
                }else {
                    Toast.makeText(AddBCPay.this, "Select amount to add", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens Razorpay Checkout for an order already created. amt comes from the order's "amount",
     * which is in paise, so choosing 500 gives the string "50000" and an option value of 50000.0.
     */
    private void proceedRazorPayPayment(String order_id,String amt) {
        Utils.dismisProgressDialog();
        Checkout checkout = new Checkout();
        checkout.setKeyID(Constants.getrazorpaykey(this));
        try {
            JSONObject options = new JSONObject();
            options.put("name", "bookchor");
            // The description and receipt both carry the customer id, run through
            // Utils.decryptedValue.
            options.put("description", "#BCPAY"+ Utils.decryptedValue(Constants.getcustomer_id(getApplicationContext())));
            options.put("image", Constants.IamStaging()+"assets/frontend/layout/img/logos/book-chor-logo-256.png");
            options.put("currency", "INR");
            options.put("order_id", order_id);
            options.put("amount", Double.parseDouble(amt));
            JSONObject preFill = new JSONObject();
            try{
                // If reading the stored email fails, the prefill falls back to an empty email so
                // that Checkout still opens.
                preFill.put("email", Preferences.get().getSharedPreferences().getString(Constants.LoginPrefTags.CUSTOMER_EMAIL, ""));
            }catch (Exception ex){
                preFill.put("email", "");
            }
            preFill.put("contact", getApplicationContext().getSharedPreferences("custom_mob", MODE_PRIVATE).getString("cus_mob", ""));
            options.put("prefill", preFill);
            // The result arrives asynchronously in onPaymentSuccess or onPaymentError. Any
            // exception before this point is only logged, and Checkout does not open.
            checkout.open(this, options);
        } catch (Exception e) {
            Log.i("aggpaerr",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Sends Checkout's payment id, order id and signature to the capture endpoint. The content is
     * hidden while it waits, and the reply is routed under "capture".
     */
    private void PaymentCaptured(PaymentData data) {
        mainLayout.setVisibility(View.GONE);
        payment_id=data.getPaymentId();
        Utils.showProgressDialog(this);
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("payment_id",data.getPaymentId());
        hashMap.put("order_id",data.getOrderId());
        hashMap.put("signature_id",data.getSignature());
        // Sends the rupee amount from select_id, not the paise value in amt.
        hashMap.put("amount",select_id);
        hashMap.put("app_version",Constants.getAppVersion(getApplicationContext()));
        hashMap.put("unique_device_id",Constants.getUniqueId(getApplicationContext()));
        try {
            hashMap.put("notification_id", Utils.encryptedValue(Constants.notification_id));
        }catch (Exception e){  }
        hashMap.put("fcm_token",Constants.LoginVariables.DEVICE_TOKEN);
        hashMap.put("platform","android");
        hashMap.put("pay_type","1");
        Preferences.apinetwork.requestWithJsonObject(Constants.CAPTURE_PAYMENT_NEW,hashMap,vr,"capture");
    }
    /**
     * Same capture request without the order id and signature. It reads payment_id from the field
     * and posts to CAPTURE_PAYMENT, and the reply still goes to the shared "capture" branch.
     */
    private void PaymentCaptured() {
        mainLayout.setVisibility(View.GONE);
        Utils.showProgressDialog(this);
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("payment_id",payment_id);
        hashMap.put("amount",select_id);
        hashMap.put("app_version",Constants.getAppVersion(getApplicationContext()));
        hashMap.put("unique_device_id",Constants.getUniqueId(getApplicationContext()));
        try {
            hashMap.put("notification_id", Utils.encryptedValue(Constants.notification_id));
        }catch (Exception e){  }
        hashMap.put("fcm_token",Constants.LoginVariables.DEVICE_TOKEN);
        hashMap.put("platform","android");
        Preferences.apinetwork.requestWithJsonObject(Constants.CAPTURE_PAYMENT,hashMap,vr,"capture");
    }

    /**
     * Saves the payment id before sending it on, so that AddBCMoney can include it later.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Utils.dismisProgressDialog();
        payment_id=paymentData.getPaymentId();
        Log.e("OnPaymentsuccess", "****="+paymentData.toString());
        PaymentCaptured(paymentData);
    }

    /**
     * Only closes the progress dialog and logs. The amount list stays visible, so the user can tap
     * add again.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Utils.dismisProgressDialog();
        try {
            Log.e("OnPaymentError",  s + "**" + paymentData );
        } catch (Exception e) {
            Log.e("OnPaymentError", "Exception in onPaymentError", e);
        }

    }
    /**
     * Shows a result dialog that cannot be cancelled, built from the "added" object. On "success"
     * it fills in the date, reference and total. Otherwise it shows the contact button. If reading
     * any field fails, the layout's default text stays.
     */
    private void AddedPayMoney() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(AddBCPay.this);
        View view= getLayoutInflater().inflate(R.layout.activity_bcpay_done,null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alert = builder.create();
        alert.show();
        Button contact=view.findViewById(R.id.contact),done=view.findViewById(R.id.done);
        TextView balance=view.findViewById(R.id.total_bal),date=view.findViewById(R.id.transaction_date),reference=view.findViewById(R.id.transaction_reference);
        try {
            if (added.getString("added").equalsIgnoreCase("success") ){
                contact.setVisibility(View.GONE);
                date.setText("Transaction done"+" on "+added.getString("date"));
                reference.setText("Your reference number is "+added.getString("reference"));
                balance.setText("₹ "+added.getString("total_added"));
            }else{
                contact.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // With no "page" extra, or an empty one, the user goes to Bookchor_pay.
                if(backdata == null || backdata.equals("")) {
                    Intent intent = new Intent(AddBCPay.this, Bookchor_pay.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }else if(backdata.equals("address")) {
                    Intent intent = new Intent(AddBCPay.this, Cart_address.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }else if(backdata.equals("payment")){
                    // Takes the top-up amount off the stored wallet balance. Both strings must
                    // parse as integers here; for example, a balance of "800" and a PAY_MONEY of
                    // "300" leave "500".
                    AvenuesConstants.DELIVERY_CAHARGE_SAVE=AvenuesConstants.DELIVERY_CAHARGE_PAY;
                    AvenuesConstants.bc_pay_balance=String.valueOf(Integer.parseInt(AvenuesConstants.bc_pay_balance)-Integer.parseInt(AvenuesConstants.PAY_MONEY));
                    AvenuesConstants.TOTAL_PAYABLE=getIntent().getStringExtra("payable");

                    // When coins were redeemed, method code "16" is added to the comma-separated
                    // PAYMENT_METHOD, and it is never added twice.
                    if(!AvenuesConstants.COIN_REDEEMED.equals("0")) {
                        if (AvenuesConstants.PAYMENT_METHOD.equals("")) {
                            AvenuesConstants.PAYMENT_METHOD = AvenuesConstants.PAYMENT_METHOD + "16";
                        } else {
                            if(!AvenuesConstants.PAYMENT_METHOD.contains("16")) {
                                AvenuesConstants.PAYMENT_METHOD = AvenuesConstants.PAYMENT_METHOD + ",16";
                            }
                        }
                    }

                    AvenuesConstants.PAY_MONEY=AvenuesConstants.TOTAL_PAYABLE;
                    AvenuesConstants.DELIVERY_CAHARGE_PAY=0;
                    // Removes code "10" and then makes sure "15" is present. With coins not
                    // redeemed, "10" becomes "" and then "15".
                    if(AvenuesConstants.PAYMENT_METHOD.contains("10")){
                        AvenuesConstants.PAYMENT_METHOD=AvenuesConstants.PAYMENT_METHOD.replace("10","");
                    }
                    if(AvenuesConstants.PAYMENT_METHOD.equals("")) {
                        AvenuesConstants.PAYMENT_METHOD = AvenuesConstants.PAYMENT_METHOD + "15";
                    }else {
                        if(!AvenuesConstants.PAYMENT_METHOD.contains("15")) {
                            AvenuesConstants.PAYMENT_METHOD = AvenuesConstants.PAYMENT_METHOD + ",15";
                        }
                    }
                    // Just finishes and does not start a new activity, so the payment screen below
                    // resumes and reads the updated AvenuesConstants values.
                    finish();
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }else {
                    Intent intent = new Intent(AddBCPay.this, Bookchor_pay.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }

            }
        });

    }

    /**
     * Creates the Razorpay order off the main thread. onPostExecute then hands it to the server.
     */
    class Retrievedata extends AsyncTask<String,Void,String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                // A failure to build the client is rethrown unchecked from the background thread,
                // so the order step never runs.
                razorpay = new RazorpayClient(Constants.getrazorpaykey(AddBCPay.this), Constants.getrazorpaySecret(AddBCPay.this));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            try{
                JSONObject orderRequest = new JSONObject();
                // Converts the rupee amount to paise, so "500" gives "50000". A non-integer amount
                // throws, the exception is swallowed below, and order_Id keeps its old value.
                orderRequest.put("amount", String.valueOf(Integer.parseInt(strings[0])*100));
                orderRequest.put("currency", "INR");
                orderRequest.put("receipt", "#BCPAY"+Utils.decryptedValue(Constants.getcustomer_id(getApplicationContext())));
                JSONObject paymentObject=new JSONObject();
                // Asks for automatic capture, with the expiry periods and refund speed passed to
                // Razorpay in capture_options.
                paymentObject.put("capture","automatic");
                JSONObject captureOptions = new JSONObject();
                captureOptions.put("automatic_expiry_period", 12);
                captureOptions.put("manual_expiry_period", 7200);
                captureOptions.put("refund_speed", "optimum"); // Optimum refund speed
                paymentObject.put("capture_options", captureOptions);
                orderRequest.put("payment", paymentObject);
                Order order = razorpay.orders.create(orderRequest);
                // Reads the order back through its string form, to pull out the "id" and the
                // "amount" echoed in paise.
                JSONObject object=new JSONObject(String.valueOf(order));
                order_Id=object.getString("id");
                amt = object.getString("amount");
            } catch (Exception e) {
               }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Utils.dismisProgressDialog();
            // Calls the server only when both order values are present. Otherwise the progress
            // dialog simply closes.
            if(!order_Id.equals("") && !amt.equals("")) {
                try {
                    Utils.showProgressDialog(AddBCPay.this);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("pay_type","1");
                    hashMap.put("amount", select_id);
                    hashMap.put("order_id", order_Id);
                    hashMap.put("app_version", Constants.getAppVersion(getApplicationContext()));
                    hashMap.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                    try {
                        hashMap.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                    }catch (Exception e){  }
                    hashMap.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                    hashMap.put("platform", "android");
                    // Registers the order with the server. The "create_pay" reply then opens
                    // Checkout.
                    Preferences.apinetwork.requestWithJsonObject(Constants.CREATE_PAYMENT, hashMap, vr, "create_pay");
                }catch (Exception e){
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallet, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow goes through onBackPressed, so the same rule about the "page" extra
        // applies.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.bookchor_pay) {
            Intent i = new Intent(getApplicationContext(), Bookchor_pay.class);
            startActivity(i);
        } else if (id == R.id.wishlist) {
            Intent i = new Intent(this, Wishlist_new.class);
            startActivity(i);
        } else if (id == R.id.sellBook || id == R.id.requestBook) {
            // no action for these items here
        } else if (id == R.id.addressBook) {
            Intent i = new Intent(this, AddressBook.class);
            startActivity(i);
        }else if (id == R.id.donateBook) {
            // no action for this item here
        } else if (id == R.id.settings) {
            Intent i = new Intent(this, MainContainer_new.class);
            startActivity(i);
        } else if (id == R.id.orders) {
            Intent i = new Intent(this, Orders.class);
            i.putExtra("from", "profile");
            startActivity(i);
        }

        // After any menu action, including starting an activity, the base class still handles the
        // item, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
