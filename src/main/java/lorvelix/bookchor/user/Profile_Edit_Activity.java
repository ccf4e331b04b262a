package lorvelix.bookchor.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.ActivityProfileEditBinding;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.fragment.Account_Frag;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The profile edit screen of the account tab: name, e-mail, gender and photo, sent with
 * URL_CUSTOMER_SETTINGS type=update; the password change (OTP first, then ChangePassword_Activity),
 * deleting the account and logging out.
 */
public class Profile_Edit_Activity extends BaseActivity {

    /** set by ChangePassword_Activity when the new password was taken */
    public static boolean updatePasswordSuccess = false;

    private static final int PICK_IMAGE = 21;

    ActivityProfileEditBinding binding;
    Network ynetwork;
    String imageData = "";

    VolleyResponse volleyResponse = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String call, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            String msg = response.optString("msg");
            switch (call) {
                case "update":
                    if (response.optBoolean("status")) {
                        SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
                        editor.putString(Constants.LoginPrefTags.CUSTOMER_NAME, binding.pNameEt.getText().toString().trim());
                        editor.putString(Constants.LoginPrefTags.CUSTOMER_EMAIL, binding.pEmailEt.getText().toString().trim());
                        editor.apply();
                        Constants.LoginVariables.CUSTOMER_NAME = binding.pNameEt.getText().toString().trim();
                        Constants.LoginVariables.CUSTOMER_EMAIL = binding.pEmailEt.getText().toString().trim();
                        Account_Frag.updatedUser = true;
                        binding.mainProfileLayout.setVisibility(View.GONE);
                        binding.successProfileLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(Profile_Edit_Activity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "change_pass_otp":
                    Toast.makeText(Profile_Edit_Activity.this, msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(Profile_Edit_Activity.this, ChangePassword_Activity.class)
                            .putExtra("from_login_page", false));
                    break;
                case "delete_account":
                    if (response.optBoolean("status")) {
                        logoutLocally();
                    } else {
                        Toast.makeText(Profile_Edit_Activity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "logout":
                    logoutLocally();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ynetwork = Network.getInstance(this);

        setSupportActionBar(binding.toolbarProfile);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Edit Profile");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        binding.pNameEt.setText(text(intent.getStringExtra("ac_name")));
        binding.pPhoneEt.setText(text(intent.getStringExtra("ac_phone")));
        binding.pEmailEt.setText(text(intent.getStringExtra("ac_email")));
        binding.pEmailEt.setTag(R.id.hideViewId, "userdata");
        binding.pPhoneEt.setTag(R.id.hideViewId, "userdata");
        String gender = text(intent.getStringExtra("ac_gender")).toLowerCase();
        if (gender.startsWith("m")) {
            binding.pGenderMale.setChecked(true);
        } else if (gender.startsWith("f")) {
            binding.pGenderFemale.setChecked(true);
        } else if (!gender.isEmpty()) {
            binding.pGenderOther.setChecked(true);
        }
        String image = text(intent.getStringExtra("image"));
        if (!image.isEmpty()) {
            Picasso.get().load(image).placeholder(R.drawable.profile).error(R.drawable.profile).into(binding.pImageView);
        }

        binding.pUpdateBtn.setOnClickListener(v -> updateProfile());
        binding.pBackBtn.setOnClickListener(v -> finish());
        binding.gotoChangePassword.setOnClickListener(v -> {
            Utils.showProgressDialog(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "change_pass_otp");
            ynetwork.requestWithJsonObject(Constants.URL_CUSTOMER_SETTINGS, params, volleyResponse, "change_pass_otp");
        });
        binding.gotoDeleteAccount.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("Do you want to delete your account? Your orders and wallet stay with BookChor.")
                .setPositiveButton("Delete", (d, w) -> {
                    Utils.showProgressDialog(this);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", "delete_account");
                    ynetwork.requestWithJsonObject(Constants.URL_CUSTOMER_SETTINGS, params, volleyResponse, "delete_account");
                })
                .setNegativeButton("Cancel", null)
                .show());
        binding.pLogoutBtn.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "logout");
            ynetwork.requestWithJsonObject(Constants.URL_PROFILE_LOGOUT, params, volleyResponse, "logout");
        });
        View.OnClickListener pick = v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        binding.pPickImageBtn.setOnClickListener(pick);
        binding.pImageText.setOnClickListener(pick);
    }

    private static String text(String value) {
        return value == null || value.equals("null") ? "" : value;
    }

    private void updateProfile() {
        String name = binding.pNameEt.getText().toString().trim();
        String email = binding.pEmailEt.getText().toString().trim();
        if (name.isEmpty()) {
            binding.pNameEt.setError("This field is compulsory!");
            binding.pNameEt.requestFocus();
            return;
        }
        if (!name.matches("[a-zA-Z ]+")) {
            binding.pNameEt.setError("Please enter a valid name!");
            binding.pNameEt.requestFocus();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.pEmailEt.setError("Please enter a valid email address!");
            binding.pEmailEt.requestFocus();
            return;
        }
        String gender = binding.pGenderMale.isChecked() ? "Male"
                : binding.pGenderFemale.isChecked() ? "Female"
                : binding.pGenderOther.isChecked() ? "Other" : "";
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "update");
        params.put("name", name);
        params.put("email", email);
        params.put("gender", gender);
        params.put("image", imageData);
        ynetwork.requestWithJsonObject(Constants.URL_CUSTOMER_SETTINGS, params, volleyResponse, "update");
    }

    private void logoutLocally() {
        SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
        editor.putString(Constants.LoginPrefTags.LOGIN_TYPE, "0");
        editor.putInt(Constants.LoginPrefTags.CART_COUNT, 0);
        editor.putString(Constants.LoginPrefTags.IS_LOGGED_IN, "0");
        editor.putString(Constants.LoginPrefTags.CUSTOMER_NAME, "Customer");
        editor.putString(Constants.LoginPrefTags.CUSTOMER_EMAIL, "");
        editor.apply();
        Constants.setcustomer_id(this, "0");
        Constants.setMobile(this, "0");
        Constants.LoginVariables.CART_COUNT = 0;
        Utils.RemoveHomelayoutOff();
        Intent intent = new Intent(this, LoginOrSignUp_new.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri uri = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                binding.pImageView.setImageBitmap(bitmap);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                imageData = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            } catch (Exception e) {
                Toast.makeText(this, "Could not read that image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (updatePasswordSuccess) {
            updatePasswordSuccess = false;
            Toast.makeText(this, "Password changed successfully", Toast.LENGTH_SHORT).show();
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
