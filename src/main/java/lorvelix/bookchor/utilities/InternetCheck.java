package lorvelix.bookchor.utilities;

import android.content.Context;

/** Whether the phone is online (the older screens' name for Utils.isNetworkAvailable). */
public class InternetCheck {
    public static boolean isInternetAvailable(Context context) {
        return Utils.isNetworkAvailable(context);
    }
}
