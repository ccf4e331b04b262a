/*
 * Runs the checkout screen for a shelf order: it loads prices, wallet balance and saved addresses
 * from the server, lets the user pick a delivery address and one of three payment modes, and then
 * places the order. Every server call goes through Preferences.apinetwork with the shared
 * VolleyResponse vr, which picks the next step from a tag string such as "start_order",
 * "create_pay", "capture" or "create_order". Online payment runs as a chain: Retrievedata creates
 * a Razorpay order off the main thread, the server registers it, Checkout opens the payment sheet,
 * and a successful payment is captured before placeOrder runs. The wallet and cash-on-delivery
 * modes go straight to placeOrder after local checks. Mutable fields such as order_id_main, amt
 * and selected_address_id carry state between these steps, so the order of callbacks matters.
 */
package lorvelix.bookchor.bookShelf_module;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.interf.SelectAddressShelf;
import lorvelix.bookchor.user.AddBCPay;
import lorvelix.bookchor.user.NewAddress;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.Order;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.RazorpayClient;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the Razorpay result listener for checkout.open and the address-selection callback
 * given to the bottom-sheet adapter, so payment results and address picks both come back to this
 * activity.
 */
public class CheckOutBookshelf extends AppCompatActivity implements PaymentResultWithDataListener, SelectAddressShelf {
    TextView place_order, bc_payblnc_TV, totalmrpTV, payable_amtTV, discountmrp, offer_onlineTV, online_offer_TV, address_TV, changeaddress, addnew_address;
    LinearLayout pay_online_lay, pay_on_delivery, bc_pay_lay;
    RadioButton radio_bc_pay, radio_pay_online, radio_pay_on_delivery;
    LinearLayout back, address_layout_m;
    ProgressBar progress_bar;
    RazorpayClient razorpay;
    /**
     * Set the first time a start reply reports out_stock, so the out-of-stock dialog shows at most
     * once per activity instance even though onResume repeats the start request.
     */
    boolean is_popup_show = false;
    /**
     * The first three are price strings filled from the start reply. amt instead holds the amount
     * field of the last Razorpay order created in Retrievedata, and it stays empty until one
     * succeeds.
     */
    String amt_pay_online, online_offer_amt, online_offer, amt = "";
    /**
     * Holds the most recently built address sheet, so the cancel button, the adapter callback and
     * an "add" reply can all dismiss it.
     */
    BottomSheetDialog bottomSheetDialog;
    BookshelfChangeAddressAdapter adapter;
    SelectAddressShelf selectAddressShelf;
    /**
     * Created once in onCreate and reused for every payment attempt that proceedRazorPayPayment
     * opens.
     */
    Checkout checkout;

    /**
     * Must run before any online payment, because proceedRazorPayPayment calls open on this
     * instance; onCreate calls it last, after the views are bound.
     */
    private void preloadrazorpay() {
        checkout = new Checkout();
        checkout.setKeyID(Constants.getrazorpaykey(CheckOutBookshelf.this));
    }

