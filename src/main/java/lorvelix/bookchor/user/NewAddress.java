package lorvelix.bookchor.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.BaseActivity;

/**
 * The location picker (also the book shelf's "add new address"): finds where the phone is (its last known
 * location), turns it into an address with the Geocoder and, when the user confirms, returns it to the caller as the
 * extras address1, address2, city, state, pincode, latt and long (RESULT_OK). Without a location it says so and
 * returns RESULT_CANCELED.
 */
public class NewAddress extends BaseActivity {

    static final int REQUEST_PERMISSION = 11;

    TextView addressText;
    Button confirm;
    Intent result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address_picker);
        addressText = findViewById(R.id.picker_address);
        confirm = findViewById(R.id.picker_confirm);
        findViewById(R.id.picker_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        confirm.setOnClickListener(v -> {
            if (result == null) {
                locate();
                return;
            }
            setResult(RESULT_OK, result);
            finish();
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            addressText.setText("Allow location access to fill in your address");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) locate();
    }

    @SuppressWarnings("MissingPermission")
    void locate() {
        Location best = null;
        try {
            LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            addressText.setText("Location permission was not given");
            return;
        }
        if (best == null) {
            addressText.setText("Your location is not available yet. Please try again or type the address.");
            return;
        }
        Intent data = new Intent();
        data.putExtra("latt", String.valueOf(best.getLatitude()));
        data.putExtra("long", String.valueOf(best.getLongitude()));
        String line1 = "", line2 = "", city = "", state = "", pincode = "";
        try {
            List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                line1 = join(a.getSubThoroughfare(), a.getThoroughfare());
                if (line1.isEmpty() && a.getMaxAddressLineIndex() >= 0) line1 = nz(a.getAddressLine(0));
                line2 = nz(a.getSubLocality());
                city = nz(a.getLocality());
                state = nz(a.getAdminArea());
                pincode = nz(a.getPostalCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        data.putExtra("address1", line1);
        data.putExtra("address2", line2);
        data.putExtra("city", city);
        data.putExtra("state", state);
        data.putExtra("pincode", pincode);
        result = data;
        String shown = join(line1, line2, city, state, pincode);
        addressText.setText(shown.isEmpty()
                ? "Lat " + best.getLatitude() + ", Long " + best.getLongitude()
                : shown);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(p);
        }
        return sb.toString();
    }
}
