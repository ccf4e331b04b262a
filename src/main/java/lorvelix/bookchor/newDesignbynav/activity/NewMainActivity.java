/*
 * Runs the app's main screen, where a bottom navigation bar swaps the home, category, store and
 * account fragments into one container and opens login or cart screens for the other tabs. On
 * creation it queues several network calls that finish independently: a login check that can reset
 * stored login data, an optional in-app notification, a merge-flags request that picks the header
 * cards and toolbar, and, once the Firebase token arrives, a visit record that stores payment and
 * experiment settings. Static fields in Constants carry the cart count, device token and page
 * flags between this screen and other classes. onResume starts a timer that rotates the search
 * hint, and onPause cancels it. Back presses go through feedback-page checks before a double-press
 * exit.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import static lorvelix.bookchor.utilities.Constants.BASE_URL;
import static lorvelix.bookchor.utilities.Constants.PAGE_1_VALUE;
import static lorvelix.bookchor.utilities.Constants.PAGE_2_VALUE;
import static lorvelix.bookchor.utilities.Constants.PAGE_3_VALUE;
import static lorvelix.bookchor.utilities.Constants.PAGE_4_VALUE;
import static lorvelix.bookchor.utilities.Constants.PAGE_5_VALUE;
import static lorvelix.bookchor.utilities.Constants.PAGE_ACTIVITY_VALUE;
import static lorvelix.bookchor.utilities.Constants.getAndroidVersion;
import static lorvelix.bookchor.utilities.Constants.getAppVersion;
import static lorvelix.bookchor.utilities.Constants.getInApp;
import static lorvelix.bookchor.utilities.Constants.getUniqueId;
import static lorvelix.bookchor.utilities.Constants.getbookchor_merged;
import static lorvelix.bookchor.utilities.Constants.getcustomer_id;
import static lorvelix.bookchor.utilities.Constants.getdump_merged;
import static lorvelix.bookchor.utilities.Constants.getltb_merged;
import static lorvelix.bookchor.utilities.Constants.notification_id;
import static lorvelix.bookchor.utilities.Constants.setMobile;
import static lorvelix.bookchor.utilities.Constants.setVWOAccountId;
import static lorvelix.bookchor.utilities.Constants.setVWOAppID;
import static lorvelix.bookchor.utilities.Constants.setVWOVisbility;
import static lorvelix.bookchor.utilities.Constants.setbookchor_merged;
import static lorvelix.bookchor.utilities.Constants.setcustomer_id;
import static lorvelix.bookchor.utilities.Constants.setdump_merged;
import static lorvelix.bookchor.utilities.Constants.setltb_merged;
import static lorvelix.bookchor.utilities.Constants.setrazorpaySecret;
import static lorvelix.bookchor.utilities.Constants.setrazorpaykey;
import static lorvelix.bookchor.utilities.Constants.setsupportcontact;
import static lorvelix.bookchor.utilities.Utils.decryptedValue;
import static lorvelix.bookchor.utilities.Utils.dismisProgressDialog;
import static lorvelix.bookchor.utilities.Utils.getNotificationIDFromIntent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.barcode.BarcodeGraphic;
import lorvelix.bookchor.camera.CameraSource;
import lorvelix.bookchor.camera.CameraSourcePreview;
import lorvelix.bookchor.camera.GraphicOverlay;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.feedback.FeedbackActivity;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newCartFiles.activity.NewCartActivity2;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.fragment.Account_Frag;
import lorvelix.bookchor.newDesignbynav.fragment.CategoryFragment;
import lorvelix.bookchor.newDesignbynav.fragment.HomeFragment1;
import lorvelix.bookchor.newDesignbynav.fragment.NewCategoryFragment;
import lorvelix.bookchor.newDesignbynav.fragment.StoresFragment;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Constants.LoginVariables;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the bottom bar's selection listener in onCreate, so every tab tap arrives in
 * onNavigationItemSelected.
 */
