package lorvelix.bookchor.productFiles;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.ProductDetailNewNewBinding;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.model.AddToCartModelClass;
import lorvelix.bookchor.model.ProductImage;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newCartFiles.activity.NewCartActivity2;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.adapter.ImageAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.NewReviewListAdapter;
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

// The product page (extra product_id): pictures, title, author (opens the author page), the conditions it is sold in
// with their prices, add to cart / buy now / go to cart, notify me when it is out of stock, the wishlist heart, share,
// highlights, the description, the books of a bundle (one tab each), the books bought with it, and the reviews.
public class ProductNew extends BaseActivity {

    ProductDetailNewNewBinding binding;
    String product_id = "";
    JSONObject product;
    JSONArray conditions = new JSONArray();
    String vendor_product_id = "";
    boolean inCart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ProductDescDetail and ProductBundleDetail have no empty constructor, so they can't be restored: they are added afresh
        super.onCreate(null);
        binding = ProductDetailNewNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        product_id = getIntent().hasExtra("product_id") ? getIntent().getStringExtra("product_id") : "";
        if (product_id == null) product_id = "";

        binding.retry.setOnClickListener(v -> load());
        binding.addToCart.setOnClickListener(v -> {
            if (inCart) openCart();
            else addToCart(false);
        });
        binding.buyNow.setOnClickListener(v -> {
            if (inCart) openCart();
            else addToCart(true);
        });
        binding.goToCart.setOnClickListener(v -> openCart());
        binding.notifyMeButton.setOnClickListener(v -> notifyMe());
        binding.bookWishlist.setOnClickListener(v -> wishlist());
        binding.bookShare.setOnClickListener(v -> share());
        binding.bookAuthorLay.setOnClickListener(v -> openAuthor());
        binding.authorLyout.setOnClickListener(v -> openAuthor());
        binding.bookMRP.setPaintFlags(binding.bookMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.chartCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                chooseCondition(conditions.optJSONObject(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        load();
    }

    void load() {
        binding.noInternet.setVisibility(View.GONE);
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        binding.mainFrame.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("product_id", product_id);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_PRODUCT_DETAIL, params, detail, "detail");
    }

    final VolleyResponse detail = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
        }

