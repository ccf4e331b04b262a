package lorvelix.bookchor.newDesignbynav.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import lorvelix.bookchor.databinding.ActivityAllCoinsTransBinding;
import lorvelix.bookchor.newDesignbynav.adapter.CoinDetailAdapter;

import org.json.JSONArray;

// Every BookChor coin entry (BcCoinsActivity shows the first three and passes them all in "json_array").
public class AllCoinsTransActivity extends AppCompatActivity {

    ActivityAllCoinsTransBinding binding;
    JSONArray bcoin_details = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllCoinsTransBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.getRoot());
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("All Transactions");
        try {
            bcoin_details = new JSONArray(getIntent().getStringExtra("json_array"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.transactionRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.transactionRecyclerview.setAdapter(new CoinDetailAdapter(bcoin_details, this, false));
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
