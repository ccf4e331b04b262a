package lorvelix.bookchor.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.ActivityOrderDetailsNewBinding;
import lorvelix.bookchor.databinding.CancelProductBottamSheetBinding;
import lorvelix.bookchor.databinding.ChangeUpdateAddressDialogBinding;
import lorvelix.bookchor.databinding.OrderDetailsStatusBinding;
import lorvelix.bookchor.databinding.SingleBookCancelPopupBinding;
import lorvelix.bookchor.model.CancelCargeViewPopupModelClass;
import lorvelix.bookchor.model.CancelChargeViewPopupData;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.NewAddress1;
import lorvelix.bookchor.utilities.ApiInterface;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// One order, opened on one of its books: the book and its progress, tracking, the delivery address (changeable until
// dispatch), the payment, the order's other books, and cancelling (the whole order or this book), returning or replacing.
// Extras: order_id (the viewable id), order_detail_id (the book), order_id_main (the order's id).
public class OrderDetails_new extends BaseActivity implements OrderDetailAdapter_new.clickItem {

    // the address chosen in the change-address dialog (ChangeUpdateAddressAdapter sets it)
    public static String current_address_id = "";
    private static final int REQUEST_NEW_ADDRESS = 1;

    ActivityOrderDetailsNewBinding binding;
    String order_id = "", order_detail_id = "", order_id_main = "";
    JSONObject detail, item;
    JSONArray addressBook = new JSONArray();
    List<OrderDetailModel> orderDetailModels = new ArrayList<>();
    boolean showAllBooks = false;
    Dialog addressDialog;

    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String type, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            try {
                if (type.equals("view")) {
                    binding.shimmerFrameLayout.stopShimmer();
                    binding.shimmerFrameLayout.setVisibility(View.GONE);
                    if (response.optBoolean("status")) {
                        setData(response);
                    } else {
                        Toast.makeText(OrderDetails_new.this, response.optString("msg"), Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else if (type.equals("address_view")) {
                    addressBook = response.optJSONArray("addressBook");
                    if (addressBook == null) addressBook = new JSONArray();
                    showAddressDialog();
                } else if (type.equals("change_address")) {
                    Toast.makeText(OrderDetails_new.this, response.optString("msg"), Toast.LENGTH_LONG).show();
                    if (response.optBoolean("status")) {
                        if (addressDialog != null) addressDialog.dismiss();
                        getDetail();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarOrderDetails);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Order Details");

        readExtras(getIntent());
        binding.odRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.odRecyclerView.setNestedScrollingEnabled(false);
        binding.codToPrepaidLay.setVisibility(View.GONE);
        binding.videoLayout.setVisibility(View.GONE);
        binding.bannerView.setVisibility(View.GONE);
        binding.payLayout.setVisibility(View.GONE);
        getDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readExtras(intent);
        getDetail();
    }

    void readExtras(Intent intent) {
        Bundle b = intent.getExtras();
        if (b == null) return;
        if (b.getString("order_id") != null) order_id = b.getString("order_id");
        if (b.getString("order_detail_id") != null) order_detail_id = b.getString("order_detail_id");
        if (b.getString("order_id_main") != null) order_id_main = b.getString("order_id_main");
    }

    void getDetail() {
        if (!Constants.isNetworkAvailable(this)) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.shimmerFrameLayout.setVisibility(View.VISIBLE);
        binding.shimmerFrameLayout.startShimmer();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "view");
        params.put("order_id", order_id_main.isEmpty() ? order_id : order_id_main);
        params.put("order_detail_id", order_detail_id);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ORDER_DETAIL_NEW, params, vr, "view");
    }

    void setData(JSONObject json) throws Exception {
        detail = json;
        item = json.getJSONObject("item");
        order_id = json.getString("viewable_order_id");
        order_id_main = json.getString("order_id");
        order_detail_id = item.getString("order_detail_id");
        String status = item.getString("status");

        binding.odVisibleOrdeId.setText(order_id);
        binding.textOrderDate.setText("Ordered on " + json.getString("date_added"));
        binding.orderStatus.setText(status);
        binding.orderStatus.setTextColor(Color.parseColor("#" + item.getString("status_color")));
        if (!item.getString("status_icon").isEmpty()) {
            Picasso.get().load(item.getString("status_icon")).error(R.drawable.confirmed).into(binding.statusIcon);
        }
        if (status.contains("Cancel") || status.equals("Delivered")) {
            binding.date.setVisibility(View.GONE);
        } else {
            binding.date.setVisibility(View.VISIBLE);
            binding.date.setText("Est. Delivery : " + item.getString("eta_date"));
        }

        // the book this screen was opened on
        binding.bookName.setText(item.getString("name"));
        binding.authorName.setText(item.getString("author"));
        binding.bookCondition.setText("Condition: " + item.getString("condition"));
        binding.subTotal.setText("\u20B9 " + item.getString("selling_price"));
        binding.mrp.setText("\u20B9 " + item.getString("mrp"));
        binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.discount.setText(Utils.getOffPEr(item.getString("mrp"), item.getString("selling_price")));
        if (item.getString("offer_price").isEmpty()) {
            binding.textOfferPrice.setVisibility(View.GONE);
        } else {
            binding.textOfferPrice.setVisibility(View.VISIBLE);
            binding.textOfferPrice.setText("\u20B9 " + item.getString("offer_price"));
        }
        Picasso.get().load(item.getString("image").isEmpty() ? null : item.getString("image"))
                .placeholder(R.drawable.cover).error(R.drawable.cover).into(binding.image);
        setItemButton(item.getString("request_button"));

        // its progress
        binding.odStatusContainer.removeAllViews();
        JSONArray statusList = json.getJSONArray("status_list");
        for (int i = 0; i < statusList.length(); i++) {
            OrderDetailsStatusBinding step = OrderDetailsStatusBinding.inflate(LayoutInflater.from(this), binding.odStatusContainer, false);
            step.stStatusTxt.setText(statusList.getJSONObject(i).getString("status"));
            step.stTime.setText(statusList.getJSONObject(i).getString("time"));
            step.stLine.setVisibility(i == statusList.length() - 1 ? View.GONE : View.VISIBLE);
            binding.odStatusContainer.addView(step.getRoot());
        }

        // tracking, once the book is with a courier
        final String trackingId = item.getString("tracking_id");
        if (trackingId.isEmpty()) {
            binding.trackingLayout.setVisibility(View.GONE);
        } else {
            binding.trackingLayout.setVisibility(View.VISIBLE);
            binding.coriernameTV.setText(item.getString("courier_name"));
            binding.trackingIdTV.setText("Tracking ID: " + trackingId);
            binding.trackingIdTV.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("tracking_id", trackingId));
                Toast.makeText(this, "Tracking ID copied to your clipboard!", Toast.LENGTH_LONG).show();
            });
            final String courierUrl = item.getString("courier_url");
            binding.trackBtn.setOnClickListener(v -> {
                Intent intent = new Intent(this, TrackingWebView.class);
                intent.putExtra("url", courierUrl);
                intent.putExtra("tracking_id", trackingId);
                startActivity(intent);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
            });
        }

