/*
 * Runs a screen for cancelling one order line item. onCreate binds the views, fills the item
 * header from intent extras, and then calls callWebservice in "main" mode. That mode runs
 * CancelOrderWebservice to fetch the refund figures, and on success setData draws the payment
 * breakdown and wires the radio groups and the cancel button. The cancel button builds the request
 * in the shared field object, switches webservice to "cancel" and calls callWebservice again. That
 * runs CancelWebservice, and setFinalData then shows the server's message. setData and
 * setFinalData rely on fields that the background tasks fill, so each must follow a successful run
 * of its task.
 */
package lorvelix.bookchor.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.OrderStatusID;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows three states in turn: the cancellation form in mainLayout, the noInternet panel with a
 * retry button, and finalLayout after a cancel request succeeds.
 */
public class CancelOrder extends BaseActivity
{
    ImageView image,termsIcon;
    TextView bookName,author,quantity,cancellationAmount,selling_price,intoQuantity,points,wallet,coupon,terms;
    CardView cancellationAmountLayout,cancellationModeLayout;
    Toolbar toolbar;

    JSONObject object;
    Bundle b;
    ScrollView mainLayout;
    /**
     * Starts as the intent extra and is replaced by the server's payment_type after the fetch.
     * setData and the cancel button compare it with "COD", "BC_COIN" and "BC_COIN+COD" to choose
     * the layout and the request fields.
     */
    String payment_type = "";
    String cancellation_total,order_amount;
    /**
     * These are the values sent if the user never touches the radio groups. The listeners set in
     * setData overwrite them with 1 to 3 for the mode and 1 to 4 for the reason.
     */
    int modeId=3,reasonId=1;
    EditText comments;
    /**
     * webservice selects which task callWebservice starts, "main" or "cancel"; any other value
     * starts neither. cancel_delivery comes from the fetch response and is echoed back in the
     * cancel request.
     */
    String webservice=new String(),cancel_delivery;

    JSONArray payment_detail;
    LinearLayout payment_detail_layout;

    LinearLayout finalLayout,noInternet,termsLayout,termsDetail;
    String cancellation_msg;
    TextView finalText,item_price;
    RadioGroup cancellationModes,cancelReason;
    Button cancel,finalButton,retry;
    String points_return,wallet_return,coupon_used,order_msg="";

    /**
     * Each task's onPreExecute resets this to 0, doInBackground sets it to 1 on any failure, and
     * onPostExecute reads it on the UI thread to choose between success and a toast.
     */
    int error=0;
    String termsText,sellingPrice;

    View lineBreak;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        setTitle("Cancel Item");
        // Tags the intent so the first onResume after creation can tell that it follows onCreate.
        // That onResume clears the tag, so any later resume finds the action null and redirects to
        // Orders.
        getIntent().setAction("Already created");

        toolbar = (Toolbar) findViewById(R.id.app_bar_popup);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initData();

        getData();

        mainLayout=(ScrollView) findViewById(R.id.mainLayout);
        noInternet=(LinearLayout) findViewById(R.id.noInternet);
        retry=(Button) findViewById(R.id.retry);

