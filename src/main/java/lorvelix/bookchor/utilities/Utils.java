package lorvelix.bookchor.utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Utils {

    // the key the server shares to read the encrypted request fields
    private static final byte[] KEY = "BookChor@2015key".getBytes(StandardCharsets.UTF_8);
    private static ProgressDialog progressDialog;

    // AES, Base64 without line breaks: the form every encrypted field travels in
    public static String encryptedValue(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] data = cipher.doFinal((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            return value;
        }
    }

    // a value that is not encrypted (a guest's "0") comes back as it is
    public static String decryptedValue(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return Constants.isNetworkAvailable(context);
    }

    public static void showProgressDialog(Context context) {
        dismisProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismisProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    // each part adds the members it needs above this line
}
