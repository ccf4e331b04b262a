// Stand-in for the PayU UPI SDK (com.payu upisdk is not served here): the helper PostDataGenerate calls under its
// obfuscated name "b", with the members it uses.
package com.payu.upisdk.util;

import android.content.Context;
import android.provider.Settings;

import com.payu.upisdk.generatepostdata.PostDataUpiSdk;

public final class b {
    /** The error code of a missing mandatory parameter. */
    public static final int MISSING_PARAMETER = 5019;

    private b() {
    }

    /** One post parameter: "key=value&" (a null value is written as empty). */
    public static String c(String key, String value) {
        return key + "=" + (value == null ? "" : value) + "&";
    }

    /** The post string without its trailing '&'. */
    public static String d(String postData) {
        if (postData != null && postData.endsWith("&")) {
            return postData.substring(0, postData.length() - 1);
        }
        return postData;
    }

    /** A result: code 0 is success, any other code an error with its message. */
    public static PostDataUpiSdk a(int code, String status, String result) {
        PostDataUpiSdk postData = new PostDataUpiSdk();
        postData.setCode(code);
        postData.setStatus(status);
        postData.setResult(result);
        return postData;
    }

    /** An error result with its code; the message is the result. */
    public static PostDataUpiSdk a(int code, String message) {
        return a(code, "ERROR", message);
    }

    /** The error for a missing mandatory parameter. */
    public static PostDataUpiSdk e(String message) {
        return a(MISSING_PARAMETER, message);
    }

    /** The device id sent as "udid": the ANDROID_ID of the device, or "default" when there is none. */
    public static String a(Context context) {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null || id.isEmpty() ? "default" : id;
    }

    /** The "imei" field: apps can't read the IMEI without a privileged permission, so it is "default". */
    public static String b(Context context) {
        return "default";
    }
}
