/*
 * Shows the sale notification layout and does nothing else: it binds no views and handles no
 * input.
 */
package lorvelix.bookchor.mainFiles;

import android.os.Bundle;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.BaseActivity;

public class Notification_banner extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sale_notification);

    }
}
