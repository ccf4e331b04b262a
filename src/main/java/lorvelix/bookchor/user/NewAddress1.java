package lorvelix.bookchor.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import java.util.HashMap;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.NewAddAddress2Binding;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

/**
 * The add / edit address form (address book, cart, old checkout, order address change, book shelf, sell).
 * Edit mode: extra "json" (or "checkout_edit") with the address, or the single extras name, phone, pincode, city,
 * state, address_line1, address_line2, landmark, address_type and address_id that the cart passes.
 * "Use current location" asks the location picker NewAddress for the address fields.
 * Saves through URL_ADDRESS_BOOK type add (id "0") or edit, then closes with RESULT_OK.
 */
public class NewAddress1 extends BaseActivity {

    static final int REQUEST_LOCATION = 4;

    NewAddAddress2Binding binding;
    String addressId = "0";
    String addressType = "Home";
    String latitude = "", longitude = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewAddAddress2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fillFromExtras();
        binding.title.setText(addressId.equals("0") ? "Add New Address" : "Edit Address");
        selectType(addressType);

        binding.homeRadio.setOnClickListener(v -> selectType("Home"));
        binding.workRadio.setOnClickListener(v -> selectType("Work"));
        binding.cancelbtn.setOnClickListener(v -> finish());
        binding.currentLocation.setOnClickListener(v ->
                startActivityForResult(new Intent(this, NewAddress.class), REQUEST_LOCATION));
        binding.submit.setOnClickListener(v -> save());
    }

    private void fillFromExtras() {
        Intent in = getIntent();
        String json = in.getStringExtra("json");
        if (json == null) json = in.getStringExtra("checkout_edit");
        if (json != null) {
            try {
                JSONObject o = new JSONObject(json);
                addressId = o.optString("id", "0");
                binding.name.setText(o.optString("name"));
                binding.phone.setText(o.optString("phone"));
                binding.pincode.setText(o.optString("pincode"));
                binding.city.setText(o.optString("city"));
                binding.state.setText(o.optString("state"));
                binding.addressLine1.setText(o.optString("address_line1"));
                binding.addressLine2.setText(o.optString("address_line2"));
                binding.landmark.setText(o.optString("landmark"));
                binding.defaultAddress.setChecked("1".equals(o.optString("default_address")));
                String type = o.optString("addressType", o.optString("type", ""));
                if (!type.isEmpty()) addressType = type;
                latitude = o.optString("latitude");
                longitude = o.optString("longitude");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (in.hasExtra("address_id")) {
            addressId = in.getStringExtra("address_id") == null ? "0" : in.getStringExtra("address_id");
            set(binding.name, in.getStringExtra("name"));
            set(binding.phone, in.getStringExtra("phone"));
            set(binding.pincode, in.getStringExtra("pincode"));
            set(binding.city, in.getStringExtra("city"));
            set(binding.state, in.getStringExtra("state"));
            set(binding.addressLine1, in.getStringExtra("address_line1"));
            set(binding.addressLine2, in.getStringExtra("address_line2"));
            set(binding.landmark, in.getStringExtra("landmark"));
            if (in.getStringExtra("address_type") != null && !in.getStringExtra("address_type").isEmpty())
                addressType = in.getStringExtra("address_type");
        }
        // the first address of an account is its default one
        if ("0".equals(in.getStringExtra("addressCount"))) binding.defaultAddress.setChecked(true);
    }

    private static void set(EditText field, String value) {
        if (value != null) field.setText(value);
    }

    private void selectType(String type) {
        addressType = type;
        boolean work = type.equalsIgnoreCase("Work") || type.equalsIgnoreCase("Office");
        binding.homeRadio.setTextColor(ContextCompat.getColor(this, work ? R.color.black : R.color.blue));
        binding.workRadio.setTextColor(ContextCompat.getColor(this, work ? R.color.blue : R.color.black));
    }

    private String text(EditText field) {
        return field.getText().toString().trim();
    }

    private void save() {
        if (TextUtils.isEmpty(text(binding.name))) {
            binding.name.setError("Please enter name");
            Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!text(binding.phone).matches("[0-9]{10}")) {
            binding.phone.setError("Please enter 10 digit number");
            Toast.makeText(this, "Please enter 10 digit number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!text(binding.pincode).matches("[0-9]{6}")) {
            binding.pincode.setError("Please enter 6 digit pincode");
            Toast.makeText(this, "Please enter 6 digit pincode", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(text(binding.addressLine1))) {
            binding.addressLine1.setError("Please enter house no. / building");
            Toast.makeText(this, "Please enter house no. / building", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(text(binding.city)) || TextUtils.isEmpty(text(binding.state))) {
            Toast.makeText(this, "Please enter city and state", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", addressId.equals("0") ? "add" : "edit");
        params.put("id", addressId);
        params.put("address_type", addressType);
        params.put("name", text(binding.name));
        params.put("address_line1", text(binding.addressLine1));
        params.put("address_line2", text(binding.addressLine2));
        params.put("landmark", text(binding.landmark));
        params.put("pincode", text(binding.pincode));
        params.put("city", text(binding.city));
        params.put("state", text(binding.state));
        params.put("default_address", binding.defaultAddress.isChecked() ? "1" : "0");
        params.put("phone", text(binding.phone));
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        Utils.showProgressDialog(this);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ADDRESS_BOOK, params, vr, "save");
    }

    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String call, JSONObject response) {
            Utils.dismisProgressDialog();
            String msg = response.optString("msg", "Address saved");
            Toast.makeText(NewAddress1.this, msg, Toast.LENGTH_SHORT).show();
            if (!"1".equals(response.optString("status", "1"))) return;
            if (getIntent().hasExtra("sell") && response.has("id")) {
                Constants.SellBookTags.ADDRESS_ID = response.optInt("id");
            }
            Intent data = new Intent();
            data.putExtra("address_id", response.optString("id", addressId));
            setResult(RESULT_OK, data);
            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            set(binding.addressLine1, data.getStringExtra("address1"));
            set(binding.addressLine2, data.getStringExtra("address2"));
            set(binding.city, data.getStringExtra("city"));
            set(binding.state, data.getStringExtra("state"));
            set(binding.pincode, data.getStringExtra("pincode"));
            latitude = data.getStringExtra("latt") == null ? "" : data.getStringExtra("latt");
            longitude = data.getStringExtra("long") == null ? "" : data.getStringExtra("long");
        }
    }
}