        // where it goes
        JSONObject address = json.getJSONObject("shipping_address");
        current_address_id = address.optString("id");
        binding.odDeliverAddressName.setText(address.optString("name"));
        binding.odDeliverFullAddress.setText(address.optString("full_address"));
        binding.contact.setText(address.optString("phone"));
        binding.changeAddress.setVisibility(json.optBoolean("change_address") ? View.VISIBLE : View.GONE);
        binding.changeAddress.setOnClickListener(v -> getAddressBook());

        // how it was paid
        binding.odPaymentType.setText(paymentName(json.getString("payment_type")));
        binding.totalPrice.setText("\u20B9 " + json.getString("sub_total"));
        binding.coupon.setText("- \u20B9 " + json.getString("coupon"));
        binding.wallet.setText("\u20B9 " + json.getString("wallet"));
        binding.odTotalAmount.setText("\u20B9 " + json.getString("total_payable"));
        StringBuilder paid = new StringBuilder();
        JSONArray payments = json.getJSONArray("payment_detail");
        for (int i = 0; i < payments.length(); i++) {
            String amount = payments.getJSONObject(i).getString("amount");
            paid.append(i > 0 ? "\n" : "").append(payments.getJSONObject(i).getString("pay_type")).append(": ")
                    .append(amount.startsWith("-") ? amount : "\u20B9 " + amount);
        }
        binding.amountPaidTxt.setText(paid.toString());
        if (json.getString("saved_price").equals("0")) {
            binding.savedPriceLay.setVisibility(View.GONE);
        } else {
            binding.savedPriceLay.setVisibility(View.VISIBLE);
            binding.odSavedPrice.setText("Yay! You have saved \u20B9 " + json.getString("saved_price") + " in this order");
        }

