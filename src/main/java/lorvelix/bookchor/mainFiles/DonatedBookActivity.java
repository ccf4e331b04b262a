package lorvelix.bookchor.mainFiles;

import android.os.Bundle;

import lorvelix.bookchor.newDesignbynav.BaseActivity;

// The screen that shows the donated books: DonatedBook is a Fragment, so the login screens open it through this host.
public class DonatedBookActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Donated Books");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new DonatedBook()).commit();
        }
    }
}
