// Stand-in for the PayUmoney SDK's SdkHelper (com.payumoney is not served here): only the members the app uses.
package com.payumoney.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen helpers the app borrows from the PayUmoney SDK. */
public final class SdkHelper {
    private SdkHelper() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
