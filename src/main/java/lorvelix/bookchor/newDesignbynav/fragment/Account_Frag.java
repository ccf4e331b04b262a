/*
 * Shows the signed-in customer's account screen. It inflates the layout, wires each menu row to
 * the screen it opens, then posts a settings request whose JSON fills the header, the
 * profile-completion card and two server-driven lists. A shimmer placeholder runs until the
 * request ends. A parse with no exception shows the main scroll view, while a network error or any
 * parse failure shows the retry layout instead. Parsed values are kept in fields first and only
 * pushed to views by setFinalData, so parsing must finish before rendering. Logout goes through a
 * confirmation dialog and a second request whose success wipes the stored login state and restarts
 * at the login screen.
 */
package lorvelix.bookchor.newDesignbynav.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.OnBoardingProfile.OnBoardingProfileActivity;
import lorvelix.bookchor.R;
import lorvelix.bookchor.earn_with_bookchor.EwbStartingPageActivity;
import lorvelix.bookchor.feedback.FeedbackActivity;
import lorvelix.bookchor.help_center.HelpCenter;
import lorvelix.bookchor.mainFiles.EarnWithBC;
import lorvelix.bookchor.mainFiles.FavAuthor;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.mainFiles.MyReview;
import lorvelix.bookchor.mainFiles.Rewards;
import lorvelix.bookchor.newCartFiles.activity.BookchorPassScreenActivity;
import lorvelix.bookchor.newDesignbynav.activity.BcCoinsActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.user.AddressBook;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.user.Profile_Edit_Activity;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is split between view references found in onCreateView and initView and string fields
 * filled by the settings response and read when rendering or opening the edit screen.
 */
public class Account_Frag extends Fragment {
    private ImageView gotoProfileImg;
    private LinearLayout wishLay;
    private TextView  nameTv, phoneTv,imgTextTv, bcPayTv;
    ImageButton payLayGo;

    private LinearLayout noInternetLayout;
    private Button retry;
    /**
     * Set to 0 after a parse with no exception and to 1 after a network error or any exception
     * while parsing; the response handler reads it to choose between the main layout and the retry
     * layout.
     */
    int noInternet = 0;
    private ImageView profileImgView;
    LinearLayout addressLay, scratechLay, authorLay, reviewLay,ewb_layout,refer_earn_layout;
    private LinearLayout bc_coins;
    private LinearLayout feedbackLay,helpcenterlay;


    private View accountFragV;
    TextView complete_profile_des;
    TextView percent_profile, completeBtn;
    TextView profile_title;
    AppCompatSeekBar progress;

    LinearLayout layout_profile;
    View onboarding_banner;
    ImageView coinsimg, close_onboarding;
    RelativeLayout onboarding_card;

    /**
     * Host activity captured in onAttach; the intents, dialogs and inflaters in this fragment are
     * built from it, so it must be set before onCreateView runs.
     */
    Activity mActivity;
    /**
     * Filled from customerData by getData and read later by setFinalData and the edit-profile
     * click. They are empty until the first successful response and keep their previous value when
     * a later response sends the text null for name, phone, image or bc_pay_total.
     */
    private String emailid = "", nameText = "", genderText = "", phoneText = "",offersText = "",bc_Amount="",imageUrl="" ,earn_url="";
    private ImageView refer_earn_banner;
    private LinearLayout payLay, refer_earn,dynamic_menus ,other_app_layout;
    LinearLayout orderLay, contact, privacy;
    /**
     * Static, so it is shared across instances; onCreateView clears it, and onResume refetches the
     * settings only while it is true, then clears it again.
     */
    public static Boolean updatedUser = false;
    private ScrollView mainLayout;
    ShimmerFrameLayout shimmerFrameLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is kept; with any other context mActivity stays null and the
        // requireNonNull check in onCreateView throws.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * Defaults to "1" and is overwritten only when the response carries the key; the value ends up
     * in preferences under deactivated_btn.
     */
    String isDeleteAccountActive = "1";
    /**
     * Server-driven lists kept between refreshes: other_app is replaced on each parse, while
     * other_menu keeps its last value when wallet_points is missing from a later response.
     */
    JSONArray other_app = new JSONArray();
    JSONArray other_menu = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All view lookups here and in initView run against this inflated root, so initView must
        // run after this assignment.
        accountFragV = inflater.inflate(R.layout.fragment_account_, container, false);
        mainLayout = accountFragV.findViewById(R.id.ac_mainLayout);
        refer_earn_banner = accountFragV.findViewById(R.id.refer_earn_banner);
        refer_earn = accountFragV.findViewById(R.id.refer_earn);
        dynamic_menus = accountFragV.findViewById(R.id.dynamic_menus);
        other_app_layout = accountFragV.findViewById(R.id.other_app_layout);
        bc_coins = accountFragV.findViewById(R.id.bc_coins);

