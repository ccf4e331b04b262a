package lorvelix.bookchor.utilities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.OfferLayoutBinding;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.model.Offer;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.adapter.ConditionAdapter;
import lorvelix.bookchor.newDesignbynav.interf.OpenSpinWheel;
import lorvelix.bookchor.newDesignbynav.interf.SelectedCondtion;
import lorvelix.bookchor.user.WishlistFolderModel;
import lorvelix.bookchor.user.Wishlist_Folderlist_Adapter;
import lorvelix.bookchor.user.Wishlist_new;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {

    // the key the server shares to read the encrypted request fields
    private static final byte[] KEY = "BookChor@2015key".getBytes(StandardCharsets.UTF_8);
    private static ProgressDialog progressDialog;

    // AES, Base64 without line breaks: the form every encrypted field travels in
    public static String encryptedValue(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] data = cipher.doFinal((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            return value;
        }
    }

    // a value that is not encrypted (a guest's "0") comes back as it is
    public static String decryptedValue(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return Constants.isNetworkAvailable(context);
    }

    public static void showProgressDialog(Context context) {
        dismisProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismisProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    // cart/checkout: the payment_method ids for orders_vs order_place: "COD", "PAY" (BookChor Pay) or "online"
    // (Razorpay), with the coin id added when BookChor coins are used ("1")
    public static String getPaymentMethodwithcoin(String mode, String isBCoin) {
        String method;
        if ("COD".equalsIgnoreCase(mode)) method = OrderStatusID.PaymentMethodId.COD;
        else if ("PAY".equalsIgnoreCase(mode)) method = OrderStatusID.PaymentMethodId.BOOKCHOR_PAY;
        else method = OrderStatusID.PaymentMethodId.ONLINE;
        if ("1".equals(isBCoin)) method = method + "," + OrderStatusID.PaymentMethodId.BOOKCHOR_COIN;
        return method;
    }

    // cart/checkout: the affiliate whose shared link brought the user here ("" when none), credited on the order
    public static String getAffiliateIdFromSharedPreferences() {
        Preferences app = Preferences.get();
        if (app == null) return "";
        return app.getSharedPreferences().getString("affiliate_id", "");
    }

    // checkout, help center, withdrawal, book shelf: how to reach support (the number app_visit sends as contact_num)
    public static void showSupportDialog(Activity activity) {
        String contact = Constants.get(activity, "support_contact", "");
        new AlertDialog.Builder(activity)
                .setTitle("Need help?")
                .setMessage(contact.isEmpty() ? "Please contact BookChor support."
                        : "Please call BookChor support at " + contact + ".")
                .setPositiveButton("OK", null)
                .show();
    }

    // browse: the row of a book list whose cart button was pressed, and that book's product id
    public static int selected_index_for_Cart = 0;
    public static int product_cart_id = 0;
    // browse: the vendor_product_id (condition) chosen in the condition dialog
    public static String[] main_selected_id = new String[]{""};

    // browse: the discount of a selling price on the MRP, as the lists show it ("25% off"); "" when there is none
    public static String getOffPEr(String mrp, String sellingPrice) {
        try {
            double m = Double.parseDouble(mrp.replace(",", "").trim());
            double s = Double.parseDouble(sellingPrice.replace(",", "").trim());
            if (m <= 0 || s >= m) return "";
            return Math.round((m - s) * 100 / m) + "% off";
        } catch (Exception e) {
            return "";
        }
    }

    // browse: a book sold in several conditions: the customer picks one (priceDetails: vendor_product_id,
    // condition_name, selling_price) and the choice goes back to the screen as its vendor_product_id
    public static void showBookCondtionDialog(Activity activity, JSONObject book,
                                              SelectedCondtion selected) {
        JSONArray conditions = book.optJSONArray("priceDetails");
        if (conditions == null || conditions.length() == 0) return;
        main_selected_id[0] = conditions.optJSONObject(0).optString("vendor_product_id");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ConditionAdapter(conditions, main_selected_id[0], activity));
        new AlertDialog.Builder(activity)
                .setTitle("Select book condition")
                .setView(list)
                .setPositiveButton("Add to cart", (dialog, which) -> selected.ConditionSelect(main_selected_id[0], book))
                .setNegativeButton("Cancel", null)
                .show();
    }

    // browse: a long text cut to maxLines with a "See More" link that shows it whole ("See Less" folds it again)
    public static void makeTextViewResizable(TextView tv, int maxLines, String expandText, boolean viewMore) {
        if (tv.getTag() == null) tv.setTag(tv.getText());
        CharSequence full = (CharSequence) tv.getTag();
        tv.post(() -> {
            Layout layout = tv.getLayout();
            if (layout == null || layout.getLineCount() <= maxLines) return;
            if (viewMore) {
                int end = layout.getLineEnd(maxLines - 1);
                int cut = Math.max(0, end - expandText.length() - 4);
                SpannableStringBuilder text = new SpannableStringBuilder(full.subSequence(0, cut)).append("... ");
                appendLink(tv, text, expandText, maxLines, false);
            } else {
                SpannableStringBuilder text = new SpannableStringBuilder(full).append(" ");
                appendLink(tv, text, "See Less", maxLines, true);
            }
        });
    }

    private static void appendLink(TextView tv, SpannableStringBuilder text, String link, int maxLines, boolean fold) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                tv.setLayoutParams(tv.getLayoutParams());
                tv.setText((CharSequence) tv.getTag(), TextView.BufferType.SPANNABLE);
                tv.invalidate();
                makeTextViewResizable(tv, maxLines, fold ? "See More" : "See Less", fold);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(text, TextView.BufferType.SPANNABLE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // home: the spin wheel of the home feed (HomeFragment1/HomeFragment "Wheel" menu tile or banner). get_data fills
    // these four from the reply; the dialog that is showing (wheel or offer won) is kept so the fragment can close it
    public static AlertDialog alertDialog_spinwheel;
    public static String spinWheelIcon = "", spinTargetIcon = "", spinWheelBtn = "", spinWheelHead = "";

    // home: the wheel with its offers; "spin" turns it, it stops on a random offer, which is then applied
    // (OpenSpinWheel.appyOffer -> URL_SPIN_WHEEL add_data), whose reply opens SpinWheelOfferAlertDialog
    public static void SpinWheelAlertDialog(Activity activity, List<Offer> offers,
                                            OpenSpinWheel openSpinWheel) {
        if (activity == null || activity.isFinishing() || offers == null || offers.isEmpty()) return;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(32, 32, 32, 32);
        TextView head = new TextView(activity);
        head.setText(spinWheelHead == null || spinWheelHead.isEmpty() ? "Spin the wheel" : spinWheelHead);
        head.setTextSize(18);
        root.addView(head);
        FrameLayout wheelFrame = new FrameLayout(activity);
        ImageView wheel = new ImageView(activity);
        ImageView target = new ImageView(activity);
        wheelFrame.addView(wheel, new FrameLayout.LayoutParams(600, 600, Gravity.CENTER));
        wheelFrame.addView(target, new FrameLayout.LayoutParams(80, 80, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        root.addView(wheelFrame);
        try {
            Glide.with(activity).load(spinWheelIcon).placeholder(R.drawable.placeholder_loading).into(wheel);
            Glide.with(activity).load(spinTargetIcon).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // one row (offer_layout) per slot of the wheel
        List<View> rows = new ArrayList<>();
        for (Offer offer : offers) {
            OfferLayoutBinding row = OfferLayoutBinding.inflate(activity.getLayoutInflater(), root, false);
            row.offerSpinner.setText(offer.getOffer_name());
            root.addView(row.getRoot());
            rows.add(row.getRoot());
        }
        Button spin = new Button(activity);
        spin.setText(spinWheelBtn == null || spinWheelBtn.isEmpty() ? "Spin" : spinWheelBtn);
        root.addView(spin);
        alertDialog_spinwheel = new AlertDialog.Builder(activity).setView(root).setCancelable(true).create();
        spin.setOnClickListener(v -> {
            spin.setEnabled(false);
            int won = new Random().nextInt(offers.size());
            float slot = 360f / offers.size();
            // the pointer is at the top: turn five times, then so far that the middle of the won slot is under it
            float angle = 5 * 360f + (360f - (won * slot + slot / 2));
            wheel.animate().rotation(angle).setDuration(3000).withEndAction(() -> {
                rows.get(won).setBackgroundColor(Color.parseColor("#FFF3C4"));
                if (openSpinWheel != null) openSpinWheel.appyOffer(offers.get(won).getId());
            }).start();
        });
        alertDialog_spinwheel.show();
    }

    // home: the offer the wheel gave (add_data reply, or get_data once the wheel has been spun): name, value and
    // code, with "Redeem" (OpenSpinWheel.redeemOffer -> URL_SPIN_WHEEL redeem_offer) while it isn't redeemed yet
    public static void SpinWheelOfferAlertDialog(Activity activity, OpenSpinWheel openSpinWheel,
                                                 JSONObject offer) {
        if (activity == null || activity.isFinishing() || offer == null) return;
        StringBuilder text = new StringBuilder();
        String name = offer.optString("offer_name");
        if (!name.isEmpty()) text.append(name);
        String code = offer.optString("coupon_code");
        if (!code.isEmpty()) text.append("\nCode: ").append(code);
        String expiry = offer.optString("expiry");
        if (!expiry.isEmpty()) text.append("\nValid till ").append(expiry);
        String msg = offer.optString("msg");
        if (!msg.isEmpty()) text.append(text.length() > 0 ? "\n\n" : "").append(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(spinWheelHead == null || spinWheelHead.isEmpty() ? "Your offer" : spinWheelHead)
                .setMessage(text.toString())
                .setNegativeButton("Close", (dialog, which) -> dialog.dismiss());
        String offerId = offer.optString("offer_id");
        if (!offer.optBoolean("redeemed") && !offerId.isEmpty()) {
            // the dialog stays open until redeem_offer answers with status true (the fragment closes it then)
            builder.setPositiveButton("Redeem", null);
        }
        alertDialog_spinwheel = builder.create();
        alertDialog_spinwheel.show();
        Button redeem = alertDialog_spinwheel.getButton(AlertDialog.BUTTON_POSITIVE);
        if (redeem != null) {
            redeem.setOnClickListener(v -> {
                if (openSpinWheel != null) openSpinWheel.redeemOffer(offerId);
            });
        }
    }

    // home: the profile-completion banner the user chose to remove from the home page (Account_Frag shows it again)
    public static boolean GetHomelayoutOff() {
        Preferences app = Preferences.get();
        return app != null && app.getSharedPreferences().getBoolean("home_layout_off", false);
    }

    public static void SetHomelayoutOff() {
        Preferences app = Preferences.get();
        if (app != null) app.getSharedPreferences().edit().putBoolean("home_layout_off", true).apply();
    }

    public static void RemoveHomelayoutOff() {
        Preferences app = Preferences.get();
        if (app != null) app.getSharedPreferences().edit().putBoolean("home_layout_off", false).apply();
    }

    // home: true once no screen of the app is in the foreground any more (BaseActivity.onStop reports it)
    public static boolean isAppMinimized() {
        try {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
        } catch (Exception e) {
            return false;
        }
    }

    // home (and the screens a push opens): the push's notification id, sent along with later calls
    public static void getNotificationIDFromIntent(Activity activity) {
        try {
            String id = activity.getIntent().getStringExtra("notification_id");
            Constants.notification_id = id == null || id.isEmpty() ? "0" : id;
        } catch (Exception e) {
            Constants.notification_id = "0";
        }
    }

    // wishlist: the heart on a book. The list screens set these before calling add_wishlist: the book's own
    // "wishlist" value as the list sent it, the book for the analytics event, and (in the folder sheet) the folder chosen
    public static String wishlist = "0", category_name_wishlist = "", selectedFolder = "0";
    public static WishlistBook dataWishList = new WishlistBook();
    // the hearts toggled since the lists were loaded ("customer:product id" -> "1" in the wishlist, "0" out of it)
    static final Map<String, String> wishlistToggled = new HashMap<>();

    static String wishlistKey(Context context, String productId) {
        Context c = context != null ? context : Preferences.get();
        return (c == null ? "0" : Constants.getcustomer_id(c)) + ":" + productId;
    }

    public static class WishlistBook {
        String isbn = "", title = "", selling_price = "";
        public String getIsbn() { return isbn; }
        public void setIsbn(String isbn) { this.isbn = isbn; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getSelling_price() { return selling_price; }
        public void setSelling_price(String selling_price) { this.selling_price = selling_price; }
    }

    // whether the heart of this book was toggled here, so the list's own "wishlist" value is out of date
    public static boolean is_Added_to_list(String productId, Activity activity) {
        return wishlistToggled.containsKey(wishlistKey(activity, productId));
    }

    // "1" when the book is now in the wishlist, "0" when not (only for books is_Added_to_list knows)
    public static String is_Added_to_Wishlist(String productId, Activity activity) {
        String state = wishlistToggled.get(wishlistKey(activity, productId));
        return state == null ? "0" : state;
    }

    // the heart: a book in the wishlist is taken out; one not in it goes into the folder the user picks in a sheet
    // (none picked: the default folder). A guest is sent to log in first.
    public static void add_wishlist(Activity activity, String productId, ImageView icon) {
        if (Constants.getcustomer_id(activity).equals("0")) {
            Intent login = new Intent(activity, LoginOrSignUp_new.class);
            login.putExtra("loginFor", "wishlist");
            activity.startActivity(login);
            return;
        }
        boolean inWishlist = is_Added_to_list(productId, activity) ? is_Added_to_Wishlist(productId, activity).equals("1")
                : !(wishlist == null || wishlist.isEmpty() || wishlist.equals("0") || wishlist.equals("null"));
        if (inWishlist) {
            wishlistCall(activity, "delete", productId, "0", icon);
        } else {
            openWishlistFolderSheet(activity, productId, icon);
        }
    }

    static void openWishlistFolderSheet(Activity activity, String productId, ImageView icon) {
        BottomSheetDialog sheet =
                new BottomSheetDialog(activity, R.style.CustomBottomSheet);
        sheet.setContentView(R.layout.bottom_add_book_wishlist);
        RecyclerView folders = sheet.findViewById(R.id.bd_recyclerView);
        List<WishlistFolderModel> list = new ArrayList<>();
        folders.setLayoutManager(new LinearLayoutManager(activity));
        folders.setAdapter(new Wishlist_Folderlist_Adapter(activity, list));
        sheet.findViewById(R.id.bd_moreItemCard).setVisibility(View.GONE);
        selectedFolder = "0";
        sheet.findViewById(R.id.bd_createFolder).setOnClickListener(v -> {
            BottomSheetDialog create =
                    new BottomSheetDialog(activity, R.style.CustomBottomSheet);
            create.setContentView(R.layout.bottom_add_wish_folder);
            EditText name = create.findViewById(R.id.cf_nameEt);
            create.findViewById(R.id.cf_doneBtn).setOnClickListener(b -> {
                if (name.getText().toString().trim().isEmpty()) {
                    name.setError("This field is compulsary");
                    return;
                }
                Map<String, String> p = new HashMap<>();
                p.put("type", "create_folder");
                p.put("folder_name", name.getText().toString().trim());
                wishlistRequest(activity, p, reply -> {
                    if (reply.optString("msg").toLowerCase().contains("success")) {
                        create.dismiss();
                        loadWishlistFolders(activity, list, folders);
                    } else {
                        Toast.makeText(activity, reply.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                });
            });
            create.show();
        });
        sheet.findViewById(R.id.bd_addBookBtn).setOnClickListener(v -> {
            sheet.dismiss();
            wishlistCall(activity, "add", productId, selectedFolder, icon);
        });
        loadWishlistFolders(activity, list, folders);
        sheet.show();
    }

    static void loadWishlistFolders(Activity activity, List<WishlistFolderModel> list,
                                    RecyclerView folders) {
        Map<String, String> p = new HashMap<>();
        p.put("type", "view_all");
        p.put("id", "0");
        wishlistRequest(activity, p, reply -> {
            JSONArray data = reply.optJSONArray("wishlistData");
            list.clear();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject f = data.optJSONObject(i);
                list.add(new WishlistFolderModel(f.optString("total_item"), f.optString("folder_name"),
                        String.valueOf(f.optJSONArray("data_item")), f.optString("folder_id")));
            }
            folders.getAdapter().notifyDataSetChanged();
        });
    }

    static void wishlistCall(Activity activity, String type, String productId, String folderId, ImageView icon) {
        Map<String, String> p = new HashMap<>();
        p.put("type", type);
        p.put("product_id", productId);
        if (type.equals("add")) p.put("folder_id", folderId);
        wishlistRequest(activity, p, reply -> {
            String msg = reply.optString("msg");
            if (!msg.toLowerCase().contains("success")) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                return;
            }
            boolean added = type.equals("add");
            wishlistToggled.put(wishlistKey(activity, productId), added ? "1" : "0");
            wishlist = added ? "1" : "0";
            if (icon != null) icon.setImageResource(added ? R.drawable.heart_fill : R.drawable.heart_icon);
            Wishlist_new.WishlistDataChanged = true;
            Bundle event = new Bundle();
            event.putString("product_name", dataWishList.getTitle());
            event.putString("isbn", dataWishList.getIsbn());
            event.putString("price", dataWishList.getSelling_price());
            event.putString("category", category_name_wishlist);
            try {
                Constants.getFirebaseInstance(activity).logEvent(added ? "add_to_wishlist" : "remove_from_wishlist", event);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(activity, added ? "Added to your wishlist" : "Removed from your wishlist", Toast.LENGTH_SHORT).show();
        });
    }

    interface WishlistReply {
        void done(JSONObject reply);
    }

    // URL_WISHLIST_WITH_FOLDER, every value encrypted, the token in the header (as Wishlist_Items_new sends it)
    static void wishlistRequest(Activity activity, Map<String, String> params, WishlistReply done) {
        showProgressDialog(activity);
        StringRequest request = new StringRequest(
                Request.Method.POST, Constants.URL_WISHLIST_WITH_FOLDER, response -> {
            dismisProgressDialog();
            try {
                done.done(new JSONObject(response));
            } catch (Exception e) {
                Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            dismisProgressDialog();
            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> sent = new HashMap<>();
                for (Map.Entry<String, String> e : params.entrySet()) sent.put(e.getKey(), encryptedValue(e.getValue()));
                return sent;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        Volley.newRequestQueue(activity).add(request);
    }

    // a form field that must hold at least min characters; 0 when it does, 1 (and the error shown) when not
    public static int compulsoryError(Activity activity, EditText field, String name, int min) {
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            field.setError("This field is compulsory");
            field.requestFocus();
            return 1;
        }
        if (text.length() < min) {
            field.setError("The " + name + " should have at least " + min + " characters");
            field.requestFocus();
            return 1;
        }
        return 0;
    }

    // book shelf: whether the book (product and vendor product) is among the ones picked ({id, v_id} maps)
    public static boolean CheckifID(List<Map<String, String>> ids, String productId, String vendorProductId) {
        for (Map<String, String> each : ids)
            if (productId != null && productId.equals(each.get("id")) && vendorProductId != null && vendorProductId.equals(each.get("v_id")))
                return true;
        return false;
    }

    // an address-book row as one line: name, lines, landmark, city, state - pincode
    public static String getFullAddress(JSONObject a) {
        StringBuilder line = new StringBuilder();
        for (String key : new String[]{"name", "address_line1", "address_line2", "landmark", "city"}) {
            String v = a.optString(key).trim();
            if (!v.isEmpty() && !v.equals("null")) line.append(line.length() > 0 ? ", " : "").append(v);
        }
        String state = a.optString("state").trim(), pin = a.optString("pincode").trim();
        if (!state.isEmpty()) line.append(line.length() > 0 ? ", " : "").append(state);
        if (!pin.isEmpty()) line.append(" - ").append(pin);
        return line.toString();
    }

    // account: the login / skip events for Firebase Analytics and Facebook app events
    public static void loginEvent(Activity activity, String customerId, String uniqueId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, "mobile");
            bundle.putString("customer_id", decryptedValue(customerId));
            bundle.putString("unique_device_id", uniqueId);
            Constants.getFirebaseInstance(activity).logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
            AppEventsLogger.newLogger(activity).logEvent("login", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void LoginSkipEvent(Activity activity, String uniqueId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("unique_device_id", uniqueId);
            Constants.getFirebaseInstance(activity).logEvent("login_skip", bundle);
            AppEventsLogger.newLogger(activity).logEvent("login_skip", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // account: a password may hold only letters and digits, 5 to 10 of them; the field says so while it is typed
    public static void passwordChecker(final EditText field) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                if (!text.matches("[a-zA-Z0-9]+")) {
                    field.setError("Password accept only alphabets and numbers!");
                } else if (text.length() > 10) {
                    field.setError("Password should not more than 10 characters!");
                }
            }
        });
    }

    // push: tells the server what became of a push ("received", "clicked") by its notification id
    public static void updateNotification(Context context, String status, String notificationId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "update_status");
        params.put("status", status);
        params.put("nid", notificationId);
        Network.getInstance(context.getApplicationContext()).requestWithJsonObject(
                Constants.BASE_URL + "notification_status.php", params, new VolleyResponse() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }

                    @Override
                    public void onResponse2(String call, JSONObject response) {
                    }
                }, "update_notification");
    }

    // earn: true once the customer went through the Earn with BookChor intro (then the landing page opens directly)
    public static boolean ISDisableAfflicateIntroPage() {
        Preferences app = Preferences.get();
        return app != null && app.getSharedPreferences().getBoolean("ewb_intro_done", false);
    }

    public static void SetDisableAfflicateIntroPage() {
        Preferences app = Preferences.get();
        if (app != null) app.getSharedPreferences().edit().putBoolean("ewb_intro_done", true).apply();
    }

    // earn: the bare link inside an affiliate share text
    public static String getUrlLinkFromShareLink(String shareText) {
        if (shareText == null) return "";
        Matcher m = Pattern.compile("https?://\\S+").matcher(shareText);
        return m.find() ? m.group() : shareText.trim();
    }

    // contact: a chat image full screen in a dialog; a video opens in the phone's player
    public static void showFullScreenImage(Activity activity, String url, boolean isVideo) {
        if (isVideo) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "No app can play this video", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        show_full_image_from_url(activity, image, url);
        dialog.show();
    }

    // account: an image (also an animated one) from a URL into the given view
    public static void show_full_image_from_url(Activity activity, ImageView image, String url) {
        try {
            Glide.with(activity).load(url).error(R.drawable.placeholder_loading).into(image);
        } catch (Exception e) {
            image.setImageResource(R.drawable.placeholder_loading);
        }
    }

    // home: a picture from a URL into a banner or tile of the older home feed, a placeholder while it loads
    public static void setImageFROMUrl(Activity activity, ImageView image, String url) {
        try {
            Glide.with(activity).load(url).placeholder(R.drawable.placeholder_loading)
                    .error(R.drawable.cover).into(image);
        } catch (Exception e) {
            image.setImageResource(R.drawable.cover);
        }
    }

    // each part adds the members it needs above this line
}
