package lorvelix.bookchor.cartFiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import lorvelix.bookchor.checkout.CheckoutAddress;
import lorvelix.bookchor.databinding.ActivityCartNewBinding;
import lorvelix.bookchor.databinding.CartItemNewBinding;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.model.AddToCartModelClass;
import lorvelix.bookchor.model.ApplyCouponCodeModelClass;
import lorvelix.bookchor.model.BookChorCoinModelClass;
import lorvelix.bookchor.model.CartItemViewCart;
import lorvelix.bookchor.model.ViewCartItemListModelClass;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.user.AddressBook;
import lorvelix.bookchor.user.NewAddress1;
import lorvelix.bookchor.utilities.ApiInterface;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older cart screen (the header's cart icon, push "cart" and the older lists' "go to cart"): the books with their
 * quantity (+/-), remove and save for later; the coupon; paying part with BookChor coins; the bill; the default
 * delivery address; the packing-video request. "Proceed" leaves the bill in AvenuesConstants and goes on to the
 * address step, checkout.CheckoutAddress (total_amount, loyalty_points, wallet).
 */
public class Cart_new extends BaseActivity {

    ActivityCartNewBinding binding;
    ApiInterface api;
    ViewCartItemListModelClass cart;
    int addressCount = 0;

    /** the books' total without the delivery charge: what the address step adds the delivery charge to */
    public static String itemsTotal(String totalPayable, int delivery) {
        try {
            return String.valueOf(Math.max(0, Integer.parseInt(totalPayable.trim()) - delivery));
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.getcustomer_id(this).equals("0")) {
            Intent login = new Intent(this, LoginOrSignUp_new.class);
            login.putExtra("loginFor", "cart");
            startActivity(login);
            finish();
            return;
        }
        binding = ActivityCartNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar3);
        binding.headingTxt.setText("My Cart");
        binding.backpressPay.setOnClickListener(v -> finish());
        api = new Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);

        binding.applyCoupon.setOnClickListener(v -> couponDialog());
        binding.openCouponDialog.setOnClickListener(v -> couponDialog());
        binding.couponCodeApply.setOnClickListener(v -> applyCoupon("remove"));
        binding.bcCoinSwitch.setOnClickListener(v -> useCoins(binding.bcCoinSwitch.isChecked() ? "add" : "remove"));
        binding.checkboxVideo.setOnCheckedChangeListener((b, checked) -> Constants.is_video = checked ? "1" : "0");
        binding.changeAddress.setOnClickListener(v -> startActivity(new Intent(this, AddressBook.class)));
        binding.addAddressBtn.setOnClickListener(v -> {
            Intent i = new Intent(this, NewAddress1.class);
            i.putExtra("addressCount", String.valueOf(addressCount));
            startActivity(i);
        });
        binding.proceed.setOnClickListener(v -> proceed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding == null) return;
        loadCart();
        loadAddress();
    }

    String token() {
        return Constants.getcustomer_id(this);
    }

    void loadCart() {
        binding.shimmerFrameLayout.setVisibility(View.VISIBLE);
        api.view_cart(token(), Utils.encryptedValue("view"), Constants.getUniqueId(this), Constants.getAppVersion(this), "android")
                .enqueue(new Callback<ViewCartItemListModelClass>() {
                    @Override
                    public void onResponse(Call<ViewCartItemListModelClass> call, Response<ViewCartItemListModelClass> response) {
                        binding.shimmerFrameLayout.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null) show(response.body());
                    }

                    @Override
                    public void onFailure(Call<ViewCartItemListModelClass> call, Throwable t) {
                        binding.shimmerFrameLayout.setVisibility(View.GONE);
                        Toast.makeText(Cart_new.this, "No Internet connection", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    void show(ViewCartItemListModelClass c) {
        cart = c;
        binding.cartItemLayout.removeAllViews();
        try {
            Constants.LoginVariables.CART_COUNT = Integer.parseInt(c.getCart_item_count());
        } catch (Exception ignored) {
        }
        if (c.getCartItems() == null || c.getCartItems().isEmpty()) {
            binding.headingTxt.setText("Your cart is empty");
            binding.mainLayoutItem.setVisibility(View.GONE);
            binding.proceed.setVisibility(View.GONE);
            return;
        }
        binding.headingTxt.setText("My Cart (" + c.getCart_item_count() + ")");
        binding.mainLayoutItem.setVisibility(View.VISIBLE);
        binding.proceed.setVisibility(View.VISIBLE);
        for (CartItemViewCart item : c.getCartItems()) addRow(item);

        binding.total.setText("₹ " + c.getPrice_details().getTotal_mrp());
        binding.totalDiscount.setText("-₹ " + c.getPrice_details().getTotal_discount());
        String delivery = c.getPrice_details().getTotal_delivery_charge();
        binding.deliveryCharges.setText("Free".equals(delivery) ? delivery : "₹ " + delivery);
        binding.totalPayable.setText("₹ " + c.getPrice_details().getTotal_payable());
        binding.grandTotal.setText("₹ " + c.getPrice_details().getTotal_payable());
        String saved = c.getPrice_details().getYou_saved();
        binding.saveTotalLay.setVisibility("0".equals(saved) ? View.GONE : View.VISIBLE);
        binding.savedTxt.setText("You save ₹ " + saved + " on this order");
        // coupon
        if (c.getCode() != null && !c.getCode().isEmpty()) {
            binding.appliedCodeLay.setVisibility(View.VISIBLE);
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponCode.setText(c.getCode() + " applied (-₹ " + c.getPrice_details().getCoupon_discount() + ")");
        } else {
            binding.appliedCodeLay.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponNum.setText(c.getCoupon_list() == null ? "" : c.getCoupon_list().size() + " coupons available");
        }
        // BookChor coins and BookChor Pay
        String coins = c.getBc_coin_balance();
        binding.bcCoinLayout.setVisibility("0".equals(coins) && "0".equals(c.getUsed_coin()) ? View.GONE : View.VISIBLE);
        binding.bcCoinBal.setText("Balance ₹ " + coins);
        binding.bcCoinSwitch.setChecked(!"0".equals(c.getPrice_details().getUsed_coin()));
        binding.coinPay.setText("-₹ " + c.getPrice_details().getUsed_coin());
        binding.bcoinLay.setVisibility("0".equals(c.getPrice_details().getUsed_coin()) ? View.GONE : View.VISIBLE);
        binding.bcoin.setText(c.getBcoin_coin_earn());
        binding.bcPayMoney.setText("₹ " + c.getBc_pay_balance());
        binding.checkboxVideo.setChecked("1".equals(Constants.is_video));
        binding.videoLayout.setVisibility("1".equals(c.isVideoRequest()) ? View.VISIBLE : View.GONE);
    }

    void addRow(CartItemViewCart item) {
        CartItemNewBinding row = CartItemNewBinding.inflate(LayoutInflater.from(this), binding.cartItemLayout, false);
        row.bookTitle.setText(item.getBook_title());
        row.bookAuthor.setText(item.getAuthor_name());
        row.bookCondition.setText(item.getCondition_name());
        row.mrp.setText("₹ " + item.getMrp());
        row.bcOfferPrice.setText("₹ " + item.getSelling_price());
        row.discount.setText(item.getDiscount());
        row.quantity.setText(item.getQuantity());
        row.quantity1.setText("Qty: " + item.getQuantity());
        row.subTotal.setText("₹ " + item.getSub_total());
        row.productSla.setText(item.getDeliverd_time());
        row.freeLayout.setVisibility("1".equals(item.getBook_free()) ? View.VISIBLE : View.GONE);
        row.offerItem.setVisibility(item.getBook_free_string() == null || item.getBook_free_string().isEmpty() ? View.GONE : View.VISIBLE);
        row.offerItemTxt.setText(item.getBook_free_string());
        try {
            Glide.with(this).load(item.getImage()).into(row.image);
        } catch (Exception ignored) {
        }
        int quantity = toInt(item.getQuantity()), max = Math.max(1, toInt(item.getMax_quantity()));
        row.addQuant.setOnClickListener(v -> {
            if (quantity >= max) {
                Toast.makeText(this, "Only " + max + " copies of this book per order", Toast.LENGTH_SHORT).show();
            } else {
                changeCart("update", item.getCart_id(), String.valueOf(quantity + 1));
            }
        });
        row.minusQuant.setOnClickListener(v -> {
            if (quantity > 1) changeCart("update", item.getCart_id(), String.valueOf(quantity - 1));
        });
        row.delete.setOnClickListener(v -> changeCart("remove_from_cart", item.getCart_id(), "1"));
        row.saveLater.setOnClickListener(v -> changeCart("save_for_later", item.getCart_id(), ""));
        binding.cartItemLayout.addView(row.getRoot());
    }

    Callback<AddToCartModelClass> reload = new Callback<AddToCartModelClass>() {
        @Override
        public void onResponse(Call<AddToCartModelClass> call, Response<AddToCartModelClass> response) {
            Utils.dismisProgressDialog();
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getMsg() != null && !response.body().getMsg().isEmpty())
                    Toast.makeText(Cart_new.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                loadCart();
            }
        }

        @Override
        public void onFailure(Call<AddToCartModelClass> call, Throwable t) {
            Utils.dismisProgressDialog();
        }
    };

    void changeCart(String type, String cartId, String quantity) {
        Utils.showProgressDialog(this);
        String uid = Constants.getUniqueId(this), version = Constants.getAppVersion(this);
        if (type.equals("update")) {
            api.Update_to_cart(token(), Utils.encryptedValue(type), Utils.encryptedValue(cartId), Utils.encryptedValue(quantity), uid, version, "android").enqueue(reload);
        } else if (type.equals("remove_from_cart")) {
            api.Remove_from_cart(token(), Utils.encryptedValue(type), Utils.encryptedValue(cartId), Utils.encryptedValue(quantity), uid, version, "android").enqueue(reload);
        } else {
            api.Save_for_later(token(), Utils.encryptedValue(type), Utils.encryptedValue(cartId), uid, version, "android").enqueue(reload);
        }
    }

    void couponDialog() {
        EditText code = new EditText(this);
        code.setHint("Coupon code");
        new AlertDialog.Builder(this)
                .setTitle("Apply coupon")
                .setView(code)
                .setPositiveButton("Apply", (d, w) -> {
                    if (code.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, "Please enter code", Toast.LENGTH_SHORT).show();
                    } else {
                        applyCoupon(code.getText().toString().trim());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    void applyCoupon(String code) {
        Utils.showProgressDialog(this);
        api.Apply_coupon(token(), Utils.encryptedValue(code), Constants.getUniqueId(this), Constants.getAppVersion(this), "android")
                .enqueue(new Callback<ApplyCouponCodeModelClass>() {
                    @Override
                    public void onResponse(Call<ApplyCouponCodeModelClass> call, Response<ApplyCouponCodeModelClass> response) {
                        Utils.dismisProgressDialog();
                        if (response.isSuccessful() && response.body() != null) {
                            Toast.makeText(Cart_new.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            loadCart();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApplyCouponCodeModelClass> call, Throwable t) {
                        Utils.dismisProgressDialog();
                    }
                });
    }

    void useCoins(String type) {
        api.Bookchor_Coin(token(), Utils.encryptedValue(type), Utils.encryptedValue("1"), Constants.getUniqueId(this), Constants.getAppVersion(this), "android")
                .enqueue(new Callback<BookChorCoinModelClass>() {
                    @Override
                    public void onResponse(Call<BookChorCoinModelClass> call, Response<BookChorCoinModelClass> response) {
                        loadCart();
                    }

                    @Override
                    public void onFailure(Call<BookChorCoinModelClass> call, Throwable t) {
                        binding.bcCoinSwitch.setChecked(!binding.bcCoinSwitch.isChecked());
                    }
                });
    }

    void loadAddress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "view");
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ADDRESS_BOOK, params, new VolleyResponse() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onResponse2(String call, JSONObject response) throws Exception {
                JSONArray book = response.optJSONArray("addressBook");
                addressCount = book == null ? 0 : book.length();
                JSONObject chosen = null;
                for (int i = 0; i < addressCount; i++) {
                    JSONObject a = book.getJSONObject(i);
                    if (a.getString("id").equals(Constants.OtherConstants.shipping_address_id)) chosen = a;
                    if (chosen == null && "1".equals(a.optString("default_address"))) chosen = a;
                }
                if (chosen == null && addressCount > 0) chosen = book.getJSONObject(0);
                if (chosen == null) {
                    binding.adressLayout.setVisibility(View.GONE);
                    binding.addAddressBtn.setVisibility(View.VISIBLE);
                    return;
                }
                binding.adressLayout.setVisibility(View.VISIBLE);
                binding.addAddressBtn.setVisibility(View.GONE);
                Constants.OtherConstants.shipping_address_id = chosen.getString("id");
                AvenuesConstants.ShippingAddress.NAME = chosen.optString("name");
                AvenuesConstants.ShippingAddress.PHONE = chosen.optString("phone");
                AvenuesConstants.ShippingAddress.line1 = chosen.optString("address_line1");
                AvenuesConstants.ShippingAddress.line2 = chosen.optString("address_line2");
                AvenuesConstants.ShippingAddress.landmark = chosen.optString("landmark");
                AvenuesConstants.ShippingAddress.CITY = chosen.optString("city");
                AvenuesConstants.ShippingAddress.STATE = chosen.optString("state");
                AvenuesConstants.ShippingAddress.PINCODE = chosen.optString("pincode");
                binding.name.setText(chosen.optString("name"));
                binding.fullAddress.setText(chosen.optString("address_line1") + ", " + chosen.optString("address_line2") + ", "
                        + chosen.optString("city") + ", " + chosen.optString("state") + " - " + chosen.optString("pincode"));
            }
        }, "view");
    }

    void proceed() {
        if (cart == null || cart.getCartItems() == null || cart.getCartItems().isEmpty()) return;
        for (CartItemViewCart item : cart.getCartItems()) {
            if ("0".equals(item.getBook_stock())) {
                Toast.makeText(this, item.getBook_title() + " is out of stock. Please remove it to continue", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        AvenuesConstants.resetPaymentParameters();
        String delivery = cart.getPrice_details().getTotal_delivery_charge();
        int deliveryCharge = "Free".equals(delivery) ? 0 : toInt(delivery);
        AvenuesConstants.DELIVERY_CHARGES = deliveryCharge;
        AvenuesConstants.DELIVERY_CAHARGE_PAY = deliveryCharge;
        Constants.OtherConstants.FREE_DELIVERY = toInt(cart.getFree_delivery());
        AvenuesConstants.GRAND_TOTAL = cart.getPrice_details().getTotal_payable();
        AvenuesConstants.COUPON_VAL = cart.getPrice_details().getCoupon_discount();
        AvenuesConstants.COIN_REDEEMED = cart.getPrice_details().getUsed_coin();
        AvenuesConstants.SAVED_BALANCE = toInt(cart.getPrice_details().getYou_saved());
        AvenuesConstants.bc_pay_balance = cart.getBc_pay_balance();
        AvenuesConstants.show_banner = cart.getCart_banner_status();
        AvenuesConstants.image_banner = cart.getCart_banner();
        AvenuesConstants.banner_url1 = cart.getBanner1_url();
        AvenuesConstants.banner_height1 = cart.getBanner1_height();
        AvenuesConstants.show_banner2 = cart.getCart_banner2_status();
        AvenuesConstants.image_banner2 = cart.getCart_banner_2();
        AvenuesConstants.banner_url2 = cart.getBanner2_url();
        AvenuesConstants.banner_height2 = cart.getBanner2_height();
        Intent intent = new Intent(this, CheckoutAddress.class);
        intent.putExtra("total_amount", itemsTotal(AvenuesConstants.GRAND_TOTAL, deliveryCharge));
        intent.putExtra("loyalty_points", "0");
        intent.putExtra("wallet", "0");
        startActivity(intent);
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
