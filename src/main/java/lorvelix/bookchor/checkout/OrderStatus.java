package lorvelix.bookchor.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import java.util.HashMap;

import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.databinding.ActivityOrderStatusNewBinding;
import lorvelix.bookchor.newCartFiles.activity.ScratchCardListActivity;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

/**
 * The end of the older checkout (CheckoutAddress, CheckoutPaymentNew, the COD advance payment): shows the order that was
 * just placed, as the server has it (URL_ORDERS type order_status: viewable id, status, amount, savings and the
 * scratch-card offer it earned), with links to My Orders and the scratch cards. Extras: order_id, go_order.
 */
public class OrderStatus extends BaseActivity {

    ActivityOrderStatusNewBinding binding;
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderStatusNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarPopup.getRoot());
        setTitle("Order Status");
        orderId = getIntent().getStringExtra("order_id");
        if (orderId == null) orderId = "";

        binding.myOrders.setOnClickListener(v -> {
            Intent intent = new Intent(this, Orders.class);
            intent.putExtra("from", "order_status");
            startActivity(intent);
            finish();
        });
        binding.viewScratch.setOnClickListener(v -> startActivity(new Intent(this, ScratchCardListActivity.class)));
        binding.retry.setOnClickListener(v -> load());
        load();
    }

    void load() {
        if (!Utils.isNetworkAvailable(this)) {
            binding.mainLayout.setVisibility(View.GONE);
            binding.noInternet.setVisibility(View.VISIBLE);
            return;
        }
        binding.noInternet.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "order_status");
        params.put("order_id", orderId);
        Utils.showProgressDialog(this);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ORDERS, params, vr, "order_status");
    }

    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String call, JSONObject o) {
            Utils.dismisProgressDialog();
            binding.mainLayout.setVisibility(View.VISIBLE);
            if (!o.optBoolean("order_flag", false)) {
                binding.orderStatus.setText(o.optString("msg", "Order not found"));
                binding.secondLayout.setVisibility(View.GONE);
                return;
            }
            binding.orderStatus.setText("Order #" + o.optString("viewable_order_id", orderId) + " " + o.optString("status_text", "placed"));
            binding.totalBal.setText("₹ " + o.optString("total_payable", "0"));
            String saved = o.optString("saved", "0");
            if (saved.equals("0") || saved.isEmpty()) {
                binding.saveTotalLay.setVisibility(View.GONE);
            } else {
                binding.saveTotalLay.setVisibility(View.VISIBLE);
                binding.savedTxt.setText("You saved ₹ " + saved + " on this order");
            }
            JSONObject offer = o.optJSONObject("scratch_card");
            if (offer == null) {
                binding.secondLayout.setVisibility(View.GONE);
            } else {
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.offerName.setText(offer.optString("name"));
                binding.desc.setText(offer.optString("desc"));
                binding.dateExpiry.setText(offer.optString("expiry"));
            }
        }
    };

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if ("0".equals(getIntent().getStringExtra("go_order")) || getIntent().getStringExtra("go_order") == null) {
            Intent intent = new Intent(this, NewMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
