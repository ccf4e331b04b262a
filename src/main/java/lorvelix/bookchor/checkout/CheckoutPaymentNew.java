package lorvelix.bookchor.checkout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import lorvelix.bookchor.databinding.ActivityCheckoutPaymentNewBinding;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.WhythisCodActivity;
import lorvelix.bookchor.user.AddBCPay;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.OrderStatusID;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

/**
 * The payment step of the older checkout (after CheckoutAddress): the bill held in AvenuesConstants and the choice of
 * cash on delivery (when the address allows it; a part paid in advance when the server asks for it, WhythisCodActivity),
 * BookChor Pay (topped up through AddBCPay when the balance is short) or Razorpay. The order id comes from URL_ORDERS
 * type new; the order is confirmed with URL_ORDERS type order. A Razorpay order is confirmed only from the gateway's
 * success callback, with the payment id it reports.
 */
public class CheckoutPaymentNew extends BaseActivity implements PaymentResultListener {

    static final String COD = "cod", BC_PAY = "bc_pay", ONLINE = "online";

    ActivityCheckoutPaymentNewBinding binding;
    String mode = "";
    int payable;
    JSONObject codAdvance;
    String payMoneyBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckoutPaymentNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backpressPay.setOnClickListener(v -> finish());
        binding.radioCod.setOnClickListener(v -> choose(COD));
        binding.COD.setOnClickListener(v -> choose(COD));
        binding.radioBcPay.setOnClickListener(v -> choose(BC_PAY));
        binding.bcPayLay.setOnClickListener(v -> choose(BC_PAY));
        binding.radioRazorpay.setOnClickListener(v -> choose(ONLINE));
        binding.razorpayPayment.setOnClickListener(v -> choose(ONLINE));
        binding.placeOrderBtn.setOnClickListener(v -> placeOrder());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showBill();
    }

    void showBill() {
        payable = toInt(AvenuesConstants.TOTAL_PAYABLE);
        binding.shimmerFrameLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.grandTotal.setText("₹ " + AvenuesConstants.GRAND_TOTAL);
        binding.total.setText("₹ " + AvenuesConstants.GRAND_TOTAL);
        binding.deliveryCharges.setText(AvenuesConstants.DELIVERY_CAHARGE_PAY == 0 ? "Free" : "₹ " + AvenuesConstants.DELIVERY_CAHARGE_PAY);
        binding.freeDeliveryCard.setVisibility(AvenuesConstants.DELIVERY_CAHARGE_PAY == 0 ? View.VISIBLE : View.GONE);
        if (toInt(AvenuesConstants.COUPON_VAL) > 0) {
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponDiscount.setText("-₹ " + AvenuesConstants.COUPON_VAL);
        } else {
            binding.couponLayout.setVisibility(View.GONE);
        }
        int coins = toInt(AvenuesConstants.COIN_REDEEMED);
        binding.bcCoinLayout.setVisibility(coins > 0 ? View.VISIBLE : View.GONE);
        binding.coinPay.setText("-₹ " + coins);
        int bcUsed = toInt(AvenuesConstants.PAY_MONEY);
        binding.bcpayLayout.setVisibility(bcUsed > 0 ? View.VISIBLE : View.GONE);
        binding.bcPayUsedTv.setText("-₹ " + bcUsed);
        binding.payBal.setText(" (Bal: ₹" + AvenuesConstants.bc_pay_balance + ")");
        binding.amountPayable.setText("₹ " + payable);
        // cash on delivery only where the address allows it
        if (AvenuesConstants.ShippingAddress.COD == 1) {
            binding.COD.setVisibility(View.VISIBLE);
            binding.noCOD.setVisibility(View.GONE);
        } else {
            binding.COD.setVisibility(View.GONE);
            binding.noCOD.setVisibility(View.VISIBLE);
            binding.disableTv.setText("Cash on delivery is not available at this address");
            if (mode.equals(COD)) mode = "";
        }
        choose(mode);
    }

    void choose(String m) {
        mode = m;
        binding.radioCod.setChecked(m.equals(COD));
        binding.radioBcPay.setChecked(m.equals(BC_PAY));
        binding.radioRazorpay.setChecked(m.equals(ONLINE));
        binding.advanceFlowCard.setVisibility(View.GONE);
        if (m.equals(COD)) {
            AvenuesConstants.COD_CHARGES = 0;
            binding.placeOrderBtn.setText("Place Order");
        } else if (m.equals(BC_PAY)) {
            binding.placeOrderBtn.setText("Pay ₹" + payable + " with BookChor Pay");
        } else if (m.equals(ONLINE)) {
            binding.placeOrderBtn.setText("Pay ₹" + payable);
        } else {
            binding.placeOrderBtn.setText("Place Order");
        }
    }

    void placeOrder() {
        if (mode.isEmpty()) {
            Toast.makeText(this, "Please choose Payment method", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mode.equals(BC_PAY) && toInt(AvenuesConstants.bc_pay_balance) < payable) {
            // not enough in BookChor Pay: top it up, then come back here
            Intent intent = new Intent(this, AddBCPay.class);
            intent.putExtra("page", "payment");
            intent.putExtra("payable", "" + (payable - toInt(AvenuesConstants.bc_pay_balance)));
            startActivity(intent);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "new");
        map.put("grand_total", AvenuesConstants.GRAND_TOTAL);
        map.put("total_payable", "" + payable);
        map.put("billing_address_id", Constants.OtherConstants.shipping_address_id);
        map.put("shipping_address_id", Constants.OtherConstants.shipping_address_id);
        map.put("payment_mode", mode);
        Utils.showProgressDialog(this);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ORDERS, map, vr, "new");
    }

    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String call, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            if (call.equals("new")) {
                JSONArray detail = response.optJSONArray("order_detail");
                if (detail == null || detail.length() == 0) {
                    Toast.makeText(CheckoutPaymentNew.this, response.optString("msg", "Unable to create the order"), Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject d = detail.getJSONObject(0);
                AvenuesConstants.ORDER_ID = d.getString("orderId");
                AvenuesConstants.VIEWABLE_ORDER_ID = d.optString("viewable_order_id");
                codAdvance = response.optJSONObject("cod_advance");
                if (mode.equals(COD)) {
                    if (codAdvance != null) {
                        // the server wants part of this COD order paid in advance
                        Intent intent = new Intent(CheckoutPaymentNew.this, WhythisCodActivity.class);
                        intent.putExtra("json_advance_flow", codAdvance.toString());
                        intent.putExtra("is_video", Constants.is_video);
                        intent.putExtra("viewable_order_id", AvenuesConstants.VIEWABLE_ORDER_ID);
                        intent.putExtra("order_id", AvenuesConstants.ORDER_ID);
                        startActivity(intent);
                    } else {
                        complete(OrderStatusID.PaymentMethodId.COD, "", OrderStatusID.OrderStatus.ON_HOLD);
                    }
                } else if (mode.equals(BC_PAY)) {
                    if (payMoneyBase == null) payMoneyBase = AvenuesConstants.PAY_MONEY;
                    AvenuesConstants.PAY_MONEY = "" + (toInt(payMoneyBase) + payable);
                    complete(OrderStatusID.PaymentMethodId.BOOKCHOR_PAY, "", OrderStatusID.OrderStatus.PAYMENT_CONFIRMED);
                } else {
                    openRazorpay();
                }
            } else if (call.equals("order")) {
                if (response.optBoolean("order_flag", false)) {
                    String orderId = AvenuesConstants.ORDER_ID;
                    AvenuesConstants.resetPaymentParameters();
                    Constants.LoginVariables.CART_COUNT = 0;
                    SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
                    editor.putInt(Constants.LoginPrefTags.CART_COUNT, 0);
                    editor.apply();
                    Intent intent = new Intent(CheckoutPaymentNew.this, OrderStatus.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                    finish();
                } else {
                    Utils.showSupportDialog(CheckoutPaymentNew.this);
                }
            }
        }
    };

    void openRazorpay() {
        Checkout checkout = new Checkout();
        checkout.setKeyID(Constants.getrazorpaykey(this));
        try {
            JSONObject options = new JSONObject();
            options.put("name", "bookchor");
            options.put("description", "#BC" + Utils.decryptedValue(Constants.getcustomer_id(this)) + "-" + AvenuesConstants.ORDER_ID);
            options.put("image", Constants.IamStaging() + "assets/frontend/layout/img/logos/book-chor-logo-256.png");
            options.put("currency", "INR");
            options.put("amount", payable * 100);
            JSONObject preFill = new JSONObject();
            preFill.put("email", Constants.LoginVariables.CUSTOMER_EMAIL == null ? "" : Constants.LoginVariables.CUSTOMER_EMAIL);
            preFill.put("contact", getSharedPreferences("custom_mob", 0).getString("cus_mob", ""));
            options.put("prefill", preFill);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.i("aggpaerr", e.toString());
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        complete(OrderStatusID.PaymentMethodId.ONLINE, paymentId, OrderStatusID.OrderStatus.PAYMENT_CONFIRMED);
    }

    @Override
    public void onPaymentError(int code, String response) {
        Toast.makeText(this, "Payment Cancelled", Toast.LENGTH_SHORT).show();
    }

    /** confirms the order with the way it was paid */
    void complete(String method, String paymentId, String status) {
        String methods = AvenuesConstants.PAYMENT_METHOD.isEmpty() ? method
                : (AvenuesConstants.PAYMENT_METHOD.contains(method) ? AvenuesConstants.PAYMENT_METHOD : AvenuesConstants.PAYMENT_METHOD + "," + method);
        JSONObject json = new JSONObject();
        try {
            json.put("coupon_discount_amount", Utils.encryptedValue(AvenuesConstants.COUPON_VAL));
            json.put("pay_money", Utils.encryptedValue(AvenuesConstants.PAY_MONEY));
            json.put("method", Utils.encryptedValue(method));
            json.put("payment_method", Utils.encryptedValue(methods));
            json.put("payment_id", Utils.encryptedValue(paymentId));
            json.put("coupon_code_id", Utils.encryptedValue(AvenuesConstants.COUPON_ID));
            json.put("delivery_charge", Utils.encryptedValue(AvenuesConstants.DELIVERY_CAHARGE_PAY + ""));
            json.put("points", Utils.encryptedValue(AvenuesConstants.POINTS_REDEEMED));
            json.put("wallet", Utils.encryptedValue(AvenuesConstants.WALLET_REDEEMED));
            json.put("bc_coins", Utils.encryptedValue(AvenuesConstants.COIN_REDEEMED));
            json.put("orderId", Utils.encryptedValue(AvenuesConstants.ORDER_ID));
            json.put("video_request", Utils.encryptedValue(Constants.is_video));
            json.put("status", Utils.encryptedValue(status));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "order");
        map.put("json", json.toString());
        Utils.showProgressDialog(this);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ORDERS, map, vr, "order");
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