public class NewMainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    Barcode best;
    public static Boolean isBarcodeDetected = false;
    public static Boolean isBarcodeReceived = false;
    LinearLayout mainLayout;
    ImageView image_scanner;
    /**
     * Static so other classes can reach these toolbars; after each show_merged_menu call exactly
     * one of main_tootlbar and allinone_tootlbar is visible.
     */
    public static View main_tootlbar;
    public static View allinone_tootlbar;

    TextView text_test_view;
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    private static CameraSourcePreview mPreview;
    private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    private CameraSource mCameraSource;
    final int RC_HANDLE_GMS = 9001;
    ImageView image_search;


    /**
     * Inflated in onCreate onto the third bottom navigation item; onResume and onRestart show it
     * only when the cart count is above zero.
     */
    public static TextView badge_cart_count;
    TextView main_toolbbar_all_SearchView;
    LinearLayout main_toolbbar_SearchView;
    /**
     * Static; its selected item id is what onBackPressed branches on.
     */
    public static BottomNavigationView bottomNavigationView;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    CardView card_bookchor, card_ltb, card_dump;
    TextView text_change_text;
    public static ImageView header_app_icon;
    RelativeLayout main_full_lay;
    RelativeLayout main_layout;

    /**
     * Each fragment is built once per activity instance and reused, so switching tabs reattaches
     * the same object instead of creating a new one.
     */
    HomeFragment1 homeFragment = new HomeFragment1();
    NewCategoryFragment newCategoryFragment = new NewCategoryFragment();
    CategoryFragment categoryFragment = new CategoryFragment();
    Account_Frag accountFragment = new Account_Frag();
    StoresFragment storesFragment = new StoresFragment();
    /**
     * Set by doublebackpress and cleared 2000 ms later by a posted runnable; while true, the next
     * back press exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Cancelled in onCreate and onPause; onResume replaces it with a new Timer because a cancelled
     * java.util.Timer cannot schedule more tasks.
     */
    Timer task = new Timer();
    /**
     * Static cart count label on the toolbar cart icon, kept in step with badge_cart_count from
     * Constants.LoginVariables.CART_COUNT.
     */
    public static TextView cartCount;
    FrameLayout cartIcon;
    FrameLayout flFragment;
    /**
     * Posts device and app identifiers to the notification endpoint and builds an
     * InAppNotificationViewFull from the JSON reply. When "full_screen" is "1" the view is added
     * to main_full_lay, otherwise to main_layout; in both cases init receives both layouts. A
     * parse or view error is logged and leaves the screen unchanged, and network errors are
     * ignored.
     */
    private void checkNotification() {
        final String url = Constants.URL_CHECK_NOTIFICATION;
        // A fresh Volley queue is created for each call rather than shared with the other requests
        // in this class.
        RequestQueue requestQueue2 = Volley.newRequestQueue(NewMainActivity.this);

        StringRequest stringRequest10 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("coupon_listing_list", response);
                try {

                    JSONObject jsonObjectToData = new JSONObject(response);
                    // getString throws JSONException when "full_screen" is absent; the catch below
                    // then skips adding any view.
                    if(jsonObjectToData.getString("full_screen").equals("1")) {
                        InAppNotificationViewFull inAppNotificationView=new InAppNotificationViewFull(NewMainActivity.this);
                        // The view is attached to its parent before init and show run on it.
                        main_full_lay.addView(inAppNotificationView);
                        inAppNotificationView.init(jsonObjectToData,main_layout,main_full_lay);
                        inAppNotificationView.show(jsonObjectToData);

                    }else{
                        InAppNotificationViewFull inAppNotificationView=new InAppNotificationViewFull(NewMainActivity.this);
                        main_layout.addView(inAppNotificationView);
                        inAppNotificationView.init(jsonObjectToData,main_layout,main_full_lay);
                        inAppNotificationView.show(jsonObjectToData);
                    }




                } catch (Exception e) {
                    Log.i("error_msg", e.toString());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("app_version", getAppVersion(NewMainActivity.this));
                params.put("unique_device_id", getUniqueId(NewMainActivity.this));
                try {
                    // If encryption throws, notification_id is left out of the form and the
                    // request is still sent.
                    params.put("notification_id", Utils.encryptedValue(notification_id));

                } catch (Exception e) {

                }
                // Read when Volley builds the request body, so it holds whatever DEVICE_TOKEN
                // contains at that moment; the Firebase listener in onCreate sets it
                // asynchronously.
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                Log.d("url_with_params", url + "\nparams = " + params.toString());
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String>  params = new HashMap<String, String>();
                // The stored token is sent as a "token" header, the same way in every Volley
                // request in this class.
                String token = Preferences.getToken();

                params.put("token", token);

                return params;
            }
        };

        // 5000 ms timeout, one retry, backoff multiplier 1.0: the retry also waits 5000 ms, so at
        // most two attempts, about 10 seconds in all.
        stringRequest10.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue2.add(stringRequest10);
    }

    /**
     * Sends an empty body through the shared Preferences.apinetwork client with the tag
     * "check_login"; the reply reaches vr.onResponse2, which clears local login data when the
     * server reports login_status "0".
     */
    private void checkLogin() {
        HashMap<String, String> jsonBody = new HashMap<>();
        String url_params = Constants.URL_CHECK_LOGIN_ACTIVITY;
        Preferences.apinetwork.requestWithJsonObject(url_params, jsonBody, vr, "check_login");
    }

    @Override
    protected void onStart() {
        // The flag is true only between onStart and onStop, so other code can tell whether this
        // screen is currently started.
        super.onStart();
        Constants.is_MainActivity_RUnning = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Constants.is_MainActivity_RUnning = false;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        try{
            // Dark status bar icons on a transparent bar; if any call throws, the default styling
            // stays and creation continues.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Cancels the Timer built at field initialisation; the hint rotation only ever runs on
            // the Timer that onResume creates.
            task.cancel();
            task.purge();
        } catch (Exception e) {
            e.printStackTrace();
        }

        main_layout = findViewById(R.id.main_layout);
        header_app_icon = findViewById(R.id.header_app_icon);
        main_full_lay = findViewById(R.id.main_full_lay);


        // Only when BASE_URL contains this host substring is image_search looked up and tinted;
        // otherwise the field stays null.
        if (BASE_URL.contains("apis-stg.shop.example")) {
            image_search = findViewById(R.id.image_search);
            ImageViewCompat.setImageTintList(image_search, ColorStateList.valueOf(R.color.out_of_Stock_color));

        }
        backPressFuction();
        //SetUp Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getNotificationPermission();
        }

        checkLogin();
        // The in-app notification request is made only when getInApp returns "0"; any other value
        // skips it.
        if (getInApp(NewMainActivity.this).equals("0")) {
            checkNotification();
        }
        main_tootlbar = (View) findViewById(R.id.main_tootlbar);
        allinone_tootlbar = (View) findViewById(R.id.allinone_tootlbar);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        cartIcon = findViewById(R.id.cartIcon);
        flFragment = findViewById(R.id.flFragment);


        card_bookchor = findViewById(R.id.card_bookchor);
        card_ltb = findViewById(R.id.card_ltb);
        card_dump = findViewById(R.id.card_dump);
        main_toolbbar_all_SearchView = findViewById(R.id.main_toolbbar_all_SearchView);
        main_toolbbar_SearchView = findViewById(R.id.main_toolbbar_SearchView);
        text_change_text = findViewById(R.id.text_change_text);
        image_scanner = findViewById(R.id.image_scanner);
        mainLayout = findViewById(R.id.mainLayout);


        cartCount = (TextView) findViewById(R.id.cartCount);
        // Sets the initial text only; whether the label is visible is decided in onResume.
        cartCount.setText(Constants.LoginVariables.CART_COUNT+"");

        // badge on the third bottom navigation item (cart)
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // Child 0 of the bar is its menu view and child 2 is the third item, so the badge layout
        // goes on whatever item sits in third position.
        View v = bottomNavigationMenuView.getChildAt(2);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;
        // With attachToRoot true, inflate returns itemView itself, so the lookup below searches
        // the whole item, which now contains the badge.
        View badge = LayoutInflater.from(this).inflate(R.layout.notification_badge, itemView, true);
        badge_cart_count = (TextView) badge.findViewById(R.id.badge_cart);

        // Records click "2" through headermenuTrack, opens LTBActivity with no transition and
        // finishes this activity, so back from there does not return here.
        card_ltb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headermenuTrack("2");
                Intent gotoMainIntent = new Intent(NewMainActivity.this, LTBActivity.class);
                startActivity(gotoMainIntent);
                overridePendingTransition( 0, 0);
                finish();
            }
        });
        // Opens Cart_new directly with no login check, unlike the cart tab, which checks the
        // customer id and opens NewCartActivity2.
        cartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMainActivity.this, Cart_new.class);
                startActivity(intent);
            }
        });

        main_toolbbar_SearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs a profile_click event labelled as coming from the search field before
                // opening search.
                EventsUtils.profile_click(getApplicationContext(), "From Search Field");
                Intent intent = new Intent(NewMainActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        main_toolbbar_all_SearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoMainIntent = new Intent(NewMainActivity.this, SearchActivity.class);
                startActivity(gotoMainIntent);
            }
        });

        // Fetched asynchronously. Only a successful result stores DEVICE_TOKEN and starts
        // storeUserVisit, so the visit record is never sent before a token exists. The parameter
        // named task is the Firebase Task, not the Timer field.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful() && task.isComplete()) {
                            Constants.LoginVariables.DEVICE_TOKEN = task.getResult().toString();
                            new NewMainActivity.storeUserVisit().execute();
                        }
                    }
                });

        // On the keyboard's search action, opens SearchActivity with the ani3/ani4 transition and
        // returns true to consume the action; any other action is passed on.
        main_toolbbar_all_SearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent i = new Intent(NewMainActivity.this, SearchActivity.class);

                    startActivity(i);
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    return true;
                }
                return false;
            }
        });
        text_change_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Same as the toolbar field but adds the "scan" extra, so SearchActivity can
                    // tell this entry point apart.
                    Intent i = new Intent(NewMainActivity.this, SearchActivity.class).putExtra("scan", "scan");

                    startActivity(i);
                    overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    return true;
                }
                return false;
            }
        });

        // The listener must be set before setSelectedItemId, otherwise selecting home would not
        // trigger the fragment transaction.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        getNotificationIDFromIntent(NewMainActivity.this);
        try {
            // A "position" extra picks the starting tab: "1" category, "2" store, "3" accounts;
            // any other number leaves home selected. For example, "2" selects the store tab, which
            // logs shop_by_store and shows storesFragment. A non-numeric value makes parseInt
            // throw, the empty catch swallows it, and home stays.
            String position = getIntent().getStringExtra("position");
            if (position != null) {
                int i = Integer.parseInt(getIntent().getStringExtra("position"));
                if (i == 1) {
                    bottomNavigationView.setSelectedItemId(R.id.navigation_category);
                } else if (i == 2) {
                    bottomNavigationView.setSelectedItemId(R.id.navigation_store);
                } else if (i == 3) {
                    bottomNavigationView.setSelectedItemId(R.id.navigation_accounts);
                }

            } else {
                // Home was already placed by setSelectedItemId above, so this repeats the same
                // replace with the same fragment.
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, homeFragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {

        }
        // Applies the merge flags saved by an earlier run at once; callMergingAPI calls it again
        // when fresh flags arrive.
        show_merged_menu();
        callMergingAPI();

    }
    /**
     * The callback is created enabled, so the dispatcher sends every back press to this class's
     * onBackPressed override. That override never calls super, so the framework does not finish
     * the activity; leaving happens only through feedback screens or doublebackpress.
     */
    private void backPressFuction() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        });
    }


    //API Calling
    VolleyResponse vr = new VolleyResponse() {
        // Called for requests without a tag; it only dismisses the progress dialog.
        @Override
        public void onResponse(JSONObject obj) throws Exception {
            dismisProgressDialog();
        }

        // Only the "check_login" tag with login_status "0" acts here, by clearing stored login
        // data; other tags and values just dismiss the dialog. A reply missing login_status throws
        // inside the try and is logged.
        @Override
        public void onResponse2(String url, JSONObject obj) throws Exception {
            dismisProgressDialog();
            if (obj != null) {
                try {
                    if (url.equals("check_login") && obj.getString("login_status").equals("0")) {
                        clearSharedPref();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * Writes logged-out defaults to the shared preferences: ids "0", empty email and username,
     * name "Customer", cart count 0. commit writes synchronously, so the values are saved before
     * setcustomer_id and setMobile run.
     */
    private void clearSharedPref() {
        SharedPreferences pref = Preferences.get().getSharedPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(Constants.LoginPrefTags.LOGIN_TYPE, "0");
        editor.putInt(Constants.LoginPrefTags.CART_COUNT, 0);
        editor.putString(Constants.LoginPrefTags.IS_LOGGED_IN, "0");
        editor.putString(Constants.LoginPrefTags.CUSTOMER_ID, "0");
        editor.putString("profile_id", "0");
        editor.putString("email", "");
        editor.putString("username", "");
        editor.putString(Constants.LoginPrefTags.CUSTOMER_NAME, "Customer");
        editor.putInt(Constants.LoginVariables.CART_COUNT + "", 0);
        editor.putString(Constants.LoginVariables.CUSTOMER_EMAIL, "");
        editor.putString(Constants.LoginVariables.CUSTOMER_NAME, "Customer");
        editor.commit();
        // Customer id "0" is what onNavigationItemSelected tests to send the account and cart tabs
        // to the login screen.
        setcustomer_id(NewMainActivity.this, "0");
        setMobile(NewMainActivity.this, "0");

    }

    private void getNotificationPermission() {
        // Hides the soft keyboard first if a view currently has focus, so it is not left open
        // behind the permission dialog.
        View viewFocus = this.getCurrentFocus();

        if (viewFocus != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
        }

        // The no-argument Handler binds to the looper of the calling thread; since this runs from
        // onCreate, the request starts on the main thread after 200 ms.
        final android.os.Handler hand = new android.os.Handler();
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                Dexter.withActivity(NewMainActivity.this).withPermission(Manifest.permission.POST_NOTIFICATIONS)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            }
                        }).check();
            }
        }, 200);

    }

    /**
     * Posts device identifiers and reads "bookchor", "ltb" and "dump" flags plus an "ltb_status"
     * array from the reply. The array goes into Constants.jsonArray_ltb_status, the three flags
     * are saved, then show_merged_menu redraws the header. All four keys are read before anything
     * is saved, so if any one is missing the JSONException leaves the earlier stored values and
     * menu untouched.
     */
    private void callMergingAPI() {
        String ulr_params = Constants.URL_APP_MERGING;
        RequestQueue requestQueue2 = Volley.newRequestQueue(NewMainActivity.this);

        StringRequest stringRequest10 = new StringRequest(Request.Method.POST, ulr_params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("URL_APP_MERGING", response);
                try {
                    JSONObject jsonObjectToData = new JSONObject(response);
                    String bookchor = jsonObjectToData.getString("bookchor");
                    String ltb = jsonObjectToData.getString("ltb");
                    String dump = jsonObjectToData.getString("dump");
                    Constants.jsonArray_ltb_status =jsonObjectToData.getJSONArray("ltb_status");
                    setltb_merged(NewMainActivity.this, ltb);
                    setdump_merged(NewMainActivity.this, dump);
                    setbookchor_merged(NewMainActivity.this, bookchor);
                    show_merged_menu();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    // Wrapped so that a failure to read the app version only leaves app_version
                    // out of the form.
                    params.put("app_version", getAppVersion(NewMainActivity.this));
                } catch (Exception e) {
                }
                params.put("unique_device_id", getUniqueId(NewMainActivity.this));
                try {
                    params.put("notification_id", Utils.encryptedValue(notification_id));

                } catch (Exception e) {

                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                Log.d("url_with_param", ulr_params + "\nparams" + params.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String>  params = new HashMap<String, String>();
                String token = Preferences.getToken();

                params.put("token", token);

                return params;
            }
        };
        stringRequest10.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue2.add(stringRequest10);
    }

    /**
     * Reports a header card click, given as page, for example "2" from the LTB card. Besides the
     * common fields it sends the page and the device token encrypted, as app_click and
     * device_token. The reply is only logged, and errors are ignored.
     */
    private void headermenuTrack(String page) {
        String ulr_params = Constants.URL_HEADER_TRACK;
        RequestQueue requestQueue2 = Volley.newRequestQueue(NewMainActivity.this);

        StringRequest stringRequest10 = new StringRequest(Request.Method.POST, ulr_params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("URL_HEADER_TRACK", response);


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("app_version", getAppVersion(NewMainActivity.this));
                } catch (Exception e) {
                }
                params.put("unique_device_id", getUniqueId(NewMainActivity.this));
                try {
                    params.put("notification_id", Utils.encryptedValue(notification_id));

                } catch (Exception e) {

                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                params.put("app_click", Utils.encryptedValue(page));
                // The same DEVICE_TOKEN is also sent unencrypted as fcm_token above.
                params.put("device_token", Utils.encryptedValue(Constants.LoginVariables.DEVICE_TOKEN));
                Log.d("url_with_param", ulr_params + "\nparams" + params.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String>  params = new HashMap<String, String>();
                String token = Preferences.getToken();

                params.put("token", token);

                return params;
            }
        };
        stringRequest10.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue2.add(stringRequest10);
    }


    /**
     * Maps the three stored flags to the header. For example, bookchor "1", ltb "0", dump "0"
     * shows only card_bookchor plus main_tootlbar; switching ltb to "1" also shows card_ltb and
     * swaps in allinone_tootlbar. The toolbar settings in the bookchor else branch are always
     * overwritten by the final block.
     */
    private void show_merged_menu() {
        String dump = getdump_merged(NewMainActivity.this);
        String ltb = getltb_merged(NewMainActivity.this);
        String bookchor = getbookchor_merged(NewMainActivity.this);

        if (bookchor.equals("1")) {
            card_bookchor.setVisibility(View.VISIBLE);

        } else {
            main_tootlbar.setVisibility(View.VISIBLE);
            allinone_tootlbar.setVisibility(View.GONE);
            card_bookchor.setVisibility(View.GONE);
        }
        if (ltb.equals("1")) {

            card_ltb.setVisibility(View.VISIBLE);
        } else {
            card_ltb.setVisibility(View.GONE);
        }
        if (dump.equals("1")) {
            card_dump.setVisibility(View.VISIBLE);
        } else {
            card_dump.setVisibility(View.GONE);

        }
        // Only when both ltb and dump are exactly "0" does the plain toolbar show; any other value
        // for either, such as "1", selects the all-in-one toolbar.
        if (ltb.equals("0") && dump.equals("0")) {
            main_tootlbar.setVisibility(View.VISIBLE);
            allinone_tootlbar.setVisibility(View.GONE);
        } else {
            main_tootlbar.setVisibility(View.GONE);
            allinone_tootlbar.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.navigation_home:
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, homeFragment).commitAllowingStateLoss();
                return true;
            case R.id.navigation_category:
                EventsUtils.shop_by_category(this, "", "From Category Tab");
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, newCategoryFragment).commitAllowingStateLoss();
                return true;
            case R.id.navigation_store:
                EventsUtils.shop_by_store(this, "", "From Home Screen on Store");
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, storesFragment).commitAllowingStateLoss();
                return true;
            case R.id.navigation_accounts:
                // With customer id "0" the login screen opens with loginFor "account", and the
                // method still returns true, so the accounts tab is highlighted while the previous
                // fragment stays in the container.
                if (getcustomer_id(this).equals("0")) {
                    Intent i = new Intent(getApplicationContext(), LoginOrSignUp_new.class);
                    i.putExtra("loginFor", "account");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, accountFragment).commitAllowingStateLoss();
                }
                return true;
            case R.id.navigation_cart:
                if (getcustomer_id(this).equals("0")) {
                    Intent i = new Intent(this, LoginOrSignUp_new.class);
                    // loginFor "new_cart" tells the login screen that the cart tab started it, as
                    // opposed to "account" above.
                    i.putExtra("loginFor", "new_cart");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    Intent gotoCartIntent = new Intent(this, NewCartActivity2.class);
                    startActivity(gotoCartIntent);
                }
                return false;
        }
        return false;
    }

    @Override
    public void onBackPressed() {

        try {
            if (bottomNavigationView.getSelectedItemId() == R.id.navigation_home) {
                // For this token value, PAGE_ACTIVITY_VALUE true goes straight to the exit check;
                // otherwise PAGE_1_VALUE decides whether feedback page 1 opens instead.
                if(decryptedValue(Preferences.getToken()).equals("0")){
                    if (PAGE_ACTIVITY_VALUE) {
                        doublebackpress();
                    } else {
                        if (PAGE_1_VALUE) {
                            Intent intent = new Intent(NewMainActivity.this, FeedbackActivity.class);
                            intent.putExtra("page_id", "1");
                            startActivity(intent);
                        }else{
                            Log.d("new","12345");
                            doublebackpress();
                        }

                    }

                }else {
                    Log.d("Constants.PAGE_ID",Constants.PAGE_ID);

                    // PAGE_ID "5", "4" or "3" each opens its own feedback page only if its
                    // matching PAGE_n_VALUE flag is set; any other PAGE_ID goes to the exit check.
                    if (PAGE_ACTIVITY_VALUE){
                        if(Constants.PAGE_ID.equals("5")) {
                            if (PAGE_5_VALUE) {
                                Intent intent = new Intent(NewMainActivity.this, FeedbackActivity.class);
                                intent.putExtra("page_id", "5");
                                startActivity(intent);
                            }else{
                                Log.d("new","123456");
                                doublebackpress();
                            }

                        }else if(Constants.PAGE_ID.equals("4")) {
                            if (PAGE_4_VALUE) {
                                Intent intent = new Intent(NewMainActivity.this, FeedbackActivity.class);
                                intent.putExtra("page_id", "4");
                                startActivity(intent);
                            }else{
                                Log.d("new","1234567");
                                doublebackpress();
                            }

                        }else if(Constants.PAGE_ID.equals("3")) {
                            if (PAGE_3_VALUE) {
                                Intent intent = new Intent(NewMainActivity.this, FeedbackActivity.class);
                                intent.putExtra("page_id", "3");
                                startActivity(intent);
                            }else{
                                Log.d("new","12345678");
                                doublebackpress();
                            }

                        }else{
                            doublebackpress();
                        }
                    }else{
                        if (PAGE_2_VALUE) {
                            // Of all the branches, only this one writes PAGE_ID before opening the
                            // feedback page.
                            Constants.PAGE_ID="2";
                            Intent intent = new Intent(NewMainActivity.this, FeedbackActivity.class);
                            intent.putExtra("page_id", "2");
                            startActivity(intent);
                        }else{
                            Log.d("new","123456789210");
                            doublebackpress();
                        }
                    }

                }

            } else if (bottomNavigationView.getSelectedItemId() == R.id.navigation_category) {
                // Category, store and accounts all step back to home by selecting it, which runs
                // onNavigationItemSelected and swaps homeFragment back in.
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            } else if (bottomNavigationView.getSelectedItemId() == R.id.navigation_store) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            } else if (bottomNavigationView.getSelectedItemId() == R.id.navigation_accounts) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The first press sets the flag and shows a toast; a second press within 2000 ms calls
     * System.exit(0), which ends the whole process. Example: presses at 0 s and 1.5 s exit, while
     * presses at 0 s and 2.5 s just show the toast twice.
     */
    private void doublebackpress() {
        if (doubleBackToExitPressedOnce) {
            System.exit(0);
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Posted to the main looper so the reset runs on the same thread that reads the flag.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Inner, non-static task, so it can use the activity as a Context for identifiers and for the
     * setters in doInBackground. It is started only from the Firebase token listener, after
     * DEVICE_TOKEN is set.
     */
    class storeUserVisit extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {
            // fcm_token is put twice with the same value; the second put simply overwrites the
            // first.
            HashMap<String, String> params = new HashMap<>();
            try {

                // device_id uses the activity context and unique_device_id the application
                // context; both come from getUniqueId.
                params.put("device_id", getUniqueId(NewMainActivity.this));
                params.put("fcm_token", LoginVariables.DEVICE_TOKEN);
                params.put("app_version", String.valueOf(getAppVersion(NewMainActivity.this)));
                params.put("android_version", getAndroidVersion());
                params.put("unique_device_id", getUniqueId(getApplicationContext()));
                try {
                    params.put("notification_id", Utils.encryptedValue(notification_id));

                } catch (Exception e) {

                }
                params.put("fcm_token", LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");

                // If building any parameter throws, the task logs the error and returns without
                // making the request.
                Log.d("app_visit_url", Constants.URL_APP_VISIT + "--" + params.toString());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            try {
                // A blocking HTTP call, allowed here because doInBackground runs off the main
                // thread.
                JSONObject json = new JSONParser().makeHttpRequest(Constants.URL_APP_VISIT, "POST", params);
                if (json != null) {
                    Log.d("app_visit_json", json.toString());
                    // Values are stored one by one in this order; a missing key throws and stops
                    // there. For example, a reply without "vwo_appId" keeps the contact, payment
                    // values and visibility already stored but not the app or account id. A null
                    // reply stores nothing.
                    setsupportcontact(NewMainActivity.this, json.getString("contact_num"));

                    // The payment and experiment values arrive encrypted and are decrypted with
                    // Utils.decryptedValue before being stored.
                    setrazorpaySecret(NewMainActivity.this, Utils.decryptedValue(json.getString("pgSecret")));
                    setrazorpaykey(NewMainActivity.this, Utils.decryptedValue(json.getString("pgKey")));

                    setVWOVisbility(NewMainActivity.this, Utils.decryptedValue(json.getString("vwo_visible")));
                    setVWOAppID(NewMainActivity.this, Utils.decryptedValue(json.getString("vwo_appId")));
                    setVWOAccountId(NewMainActivity.this, Utils.decryptedValue(json.getString("vwo_accountId")));

                }
            } catch (Exception e) {
            }

            // The result is always null; onPostExecute does nothing beyond calling super.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded once per onResume and restarted on every tick of the timer below.
        Animation animationFadeUp = AnimationUtils.loadAnimation(NewMainActivity.this, R.anim.fade_up_animation);
        try {
            // A new Timer is needed because onPause cancelled the previous one, and a cancelled
            // Timer cannot schedule again.
            task = new Timer();
            // cycles the search hint between ISBN, Author and Title
            task.scheduleAtFixedRate(new TimerTask() {

                public void run() { runOnUiThread(() -> { // the views are changed on the main thread
                    try {
                        text_change_text.startAnimation(animationFadeUp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rotates ISBN to Author to Title to ISBN. Any other text is left as is, so
                    // the cycle only advances if the view already shows one of these three words.
                    if (text_change_text.getText().toString().equals("ISBN")) {
                        try {
                            text_change_text.setText("Author");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (text_change_text.getText().toString().equals("Author")) {
                        try {
                            text_change_text.setText("Title");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (text_change_text.getText().toString().equals("Title")) {
                        try {
                            text_change_text.setText("ISBN");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }); }
            }, 3000, 4000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both the toolbar label and the tab badge follow CART_COUNT: for example, 3 shows "3" on
        // both, while 0 or less hides both.
        if (Constants.LoginVariables.CART_COUNT > 0) {
            badge_cart_count.setVisibility(View.VISIBLE);
            cartCount.setVisibility(View.VISIBLE);
            cartCount.setText(Constants.LoginVariables.CART_COUNT+"");
            badge_cart_count.setText(Constants.LoginVariables.CART_COUNT+"");

        } else {
            badge_cart_count.setVisibility(View.GONE);
            cartCount.setVisibility(View.GONE);

        }
        Log.d("TAG", "onResume: "+Constants.LoginVariables.CART_COUNT);
    }

    @Override
    protected void onPause() {
        // cancel stops future ticks, and purge drops cancelled tasks from the Timer's queue; every
        // onResume is matched by a cancel here.
        super.onPause();
        task.cancel();
        task.purge();
    }

    @Override
    protected void onRestart() {
        // onRestart is followed by onStart and onResume, which creates a fresh Timer; the cancel
        // here acts on the Timer already stopped in onPause.
        super.onRestart();

        task.cancel();
        task.purge();
        Log.d("TAG", "onRestart: "+Constants.LoginVariables.CART_COUNT);

        // Same refresh as in onResume, which runs again right after this and repeats it.
        if (Constants.LoginVariables.CART_COUNT > 0) {
            badge_cart_count.setVisibility(View.VISIBLE);
            cartCount.setVisibility(View.VISIBLE);
            cartCount.setText(Constants.LoginVariables.CART_COUNT+"");
            badge_cart_count.setText(Constants.LoginVariables.CART_COUNT+"");

        } else {
            badge_cart_count.setVisibility(View.GONE);
            cartCount.setVisibility(View.GONE);

        }
    }
}
