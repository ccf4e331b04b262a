package lorvelix.bookchor.network;

import android.content.Context;

import lorvelix.bookchor.utilities.Utils;

/** Whether the phone is online (the login screen's name for Utils.isNetworkAvailable, as utilities.InternetCheck is). */
public class InternetConnection {
    public static boolean isConnected(Context context) {
        return Utils.isNetworkAvailable(context);
    }
}
