package lorvelix.bookchor.mainFiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import lorvelix.bookchor.databinding.AcitivtyAuhorListBinding;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.adapter.SingleFavAuthor;
import lorvelix.bookchor.newDesignbynav.interf.FavAuthorClick;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** The authors the customer likes (the account's "Favourite authors"); tapping the heart unlikes one. */
public class FavAuthor extends BaseActivity implements FavAuthorClick {

    AcitivtyAuhorListBinding binding;
    Network ynetwork;
    ArrayList<JSONObject> authors = new ArrayList<>();

    VolleyResponse volleyResponse = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String call, JSONObject json) throws Exception {
            Utils.dismisProgressDialog();
            if (call.equals("list")) {
                authors.clear();
                JSONArray array = json.optJSONArray("authors");
                for (int i = 0; array != null && i < array.length(); i++) authors.add(array.getJSONObject(i));
                show();
            } else if (call.equals("unlike")) {
                if (json.optString("status").equals("1")) {
                    Toast.makeText(FavAuthor.this, "Removed from your favourite authors", Toast.LENGTH_SHORT).show();
                    load();
                } else {
                    Toast.makeText(FavAuthor.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.getcustomer_id(this).equals("0")) {
            startActivity(new Intent(this, LoginOrSignUp_new.class).putExtra("loginFor", "fav_author"));
            finish();
            return;
        }
        binding = AcitivtyAuhorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarPopup.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Favourite Authors");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ynetwork = Network.getInstance(this);
        binding.authorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    private void load() {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "list");
        ynetwork.requestWithJsonObject(Constants.BASE_URL + "fav_authors.php", params, volleyResponse, "list");
    }

    private void show() {
        boolean empty = authors.isEmpty();
        binding.nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.errTxt.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.errTxt.setText("You have no favourite authors yet");
        binding.authorRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.authorRecyclerView.setAdapter(new SingleFavAuthor(this, authors, this));
    }

    @Override
    public void AuthorClick(String id) {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "unlike");
        params.put("id", id);
        ynetwork.requestWithJsonObject(Constants.URL_AUTHOR_DETAIL, params, volleyResponse, "unlike");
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
