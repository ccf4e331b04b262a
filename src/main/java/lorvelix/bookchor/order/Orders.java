package lorvelix.bookchor.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import lorvelix.bookchor.databinding.ActivityOrdersBinding;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.adapter.NewMainOrderAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// My orders: one row a book, newest order first; a row opens its order's detail (OrderDetails_new).
// Extra "from": "profile" goes back where it came from; "main" and "order_status" go back to the home screen.
public class Orders extends BaseActivity {

    ActivityOrdersBinding binding;
    String from = "";
    ArrayList<JSONObject> orderList = new ArrayList<>();
    NewMainOrderAdapter adapter;

    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String type, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            try {
                if (type.equals("list")) {
                    orderList.clear();
                    JSONArray rows = response.optJSONArray("orders");
                    for (int i = 0; rows != null && i < rows.length(); i++) {
                        orderList.add(rows.getJSONObject(i));
                    }
                    if (orderList.isEmpty()) {
                        binding.rv.setVisibility(View.GONE);
                        binding.nodata.setVisibility(View.VISIBLE);
                        String msg = response.optString("msg");
                        binding.sorryMessage.setText(msg.isEmpty() ? "You have not placed any order yet" : msg);
                    } else {
                        binding.nodata.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        adapter = new NewMainOrderAdapter(orderList, Orders.this);
                        binding.rv.setAdapter(adapter);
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
        if (Constants.getcustomer_id(this).equals("0")) {
            Intent intent = new Intent(getApplicationContext(), LoginOrSignUp_new.class);
            intent.putExtra("loginFor", "orders");
            startActivity(intent);
            finish();
        }
        binding = ActivityOrdersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.getRoot());
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("My Orders");

        from = getIntent().getStringExtra("from");
        if (from == null) from = "";

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.retry.setOnClickListener(v -> getOrders());
        getOrders();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getStringExtra("from") != null) from = intent.getStringExtra("from");
        // back from a cancel: the list has changed
        getOrders();
    }

    void getOrders() {
        if (!Constants.isNetworkAvailable(this)) {
            binding.mainLayout.setVisibility(View.GONE);
            binding.noInternet.setVisibility(View.VISIBLE);
            return;
        }
        binding.noInternet.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "list");
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ORDER_DETAIL_NEW, params, vr, "list");
    }

    @Override
    public void onBackPressed() {
        if (from.equals("main") || from.equals("order_status")) {
            Intent intent = new Intent(this, NewMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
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
