package lorvelix.bookchor.productFiles;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.ActivityAuthorNewBinding;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.adapter.GenresAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// The author page (extra author_id): picture, name, rating, number of books, genres, prizes and the description,
// follow / unfollow (a favourite author, login needed), share, and two tabs: about the author and the author's books.
public class Author extends BaseActivity {

    ActivityAuthorNewBinding binding;
    String author_id = "";
    JSONObject author;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ProductAuthDetail and ProductAuthBooks have no empty constructor, so they can't be restored: the pager adds them afresh
        super.onCreate(null);
        binding = ActivityAuthorNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarAuthor.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        author_id = getIntent().hasExtra("author_id") ? getIntent().getStringExtra("author_id") : "";
        if (author_id == null) author_id = "";
        binding.retry.setOnClickListener(v -> load());
        binding.follow.setOnClickListener(v -> follow());
        binding.share.setOnClickListener(v -> share());
        binding.rv1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        load();
    }

    void load() {
        binding.noInternet.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "detail");
        params.put("id", author_id);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_AUTHOR_DETAIL, params, replies, "detail");
    }

    final VolleyResponse replies = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
        }

        @Override
        public void onResponse2(String tag, JSONObject response) {
            if (response == null) {
                binding.noInternet.setVisibility(View.VISIBLE);
                return;
            }
            if (tag.equals("detail")) {
                if (response.optJSONObject("author") == null) {
                    Toast.makeText(Author.this, response.optString("msg", "No such author"), Toast.LENGTH_SHORT).show();
                    binding.noInternet.setVisibility(View.VISIBLE);
                    return;
                }
                show(response.optJSONObject("author"));
            } else if (response.optString("status").equals("1")) {
                try {
                    author.put("liked", response.optString("liked"));
                } catch (Exception ignored) {
                }
                showFollow();
            } else {
                Toast.makeText(Author.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }
    };

    void show(JSONObject a) {
        author = a;
        setTitle(a.optString("name"));
        binding.authorName.setText(a.optString("name"));
        binding.totalBooks.setText(a.optString("book_count") + " Books");
        binding.authorDescription.setText(Html.fromHtml(a.optString("detail"), Html.FROM_HTML_MODE_LEGACY));
        try {
            binding.authorRating.setRating(Float.parseFloat(a.optString("rating", "0")));
        } catch (NumberFormatException ignored) {
        }
        if (!a.optString("image").isEmpty()) {
            Picasso.get().load(a.optString("image")).placeholder(R.drawable.authors_dummy).error(R.drawable.authors_dummy).into(binding.authorImage);
        }
        JSONArray genres = a.optJSONArray("genre") == null ? new JSONArray() : a.optJSONArray("genre");
        binding.authorGenreLay.setVisibility(genres.length() > 0 ? View.VISIBLE : View.GONE);
        binding.rv1.setAdapter(new GenresAdapter(genres, this));
        JSONArray prizes = a.optJSONArray("prizes") == null ? new JSONArray() : a.optJSONArray("prizes");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < prizes.length(); i++) text.append(i == 0 ? "" : "\n").append("\u2022 ").append(prizes.optJSONObject(i).optString("prize"));
        binding.morePrize.setText(text);
        binding.prizelay.setVisibility(prizes.length() > 0 ? View.VISIBLE : View.GONE);
        showFollow();

        String[] titles = {"About", "Books"};
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new ProductAuthDetail(author_id, a.optString("book_count"), a.optString("image"), a.optString("name"),
                            a.optString("rating"), a.optString("detail"), genres.toString(), prizes.toString(), a.optString("liked"), Author.this);
                }
                return new ProductAuthBooks(Author.this, a.optString("name"), author_id);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabs.setupWithViewPager(binding.pager);
    }

    void showFollow() {
        binding.follow.setText(author != null && author.optString("liked").equals("1") ? "Following" : "Follow");
    }

    void follow() {
        if (author == null) return;
        if (Constants.getcustomer_id(this).equals("0")) {
            Intent intent = new Intent(this, LoginOrSignUp_new.class);
            intent.putExtra("skip", "1");
            intent.putExtra("loginFor", "author");
            intent.putExtra("afterlogindata", author_id);
            startActivity(intent);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", author.optString("liked").equals("1") ? "unlike" : "like");
        params.put("id", author_id);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_AUTHOR_DETAIL, params, replies, "follow");
    }

    void share() {
        if (author == null) return;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "Books by " + author.optString("name") + " on BookChor\n" + Constants.IamStaging() + "author/" + author_id);
        startActivity(Intent.createChooser(send, "Share"));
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
