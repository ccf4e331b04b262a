package lorvelix.bookchor.productFiles;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import lorvelix.bookchor.newDesignbynav.BaseActivity;

// An author's books (extras author_id, author_name), opened from a push message: the author page's books tab
// (ProductAuthBooks) on a screen of its own.
public class AuthorBooks extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ProductAuthBooks has no empty constructor, so it can't be restored: it is added afresh each time
        super.onCreate(null);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        String authorId = getIntent().getStringExtra("author_id");
        String authorName = getIntent().getStringExtra("author_name");
        setTitle(authorName == null ? "Books" : authorName);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new ProductAuthBooks(this, authorName == null ? "" : authorName, authorId == null ? "" : authorId))
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