        // The first request only fetches the refund figures; the cancel request is sent later from
        // the cancel button.
        webservice="main";
        callWebservice();
    }

    public void callWebservice()
    {
        // Both tasks are started from here, so every request, including a retry, goes through this
        // connectivity check first.
        if(Constants.isNetworkAvailable(this))
        {
            mainLayout.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);

            if(webservice.equals("main"))
                new CancelOrderWebservice().execute();
            else if(webservice.equals("cancel"))
                new CancelWebservice().execute();
        }
        else
        {
            // When offline the form is hidden and retry calls this method again with the current
            // webservice value. A failed submit therefore retries the cancel request and does not
            // refetch.
            mainLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callWebservice();
                }
            });
        }
    }

    public void initData()
    {
        cancellationAmountLayout=(CardView) findViewById(R.id.cancellationAmountLayout);
        cancellationModeLayout=(CardView) findViewById(R.id.cancellationModeLayout);

        finalButton=(Button) findViewById(R.id.finalButton);
        finalText=(TextView) findViewById(R.id.finalMessage);
        item_price=(TextView) findViewById(R.id.item_price);
        payment_detail_layout=(LinearLayout) findViewById(R.id.payment_detail_layout);
        finalLayout=(LinearLayout) findViewById(R.id.finalLayout);
        cancel=(Button) findViewById(R.id.cancel);
        comments=(EditText) findViewById(R.id.comments);
        cancellationModes=(RadioGroup) findViewById(R.id.cancellationModes);
        cancelReason=(RadioGroup) findViewById(R.id.cancelReason);
        termsLayout=(LinearLayout) findViewById(R.id.termsLayout);
        terms=(TextView) findViewById(R.id.terms);
        termsDetail=(LinearLayout) findViewById(R.id.termsDetail);
        termsIcon=(ImageView) findViewById(R.id.termsIcon);
        image=(ImageView) findViewById(R.id.image);
        bookName=(TextView) findViewById(R.id.bookName);
        author=(TextView) findViewById(R.id.author);
        quantity=(TextView) findViewById(R.id.quantity);
        cancellationAmount=(TextView) findViewById(R.id.cancellationAmount);
        selling_price=(TextView) findViewById(R.id.selling_price);
        intoQuantity=(TextView) findViewById(R.id.intoQuantity);
        points=(TextView) findViewById(R.id.points);
        wallet=(TextView) findViewById(R.id.wallet);
        coupon=(TextView) findViewById(R.id.coupon);
        lineBreak=findViewById(R.id.lineBreak);

        // The HTML-tagged policy text is rendered through Html.fromHtml in getData, so the br and
        // b tags become line breaks and bold text.
        termsText="BookChor's Cancellation Policy" +
                "<br>Though we strive to give you a great customer experience each time you shop with us, if at all you are not 100% satisfied with your purchase, you can cancel your Order for a full refund of paid price." +
                "<br><br><b>Cancellation</b>" +
                "<br>1. Order can only be cancelled before the book is dispatched." +
                "<br>2. You can get money back either by bank transfer or to your bookchor wallet.";
    }

    public void getData()
    {
        // The extras carry the display fields plus the ids used later: order_detail_id for both
        // requests, and order_Id and order_id_main for the back navigation.
        b=getIntent().getExtras();
        if(b!=null)
        {
            bookName.setText(b.getString("bookName"));
            author.setText("By "+b.getString("author"));
            quantity.setText(b.getString("quantity"));
            payment_type = b.getString("payment_type");
            intoQuantity.setText("( x "+b.getString("quantity")+" )");

                // Picasso shows the cover drawable while the image loads and keeps it if loading
                // fails.
                Picasso.get().load(b.getString("image")).placeholder(R.drawable.cover)
                        .error(R.drawable.cover).into(image);
        }

        terms.setText(Html.fromHtml(termsText));

        // Tapping the terms header toggles the detail block, the divider and the expand or
        // collapse icon together.
        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(termsDetail.getVisibility() == View.VISIBLE)
                {
                    termsDetail.setVisibility(View.GONE);
                    lineBreak.setVisibility(View.GONE);
                    termsIcon.setImageResource(R.mipmap.ic_action_expand);
                }
                else if(termsDetail.getVisibility() == View.GONE)
                {
                    termsDetail.setVisibility(View.VISIBLE);
                    lineBreak.setVisibility(View.VISIBLE);
                    termsIcon.setImageResource(R.mipmap.ic_action_collapse);
                }
            }
        });
    }

    public void setData()
    {
        if(payment_detail!=null)
        {
            // Clearing the container first means a second call to setData replaces the rows
            // instead of appending duplicates.
            payment_detail_layout.removeAllViews();

            for(int i=0;i<payment_detail.length();i++)
            {
                // One row is inflated from payment_detail per element of the payment_detail array,
                // in server order.
                View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.payment_detail, null);
                payment_detail_layout.addView(view);

                final TextView pay_mode = (TextView) view.findViewById(R.id.pay_mode);
                final TextView amount = (TextView) view.findViewById(R.id.amount);

                try {
                    pay_mode.setText(payment_detail.getJSONObject(i).getString("pay_type"));
                    // The check is case-sensitive. A pay_type containing "coupon" shows its amount
                    // as sent, while any other type gets the rupee sign, so "wallet" with "50"
                    // shows "₹ 50".
                    if(!payment_detail.getJSONObject(i).getString("pay_type").contains("coupon"))
                        amount.setText("\u20B9 " +payment_detail.getJSONObject(i).getString("amount"));
                    else
                        amount.setText(payment_detail.getJSONObject(i).getString("amount"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        points.setText(points_return);
        wallet.setText("\u20B9 " +wallet_return);
        coupon.setText(coupon_used);
        cancellationAmount.setText("\u20B9 " +cancellation_total);
        item_price.setText("\u20B9 " +sellingPrice);

        // A checked id other than mode1 to mode3, such as -1 when the group is cleared, leaves
        // modeId unchanged.
        cancellationModes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.mode1)
                    modeId=1;
                else if(i==R.id.mode2)
                    modeId=2;
                else if(i==R.id.mode3)
                    modeId=3;
            }
        });

        cancelReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.reason1)
                    reasonId=1;
                else if(i==R.id.reason2)
                    reasonId=2;
                else if(i==R.id.reason3)
                    reasonId=3;
                else if(i==R.id.reason4)
                    reasonId=4;
            }
        });

        // The comparison ignores case. For these three payment types both the refund-mode and
        // refund-amount cards are hidden, whatever the amount.
        if(payment_type.equalsIgnoreCase("COD") || payment_type.equalsIgnoreCase("BC_COIN") || payment_type.equalsIgnoreCase("BC_COIN+COD"))
        {
            cancellationModeLayout.setVisibility(View.GONE);
            cancellationAmountLayout.setVisibility(View.GONE);
        }
        else
        {
            cancellationModeLayout.setVisibility(View.VISIBLE);
            cancellationAmountLayout.setVisibility(View.VISIBLE);
        }

        // This runs after the block above, so a total of exactly "0" hides the mode card even for
        // other payment types. The match is on the string, so "0.00" would not hide it.
        if(cancellation_total.equals("0"))
        {
            cancellationModeLayout.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh JSONObject is built on each tap and kept in the field, because
                // CancelWebservice reads it from the background thread.
                object=new JSONObject();

                try
                {
                    // For these payment types the request omits cancel_mode_id and
                    // cancellation_amount and is always sent with the CANCELLED status.
                    if (payment_type.equals("COD") || payment_type.equalsIgnoreCase("BC_COIN") || payment_type.equalsIgnoreCase("BC_COIN+COD"))
                    {
                        object.put("order_detail_id", b.getString("order_detail_id"));
                        object.put("cancel_reason_id", ""+reasonId);
                        object.put("user_comments", comments.getText().toString());
                        object.put("customer_id", Constants.getcustomer_id(getApplicationContext()));
                        object.put("status", OrderStatusID.OrderDetailStatus.CANCELLED);
                    } else
                    {
                        object.put("order_detail_id", b.getString("order_detail_id"));
                        object.put("cancel_mode_id", ""+modeId);
                        object.put("cancel_reason_id", ""+reasonId);
                        object.put("user_comments", comments.getText().toString());
                        object.put("customer_id", Constants.getcustomer_id(getApplicationContext()));
                        object.put("cancellation_amount", cancellation_total);

                        // Mode 2 sends CANCELLATION_REQUEST; mode 1, mode 3 and any other value
                        // send CANCELLED.
                        if(modeId==1)
                            object.put("status", OrderStatusID.OrderDetailStatus.CANCELLED);
                        else if(modeId==2)
                            object.put("status", OrderStatusID.OrderDetailStatus.CANCELLATION_REQUEST);
                        else
                            object.put("status", OrderStatusID.OrderDetailStatus.CANCELLED);
                    }

                    // Both branches add order_amount and cancel_delivery, taken unchanged from the
                    // earlier fetch response.
                    object.put("order_amount",order_amount);
                    object.put("cancel_delivery",cancel_delivery);

                    // The mode must be switched before the call so that callWebservice starts
                    // CancelWebservice. An offline retry then keeps sending this same request.
                    webservice="cancel";
                    callWebservice();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        });
    }

    public void setFinalData()
    {
        // Replaces the form with the result panel and sets the final button's label and target
        // from modeId and the refund total.
        mainLayout.setVisibility(View.GONE);

            finalLayout.setVisibility(View.VISIBLE);
            finalText.setText(cancellation_msg);

        // Mode 3 sends the user to the wallet payment screen. A customer id of "0" is treated as
        // not logged in and goes to login with loginFor "bc_pay". That path clears the task so the
        // login screen starts a fresh stack.
        if (modeId==3)
        {
                finalButton.setText("Bookchor Pay");
                finalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Constants.getcustomer_id(getApplicationContext()).equals("0")) {
                            Intent i = new Intent(view.getContext(), LoginOrSignUp_new.class);
                            i.putExtra("loginFor", "bc_pay");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            view.getContext().startActivity(i);
                            overridePendingTransition(0, 0);
                        }
                   else {
                            Intent i = new Intent(CancelOrder.this, Bookchor_pay.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            finish();
                        }
                    }
                });
            } else {
                // Every other mode leads back to the order list, clearing the task and passing
                // "from" as "main".
                finalButton.setText("ORDERS");
                finalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(CancelOrder.this, Orders.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("from","main");
                        startActivity(i);
                        finish();
                    }
                });
            }
            // This runs after the mode choice and replaces both the label and the listener, so a
            // total of "0" always ends on the order list, even for mode 3.
            if(cancellation_total.equals("0"))
            {
                finalButton.setText("ORDERS");
                finalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(CancelOrder.this, Orders.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("from","main");
                        startActivity(i);
                        finish();
                    }
                });
            }
        }

        @Override
        protected void onResume()
        {
            super.onResume();
            // Only the resume that directly follows onCreate finds the tag, and it clears it. Any
            // later resume, for example returning from another activity, replaces this screen with
            // Orders.
            if(getIntent().getAction()!=null && (getIntent().getAction().equals("Already created")))
            {
                getIntent().setAction(null);
            }
            else
            {
                Intent intent = new Intent(this, Orders.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "main");
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onBackPressed() {

            // Goes to the order details screen but neither calls super nor finishes, so this
            // activity stays on the back stack. On return it is redirected to Orders by onResume.
            Intent myIntent = new Intent(CancelOrder.this, OrderDetails_new.class);
            // Each extra is copied in its own try block, so a failure on one id does not skip the
            // others. The key order_Id is read from the extras and put under order_id.
            try {
                myIntent.putExtra("order_id", b.getString("order_Id"));
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            try{
                myIntent.putExtra("order_detail_id",b.getString("order_detail_id"));
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            try{
                myIntent.putExtra("order_id_main",b.getString("order_id_main"));
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            startActivity(myIntent);
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_cancel_order, menu);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Handle action bar item clicks here; Home/Up goes back to the order details.
            int id = item.getItemId();

            // The toolbar's Up arrow reuses the custom back navigation instead of the default
            // parent navigation.
            if(id==android.R.id.home)
            {
                onBackPressed();
                return true;
            }

            return super.onOptionsItemSelected(item);
        }

        public class CancelOrderWebservice extends AsyncTask<String,String,String>
    {
        /**
         * A non-cancelable dialog is made per task instance, so the user cannot interact with the
         * form while the fetch is running.
         */
        ProgressDialog dialog=new ProgressDialog(CancelOrder.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            error=0;
            dialog.setMessage("Please Wait..");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            HashMap<String,String> hm=new HashMap<>();
            // The fetch posts to the same URL as the cancel request; type "view" in the parameters
            // distinguishes it.
            hm.put("order_detail_id",b.getString("order_detail_id"));
            hm.put("type","view");
            hm.put("customer_id", Constants.getcustomer_id(getApplicationContext()));

            JSONParser parser=new JSONParser();
            JSONObject object;

            object=parser.makeHttpRequest(Constants.URL_CANCEL_ORDER,"POST",hm);
            try
            {
                if(object!=null)
                {
                    // Only the first element of the cancellation_amount array is read. A missing
                    // key or an empty array throws, which is caught and sets error to 1.
                    JSONArray array=object.getJSONArray("cancellation_amount");
                    JSONObject def=array.getJSONObject(0);

                    cancellation_total=def.getString("cancellation_amount");
                    order_amount=def.getString("order_amount");
                    cancel_delivery=def.getString("cancel_delivery");
                    sellingPrice=def.getString("selling_price");

                    // These fields are written on the background thread and read by setData on the
                    // UI thread after onPostExecute.
                    payment_detail=object.getJSONArray("payment_detail");
                    order_msg=object.getString("order_msg");
                    payment_type=object.getString("payment_type");
                }
                else
                {
                    error=1;
                }
            }catch (Exception e)
            {
                error=1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();
            if(error==0)
            {
                // A non-empty order_msg is shown as a toast instead of the form, and setData is
                // not called.
                if(order_msg.equals(""))
                    setData();
                else
                    Toast.makeText(CancelOrder.this,order_msg,Toast.LENGTH_LONG).show();
            }
            else
            {
                // Both a null response and a parse failure end here and show the same toast.
                Toast.makeText(CancelOrder.this,"No internet connection!",Toast.LENGTH_LONG).show();
            }
        }
    }

    public class CancelWebservice extends AsyncTask<String,String,String>
    {
        ProgressDialog dialog=new ProgressDialog(CancelOrder.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            error=0;
            dialog.setMessage("Please Wait..");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try
            {
                HashMap<String,String> hm=new HashMap<>();
                // This object is the activity field built by the cancel button, because the local
                // object is declared only further down. The JSON is sent as one string parameter.
                hm.put("json",object.toString());
                hm.put("type","cancel");
                hm.put("customer_id", Constants.getcustomer_id(CancelOrder.this));

                JSONParser parser=new JSONParser();
                JSONObject object;

                String url=Constants.URL_CANCEL_ORDER;

                // Unlike the fetch, this task checks internet reachability again on the background
                // thread before posting.
                if(Constants.isInternetAvailable())
                {
                    object=parser.makeHttpRequest(url,"POST",hm);

                    // A null response throws when getString is called on it, and the exception is
                    // caught below, so it also ends with error set to 1.
                    cancellation_msg=object.getString("cancel_msg");
                }
                else
                {
                    error=1;
                }
            }catch (Exception e)
            {
                error=1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();
            if(error==0)
            {

                // cancellation_msg is set by this point, and setFinalData shows it.
                setFinalData();
            }
            else
            {
                Toast.makeText(CancelOrder.this,"No internet connection!",Toast.LENGTH_LONG).show();
            }
        }
    }
}
