package lorvelix.bookchor.newDesignbynav.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.barcode.BarcodeGraphic;
import lorvelix.bookchor.camera.CameraSource;
import lorvelix.bookchor.databinding.ActivitySearch2Binding;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newCartFiles.activity.NewCartActivity2;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.adapter.GenresAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.LanguageAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.PopularBooksAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.RecentSearchAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// The search page: recent searches, popular books, genres and languages (search_vs), the search box with title
// suggestions while typing (URL_SEARCH_SUGGEST), and the ISBN scan (extra "scan", or the scan icon) with the camera.
// A search, a suggestion or a scanned ISBN opens SearchListingActivity.
public class SearchActivity extends BaseActivity {

    static final int CAMERA_REQUEST = 7;

    ActivitySearch2Binding binding;
    CameraSource cameraSource;
    final ArrayList<String> suggestions = new ArrayList<>();
    ArrayAdapter<String> suggestionAdapter;
    String lastTyped = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearch2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar2);
        binding.headingTxt.setText("Search");
        binding.backpressPay.setOnClickListener(v -> finish());
        binding.cartIcon.setOnClickListener(v -> startActivity(new Intent(this, NewCartActivity2.class)));
        binding.cartCount.setText(String.valueOf(Constants.LoginVariables.CART_COUNT));

        for (RecyclerView rv : new RecyclerView[]{binding.recyclesearch, binding.recyclergen, binding.recyclerlang, binding.recyclerbook}) {
            rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }
        suggestionAdapter = new ArrayAdapter<>(this, R.layout.search_dropdown, suggestions);
        binding.listView.setAdapter(suggestionAdapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> openResults(suggestions.get(position)));
        binding.searchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                suggest(s.toString().trim());
            }
        });
        binding.searchview.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        binding.searchIcon.setOnClickListener(v -> search());
        binding.scan.setOnClickListener(v -> startScan());
        binding.imageScanner.setOnClickListener(v -> startScan());

        cameraSource = new CameraSource(this, this::onBarcode);
        binding.relative1.setVisibility(View.GONE);
        binding.shimmerFrameLayout.startShimmer();
        loadPage();
        if (getIntent().hasExtra("scan")) startScan();
    }

    void loadPage() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "search_page");
        Preferences.apinetwork.requestWithJsonObject(Constants.search_vs, params, replies, "page");
    }

    // the typed text, two letters or more, asks for matching titles
    void suggest(String text) {
        lastTyped = text;
        if (text.length() < 2) {
            suggestions.clear();
            suggestionAdapter.notifyDataSetChanged();
            binding.listView.setVisibility(View.GONE);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "search");
        params.put("query", text);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_SEARCH_SUGGEST, params, replies, "suggest:" + text);
    }

    void search() {
        String text = binding.searchview.getText().toString().trim();
        if (text.length() < 2) {
            Toast.makeText(this, "Please type a book name, an author or an ISBN", Toast.LENGTH_SHORT).show();
            return;
        }
        openResults(text);
    }

    void openResults(String query) {
        Intent intent = new Intent(this, SearchListingActivity.class);
        intent.putExtra("type", "");
        intent.putExtra("searchquery", query);
        intent.putExtra("searchheading", query);
        startActivity(intent);
    }

    final VolleyResponse replies = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
        }

        @Override
        public void onResponse2(String tag, JSONObject response) {
            if (response == null) return;
            if (tag.equals("page")) {
                binding.shimmerFrameLayout.stopShimmer();
                binding.shimmerFrameLayout.setVisibility(View.GONE);
                JSONArray recent = response.optJSONArray("recent_search"), popular = response.optJSONArray("popular_books"),
                        genres = response.optJSONArray("genres"), languages = response.optJSONArray("language");
                show(binding.recentSearch, binding.recyclesearch, recent == null ? null : new RecentSearchAdapter(recent, SearchActivity.this), recent);
                show(binding.popularBooks, binding.recyclerbook, popular == null ? null : new PopularBooksAdapter(popular, SearchActivity.this), popular);
                show(binding.genres, binding.recyclergen, genres == null ? null : new GenresAdapter(genres, SearchActivity.this), genres);
                show(binding.language, binding.recyclerlang, languages == null ? null : new LanguageAdapter(languages, SearchActivity.this), languages);
            } else if (tag.startsWith("suggest:") && tag.substring(8).equals(lastTyped)) {
                suggestions.clear();
                JSONArray found = response.optJSONArray("suggestions");
                for (int i = 0; found != null && i < found.length(); i++) suggestions.add(found.optJSONObject(i).optString("title"));
                suggestionAdapter.notifyDataSetChanged();
                binding.listView.setVisibility(suggestions.isEmpty() ? View.GONE : View.VISIBLE);
                binding.nodata.setVisibility(suggestions.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    };

    void show(View section, RecyclerView list, RecyclerView.Adapter<?> adapter, JSONArray items) {
        boolean any = items != null && items.length() > 0;
        section.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) list.setAdapter(adapter);
    }

    // the ISBN scan: the camera needs the user's permission first
    void startScan() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
            return;
        }
        binding.relative1.setVisibility(View.VISIBLE);
        binding.scrollview.setVisibility(View.GONE);
        binding.preview.start(cameraSource, binding.graphicOverlay);
    }

    void stopScan() {
        binding.preview.stop();
        binding.relative1.setVisibility(View.GONE);
        binding.scrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_REQUEST) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) startScan();
        else Toast.makeText(this, "The camera is needed to scan a book's barcode", Toast.LENGTH_SHORT).show();
    }

    // a barcode the camera read: an ISBN (10 or 13 digits) is searched, anything else is refused
    void onBarcode(String rawValue) {
        runOnUiThread(() -> {
            String isbn = rawValue.replace("-", "").trim();
            if (!isbn.matches("\\d{9}[\\dXx]|\\d{13}")) {
                Toast.makeText(this, "That is not a book's ISBN barcode", Toast.LENGTH_SHORT).show();
                return;
            }
            BarcodeGraphic graphic = new BarcodeGraphic(binding.graphicOverlay);
            graphic.updateItem(isbn);
            binding.graphicOverlay.add(graphic);
            stopScan();
            openResults(isbn);
        });
    }

    public CameraSource getCameraSource() {
        return cameraSource;
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.preview.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.preview.release();
    }
}