        // the order's books
        JSONArray items = json.getJSONArray("items");
        orderDetailModels.clear();
        for (int i = 0; i < items.length(); i++) orderDetailModels.add(new OrderDetailModel(items.getJSONObject(i)));
        binding.odTotalItemTitle.setText("Books in this order");
        binding.odTotalItems.setText(json.getString("total_items") + (json.getString("total_items").equals("1") ? " Item" : " Items"));
        showBooks();
        binding.viewMoreBook.setOnClickListener(v -> {
            showAllBooks = !showAllBooks;
            showBooks();
        });

        // cancelling the whole order, while none of it has left
        boolean cancelOrder = json.optBoolean("cancel_order");
        binding.odCancelBtn.setVisibility(cancelOrder ? View.VISIBLE : View.GONE);
        binding.textCancelOrder.setVisibility(cancelOrder ? View.VISIBLE : View.GONE);
        binding.odCancelBtn.setOnClickListener(v -> cancelSheet());
        binding.textCancelOrder.setOnClickListener(v -> cancelSheet());

        binding.rateLayout.setVisibility(status.equals("Delivered") ? View.VISIBLE : View.GONE);
        binding.odYesRate.setOnClickListener(v -> {
            binding.rateLayout.setVisibility(View.GONE);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=lorvelix.bookchor")));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=lorvelix.bookchor")));
            }
        });
        binding.odNoRate.setOnClickListener(v -> binding.rateLayout.setVisibility(View.GONE));
        binding.odNeedHelpBtn.setOnClickListener(v -> {
            String support = Preferences.get().getSharedPreferences().getString("support_contact", "");
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + support)));
        });
    }

    void showBooks() {
        binding.viewMoreBook.setVisibility(orderDetailModels.size() > 5 ? View.VISIBLE : View.GONE);
        binding.viewMoreBook.setText(showAllBooks ? "View less" : "View all " + orderDetailModels.size() + " books");
        binding.odRecyclerView.setAdapter(new OrderDetailAdapter_new(this, orderDetailModels, !showAllBooks, this));
    }

    static String paymentName(String type) {
        switch (type) {
            case "COD":
                return "Pay on delivery";
            case "BC_PAY":
                return "BookChor Pay";
            case "BC_COIN":
                return "BookChor coins";
            case "BC_COIN+COD":
                return "BookChor coins and pay on delivery";
            default:
                return "Paid online";
        }
    }

    // the button under the book: cancel it while it waits, return or replace it once delivered
    void setItemButton(String request) {
        if (request.equals("Cancel Order")) {
            binding.itmCancelBtn.setVisibility(View.VISIBLE);
            binding.itmCancelBtn.setText("Cancel Item");
            binding.itmCancelBtn.setOnClickListener(v -> cancelItem());
        } else if (request.equals("Return Book")) {
            binding.itmCancelBtn.setVisibility(View.VISIBLE);
            binding.itmCancelBtn.setText("Return / Replace");
            binding.itmCancelBtn.setOnClickListener(v -> new AlertDialog.Builder(this)
                    .setTitle("What would you like to do?")
                    .setItems(new String[]{"Return Book", "Replace Book"}, (dialog, which) ->
                            openRequest(which == 0 ? OrderReturn.class : OrderReplace.class))
                    .show());
        } else {
            binding.itmCancelBtn.setVisibility(View.GONE);
        }
    }

    void openRequest(Class<?> screen) {
        try {
            Intent intent = new Intent(this, screen);
            intent.putExtra("bookName", item.getString("name"));
            intent.putExtra("author", item.getString("author"));
            intent.putExtra("quantity", item.getString("quantity"));
            intent.putExtra("image", item.getString("image"));
            intent.putExtra("order_detail_id", item.getString("order_detail_id"));
            startActivity(intent);
            overridePendingTransition(R.anim.ani3, R.anim.ani4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // cancel the whole order or only this book
    void cancelSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        CancelProductBottamSheetBinding sheetBinding = CancelProductBottamSheetBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        try {
            sheetBinding.tvOrderId.setText(order_id);
            sheetBinding.tvBookName.setText(item.getString("name"));
            sheetBinding.tvAuthorName.setText(item.getString("author"));
            sheetBinding.tvBookCondition.setText(item.getString("condition"));
            sheetBinding.tvSubTotal.setText("\u20B9 " + item.getString("selling_price"));
            sheetBinding.tvMrp.setText("\u20B9 " + item.getString("mrp"));
            sheetBinding.tvMrp.setPaintFlags(sheetBinding.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            sheetBinding.tvDiscount.setText(Utils.getOffPEr(item.getString("mrp"), item.getString("selling_price")));
            Picasso.get().load(item.getString("image").isEmpty() ? null : item.getString("image"))
                    .placeholder(R.drawable.cover).error(R.drawable.cover).into(sheetBinding.imageBook);
            sheetBinding.buttonSingleBookCancel.setVisibility(item.getString("request_button").equals("Cancel Order") ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sheetBinding.buttonOrderCancel.setOnClickListener(v -> {
            sheet.dismiss();
            openCancel("Order_detail_screen");
        });
        sheetBinding.buttonSingleBookCancel.setOnClickListener(v -> {
            sheet.dismiss();
            cancelItem();
        });
        sheet.show();
    }

    void openCancel(String fromScreen) {
        Intent intent = new Intent(this, CancelOrderAll.class);
        intent.putExtra("from_screen", fromScreen);
        intent.putExtra("order_id", order_id_main);
        intent.putExtra("order_Id", order_id);
        intent.putExtra("order_id_main", order_id_main);
        intent.putExtra("order_detail_id", order_detail_id);
        intent.putExtra("viewable_order_id", order_id);
        try {
            intent.putExtra("total_payable", detail.getString("total_payable"));
            intent.putExtra("shipping_address", detail.getJSONObject("shipping_address").toString());
            intent.putExtra("order_detail", detail.getJSONArray("items").toString());
            intent.putExtra("eta_date", item.getString("eta_date"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    // what cancelling this book changes, then the cancel screen
    void cancelItem() {
        Utils.showProgressDialog(this);
        ApiInterface api = new Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        api.order_item_view_for_cancel(Constants.getcustomer_id(this), Utils.encryptedValue(order_detail_id), Utils.encryptedValue("view"),
                Constants.getUniqueId(this), Constants.getAppVersion(this), "android").enqueue(new Callback<CancelCargeViewPopupModelClass>() {
            @Override
            public void onResponse(Call<CancelCargeViewPopupModelClass> call, Response<CancelCargeViewPopupModelClass> response) {
                Utils.dismisProgressDialog();
                CancelCargeViewPopupModelClass body = response.body();
                if (body == null || body.getData() == null) {
                    Toast.makeText(OrderDetails_new.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                } else if (!"1".equals(body.getStatus())) {
                    Toast.makeText(OrderDetails_new.this, body.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    showCancelPopup(body.getData());
                }
            }

            @Override
            public void onFailure(Call<CancelCargeViewPopupModelClass> call, Throwable t) {
                Utils.dismisProgressDialog();
                Toast.makeText(OrderDetails_new.this, "No internet connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void showCancelPopup(CancelChargeViewPopupData data) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        SingleBookCancelPopupBinding popup = SingleBookCancelPopupBinding.inflate(getLayoutInflater());
        dialog.setContentView(popup.getRoot());
        popup.textOrderId.setText(data.getViewable_order_id());
        popup.tvBookName.setText(data.getBook_title());
        popup.tvAuthorName.setText(data.getAuthor_name());
        popup.tvBookCondition.setText(data.getCondition());
        popup.tvSubTotal.setText("\u20B9 " + data.getSelling_price());
        popup.tvMrp.setText("\u20B9 " + data.getMrp());
        popup.tvMrp.setPaintFlags(popup.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        popup.tvDiscount.setText(data.getDiscount());
        popup.textPaymentType.setText(paymentName(data.getPayment_type()));
        popup.textTotalPayable.setText("Order total");
        popup.textTotalPayAm.setText("\u20B9 " + data.getTotal_payable());
        popup.textCancelAmm.setText("Cancelled book");
        popup.textTotalCancelAmount.setText("- \u20B9 " + data.getCancel_amount());
        popup.textTotalPaybleAfterCancel.setText("New order total: \u20B9 " + data.getTotal_payable_after_cancel());
        String image = data.getImage() == null || data.getImage().isEmpty() ? null : data.getImage();
        Picasso.get().load(image).placeholder(R.drawable.cover).error(R.drawable.cover).into(popup.imageBook);
        popup.imagePopupClose.setOnClickListener(v -> dialog.dismiss());
        popup.buttonCancel.setOnClickListener(v -> dialog.dismiss());
        popup.buttonYesCancel.setOnClickListener(v -> {
            dialog.dismiss();
            openCancel("Order_item_screen");
        });
        dialog.show();
    }

    // a new delivery address, from the address book
    void getAddressBook() {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "view");
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ADDRESS_BOOK, params, vr, "address_view");
    }

    void showAddressDialog() {
        if (addressDialog != null) addressDialog.dismiss();
        addressDialog = new BottomSheetDialog(this);
        ChangeUpdateAddressDialogBinding dialogBinding = ChangeUpdateAddressDialogBinding.inflate(getLayoutInflater());
        addressDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerview.setAdapter(new ChangeUpdateAddressAdapter(this, addressBook, current_address_id));
        dialogBinding.addNewAddress.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewAddress1.class);
            intent.putExtra("OrderDetails_new", "OrderDetails_new");
            intent.putExtra("addressCount", addressBook.length());
            startActivityForResult(intent, REQUEST_NEW_ADDRESS);
        });
        dialogBinding.donebtn.setOnClickListener(v -> updateAddress(current_address_id));
        addressDialog.show();
    }

    void updateAddress(String addressId) {
        if (addressId == null || addressId.isEmpty()) {
            Toast.makeText(this, "Please Select Address", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "change_address");
        params.put("order_id", order_id_main);
        params.put("address_id", addressId);
        params.put("order_detail_id", order_detail_id);
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_ORDER_DETAIL_NEW, params, vr, "change_address");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an address was added or edited: show the book again
        if (requestCode == REQUEST_NEW_ADDRESS && addressDialog != null && addressDialog.isShowing()) {
            getAddressBook();
        }
    }

    @Override
    public void ClickItem(int position, String productId) {
        Intent intent = new Intent(this, ProductNew.class);
        intent.putExtra("product_id", productId);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
