package lorvelix.bookchor.newDesignbynav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.databinding.ActivityCategoryDetailsBinding;
import lorvelix.bookchor.mainFiles.CategoryFilters;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.model.AddToCartModelClass;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.adapter.NewCategoryBooklistAdapter;
import lorvelix.bookchor.newDesignbynav.interf.CartAddedRemove;
import lorvelix.bookchor.newDesignbynav.interf.SelectedCondtion;
import lorvelix.bookchor.utilities.ApiInterface;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// The books of a category (extras category, category_id, cat_url, cat_nav), in a grid that loads the next page near
// its end, with add to cart (choosing the condition when there are several) and the filters button.
// StoreItem (a store's or a home section's books) and CategoryDetails (a category with the chosen filters) ask for
// other lists with the same screen.
public class NewCategoryDetail extends BaseActivity implements CartAddedRemove, SelectedCondtion {

    ActivityCategoryDetailsBinding binding;
    NewCategoryBooklistAdapter adapter;
    final ArrayList<JSONObject> books = new ArrayList<>();
    String category = "", category_id = "";
    String starting_id = "1";
    boolean loading = false, lastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        readExtras(getIntent());
        setTitle(category);

        GridLayoutManager grid = new GridLayoutManager(this, 2);
        binding.topRecyclerView.setLayoutManager(grid);
        adapter = new NewCategoryBooklistAdapter(this, true, books, false, this);
        binding.topRecyclerView.setAdapter(adapter);
        binding.topRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!loading && !lastPage && grid.findLastVisibleItemPosition() >= books.size() - 4) loadPage();
            }
        });
        binding.filters.setOnClickListener(v -> {
            Intent intent = new Intent(this, CategoryFilters.class);
            intent.putExtra("category", category);
            intent.putExtra("category_id", category_id);
            startActivity(intent);
        });
        binding.shimmerFrameLayout.startShimmer();
        loadPage();
    }

    void readExtras(Intent intent) {
        category = intent.hasExtra("category") ? intent.getStringExtra("category") : "";
        category_id = intent.hasExtra("category_id") ? intent.getStringExtra("category_id") : "";
        if (category == null) category = "";
        if (category_id == null) category_id = "";
    }

    // the request of this list: a category's books
    String listUrl(HashMap<String, String> params) {
        params.put("cat_id", category_id);
        return Constants.URL_CATEGORY_PRODUCTS_NEW;
    }

    void loadPage() {
        loading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("starting_id", starting_id);
        String url = listUrl(params);
        Preferences.apinetwork.requestWithJsonObject(url, params, list, "books");
    }

    final VolleyResponse list = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
        }

        @Override
        public void onResponse2(String tag, JSONObject response) {
            loading = false;
            binding.shimmerFrameLayout.stopShimmer();
            binding.shimmerFrameLayout.setVisibility(View.GONE);
            JSONArray page = response == null ? null : response.optJSONArray("all_books");
            if (page == null || page.length() == 0) {
                lastPage = true;
            } else {
                for (int i = 0; i < page.length(); i++) books.add(page.optJSONObject(i));
                starting_id = response.optString("starting_id", starting_id);
                adapter.notifyDataSetChanged();
            }
            binding.nodata.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // the cart button of a book: log in first; a book in the cart leaves it; else it goes in, in the chosen condition
    @Override
    public void AddtoCart(JSONObject book) {
        if (Constants.getcustomer_id(this).equals("0")) {
            Intent intent = new Intent(this, LoginOrSignUp_new.class);
            intent.putExtra("loginFor", "home");
            startActivity(intent);
            return;
        }
        if (!book.has("is_cart_added")) {
            Toast.makeText(this, "You can not do this action right now", Toast.LENGTH_SHORT).show();
            return;
        }
        if (book.optString("selling_price").equals("0")) {
            Toast.makeText(this, "This book is out of stock", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.product_cart_id = Integer.parseInt(book.optString("product_id", "0"));
        if (book.optBoolean("is_cart_added")) {
            cartCall(api().Update_to_cart(Constants.getcustomer_id(this), Utils.encryptedValue("remove_from_cart"),
                    Utils.encryptedValue(book.optString("cartId")), Utils.encryptedValue("0"),
                    Constants.getUniqueId(this), Constants.getAppVersion(this), "android"), book, false);
        } else if (book.optJSONArray("priceDetails") != null && book.optJSONArray("priceDetails").length() > 1) {
            Utils.showBookCondtionDialog(this, book, this);
        } else {
            ConditionSelect(book.optString("vendor_product_id"), book);
        }
    }

    @Override
    public void ConditionSelect(String vendorProductId, JSONObject book) {
        cartCall(api().Add_to_cart(Constants.getcustomer_id(this), Utils.encryptedValue("add_to_cart"),
                Utils.encryptedValue(vendorProductId), Utils.encryptedValue(book.optString("product_id")), Utils.encryptedValue("1"),
                Constants.getUniqueId(this), Constants.getAppVersion(this), "android"), book, true);
    }

    ApiInterface api() {
        return new Retrofit.Builder().baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiInterface.class);
    }

    void cartCall(Call<AddToCartModelClass> call, JSONObject book, boolean adding) {
        Utils.showProgressDialog(this);
        call.enqueue(new Callback<AddToCartModelClass>() {
            @Override
            public void onResponse(Call<AddToCartModelClass> call, Response<AddToCartModelClass> response) {
                Utils.dismisProgressDialog();
                AddToCartModelClass reply = response.body();
                if (reply == null) return;
                if (reply.getStatus() != 201) {
                    Toast.makeText(NewCategoryDetail.this, reply.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Constants.LoginVariables.CART_COUNT = reply.getCartCount();
                try {
                    book.put("is_cart_added", adding);
                    book.put("cartId", adding ? reply.getNew_cart_id() : "");
                } catch (Exception ignored) {
                }
                adapter.notifyDataSetChanged();
                Toast.makeText(NewCategoryDetail.this, reply.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<AddToCartModelClass> call, Throwable t) {
                Utils.dismisProgressDialog();
                Toast.makeText(NewCategoryDetail.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the cart may have changed on another screen: the rows ask again
        Constants.loaded_Cart_data.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