        @Override
        public void onResponse2(String tag, JSONObject response) {
            binding.shimmerViewContainer.stopShimmer();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            if (response == null) {
                binding.noInternet.setVisibility(View.VISIBLE);
                return;
            }
            if (!response.optString("status").equals("1") || response.optJSONObject("product") == null) {
                binding.errTxt.setText(response.optString("msg", "This book is not available"));
                binding.errTxt.setVisibility(View.VISIBLE);
                binding.noInternet.setVisibility(View.VISIBLE);
                return;
            }
            show(response.optJSONObject("product"));
        }
    };

    void show(JSONObject p) {
        product = p;
        binding.mainFrame.setVisibility(View.VISIBLE);
        binding.errTxt.setVisibility(View.GONE);
        setTitle(p.optString("title"));
        binding.bookTitle.setText(p.optString("title"));
        binding.productName.setText(p.optString("title"));
        binding.bookAuthor.setText(p.optString("author"));
        binding.authorName.setText(p.optString("author"));
        binding.authorDescription.setText(android.text.Html.fromHtml(p.optString("author_detail"), android.text.Html.FROM_HTML_MODE_LEGACY));
        binding.binding.setText(p.optString("binding"));
        binding.avgrate.setText(p.optString("avg_rating"));
        binding.totalRatingReview.setText(p.optString("review_count") + " reviews");
        try {
            binding.goodreadsAvgRating.setRating(Float.parseFloat(p.optString("avg_rating", "0")));
        } catch (NumberFormatException ignored) {
        }
        binding.bookWishlist.setImageResource(p.optString("wishlist").equals("1") ? R.drawable.heart_fill : R.drawable.heart_icon);

        // pictures
        ArrayList<ProductImage> images = new ArrayList<>();
        JSONArray urls = p.optJSONArray("images");
        for (int i = 0; urls != null && i < urls.length(); i++) images.add(new ProductImage(urls.optString(i)));
        binding.viewPager.setAdapter(new ImageAdapter(this, images));

        // conditions: the cheapest one in stock is chosen first
        conditions = p.optJSONArray("conditions") == null ? new JSONArray() : p.optJSONArray("conditions");
        ArrayList<String> names = new ArrayList<>();
        int chosen = 0;
        for (int i = 0; i < conditions.length(); i++) {
            JSONObject c = conditions.optJSONObject(i);
            names.add(c.optString("condition_name") + " - \u20B9 " + c.optString("selling_price") + (c.optInt("stock") > 0 ? "" : " (out of stock)"));
            if (c.optString("vendor_product_id").equals(p.optString("vendor_product_id"))) chosen = i;
        }
        binding.chartCondition.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        binding.conditionLayout.setVisibility(conditions.length() > 0 ? View.VISIBLE : View.GONE);
        binding.chartCondition.setSelection(chosen);
        chooseCondition(conditions.optJSONObject(chosen));
        inCart = p.optBoolean("is_cart_added");
        showCartButtons();

        // highlights
        JSONArray highlights = p.optJSONArray("highlights");
        binding.highlightsLayout.setVisibility(highlights != null && highlights.length() > 0 ? View.VISIBLE : View.GONE);
        if (highlights != null && highlights.length() > 0) {
            RecyclerView rv = new RecyclerView(this);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(new HighlightsAdapter(this, highlights));
            binding.highlights.removeAllViews();
            binding.highlights.addView(rv);
        }

        // description (a framework fragment)
        getFragmentManager().beginTransaction()
                .replace(binding.frameLayout.getId(), new ProductDescDetail(p.optString("description"), this)).commitAllowingStateLoss();

        // the books of a bundle
        JSONArray bundle = p.optJSONArray("bundle");
        boolean isBundle = bundle != null && bundle.length() > 0;
        binding.bundleLayout.setVisibility(isBundle ? View.VISIBLE : View.GONE);
        if (isBundle) {
            binding.budleCount.setText(bundle.length() + " books");
            binding.bundlepager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return new ProductBundleDetail(ProductNew.this, bundle, position);
                }

                @Override
                public int getCount() {
                    return bundle.length();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return bundle.optJSONObject(position).optString("title");
                }
            });
            binding.bundletabs.setupWithViewPager(binding.bundlepager);
        }

        // bought together
        JSONArray combos = p.optJSONArray("combos");
        boolean anyCombo = combos != null && combos.length() > 0;
        binding.constraintBookchorComboBook.setVisibility(anyCombo ? View.VISIBLE : View.GONE);
        if (anyCombo) {
            binding.rvListComboBook.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.rvListComboBook.setAdapter(new CommboBookListAdapter(this, combos, combos.length() > 1 ? "multiple" : "single"));
        }

        // reviews
        JSONArray reviews = p.optJSONArray("reviews");
        ArrayList<JSONObject> list = new ArrayList<>();
        for (int i = 0; reviews != null && i < reviews.length(); i++) list.add(reviews.optJSONObject(i));
        binding.reviewLayout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        if (!list.isEmpty()) {
            RecyclerView rv = new RecyclerView(this);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(new NewReviewListAdapter(this, list));
            binding.reviewDetail.removeAllViews();
            binding.reviewDetail.addView(rv);
        }
        JSONArray stars = p.optJSONArray("star_counts");
        android.widget.TextView[] counts = {binding.ratingVal1, binding.ratingVal2, binding.ratingVal3, binding.ratingVal4, binding.ratingVal5};
        for (int i = 0; stars != null && i < counts.length && i < stars.length(); i++) counts[i].setText(String.valueOf(stars.optInt(i)));
    }

    // the price block and the buttons follow the chosen condition
    void chooseCondition(JSONObject c) {
        if (c == null || product == null) return;
        vendor_product_id = c.optString("vendor_product_id");
        binding.textOfferPriceValue.setText("\u20B9 " + c.optString("selling_price"));
        binding.bookMRP.setText("\u20B9 " + product.optString("mrp"));
        String off = Utils.getOffPEr(product.optString("mrp"), c.optString("selling_price"));
        binding.priceOff.setText(off);
        binding.priceOff.setVisibility(off.isEmpty() ? View.GONE : View.VISIBLE);
        showCartButtons();
    }

    boolean chosenInStock() {
        for (int i = 0; i < conditions.length(); i++) {
            JSONObject c = conditions.optJSONObject(i);
            if (c.optString("vendor_product_id").equals(vendor_product_id)) return c.optInt("stock") > 0;
        }
        return false;
    }

    void showCartButtons() {
        boolean inStock = product != null && product.optString("in_stock").equals("1");
        binding.outOfStockLayout.setVisibility(inStock ? View.GONE : View.VISIBLE);
        binding.notifyMeButton.setVisibility(inStock ? View.GONE : View.VISIBLE);
        binding.buyCartLay.setVisibility(inStock ? View.VISIBLE : View.GONE);
        binding.addToCart.setText(inCart ? "Go to cart" : "Add to cart");
        binding.goToCart.setVisibility(inCart ? View.VISIBLE : View.GONE);
        binding.cartNum.setText(String.valueOf(Constants.LoginVariables.CART_COUNT));
    }

    boolean loggedIn(String loginFor) {
        if (!Constants.getcustomer_id(this).equals("0")) return true;
        Intent intent = new Intent(this, LoginOrSignUp_new.class);
        intent.putExtra("loginFor", loginFor);
        intent.putExtra("afterlogindata", product_id);
        startActivity(intent);
        return false;
    }

    ApiInterface api() {
        return new Retrofit.Builder().baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiInterface.class);
    }

    void addToCart(boolean thenCheckout) {
        if (!loggedIn("product")) return;
        if (!chosenInStock()) {
            Toast.makeText(this, "This condition is out of stock, please choose another", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showProgressDialog(this);
        api().Add_to_cart(Constants.getcustomer_id(this), Utils.encryptedValue("add_to_cart"), Utils.encryptedValue(vendor_product_id),
                Utils.encryptedValue(product_id), Utils.encryptedValue("1"), Constants.getUniqueId(this), Constants.getAppVersion(this), "android")
                .enqueue(new Callback<AddToCartModelClass>() {
                    @Override
                    public void onResponse(Call<AddToCartModelClass> call, Response<AddToCartModelClass> response) {
                        Utils.dismisProgressDialog();
                        AddToCartModelClass reply = response.body();
                        if (reply == null) return;
                        Toast.makeText(ProductNew.this, reply.getMsg(), Toast.LENGTH_SHORT).show();
                        if (reply.getStatus() != 201) return;
                        Constants.LoginVariables.CART_COUNT = reply.getCartCount();
                        Constants.AddToCartEvent(ProductNew.this, product.optString("title"), product.optString("isbn"),
                                binding.textOfferPriceValue.getText().toString(), product.optString("categories"), "product page");
                        inCart = true;
                        showCartButtons();
                        if (thenCheckout) openCart();
                    }

                    @Override
                    public void onFailure(Call<AddToCartModelClass> call, Throwable t) {
                        Utils.dismisProgressDialog();
                        Toast.makeText(ProductNew.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    void openCart() {
        startActivity(new Intent(this, NewCartActivity2.class));
    }

    void notifyMe() {
        if (!loggedIn("product")) return;
        api().book_notify_vs(Constants.getcustomer_id(this), Utils.encryptedValue(product_id), Constants.LoginVariables.CUSTOMER_EMAIL,
                Constants.getUniqueId(this), Constants.getAppVersion(this), "android").enqueue(new Callback<AddToCartModelClass>() {
            @Override
            public void onResponse(Call<AddToCartModelClass> call, Response<AddToCartModelClass> response) {
                if (response.body() == null) return;
                Toast.makeText(ProductNew.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                if (response.body().getStatus() == 201) binding.notifyMeButton.setText("You will be notified");
            }

            @Override
            public void onFailure(Call<AddToCartModelClass> call, Throwable t) {
                Toast.makeText(ProductNew.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void wishlist() {
        if (product == null) return;
        Utils.wishlist = product.optString("wishlist");
        Utils.dataWishList.setIsbn(product.optString("isbn"));
        Utils.dataWishList.setTitle(product.optString("title"));
        Utils.dataWishList.setSelling_price(product.optString("selling_price"));
        Utils.category_name_wishlist = product.optString("categories");
        Utils.add_wishlist(this, product_id, binding.bookWishlist);
    }

    void share() {
        if (product == null) return;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, product.optString("title") + " by " + product.optString("author") + "\n"
                + Constants.IamStaging() + "book/" + product.optString("isbn") + "/" + product_id);
        startActivity(Intent.createChooser(send, "Share this book"));
    }

    void openAuthor() {
        if (product == null || product.optString("author_id").isEmpty()) return;
        startActivity(new Intent(this, Author.class).putExtra("author_id", product.optString("author_id")));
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
