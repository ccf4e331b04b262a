package lorvelix.bookchor.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.ActivityOrderReturnBinding;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// Return a delivered book: a reason, a pick-up from the delivery address on a chosen day or a drop-off at a courier,
// and where the refund goes. Extras: bookName, author, quantity, image, order_detail_id.
public class OrderReturn extends BaseActivity {

    ActivityOrderReturnBinding binding;
    Bundle b;
    String orderDetailId = "", refundAmount = "0";
    ArrayList<String> pickupDates = new ArrayList<>();
    String termsText = "BookChor's Return Policy"
            + "<br>A book can be returned within 7 days of its delivery if it is damaged, is not the book you ordered or is not in the condition described."
            + "<br><br><b>Return</b>"
            + "<br>1. We pick the book up from your delivery address, or you send it to us by a courier of your choice."
            + "<br>2. The refund is made once the book reaches us: to your BookChor Pay at once, or to the way you paid in 5-7 days.";

    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String type, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            binding.progressBar.setVisibility(View.GONE);
            try {
                if (type.equals("view")) {
                    if (response.optBoolean("status")) {
                        setData(response);
                    } else {
                        showFinal(response.optString("msg"));
                    }
                } else if (type.equals("return")) {
                    if (response.optBoolean("status")) {
                        showFinal(response.getString("msg"));
                    } else {
                        binding.returnButton.setEnabled(true);
                        Toast.makeText(OrderReturn.this, response.optString("msg"), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderReturnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarPopup.getRoot());
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Return Book");

        b = getIntent().getExtras();
        if (b != null) {
            orderDetailId = b.getString("order_detail_id", "");
            binding.bookName.setText(b.getString("bookName"));
            binding.author.setText("By " + b.getString("author"));
            binding.quantity.setText(b.getString("quantity"));
            binding.intoQuantity.setText("( x " + b.getString("quantity") + " )");
            String image = b.getString("image");
            Picasso.get().load(image == null || image.isEmpty() ? null : image).placeholder(R.drawable.cover).error(R.drawable.cover).into(binding.image);
        }

        binding.terms.setText(Html.fromHtml(termsText));
        binding.termsLayout.setOnClickListener(v -> {
            boolean open = binding.termsDetail.getVisibility() == View.VISIBLE;
            binding.termsDetail.setVisibility(open ? View.GONE : View.VISIBLE);
            binding.lineBreak.setVisibility(open ? View.GONE : View.VISIBLE);
            binding.termsIcon.setImageResource(open ? R.mipmap.ic_action_expand : R.mipmap.ic_action_collapse);
        });
        binding.reason1.setText("The book is damaged");
        binding.reason2.setText("It is not the book I ordered");
        binding.reason3.setText("It is not in the condition described");
        binding.mode1.setText("BookChor Pay (instant)");
        binding.mode2.setText("The way I paid (5-7 days)");
        binding.pickUpButton.setText("Pick up from my address");
        binding.dropOffButton.setText("I will send it by courier");
        binding.returnMethods.setOnCheckedChangeListener((group, checkedId) -> showMethod());
        binding.pickUpButton.setChecked(true);
        binding.mode1.setChecked(true);
        binding.rv.setVisibility(View.GONE);
        binding.newAddress.setVisibility(View.GONE);
        binding.returnButton.setOnClickListener(v -> sendReturn());
        binding.retry.setOnClickListener(v -> getData());
        getData();
    }

    void showMethod() {
        boolean pickUp = binding.pickUpButton.isChecked();
        binding.pickUpLayout.setVisibility(pickUp ? View.VISIBLE : View.GONE);
        binding.selectedAddressLayout.setVisibility(pickUp ? View.VISIBLE : View.GONE);
        binding.dropOffLayout.setVisibility(pickUp ? View.GONE : View.VISIBLE);
    }

    void getData() {
        if (!Constants.isNetworkAvailable(this)) {
            binding.mainLayout.setVisibility(View.GONE);
            binding.noInternet.setVisibility(View.VISIBLE);
            return;
        }
        binding.noInternet.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "view");
        params.put("order_detail_id", orderDetailId);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ORDER_RETURN, params, vr, "view");
    }

    void setData(JSONObject json) throws Exception {
        refundAmount = json.getString("refund_amount");
        binding.sellingPrice.setText("\u20B9 " + refundAmount);
        binding.refundAmount.setText("\u20B9 " + refundAmount);
        binding.points.setText(json.optString("points", "0"));
        binding.wallet.setText("\u20B9 " + json.optString("wallet", "0"));
        binding.coupon.setText(json.optString("coupon"));
        JSONObject address = json.getJSONObject("address");
        binding.addressName.setText(address.optString("name") + "\n" + address.optString("full_address"));
        binding.pincode.setText(address.optString("pincode"));
        binding.courierAddress.setText("Send the book to: " + json.getString("courier_address"));
        JSONArray dates = json.getJSONArray("pickup_dates");
        pickupDates.clear();
        for (int i = 0; i < dates.length(); i++) pickupDates.add(dates.getString(i));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, pickupDates);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.dateSpinner.setAdapter(adapter);
        binding.spinnerButton.setOnClickListener(v -> binding.dateSpinner.performClick());
        showMethod();
    }

    void sendReturn() {
        String reason;
        if (binding.reason1.isChecked()) reason = "1";
        else if (binding.reason2.isChecked()) reason = "2";
        else if (binding.reason3.isChecked()) reason = "3";
        else {
            Toast.makeText(this, "Please select a reason for the return", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean pickUp = binding.pickUpButton.isChecked();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "return");
        params.put("order_detail_id", orderDetailId);
        params.put("reason_id", reason);
        params.put("refund_mode", binding.mode1.isChecked() ? "3" : "1");
        params.put("comments", binding.comments.getText().toString());
        if (pickUp) {
            if (binding.pincode.getText().toString().trim().length() != 6) {
                Toast.makeText(this, "Please enter the 6 digit pincode of the pick-up address", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("method", "pickup");
            params.put("pickup_date", binding.dateSpinner.getSelectedItem() == null ? "" : binding.dateSpinner.getSelectedItem().toString());
            params.put("pincode", binding.pincode.getText().toString().trim());
        } else {
            if (binding.courierCompany.getText().toString().trim().isEmpty() || binding.trackingId.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter the courier company and its tracking id", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("method", "dropoff");
            params.put("courier_company", binding.courierCompany.getText().toString().trim());
            params.put("courier_cost", binding.courierCost.getText().toString().trim());
            params.put("courier_website", binding.courierWebsite.getText().toString().trim());
            params.put("courier_weight", binding.courierWeight.getText().toString().trim());
            params.put("tracking_id", binding.trackingId.getText().toString().trim());
        }
        if (!Constants.isNetworkAvailable(this)) {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_LONG).show();
            return;
        }
        binding.returnButton.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ORDER_RETURN, params, vr, "return");
    }

    void showFinal(String message) {
        binding.mainLayout.setVisibility(View.GONE);
        binding.finalLayout.setVisibility(View.VISIBLE);
        binding.finalMessage.setText(message);
        binding.finalButton.setText("ORDERS");
        binding.finalButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, Orders.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "main");
            startActivity(intent);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
