package lorvelix.bookchor.order;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.ActivityAboutUsBinding;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.utilities.Utils;

// The courier's tracking page of a shipped book: extras "url" (the courier's page) and "tracking_id".
public class TrackingWebView extends BaseActivity {

    ActivityAboutUsBinding binding;
    String url, tracking_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.getRoot());
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Track your order");

        url = getIntent().getStringExtra("url");
        tracking_id = getIntent().getStringExtra("tracking_id");
        if (tracking_id != null && !tracking_id.isEmpty()) {
            getSupportActionBar().setSubtitle("Tracking ID: " + tracking_id);
        }

        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.retry.setOnClickListener(v -> load());
        load();
    }

    void load() {
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "The courier has not shared a tracking page yet", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        if (Utils.isNetworkAvailable(this)) {
            binding.noInternet.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            binding.webview.loadUrl(url);
        } else {
            binding.webview.setVisibility(View.GONE);
            binding.noInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.ani3, R.anim.ani4);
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
