/*
 * Calls Preferences.callAPIBG with "1" on every start, and with "0" on stop only when
 * Utils.isAppMinimized returns true, so every activity that extends it sends this state signal.
 */
package lorvelix.bookchor.newDesignbynav;

import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onStop() {
        super.onStop();
        if (Utils.isAppMinimized()) {
            /* check App State */
            Preferences.callAPIBG("0");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Preferences.callAPIBG("1");
    }
}
