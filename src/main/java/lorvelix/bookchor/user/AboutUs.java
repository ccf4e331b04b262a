package lorvelix.bookchor.user;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.databinding.ActivityAboutUsBinding;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

// A web page in the app: extras "page" (the title) and "url" (empty: the page the title names).
public class AboutUs extends AppCompatActivity {

    ActivityAboutUsBinding binding;
    String page, url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        page = getIntent().getStringExtra("page");
        url = getIntent().getStringExtra("url");
        if (page == null) page = "";
        if (url == null || url.equals("")) {
            url = page.equals("Term & Condition") ? Constants.IamStaging() + "terms-and-conditions" : Constants.IamStaging();
        }

        setSupportActionBar(binding.appBar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(page.equals("sell_book") ? "Sell Books" : page);
        binding.appBar.getRoot().setNavigationOnClickListener(v -> finish());

        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.retry.setOnClickListener(v -> load());
        load();
    }

    void load() {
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
        }
    }
}