        noInternetLayout = accountFragV.findViewById(R.id.noInternetLayout);
        retry = accountFragV.findViewById(R.id.retry);
        shimmerFrameLayout = accountFragV.findViewById(R.id.shimmerFrameLayout);
        wishLay=accountFragV.findViewById(R.id.wishLay);
        refer_earn_layout=accountFragV.findViewById(R.id.refer_earn_layout);
        layout_profile = accountFragV.findViewById(R.id.layout_profile);
        ewb_layout = accountFragV.findViewById(R.id.ewb_layout);
        onboarding_banner = accountFragV.findViewById(R.id.onboarding_banner);
        close_onboarding = accountFragV.findViewById(R.id.close_onboarding);
        coinsimg = accountFragV.findViewById(R.id.coinsimg);
        progress = accountFragV.findViewById(R.id.progress);
        profile_title = accountFragV.findViewById(R.id.profile_title);
        complete_profile_des = accountFragV.findViewById(R.id.complete_profile_des);
        percent_profile = accountFragV.findViewById(R.id.percent_profile);
        completeBtn = accountFragV.findViewById(R.id.completeBtn);
        onboarding_card = accountFragV.findViewById(R.id.onboarding_card);

        // The close control starts hidden and nothing in this class shows it again.
        close_onboarding.setVisibility(View.GONE);
        accountFragV.findViewById(R.id.user_info).setTag(R.id.hideViewId, "userdata");
        // The shimmer runs from creation until one of getData's listeners stops and hides it.
        shimmerFrameLayout.startShimmer();
        // The progress bar is display-only, so all touches are consumed
        progress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, OnBoardingProfileActivity.class);
                startActivity(intent);
            }
        });
        // The main activity's static toolbars may not exist yet, hence the null checks; this
        // screen hides the combined toolbar and shows the main one.
        if (NewMainActivity.allinone_tootlbar != null) NewMainActivity.allinone_tootlbar.setVisibility(View.GONE);

        if (NewMainActivity.main_tootlbar != null) NewMainActivity.main_tootlbar.setVisibility(View.VISIBLE);


        // A customer id of "0" is the value logoutAPICall writes, so it is treated as signed out.
        // The login screen opens with loginFor=profile and afterlogindata=3 extras, and the host
        // activity finishes. The method still continues below, wiring the views and sending the
        // settings request.
        if (Constants.getcustomer_id(Objects.requireNonNull(mActivity)).equals("0")) {
            Intent intent = new Intent(mActivity, LoginOrSignUp_new.class);
            intent.putExtra("loginFor", "profile");
            intent.putExtra("afterlogindata", "3");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            mActivity.overridePendingTransition(0, 0);
            mActivity.finish();
        }
        // initView must run before the gotoProfileImg listener below, because that field is only
        // assigned inside it.
        initView();
        // Cleared here so a flag left set earlier does not trigger a second fetch in the onResume
        // that follows creation.
        updatedUser = false;
        ewb_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, EwbStartingPageActivity.class);
                startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });


        refer_earn_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracked rows report a label to EventsUtils before navigating, and each label
                // names the row that was tapped.
                EventsUtils.profile_click(FacebookSdk.getApplicationContext(), "From Refer & Earn");
                Intent intent=new Intent(mActivity, EarnWithBC.class);
                startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });
        accountFragV.findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmLogoutDialog();

            }
        });
        bc_coins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsUtils.profile_click(FacebookSdk.getApplicationContext(),"From Bookchor Coin");
                Intent intent=new Intent(mActivity, BcCoinsActivity.class);
                startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });
        wishLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mActivity, Wishlist_new.class);
                startActivity(intent);
                mActivity.overridePendingTransition(0, 0);

            }
        });
        // The edit screen receives the values from the last successful response; before getData
        // returns they are still empty strings.
        gotoProfileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, Profile_Edit_Activity.class);
                intent.putExtra("ac_name", nameText);
                intent.putExtra("ac_phone", phoneText);
                intent.putExtra("ac_gender", genderText);
                intent.putExtra("ac_email", emailid);
                intent.putExtra("image", imageUrl);

                startActivity(intent);
                mActivity.overridePendingTransition(0, 0);

            }
        });
        // Fired last, after every view reference exists, because both response listeners touch the
        // shimmer, the layouts and the retry button.
        getData();


        return accountFragV;
    }

    /**
     * Looks up the header views and the static menu rows and attaches their navigation. Several
     * rows pass fixed extras, such as page_id 7 for feedback or from=profile for orders.
     */
    private void initView() {
        gotoProfileImg = accountFragV.findViewById(R.id.gotoEditProfile);
        nameTv = accountFragV.findViewById(R.id.ac_Username);
        phoneTv = accountFragV.findViewById(R.id.ac_UserPhone);
        imgTextTv = accountFragV.findViewById(R.id.ac_ImageText);
        profileImgView = accountFragV.findViewById(R.id.ac_ProfileImage);
        bcPayTv = accountFragV.findViewById(R.id.ac_Bc_Pay_Total);
        payLay = accountFragV.findViewById(R.id.payLay);
        feedbackLay = accountFragV.findViewById(R.id.feedbackLay);
        helpcenterlay = accountFragV.findViewById(R.id.helpcenterlay);
        payLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventsUtils.profile_click(FacebookSdk.getApplicationContext(), "From Bookchor Pay");
                Intent intent = new Intent(mActivity, BookchorPassScreenActivity.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });
        feedbackLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, FeedbackActivity.class);
                intent.putExtra("page_id", "7");
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);

            }
        });

        helpcenterlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The help center is reachable from two rows, this one and contact, and both log
                // the same contact event first.
                EventsUtils.contact_us(FacebookSdk.getApplicationContext());
                Intent intent = new Intent(mActivity, HelpCenter.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);

            }
        });
        payLayGo = accountFragV.findViewById(R.id.payLayGo);
        payLayGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, Bookchor_pay.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });
        addressLay = accountFragV.findViewById(R.id.addressLay);
        addressLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, AddressBook.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });
        scratechLay = accountFragV.findViewById(R.id.scratechLay);
        scratechLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, Rewards.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });
        authorLay = accountFragV.findViewById(R.id.authorLay);
        authorLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, FavAuthor.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });
        reviewLay = accountFragV.findViewById(R.id.reviewLay);
        reviewLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MyReview.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        });
        orderLay = accountFragV.findViewById(R.id.orderLay);
        orderLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsUtils.profile_click(FacebookSdk.getApplicationContext(), "From MyOrders");

                Intent intent = new Intent(mActivity, Orders.class);
                intent.putExtra("from", "profile");
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);

            }
        });
        contact = accountFragV.findViewById(R.id.contact);
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsUtils.contact_us(FacebookSdk.getApplicationContext());

                Intent intent = new Intent(mActivity, HelpCenter.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);

            }
        });
        privacy = accountFragV.findViewById(R.id.privacyPolicyLay);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsUtils.profile_click(FacebookSdk.getApplicationContext(), "From Privacy Click");

                Intent intent = new Intent(mActivity, AboutUs.class);
                intent.putExtra("page", "Term & Condition");
                intent.putExtra("url", "");
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);

            }
        });


        // Tapping the shared header icon selects the home tab of the main activity's bottom
        // navigation; the listener is attached only if the icon already exists.
        if (NewMainActivity.header_app_icon != null) NewMainActivity.header_app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }
        });


    }


    /**
     * The dialog can't be dismissed by tapping outside. Only Yes starts the logout request, and
     * both buttons close it.
     */
    private void ConfirmLogoutDialog() {
        AlertDialog.Builder alert_LogOut = new AlertDialog.Builder(mActivity);
        alert_LogOut.setCancelable(false);
        alert_LogOut.setMessage("Do you want to logout?");
        alert_LogOut.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                EventsUtils.profile_click(FacebookSdk.getApplicationContext(), "From Logout Click");

                logoutAPICall();
                dialog.cancel();
            }
        });

        alert_LogOut.setNegativeButton("Cancel ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });
        alert_LogOut.show();
    }

    /**
     * Posts the logout request with the stored token header and an encrypted type value. Local
     * sign-out happens only in the success listener, so a failed request leaves the user logged in
     * and on this screen.
     */
    private void logoutAPICall() {
        RequestQueue queue = Volley.newRequestQueue(getContext());
        StringRequest request = new StringRequest(Request.Method.POST
                , Constants.URL_PROFILE_LOGOUT
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The response body isn't read: any success response resets the login type, cart
                // count, customer id, email and name to their signed-out defaults.
                SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
                editor.putString(Constants.LoginPrefTags.LOGIN_TYPE, "0");
                editor.putInt(Constants.LoginPrefTags.CART_COUNT, 0);
                editor.putString(Constants.LoginPrefTags.IS_LOGGED_IN, "0");
                editor.putString(Constants.LoginPrefTags.CUSTOMER_ID, "0");
                editor.putString("profile_id","0");
                editor.putString("email","");
                editor.putString("username","");
                editor.putString(Constants.LoginPrefTags.CUSTOMER_NAME,"Customer");

                // The same values are written under the LoginVariables keys as well, so both key
                // sets read as signed out.
                editor.putInt(String.valueOf(Constants.LoginVariables.CART_COUNT), 0);
                editor.putString(Constants.LoginVariables.CUSTOMER_EMAIL, "");
                editor.putString(Constants.LoginVariables.CUSTOMER_NAME, "Customer");
                // commit writes synchronously, so the cleared values are in place before the login
                // screen starts.
                editor.commit();
                // Customer id "0" is the value onCreateView checks to send the user to login.
                Constants.setcustomer_id(mActivity, "0");
                Constants.setMobile(mActivity, "0");
                Utils.RemoveHomelayoutOff();
                Intent intent = new Intent(mActivity, LoginOrSignUp_new.class);
                // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back from
                // the login screen can't return to this account screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", Preferences.getToken());
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", Utils.encryptedValue("logout"));
                return params;
            }
        };

        // 5000 ms timeout with one retry, so a slow server fails after two attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Fetches the customer settings and drives the whole screen. It parses the response into
     * fields and stores email, name and the delete flag in preferences. It then either renders
     * through setFinalData or switches to the retry layout.
     */
    private void getData() {
        // The progress dialog opened here is dismissed first thing in both listeners.
        Utils.showProgressDialog(getContext());
        RequestQueue queue = Volley.newRequestQueue(getContext());
        StringRequest request = new StringRequest(Request.Method.POST
                , Constants.URL_CUSTOMER_SETTINGS
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Utils.dismisProgressDialog();
                Log.d("android_other_app",response.toString());
                // Reset before parsing, so a retry that succeeds clears the earlier failure.
                noInternet = 0;
                try {
                    JSONObject jObj = new JSONObject(response);

                    // Parsed before customerData. Any exception it lets out, including one from a
                    // bad colour or progress value, lands in the catch below and shows the retry
                    // layout.
                    getonBoarding(jObj);
                    JSONArray customerDataArray = jObj.getJSONArray("customerData");
                    // Only the first element of customerData is read; an empty array throws and
                    // counts as a failure.
                    JSONObject jsonObject = customerDataArray.getJSONObject(0);
                    // org.json returns the text "null" for a JSON null, so comparing against that
                    // string is what keeps the previous name.
                    if  (jsonObject.getString("name") != null && !jsonObject.getString("name").equals("null")) {
                        nameText = Utils.decryptedValue(jsonObject.getString("name"));
                    }
                    // An email that is missing or can't be decrypted becomes an empty string
                    // instead of failing the whole response.
                    try{
                        emailid =  Utils.decryptedValue(jsonObject.getString("email"));
                        Log.d("emailid_ddd",emailid);
                        Log.d("emailid_eee",jsonObject.getString("email"));
                    }catch (Exception ee){
                        emailid = ("");
                    }


                    try {
                        if (jsonObject.has("isDeleteAccountActive"))
                            isDeleteAccountActive = jsonObject.getString("isDeleteAccountActive");
                    } catch (Exception ee) {

                    }
                    // android_other_app is required: if it is missing, getJSONArray throws and the
                    // screen shows the retry layout. wallet_points below is optional.
                    other_app=jsonObject.getJSONArray("android_other_app");
                    try{
                        other_menu=jsonObject.getJSONArray("wallet_points");
                    }catch (Exception ee){

                    }

                    // gender is stored as sent, without decryption or a null check.
                    genderText = jsonObject.getString("gender");
                    if  (jsonObject.getString("phone") != null && !jsonObject.getString("phone").equals("null")) {
                        phoneText =  Utils.decryptedValue(jsonObject.getString("phone"));
                    }
                    if  (jsonObject.getString("bc_pay_total") != null && !jsonObject.getString("bc_pay_total").equals("null")) {
                        bc_Amount = jsonObject.getString("bc_pay_total");
                    }
                    if  (jsonObject.getString("image") != null && !jsonObject.getString("image").equals("null")) {
                        imageUrl = jsonObject.getString("image");
                    }

                    // An empty earn_banner hides the refer-and-earn row in setFinalData.
                    earn_url=jsonObject.getString("earn_banner");

                    SharedPreferences.Editor editor = Preferences.get().getSharedPreferences().edit();
                    // These decrypts run outside the inner email try, so a failure here still
                    // fails the whole response.
                    editor.putString(Constants.LoginVariables.CUSTOMER_EMAIL, Utils.decryptedValue(jsonObject.getString("email")));
                    editor.putString(Constants.LoginVariables.CUSTOMER_NAME, Utils.decryptedValue(jsonObject.getString("name")));
                    editor.putString(Constants.LoginVariables.deactivated_btn, isDeleteAccountActive);
                    editor.commit();

                }catch (Exception e) {
                    noInternet = 1;
                }
                // The loading state ends on every success-listener path, whatever the parse
                // result.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                layout_profile.setVisibility(View.VISIBLE);
                if (noInternet == 0) {
                    setFinalData();
                    mainLayout.setVisibility(View.VISIBLE);
                    noInternetLayout.setVisibility(View.GONE);

                } else {
                    mainLayout.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.VISIBLE);
                    // Retry calls getData again, which shows the progress dialog. The shimmer is
                    // already hidden, so the dialog is the only loading sign.
                    retry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }
        }
                , new Response.ErrorListener() {
            // A network error takes the same failure path as a parse error and leaves the stored
            // fields untouched.
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.dismisProgressDialog();
                noInternet = 1;
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                layout_profile.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", Utils.encryptedValue("view"));
                params.put("app_version", Constants.getAppVersion(FacebookSdk.getApplicationContext()));
                params.put("unique_device_id", Constants.getUniqueId(FacebookSdk.getApplicationContext()));
                try {
                    // If encrypting the notification id throws, the key is left out and the
                    // request is still sent.
                    params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception xx) {

                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                Log.d("url_with_param", Constants.URL_CUSTOMER_SETTINGS + "\nparams" + params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", Preferences.getToken());
                return headers;
            }
        };
        // 5000 ms per attempt with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Reads profile_completion_data and, when show is true, fills the completion card with icon,
     * title, subtitle, progress tint, percentage and card colour. Empty title and subtitle are
     * hidden, while other empty values leave their view unchanged. A missing key makes
     * getJSONObject throw, and the exception is rethrown unchecked to the caller's catch.
     */
    private void getonBoarding(JSONObject jObj) {
        try {
            JSONObject jsonObject = jObj.getJSONObject("profile_completion_data");
            if (jsonObject != null) {
                String imageUrl = jsonObject.getString("icon");
                String profiletitle = jsonObject.getString("heading");
                String complete_profile_dess = jsonObject.getString("sub_heading");

                boolean showOnboarding = jsonObject.getBoolean("show");
                String progress_percentage = jsonObject.getString("progress");
                String progressColor = jsonObject.getString("progress_color");
                String cardBgColor = jsonObject.getString("card_bg_color");

                if (showOnboarding) {
                    onboarding_banner.setVisibility(View.VISIBLE);
                    if (!imageUrl.isEmpty()) {
                        Utils.show_full_image_from_url(mActivity, coinsimg, imageUrl);
                    }
                    if (!profiletitle.isEmpty()) {
                        profile_title.setVisibility(View.VISIBLE);
                        profile_title.setText(profiletitle);
                    } else {
                        profile_title.setVisibility(View.GONE);
                    }
                    if (!complete_profile_dess.isEmpty()) {
                        complete_profile_des.setVisibility(View.VISIBLE);
                        complete_profile_des.setText(complete_profile_dess);
                    } else {
                        complete_profile_des.setVisibility(View.GONE);
                        complete_profile_des.setText("");
                    }
                    // Progress value and label are set only inside the colour branch, so a card
                    // with no progress_color keeps its default progress. Example: progress "45"
                    // with colour "#FF0000" tints bar and thumb red, sets the bar to 45 and shows
                    // Profile :45% Completed.
                    if (!progressColor.isEmpty()) {
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException for anything else.
                        int color = Color.parseColor(progressColor);
                        ColorStateList updatedseekbarColor = ColorStateList.valueOf(color);
                        progress.setProgressTintList(updatedseekbarColor);
                        progress.setThumbTintList(updatedseekbarColor);

                        if (!progress_percentage.isEmpty()) {
                            // parseInt throws on a value such as 45.5, which reaches the caller's
                            // catch as a failed load.
                            int progress_int = Integer.parseInt(progress_percentage);
                            progress.setProgress(progress_int);
                            percent_profile.setText("Profile :" + progress_percentage + "% Completed");
                        }

                    }
                    if (!cardBgColor.isEmpty()) {
                        int color = Color.parseColor(cardBgColor);
                        onboarding_card.setBackgroundColor(color);
                    }


                } else {
                    onboarding_banner.setVisibility(View.GONE);
                }

            }


        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Pushes the parsed fields into the header and rebuilds the two server-driven lists; it runs
     * only after a parse with no exception.
     */
    private void setFinalData() {

        nameTv.setText(nameText);
        phoneTv.setText(phoneText);
        // bc_pay_total is shown as sent after the rupee sign, without number formatting.
        bcPayTv.setText("₹ "+bc_Amount);

        // An image URL longer than one character is loaded into the avatar. Otherwise the first
        // letter of the name is shown on a random opaque background; for example, the name asha
        // gives A.
        if (imageUrl.length() > 1) {
            imgTextTv.setVisibility(View.VISIBLE);
            try {
                Picasso.get().load(imageUrl)
                        .into(profileImgView);
            } catch (Exception ignored) {

            }
        } else {
            try {
                imgTextTv.setVisibility(View.VISIBLE);
                // An empty name makes substring throw, and the catch leaves the letter and colour
                // unset.
                imgTextTv.setText(nameText.substring(0, 1).toUpperCase());
                Random rnd = new Random();
                // Alpha is fixed at 255 and each channel is drawn from 0 to 255, so the fallback
                // colour changes on every refresh.
                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                profileImgView.setBackgroundColor(color);
            } catch (Exception ignored) {
            }
        }

        // The row is only hidden here and never shown again, so once hidden it stays hidden for
        // this view.
        if(earn_url.equals("")){
            refer_earn.setVisibility(View.GONE);
        }

        refer_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Rows are cleared before rebuilding, so a refresh does not append duplicates. Each entry
        // becomes one inflated row with a name, an optional icon and a link click.
        if (other_app.length()>0) {
            other_app_layout.setVisibility(View.VISIBLE);
            other_app_layout.removeAllViews();
            for (int i = 0; i <other_app.length(); i++) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the layout_ attributes of the row's root element
                // are ignored and addView supplies default parameters.
                View promo_id = inflater.inflate(R.layout.other_app_layout, null);
                TextView refer_text = promo_id.findViewById(R.id.app_name);
                LinearLayout app_lay = promo_id.findViewById(R.id.app_lay);
                ImageView image_menu = promo_id.findViewById(R.id.image_menu);
                try {
                    refer_text.setText(other_app.getJSONObject(i).getString("app_name"));

                    // An empty app_icon leaves the image defined in the row layout; a failed load
                    // falls back to the launcher icon.
                    if (!other_app.getJSONObject(i).getString("app_icon").equals("")) {
                        Picasso.get().load(other_app.getJSONObject(i).getString("app_icon"))
                                .error(R.mipmap.ic_launcher_bc).into(image_menu);
                    }
                    // Copied into an effectively final local so the click listener can read this
                    // entry.
                    int finalI = i;
                    app_lay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            try{
                                // app_url is opened with ACTION_VIEW. The event is logged only
                                // after startActivity returns, so a missing key or no matching app
                                // skips it silently.
                                intent.setData(Uri.parse(other_app.getJSONObject(finalI).getString("app_url")));
                                startActivity(intent);
                                EventsUtils.bc_dump(FacebookSdk.getApplicationContext());
                                }
                            catch (Exception uu)
                            {

                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Added even when filling it threw, so a bad entry shows as a row with partial
                // content.
                other_app_layout.addView(promo_id);
            }
        }    else {
            other_app_layout.setVisibility(View.GONE);
        }


        // Same rebuild as above for wallet_points, but each row shows the entry's msg in a dialog.
        // When the array is empty nothing is cleared or hidden, so rows from an earlier response
        // stay.
        if (other_menu.length()>0) {
            dynamic_menus.setVisibility(View.VISIBLE);
            dynamic_menus.removeAllViews();
            for (int i = 0; i <other_menu.length(); i++) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View promo_id = inflater.inflate(R.layout.other_menus, null);
                TextView refer_text = promo_id.findViewById(R.id.text_name);
                LinearLayout app_lay = promo_id.findViewById(R.id.app_lay);
                ImageView image_menu = promo_id.findViewById(R.id.image_menu);
                try {
                    refer_text.setText(other_menu.getJSONObject(i).getString("name"));

                    if (!other_menu.getJSONObject(i).getString("icon").equals("")) {
                        Picasso.get().load(other_menu.getJSONObject(i).getString("icon"))
                                .placeholder(R.drawable.wallet_icon)
                                .error(R.mipmap.ic_launcher_bc).into(image_menu);
                    } else {
                        // Entries with no icon get the wallet drawable directly; the deprecated
                        // getDrawable(int) reads it from the fragment's resources.
                        image_menu.setImageDrawable(getResources().getDrawable(R.drawable.wallet_icon));
                    }
                    int finalI = i;
                    app_lay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                alerDiaolgWithSingleButton(other_menu.getJSONObject(finalI).getString("msg"));

                            }catch (JSONException e) {
                                e.printStackTrace();
                            }



                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dynamic_menus.addView(promo_id);
            }
        }

    }

    /**
     * Refetches only when updatedUser is true at resume. The profile area is hidden and the
     * shimmer restarted, as on first load, and the flag is cleared so the next resume does not
     * fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(updatedUser){
            layout_profile.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            getData();
            updatedUser=false;
        }
    }

    /**
     * Non-cancelable message dialog whose OK listener is empty; the button still dismisses the
     * dialog.
     */
    private void alerDiaolgWithSingleButton( String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(text)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


}