    /**
     * One response handler shared by every request in this activity; the type argument is the tag
     * passed to requestWithJsonObject and decides which step of the flow continues.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            // Untagged responses only close the progress dialog.
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String type, JSONObject jsonObject) throws Exception {
            // Every tagged reply first closes the progress dialog opened by the request that
            // produced it.
            Utils.dismisProgressDialog();
            try {
                if (jsonObject != null) {
                    if (type.equals("change_address")) {
                        // A successful address change clears the static selection, so the next
                        // sheet opens with none chosen; the server message is shown either way.
                        if (jsonObject.getBoolean("status")) {
                            current_address_id = "";
                        }
                        Toast.makeText(CheckOutBookshelf.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    } else if (type.equals("add")) {
                        // Reply to AddAddress("add"); a reply tagged "edit" matches no branch and
                        // leaves the sheet open.
                        bottomSheetDialog.dismiss();
                    } else if (type.equals("capture")) {
                        // The capture reply replaces order_id_main, so placeOrder sends the id the
                        // server returns here, not the Razorpay order id.
                        order_id_main = jsonObject.getString("order_id");
                        // A reply without a status key counts as failed, because the default stays
                        // "0" when getString throws.
                        String status = "0";
                        try {
                            status = jsonObject.getString("status");
                        } catch (Exception e) {

                        }
                        if (status.equals("0")) {
                            Toast.makeText(CheckOutBookshelf.this, "Payment Failed,Try Again", Toast.LENGTH_SHORT).show();
                        } else {
                            placeOrder();
                        }
                    } else if (type.equals("create_pay")) {
                        // The reply body is ignored; the payment sheet opens with the amount and
                        // order id that Retrievedata stored.
                        proceedRazorPayPayment(amt, order_id_main);
                    } else if (type.equals("create_order")) {
                        // When order_flag is true, the success screen starts with clear-task and
                        // new-task flags, so it becomes the root of a fresh task and back does not
                        // return to this checkout; otherwise the support dialog is shown.
                        if (jsonObject.getBoolean("order_flag")) {
                            Intent intent;
                            intent = new Intent(CheckOutBookshelf.this, OrderSuccess.class);

                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("from", "main");
                            startActivity(intent);
                            finish();
                        } else {
                            Utils.showSupportDialog(CheckOutBookshelf.this);
                        }
                    } else if (type.equals("start_order")) {
                        // Prices and addresses refresh on every start reply, but the out-of-stock
                        // dialog is guarded by is_popup_show.
                        getJsonData(jsonObject);
                        if (!is_popup_show) {
                            if (jsonObject.getBoolean("out_stock")) {
                                is_popup_show = true;
                                show_dialog(jsonObject.getString("out_stock_msg"));
                            }
                        }

                    } else if (type.equals("view_address")) {

                    }
                } else {
                    // A null body means there is nothing to show, so the empty-state view is
                    // revealed instead.
                    findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any exception ends the activity with a toast, including the RuntimeException
                // that getJsonData raises for a missing balance or price key.
                e.printStackTrace();
                finish();
                Toast.makeText(CheckOutBookshelf.this, "Unable to get Details of this order", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Static, so every instance of this activity shares it and it outlives the screen. The sheet's
     * Done button sends whatever value it holds, and a successful change_address reply resets it
     * to empty.
     */
    public static String current_address_id = "";
    /**
     * changePaymentMode sets selected_payment_mode to "online", "15" or "10". It stays empty until
     * a mode is picked, and CheckForOrder rejects that state.
     */
    String selected_address_id = "", selected_payment_mode = "", selected_address = "";
    /**
     * razorpay_payment_id is set only in onPaymentSuccess, so a wallet or cash order sends an
     * empty payment id unless an earlier online payment in this instance succeeded.
     */
    String razorpay_payment_id = "", razropay_order_id = "", main_id = "", selling_price, shelf_id = "", mrp, bc_pay_balance, discount_on_mrp;
    Bundle extras;
    /**
     * 0 means no mode is chosen; 1, 2 and 3 match the three payment layouts. The value is kept so
     * onResume can restore the radio state.
     */
    int selected_payment_index = 0;
    /**
     * Retrievedata writes the Razorpay order id here, and the capture reply later overwrites it;
     * placeOrder and UpdateAddress both read it.
     */
    private String order_id_main = "";
    JSONArray address_array;
    boolean is_cod_available = false;
    CheckBox default_address;
    /**
     * address_id "0" makes saveAddress send an add request; any other value sends an edit.
     */
    String address_type = "1", address_id = "0";
    int error = 0, pincodeError = 0;
    JSONObject editObject;
    /**
     * Set only from an activity result with request code 4; AddAddress sends coordinates only when
     * it is non-null.
     */
    LatLng finalLatLng = null;
    EditText name, addressLine1, addressLine2, city, state, landmark, phone, pincode;
    private static final int REQUEST_NEW_ADDRESS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out_bookshelf);
        selectAddressShelf = this;
        // Order matters: views must be bound before listeners are attached and before
        // preloadrazorpay, and shelf_id must be read from the intent before onResume sends the
        // start request.
        initview();
        getIntentData();
        initClick();
        preloadrazorpay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after a top-up in AddBCPay, so balance,
        // prices and addresses reload each time.
        Start();
        // Reapplies the saved selection at once; until the new start reply arrives and setValues
        // runs, price labels set here use values from the previous reply.
        changePaymentMode(selected_payment_index);
    }

    /**
     * Each payment layout stores its index before calling changePaymentMode, so the choice
     * survives onResume.
     */
    private void initClick() {
        place_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckForOrder();
            }
        });
        pay_on_delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_payment_index = 3;
                changePaymentMode(selected_payment_index);

            }
        });

        pay_online_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_payment_index = 2;
                changePaymentMode(selected_payment_index);

            }
        });
        bc_pay_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_payment_index = 1;
                changePaymentMode(selected_payment_index);

            }
        });
    }

    private void CheckForOrder() {
        // The address is checked before the payment mode, so a user missing both sees only the
        // address message.
        if (selected_address_id.isEmpty()) {
            Toast.makeText(this, "Please select delivery address", Toast.LENGTH_SHORT).show();
        } else if (selected_payment_mode.isEmpty()) {
            Toast.makeText(this, "Please select payment mode", Toast.LENGTH_SHORT).show();
        } else {
            checkPaymentModeValidation();
        }
    }

    private void checkPaymentModeValidation() {
        // Online mode starts the Razorpay order on a background task, with the online price and an
        // empty receipt suffix.
        if (selected_payment_mode.equals("online")) {
            Retrievedata r = new Retrievedata();
            r.execute(amt_pay_online, "");
        } else if (selected_payment_mode.equals("15")) {
            // Wallet mode compares whole numbers. With balance "300" and selling price "450",
            // remaing_bc_amount is -150, so the top-up dialog asks for 150; with balance "500" the
            // difference is 50 and the order is placed. An empty balance does nothing at all.
            if (!bc_pay_balance.isEmpty()) {
                int balancepay = Integer.parseInt(bc_pay_balance);
                int sell_price = Integer.parseInt(selling_price);
                int remaing_bc_amount = balancepay - sell_price;
                if (remaing_bc_amount >= 0) {
                    placeOrder();
                } else {
                    remaing_bc_amount = Math.abs(remaing_bc_amount);
                    noPayMoney(remaing_bc_amount);
                }
            }
        } else if (selected_payment_mode.equals("10")) {
            // is_cod_available comes from the last selected address, so picking an address without
            // cash on delivery blocks this mode even if it was chosen earlier.
            if (is_cod_available) {
                placeOrder();
            } else {
                Toast.makeText(this, "Please Select another payment method", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Invalid Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a non-cancelable dialog that names the shortfall and offers a wallet top-up; the
     * top-up screen receives that shortfall as its payable amount.
     */
    private void noPayMoney(int remaing_bc_amount) {
        AlertDialog.Builder alertDialog;
        alertDialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.activity_bcpay_alert, null);
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        final AlertDialog alert = alertDialog.create();
        alert.show();
        Button add_money = view.findViewById(R.id.add_money);
        Button cancel = view.findViewById(R.id.cancel);
        TextView message = view.findViewById(R.id.txt);
        message.setText("You don’t have enough fund in your Bookcor Pay Account. You need ₹"+remaing_bc_amount+" more");
        add_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the top-up screen opens, so it is gone when the user
                // returns, and onResume then reloads the balance.
                alert.dismiss();
                Intent intent;
                intent = new Intent(CheckOutBookshelf.this, AddBCPay.class);
                intent.putExtra("page", "payment");
                intent.putExtra("payable", remaing_bc_amount + "");
                startActivity(intent);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        progress_bar.setVisibility(View.GONE);
        Utils.dismisProgressDialog();
        razorpay_payment_id = paymentData.getPaymentId();
        PaymentCaptured(paymentData);
    }

    /**
     * bc_order_id repeats the Razorpay order id from Retrievedata, and amount is the price string
     * amt_pay_online, not the value times 100 sent to Razorpay; the reply comes back tagged
     * "capture".
     */
    private void PaymentCaptured(PaymentData paymentData) {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("payment_id", paymentData.getPaymentId());
        params.put("order_id", paymentData.getOrderId());
        params.put("signature_id", paymentData.getSignature());
        params.put("bc_order_id", order_id_main);
        params.put("amount", amt_pay_online);
        params.put("pay_type", "3");
        String url = Constants.CAPTURE_PAYMENT_NEW;
        Preferences.apinetwork.requestWithJsonObject(url, params, vr, "capture");
    }

    /**
     * A failed or cancelled payment only hides the spinners and places no order. Tapping place
     * order again creates a new Razorpay order.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        progress_bar.setVisibility(View.GONE);
        Utils.dismisProgressDialog();
    }

    /**
     * The sheet's adapter calls this with the tapped address object, which becomes the delivery
     * address before the sheet closes; a malformed object is rethrown as an unchecked exception.
     */
    @Override
    public void selectAddressshelf(JSONObject object) {
        try {
            selectAddress(object);
            bottomSheetDialog.dismiss();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Final step for every mode. Online orders use type online_order and pay_type 3, the others
     * create_order and pay_type 1. order_id holds whatever the last online attempt or capture
     * left, or empty if none ran.
     */
    private void placeOrder() {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        String url = Constants.URL_ORDER_SHELF;
        params.put("type", selected_payment_mode.equals("online") ? "online_order" : "create_order");
        params.put("shelf_id", shelf_id);
        params.put("pay_type", selected_payment_mode.equals("online") ? "3" : "1");
        params.put("payment_method", selected_payment_mode);
        params.put("address_id", selected_address_id);
        params.put("payment_id", razorpay_payment_id);
        params.put("order_id", order_id_main);
        params.put("video_request", "");
        params.put("affiliate_user_id", Utils.getAffiliateIdFromSharedPreferences());
        Preferences.apinetwork.requestWithJsonObject(url, params, vr, "create_order");
    }

    /**
     * Updates the radios and payable amount for the given index. Any other index, such as the
     * initial 0, only clears all three radios and leaves selected_payment_mode unchanged.
     */
    private void changePaymentMode(int paymentModeIndex) {
        //1 for bc pay ,2 for pay online and 3 for pay on delivery
        radio_bc_pay.setChecked(paymentModeIndex == 1);
        radio_pay_online.setChecked(paymentModeIndex == 2);
        radio_pay_on_delivery.setChecked(paymentModeIndex == 3);

        if (paymentModeIndex == 2) {
            selected_payment_mode = "online";
            // With an online offer, the payable amount switches to amt_pay_online and the offer
            // row shows online_offer_amt; without one, the selling price applies and the row
            // hides.
            if (!online_offer.isEmpty()) {
                payable_amtTV.setText("₹ " + amt_pay_online);
                online_offer_TV.setText("₹ " + online_offer_amt);
                findViewById(R.id.online_offer_lay).setVisibility(View.VISIBLE);
            } else {
                payable_amtTV.setText("₹ " + selling_price);
                online_offer_TV.setText("₹ " + 0);
                findViewById(R.id.online_offer_lay).setVisibility(View.GONE);
            }
        } else if (paymentModeIndex == 1) {
            selected_payment_mode = "15";
            payable_amtTV.setText("₹ " + selling_price);
            online_offer_TV.setText("₹ " + 0);
            findViewById(R.id.online_offer_lay).setVisibility(View.GONE);
        } else if (paymentModeIndex == 3) {
            selected_payment_mode = "10";
            payable_amtTV.setText("₹ " + selling_price);
            online_offer_TV.setText("₹ " + 0);
            findViewById(R.id.online_offer_lay).setVisibility(View.GONE);
        }

    }

    private void getIntentData() {
        // Read once in onCreate; every start and order request sends this id.
        shelf_id = getIntent().getStringExtra("shelf_id");
    }

    private void initview() {
        progress_bar = findViewById(R.id.progress_bar);
        place_order = findViewById(R.id.place_order);
        bc_pay_lay = findViewById(R.id.bc_pay_lay);
        pay_online_lay = findViewById(R.id.pay_online_lay);
        payable_amtTV = findViewById(R.id.payable_amtTV);
        pay_on_delivery = findViewById(R.id.pay_on_delivery);
        radio_bc_pay = findViewById(R.id.radio_bc_pay);
        radio_pay_online = findViewById(R.id.radio_pay_online);
        radio_pay_on_delivery = findViewById(R.id.radio_pay_on_delivery);
        online_offer_TV = findViewById(R.id.online_offer_TV);

        discountmrp = findViewById(R.id.discountmrp);
        totalmrpTV = findViewById(R.id.totalmrpTV);
        offer_onlineTV = findViewById(R.id.offer_onlineTV);

        bc_payblnc_TV = findViewById(R.id.bc_payblnc_TV);

        address_TV = findViewById(R.id.address_TV);
        address_layout_m = findViewById(R.id.address_layout_m);
        changeaddress = findViewById(R.id.changeaddress);
        addnew_address = findViewById(R.id.addnew_address);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Change address opens the sheet with the array from the latest start reply. Adding a new
        // address starts the address screen without waiting for a result, and onResume reloads the
        // list on return.
        changeaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_address_bottomsheet(address_array);
            }
        });
        addnew_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckOutBookshelf.this, NewAddress.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The reply is tagged view_address, and vr handles it by only closing the progress dialog.
     */
    private void GetAddress() {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        String url = Constants.URL_ADDRESS_BOOK;
        params.put("type", "view");
        Preferences.apinetwork.requestWithJsonObject(url, params, vr, "view_address");

    }

    /**
     * Asks the server to start checkout for shelf_id; the reply, tagged start_order, fills prices,
     * balance and addresses through getJsonData.
     */
    private void Start() {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        String url = Constants.URL_ORDER_SHELF;
        params.put("type", "start");
        params.put("shelf_id", shelf_id);
        Preferences.apinetwork.requestWithJsonObject(url, params, vr, "start_order");
    }

    /**
     * Builds a fresh sheet on each call and stores it in bottomSheetDialog. The adapter gets the
     * static current_address_id, this activity as the selection callback, and the current
     * selected_address_id.
     */
    public void change_address_bottomsheet(JSONArray jsonArray) {
        bottomSheetDialog = new BottomSheetDialog(CheckOutBookshelf.this);
        View view = LayoutInflater.from(CheckOutBookshelf.this).inflate(R.layout.bookshelf_change_address, null, false);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView donebtn = view.findViewById(R.id.donebtn);
        ImageView cancelbtn = view.findViewById(R.id.cancelbtn);
        LinearLayout add_new_address = view.findViewById(R.id.add_new_address);
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        add_new_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckOutBookshelf.this, NewAddress.class);
                intent.putExtra("OrderDetails_new", "OrderDetails_new");
                startActivityForResult(intent, 1);
            }
        });
        adapter = new BookshelfChangeAddressAdapter(this, jsonArray, current_address_id,selectAddressShelf,selected_address_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        donebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the change using current_address_id; an empty value only shows a toast.
                UpdateAddress(current_address_id);
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Returns 1 and marks the field when its text is empty, a single space, or shorter than
     * length, and 0 otherwise. For example, "abcd" with length 6 fails with "name length should be
     * 6". Text is not trimmed, so two spaces pass the empty check.
     */
    public int compulsoryError(EditText textView, String hint, int length) {
        if (!(textView.getText().toString().equals("")) && !(textView.getText().toString().equals(" "))) {
            if (textView.getText().toString().length() < length) {
                textView.setError(hint + " length should be " + length);
                textView.requestFocus();
                return 1;
            } else {
                return 0;
            }
        } else {

            textView.setError("This field is compulsory");
            textView.requestFocus();
            return 1;

        }
    }

    /**
     * Accepts exactly six characters and clears city on failure: "56001" fails and "560001"
     * passes. Only the length is tested.
     */
    public int validPin() {
        if (!(pincode.getText().toString().equals("")) && pincode.getText().toString().length() == 6) {
            return 0;
        } else {
            pincode.setError("Please enter a valid pincode!");
            pincode.requestFocus();
            city.setText("");
            return 1;
        }
    }

    /**
     * Returns 0 for ten or more characters that start with "+" or with a digit of 6 or more;
     * "5123456789" fails because 5 is below 6. A first character that is neither "+" nor a digit
     * makes parseInt throw NumberFormatException.
     */
    public int validphone(EditText mobile) {

        if (!(mobile.getText().toString().equals("")) && !(mobile.getText().toString().equals(" "))) {
            if (mobile.getText().toString().length() < 10) {
                mobile.setError("Enter 10 digit mobile number");
                mobile.requestFocus();
                return 1;
            } else if (mobile.getText().toString().startsWith("+")) {
                return 0;
            } else {
                if (Integer.parseInt(mobile.getText().toString().substring(0, 1)) < Integer.parseInt("6")) {
                    mobile.setError("Enter valid mobile number");
                    mobile.requestFocus();
                    return 1;
                } else {
                    return 0;
                }
            }
        } else {
            mobile.setError("This field is compulsory");
            mobile.requestFocus();
            return 1;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only that field shows an
     * error and takes focus. The phone minimum of 6 is followed by validphone's stricter
     * ten-character check.
     */
    public void saveAddress() {
        if (compulsoryError(name, "name", 6) == 0) {
            if (compulsoryError(addressLine1, "address line1", 5) == 0) {
                if (compulsoryError(addressLine2, "address line2", 5) == 0) {
                    if (compulsoryError(state, "state", 3) == 0) {
                        if (compulsoryError(phone, "Phone number", 6) == 0) {
                            if (compulsoryError(city, "City", 3) == 0) {
                                if (compulsoryError(pincode, "Pincode", 6) == 0) {
                                    if (validPin() == 0) {
                                        if (!city.getText().toString().equals("")) {
                                            if (validphone(phone) == 0) {
                                                if (address_id.equals("0")) {
                                                    AddAddress("add");
                                                } else {
                                                    AddAddress("edit");
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The given type is both the request type and the response tag, so an "add" reply closes the
     * sheet in vr.
     */
    private void AddAddress(String from) {
        String defaultt = default_address.isChecked() ? "1" : "0";
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", address_id);
        params.put("address_type", address_type);
        params.put("type", from);
        params.put("name", name.getText().toString());
        params.put("address_line1", addressLine1.getText().toString());
        params.put("address_line2", addressLine2.getText().toString());
        params.put("landmark", landmark.getText().toString());
        params.put("pincode", pincode.getText().toString());
        params.put("city", city.getText().toString());
        params.put("state", state.getText().toString());
        params.put("default_address", defaultt);
        params.put("phone", phone.getText().toString());
        if (finalLatLng != null) {
            params.put("latitude", finalLatLng.latitude + "");
            params.put("longitude", finalLatLng.longitude + "");
        }
        String url = Constants.URL_ADDRESS_BOOK;
        Preferences.apinetwork.requestWithJsonObject(url, params, vr, from);

    }

    /**
     * The progress dialog opens before the empty check and closes again at once when no address is
     * chosen.
     */
    private void UpdateAddress(String id) {
        Utils.showProgressDialog(this);
        if (id.isEmpty()) {
            Utils.dismisProgressDialog();
            Toast.makeText(this, "Please Select Address", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "change_address");
            params.put("order_id", main_id);
            params.put("address_id", id);
            params.put("order_detail_id", order_id_main);
            String url = Constants.URL_ORDER_DETAIL_NEW;
            Preferences.apinetwork.requestWithJsonObject(url, params, vr, "change_address");
        }
    }

    /**
     * A missing or unreadable address_detail is ignored and leaves address_array as it was. A
     * missing balance or price key throws a RuntimeException, which vr's catch turns into
     * finishing the activity.
     */
    private void getJsonData(JSONObject jsonObject) {
        try {
            try {
                address_array = jsonObject.getJSONArray("address_detail");
                checkDeafultAddress(address_array);
            } catch (Exception e) {

            }
            bc_pay_balance = jsonObject.getString("bc_pay_balance");
            JSONObject price_detail = jsonObject.getJSONObject("price_detail");
            mrp = price_detail.getString("mrp");
            discount_on_mrp = price_detail.getString("discount_on_mrp");
            selling_price = price_detail.getString("selling_price");
            online_offer_amt = price_detail.getString("online_offer_amt");
            online_offer = price_detail.getString("online_offer");
            amt_pay_online = price_detail.getString("amt_pay_online");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Labels refresh only after every price string has been read, because setValues uses them
        // all.
        setValues();
    }

    /**
     * Creates the Razorpay order on a background thread, since the client makes a network call,
     * then registers it with the server on the main thread in onPostExecute. Its two params are
     * the price string and a receipt suffix.
     */
    class Retrievedata extends AsyncTask<String, Void, String> {
        String bc_order_amt;
        String bc_order_id;

        @Override
        protected String doInBackground(String... strings) {

            try {
                bc_order_amt = strings[0];
                bc_order_id = strings[1];
                // A failure to construct the client is rethrown unchecked, while order-creation
                // failures below are swallowed.
                razorpay = new RazorpayClient(Constants.getrazorpaykey(CheckOutBookshelf.this), Constants.getrazorpaySecret(CheckOutBookshelf.this));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            try {
                JSONObject orderRequest = new JSONObject();
                // Integer.parseInt needs a whole number: "250" becomes "25000", while "249.50"
                // throws, the exception is swallowed, and no order is created.
                orderRequest.put("amount", String.valueOf(Integer.parseInt(bc_order_amt) * 100)); // amount in the smallest currency unit
                orderRequest.put("currency", "INR");
                // The receipt is "#BC", the decrypted customer id, "-" and the suffix, which is
                // empty when called from checkPaymentModeValidation.
                orderRequest.put("receipt", "#BC" + Utils.decryptedValue(Constants.getcustomer_id(getApplicationContext())) + "-" + bc_order_id);
                JSONObject payment = new JSONObject();
                payment.put("capture", "automatic");
                JSONObject options = new JSONObject();
                options.put("automatic_expiry_period", 12);
                options.put("manual_expiry_period", 7200);
                options.put("refund_speed", "optimum");
                payment.put("capture_options", options);

                orderRequest.put("payment", payment);
                Order order = razorpay.orders.create(orderRequest);
                JSONObject jsonObject = new JSONObject(String.valueOf(order));
                // Both fields are written on the background thread and read in onPostExecute and
                // later in vr.
                order_id_main = jsonObject.getString("id");
                amt = jsonObject.getString("amount");

            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Utils.dismisProgressDialog();
            // The server call runs only when both values are set; if the first order creation
            // failed, amt is still empty and nothing more happens.
            if (!order_id_main.equals("") && !amt.equals("")) {
                try {
                    Utils.showProgressDialog(CheckOutBookshelf.this);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("pay_type", "3");
                    // amount is the price string passed in, while bc_order_id and order_id both
                    // carry the Razorpay order id.
                    params.put("amount", bc_order_amt);
                    params.put("address_id", selected_address_id);
                    params.put("bc_order_id", order_id_main);
                    params.put("shelf_id", shelf_id);
                    params.put("order_id", order_id_main);
                    params.put("app_version", Constants.getAppVersion(getApplicationContext()));
                    params.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                    try {
                        // The encrypted notification id is left out when encryption throws.
                        params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                    } catch (Exception ex) {

                    }
                    params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                    params.put("platform", "android");
                    String url = Constants.CREATE_PAYMENT;
                    Preferences.apinetwork.requestWithJsonObject(url, params, vr, "create_pay");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

        }
    }

    /**
     * Called from the create_pay reply; the progress bar stays visible until onPaymentSuccess or
     * onPaymentError hides it.
     */
    private void proceedRazorPayPayment(String orderamount, String ordernumber) {
        Utils.dismisProgressDialog();
        progress_bar.setVisibility(View.VISIBLE);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "bookchor");
            options.put("description", "#BC" + Utils.decryptedValue(Constants.getcustomer_id(getApplicationContext())) + "-" + ordernumber);
            options.put("image", Constants.IamStaging() + "assets/frontend/layout/img/logos/book-chor-logo-256.png");
            options.put("currency", "INR");
            options.put("order_id", order_id_main);
            // orderamount is the order's amount field as Razorpay returned it, that is, the price
            // times 100 sent in Retrievedata.
            options.put("amount", Double.parseDouble(orderamount));
            JSONObject prefill = new JSONObject();
            try {
                // If reading the stored email fails, the prefill falls back to an empty email.
                prefill.put("email", Preferences.get().getSharedPreferences().getString(Constants.LoginPrefTags.CUSTOMER_EMAIL, ""));
            } catch (Exception e) {
                prefill.put("email", "");
            }

            prefill.put("contact", getApplicationContext().getSharedPreferences("custom_mob", 0).getString("cus_mob", ""));
            options.put("prefill", prefill);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.i("aggpaerr", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Shows the stored address only when the array is non-empty and an address was selected; the
     * address block hides when there are no saved addresses.
     */
    private void setValues() {
        if (address_array.length() > 0) {
            if (!selected_address_id.isEmpty()) {
                address_TV.setText(selected_address);
            }
            address_layout_m.setVisibility(View.VISIBLE);
        } else {
            address_layout_m.setVisibility(View.GONE);
        }
        totalmrpTV.setText("₹ " + mrp);
        // If online mode was already picked when a new start reply arrives, the online price stays
        // shown; other modes show the selling price.
        if (selected_payment_mode.equals("online")) {
            payable_amtTV.setText("₹ " + amt_pay_online);
            online_offer_TV.setText("₹ " + online_offer_amt);
            findViewById(R.id.online_offer_lay).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.online_offer_lay).setVisibility(View.GONE);
            payable_amtTV.setText("₹ " + selling_price);
        }

        // The discount row appears only for a non-null, non-empty discount_on_mrp.
        if(discount_on_mrp!=null) {
            if(!discount_on_mrp.isEmpty()) {
                findViewById(R.id.discount_mrp_lay).setVisibility(View.VISIBLE);
                discountmrp.setText("₹ "+discount_on_mrp);
            } else {
                findViewById(R.id.discount_mrp_lay).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.discount_mrp_lay).setVisibility(View.GONE);
        }
        if (bc_pay_balance != null) {
            bc_payblnc_TV.setText("Balance : ₹  " + bc_pay_balance);
        }

        if (!online_offer.isEmpty()) {
            offer_onlineTV.setText(online_offer);
            offer_onlineTV.setVisibility(View.VISIBLE);
        } else {
            offer_onlineTV.setVisibility(View.GONE);
        }

    }

    /**
     * Selects the first entry whose default_address is "1" and stops. With none, no address is
     * selected and CheckForOrder will ask for one.
     */
    private void checkDeafultAddress(JSONArray jsonArray1) throws JSONException {
        for (int i = 0; i < jsonArray1.length(); i++) {
            JSONObject jsonObject = jsonArray1.getJSONObject(i);
            String default_addressTV = jsonObject.getString("default_address");
            if (default_addressTV.equals("1")) {
                selectAddress(jsonArray1.getJSONObject(i));
                break;
            }
        }
    }

    /**
     * Every selection, from the default scan or the sheet, resets cash-on-delivery availability. A
     * cod_available of 1 shows the pay-on-delivery option and any other number hides it, without
     * changing a mode already chosen.
     */
    private void selectAddress(JSONObject jsonObject1) throws JSONException {
        Log.d("jsonObject_address", jsonObject1.toString());
        selected_address_id = jsonObject1.getString("id");
        selected_address = "Deliver to: " + Utils.getFullAddress(jsonObject1);
        address_TV.setText(selected_address);
        int addresscod = jsonObject1.getInt("cod_available");
        if (addresscod == 1) {
            is_cod_available = true;
            pay_on_delivery.setVisibility(View.VISIBLE);
        } else {
            is_cod_available = false;
            pay_on_delivery.setVisibility(View.GONE);
        }
    }

    /**
     * A non-cancelable notice. OK has an empty handler, so the button just closes the dialog and
     * checkout continues.
     */
    private void show_dialog(String out_stock_msg) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(CheckOutBookshelf.this);
        builder.setMessage(out_stock_msg)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode,
                data);
        // Only request code 4 is handled. If latt or long is missing, parseDouble throws, the
        // exception is swallowed, and none of the fields are filled.
        if (requestCode == 4) {
            try {
                data.getStringExtra("address1");
                data.getStringExtra("address2");
                String cityget = data.getStringExtra("city");
                String stateget = data.getStringExtra("state");
                String pincodeget = data.getStringExtra("pincode");
                String latt = data.getStringExtra("latt");
                String lon = data.getStringExtra("long");

                finalLatLng = new LatLng(Double.parseDouble(latt), Double.parseDouble(lon));

                pincode.setText(pincodeget);
                city.setText(cityget);
                state.setText(stateget);
            } catch (
                    Exception e) {

            }
        }
    }
}
