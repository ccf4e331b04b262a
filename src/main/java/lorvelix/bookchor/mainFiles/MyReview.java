package lorvelix.bookchor.mainFiles;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.ActivityReviewListBinding;
import lorvelix.bookchor.databinding.MyReviewsItemBinding;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The reviews the customer wrote (the account's "My reviews"), each with its book, rating and status; one can be deleted. */
public class MyReview extends BaseActivity {

    ActivityReviewListBinding binding;
    Network ynetwork;
    List<JSONObject> reviews = new ArrayList<>();

    VolleyResponse volleyResponse = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String call, JSONObject json) throws Exception {
            Utils.dismisProgressDialog();
            if (call.equals("list")) {
                reviews.clear();
                JSONArray array = json.optJSONArray("reviews");
                for (int i = 0; array != null && i < array.length(); i++) reviews.add(array.getJSONObject(i));
                boolean empty = reviews.isEmpty();
                binding.nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.noData.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.errTxt.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.errTxt.setText("You have not reviewed any book yet");
                binding.reviewLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                binding.reviewLayout.setAdapter(new ReviewAdapter());
            } else {
                Toast.makeText(MyReview.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                load();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.getcustomer_id(this).equals("0")) {
            startActivity(new Intent(this, LoginOrSignUp_new.class).putExtra("loginFor", "my_review"));
            finish();
            return;
        }
        binding = ActivityReviewListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarPopup.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("My Reviews");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ynetwork = Network.getInstance(this);
        binding.reviewLayout.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    private void load() {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "list");
        ynetwork.requestWithJsonObject(Constants.BASE_URL + "my_reviews.php", params, volleyResponse, "list");
    }

    private void delete(String reviewId) {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "delete");
        params.put("review_id", reviewId);
        ynetwork.requestWithJsonObject(Constants.BASE_URL + "my_reviews.php", params, volleyResponse, "delete");
    }

    class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            MyReviewsItemBinding item;

            Holder(MyReviewsItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(MyReviewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject r = reviews.get(position);
            holder.item.productTitle.setText(r.optString("product_title"));
            holder.item.reviewTitle.setText(r.optString("title"));
            holder.item.reviewDescription.setText(r.optString("description"));
            holder.item.reviewDate.setText(r.optString("date_added"));
            holder.item.status.setText(r.optString("status"));
            holder.item.additionalTxt.setText(r.optString("additional"));
            try {
                holder.item.reviewRating.setRating(Float.parseFloat(r.optString("rating", "0")));
            } catch (NumberFormatException ignored) {
            }
            String image = r.optString("image");
            if (!image.isEmpty()) {
                Picasso.get().load(image).placeholder(R.drawable.placeholder_loading).error(R.drawable.placeholder_loading).into(holder.item.image);
            }
            holder.item.editMenu.setOnClickListener(v -> new AlertDialog.Builder(MyReview.this)
                    .setMessage("Delete this review?")
                    .setPositiveButton("Delete", (d, w) -> delete(r.optString("review_id")))
                    .setNegativeButton("Cancel", null)
                    .show());
        }

        @Override
        public int getItemCount() {
            return reviews.size();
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
