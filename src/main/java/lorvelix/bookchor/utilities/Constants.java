package lorvelix.bookchor.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Toast;

import lorvelix.bookchor.OnBoardingProfile.OnBoardingProfileActivity;
import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.mainFiles.EarnWithBC;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail;
import lorvelix.bookchor.newDesignbynav.activity.StoreItem;
import lorvelix.bookchor.newDesignbynav.interf.OpenSpinWheel;
import lorvelix.bookchor.productFiles.Author;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.user.Wishlist_new;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Constants {

    // the server's address is a setting: -Dbookchor.base_url=http://127.0.0.1:PORT/webservices/
    public static String BASE_URL = System.getProperty("bookchor.base_url", "https://www.store.example/webservices/");
    // the web site's root (logo, share links, web pages)
    public static String SITE_URL = System.getProperty("bookchor.site_url", BASE_URL.replace("webservices/", ""));

    public static String URL_ADDRESS_BOOK = BASE_URL + "address_book.php";
    public static String URL_AFFILIATE = BASE_URL + "affiliate.php";
    public static String URL_AFFILIATE_DETAILS = BASE_URL + "affiliate_details.php";
    public static String URL_AFFILIATE_TRANACTION = BASE_URL + "affiliate_transaction.php";
    public static String URL_AFFILIATE_URL = BASE_URL + "affiliate_url.php";
    public static String URL_AFFILIATE_WITHRAW_REQUEST = BASE_URL + "affiliate_withdraw_request.php";
    public static String URL_ALL_PRODUCTS = BASE_URL + "all_products.php";
    public static String URL_APP_MERGING = BASE_URL + "app_merging.php";
    public static String URL_APP_VISIT = BASE_URL + "app_visit.php";
    public static String URL_AUTHOR_DETAIL = BASE_URL + "author_detail.php";
    public static String URL_BCCOINS = BASE_URL + "bc_coins.php";
    public static String URL_CANCEL_ORDER = BASE_URL + "cancel_order.php";
    public static String URL_CANCEL_ORDER_ALL = BASE_URL + "cancel_order_all.php";
    public static String URL_CANCEL_ORDER_SINGLE = BASE_URL + "cancel_order_single.php";
    public static String URL_CART_UPDATE = BASE_URL + "cart_update.php";
    public static String URL_CATEGORY_NEW = BASE_URL + "category_new.php";
    public static String URL_CATEGORY_PRODUCTS_NEW = BASE_URL + "category_products_new.php";
    public static String URL_CATEGORY_SUGGESTION = BASE_URL + "category_suggestion.php";
    public static String URL_CHECK_LOGIN_ACTIVITY = BASE_URL + "check_login_activity.php";
    public static String URL_CHECK_NOTIFICATION = BASE_URL + "check_notification.php";
    public static String URL_COUPON = BASE_URL + "coupon.php";
    public static String URL_CUSTOMER_SETTINGS = BASE_URL + "customer_settings.php";
    public static String URL_DONATED_BOOKS = BASE_URL + "donated_books.php";
    public static String URL_HEADER_TRACK = BASE_URL + "header_track.php";
    public static String URL_HOMEPAGE = BASE_URL + "homepage.php";
    public static String URL_INAPP_UPDATE = BASE_URL + "inapp_update.php";
    public static String URL_LOGINAUTH = BASE_URL + "loginauth.php";
    public static String URL_LTB_GET_URL = BASE_URL + "ltb_get_url.php";
    public static String URL_MENU_VISIT_TRACK = BASE_URL + "menu_visit_track.php";
    public static String URL_NEWREWARD = BASE_URL + "new_reward.php";
    public static String URL_ORDER_CANCEL_MODE = BASE_URL + "order_cancel_mode.php";
    public static String URL_ORDER_DETAIL_NEW = BASE_URL + "order_detail_new.php";
    public static String URL_ORDER_SHELF = BASE_URL + "order_shelf.php";
    public static String URL_ORDERS = BASE_URL + "orders.php";
    public static String URL_PAY = BASE_URL + "pay.php";
    public static String URL_PRODUCT_CART_DATA_CHECK = BASE_URL + "product_cart_data_check.php";
    public static String URL_PRODUCT_REVIEW = BASE_URL + "product_review.php";
    public static String URL_PROFILE_LOGOUT = BASE_URL + "profile_logout.php";
    public static String URL_REFER_EARN = BASE_URL + "refer_earn.php";
    public static String URL_REFER_LIST = BASE_URL + "refer_list.php";
    public static String URL_REQUEST_BOOK = BASE_URL + "request_book.php";
    public static String URL_SEARCH_FILTERS = BASE_URL + "search_filters.php";
    public static String URL_SEARCH_LAN = BASE_URL + "search_lan.php";
    public static String URL_SEARCH_LISTING = BASE_URL + "search_listing.php";
    public static String URL_SEARCH_SUGGEST = BASE_URL + "search_suggest.php";
    public static String URL_SELL_BOOK = BASE_URL + "sell_book.php";
    public static String URL_SELL_PRODUCTS = BASE_URL + "sell_products.php?app=android";
    public static String URL_SPIN_WHEEL = BASE_URL + "spin_wheel.php";
    public static String URL_STORE = BASE_URL + "store.php";
    public static String URL_VERIFYLOGIN = BASE_URL + "verifylogin.php";
    public static String URL_VIEW_STORY = BASE_URL + "view_story.php";
    public static String URL_WISHLIST_PRODUCT = BASE_URL + "wishlist_product.php";
    public static String URL_WISHLIST_PRODUCTS_NEW = BASE_URL + "wishlist_products_new.php";
    public static String URL_WISHLIST_WITH_FOLDER = BASE_URL + "wishlist_with_folder.php";
    public static String book_shelf = BASE_URL + "book_shelf.php";
    public static String books_for_shelf = BASE_URL + "books_for_shelf.php";
    public static String CAPTURE_PAYMENT = BASE_URL + "capture_payment.php";
    public static String CAPTURE_PAYMENT_NEW = BASE_URL + "capture_payment_new.php";
    public static String CREATE_PAYMENT = BASE_URL + "create_payment.php";
    public static String Feedback = BASE_URL + "feedback.php";
    public static String help_center = BASE_URL + "help_center.php";
    public static String onboarding = BASE_URL + "onboarding.php";
    public static String search_vs = BASE_URL + "search_vs.php";

    public static String notification_id = "0";
    public static String ANDROID = "";
    public static String BANNER_URL = "";
    public static String LOGOUT_USER = "0";
    public static String SKIP_UPDATE = "0";
    public static String SKIP_PRESS = "0";
    public static String COD_CHECKED = "0";
    public static String PAGE_ID = "";
    public static String see_all_icon = "";
    public static String is_video = "0";
    public static String c_name = "";
    public static String c_mobile = "";
    public static String step1_answers_id = "";
    public static String step2_answers_id = "";
    public static String step3_answers_id = "";
    public static String step3_answers_name = "";
    public static int ACTIVITY_NUM = 0;
    public static int books_filled_count_int = 0;
    public static int shelf_limit_int = 0;
    public static boolean PAGE_1_VALUE, PAGE_2_VALUE, PAGE_3_VALUE, PAGE_4_VALUE, PAGE_5_VALUE, PAGE_6_VALUE, PAGE_7_VALUE;
    public static boolean PAGE_ACTIVITY_VALUE;
    public static boolean is_MainActivity_RUnning;
    public static JSONArray coupon_list = new JSONArray();
    public static JSONArray jsonArray_ltb_status = new JSONArray();
    public static JSONArray TRENDING_SEARCH = new JSONArray();
    public static ArrayList<String> active_feedbackicon_array = new ArrayList<>();
    public static ArrayList<String> inactive_feedbackicon_array = new ArrayList<>();
    public static ArrayList<String> loaded_Cart_data = new ArrayList<>();

    public static class LoginVariables {
        public static int CART_COUNT = 0;
        public static String DEVICE_TOKEN = "";
        public static String CUSTOMER_EMAIL = "";
        public static String CUSTOMER_NAME = "";
        public static String CUSTOMER_mobile = "";
        public static String CUSTOMER_IMAGE = "";
        public static String LOGIN_TYPE = "";
        public static String deactivated_btn = "";
    }

    // keys of the app's SharedPreferences (Preferences.get().getSharedPreferences())
    public static class LoginPrefTags {
        public static final String CART_COUNT = "cart_count";
        public static final String CUSTOMER_EMAIL = "customer_email";
        public static final String CUSTOMER_ID = "customer_id";
        public static final String CUSTOMER_MOBILE = "customer_mobile";
        public static final String CUSTOMER_NAME = "customer_name";
        public static final String IS_LOGGED_IN = "is_logged_in";
        public static final String LOGIN_TYPE = "login_type";
    }

    public static class CategoriesTags {
        public static JSONObject FILTER_OBJECT = new JSONObject();
        public static int FILTER_SELECTED = 0;
        public static JSONArray FILTERS = new JSONArray();
    }

    public static class AllProductTAGS {
        public static String TAG_WISHLIST = "wishlist";
    }

    public static class Device {
        public static String brand = Build.BRAND;
        public static String device = Build.DEVICE;
        public static String manufacturer = Build.MANUFACTURER;
        public static String product = Build.PRODUCT;
        public static String version = Build.VERSION.RELEASE;
    }

    public static class OtherConstants {
        public static int FREE_DELIVERY = 0;
        public static String shipping_address_id = "";
    }

    public static class SellBookTags {
        // the address chosen for a sell pickup; -1 = none chosen yet (AddressBook closes itself once it is 0)
        public static int ADDRESS_ID = -1;
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(Preferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    static String get(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    static void set(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getcustomer_id(Context context) {
        return get(context, LoginPrefTags.CUSTOMER_ID, "0");
    }

    public static void setcustomer_id(Context context, String id) {
        set(context, LoginPrefTags.CUSTOMER_ID, id);
    }

    public static void setMobile(Context context, String mobile) {
        set(context, LoginPrefTags.CUSTOMER_MOBILE, mobile);
    }

    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "0";
        }
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getInApp(Context context) {
        return get(context, "in_app", "0");
    }

    public static void setInApp(Context context, String value) {
        set(context, "in_app", value);
    }

    public static String getbookchor_merged(Context context) {
        return get(context, "bookchor_merged", "0");
    }

    public static void setbookchor_merged(Context context, String value) {
        set(context, "bookchor_merged", value);
    }

    public static String getdump_merged(Context context) {
        return get(context, "dump_merged", "0");
    }

    public static void setdump_merged(Context context, String value) {
        set(context, "dump_merged", value);
    }

    public static String getltb_merged(Context context) {
        return get(context, "ltb_merged", "0");
    }

    public static void setltb_merged(Context context, String value) {
        set(context, "ltb_merged", value);
    }

    public static String getrazorpaykey(Context context) {
        return get(context, "razorpay_key", "");
    }

    public static void setrazorpaykey(Context context, String value) {
        set(context, "razorpay_key", value);
    }

    // the gateway's secret, from each app visit, is kept in memory only and never written to the device
    private static String razorpaySecret = "";

    public static String getrazorpaySecret(Context context) {
        return razorpaySecret;
    }

    public static void setrazorpaySecret(Context context, String value) {
        razorpaySecret = value;
    }

    public static void setsupportcontact(Context context, String value) {
        set(context, "support_contact", value);
    }

    public static void setVWOAccountId(Context context, String value) {
        set(context, "vwo_account_id", value);
    }

    public static void setVWOAppID(Context context, String value) {
        set(context, "vwo_app_id", value);
    }

    public static void setVWOVisbility(Context context, String value) {
        set(context, "vwo_visible", value);
    }

    public static String IamStaging() {
        return SITE_URL;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isInternetAvailable() {
        return isNetworkAvailable(Preferences.get());
    }

    public static FirebaseAnalytics getFirebaseInstance(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    public static void AddToCartEvent(Activity activity, String title, String isbn, String price, String category, String source) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, isbn);
        bundle.putString(FirebaseAnalytics.Param.PRICE, price);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        bundle.putString("source", source);
        getFirebaseInstance(activity).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    public static void store_category_Event(Activity activity, String type, String name, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        getFirebaseInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void logPurchaseEvent(Activity activity, String method) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, method);
        getFirebaseInstance(activity).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    public static void firebaseShippingEvent(Activity activity, String address) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SHIPPING_TIER, address);
        getFirebaseInstance(activity).logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, bundle);
    }

    // home: what a tap on a banner opens, by the banner's type (home feed banners, sliders, the older home's
    // banners): a product, the cart, an author, a category, a store/page, the wishlist, Earn with BookChor, the
    // profile questions, a web page (in the app: INExternal/Internal; in the browser: OUTExternal) or the spin wheel.
    // linkId is the id of what it opens, or the URL for the web types. The tap is set on the banner's image.
    public static void getBannerClick(Activity activity, String type, String linkId, ImageView imageView,
                                      OpenSpinWheel openSpinWheel) {
        if (imageView == null || type == null) return;
        final String id = linkId == null ? "" : linkId;
        imageView.setOnClickListener(v -> {
            Intent intent = null;
            boolean needsLogin = false;
            String loginFor = "home";
            switch (type) {
                case "Product":
                    intent = new Intent(activity, ProductNew.class).putExtra("product_id", id);
                    break;
                case "Cart":
                    intent = new Intent(activity, Cart_new.class);
                    break;
                case "Author":
                    intent = new Intent(activity, Author.class).putExtra("author_id", id);
                    break;
                case "Category":
                    intent = new Intent(activity, NewCategoryDetail.class)
                            .putExtra("category", "Category").putExtra("category_id", id).putExtra("cat_url", "");
                    break;
                case "Store":
                case "page":
                    intent = new Intent(activity, StoreItem.class)
                            .putExtra("category", "Store").putExtra("category_id", id);
                    break;
                case "Wishlist":
                    intent = new Intent(activity, Wishlist_new.class);
                    needsLogin = true;
                    loginFor = "wishlist";
                    break;
                case "EarnWithBC":
                    intent = new Intent(activity, EarnWithBC.class);
                    needsLogin = true;
                    loginFor = "earnWithBC";
                    break;
                case "onBoarding":
                    intent = new Intent(activity, OnBoardingProfileActivity.class);
                    needsLogin = true;
                    break;
                case "OUTExternal":
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
                    break;
                case "INExternal":
                case "Internal":
                    intent = new Intent(activity, AboutUs.class).putExtra("page", "").putExtra("url", id);
                    break;
                case "Wheel":
                    if (getcustomer_id(activity).equals("0")) {
                        Toast.makeText(activity, "Please login to use spin wheel", Toast.LENGTH_SHORT).show();
                        activity.startActivity(new Intent(activity, LoginOrSignUp_new.class));
                    } else if (openSpinWheel != null) {
                        openSpinWheel.openWheel();
                    }
                    return;
                default:
                    // Testimonials and other picture-only banners open nothing
                    return;
            }
            if (needsLogin && getcustomer_id(activity).equals("0")) {
                intent = new Intent(activity, LoginOrSignUp_new.class).putExtra("loginFor", loginFor);
            }
            try {
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // orders: the return and replacement of a delivered book (view / return / replace)
    public static String URL_ORDER_RETURN = BASE_URL + "order_return.php";

    // browse: the product page's book (product_id)
    public static String URL_PRODUCT_DETAIL = BASE_URL + "product_detail.php";

    // each part adds the members it needs above this line
}
