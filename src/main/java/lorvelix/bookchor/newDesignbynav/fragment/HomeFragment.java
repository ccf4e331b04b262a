/*
 * Builds the home screen. On view creation it checks connectivity, picks which toolbar the host
 * activity shows, and posts a paged homepage request. The "div_order" sections in the reply are
 * unpacked into parallel per-field arrays, then turned into HomeData rows and appended to a
 * vertical list through a static adapter. Scrolling near the end requests the next page:
 * starting_id carries the last received div_order_id forward, and nextData becomes 1 once the
 * server returns an empty section list. A separate VolleyResponse callback routes the replies of
 * the feedback-page request and the spin-wheel requests (fetch, add offer, redeem) by their type
 * string, while onStart, onResume and every homepage reply redraw the cart badges from the shared
 * cart count.
 */
package lorvelix.bookchor.newDesignbynav.fragment;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.BookShelf_DashBoard;
import lorvelix.bookchor.mainFiles.HomeData;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.mainFiles.MainActivityAdapter;
import lorvelix.bookchor.model.MainStory;
import lorvelix.bookchor.model.Offer;
import lorvelix.bookchor.model.StoryData;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.interf.OpenSpinWheel;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.InternetCheck;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.SchoolConstants;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OpenSpinWheel and passes itself as that interface to the adapter and the wheel
 * dialogs, so each wheel action they report comes back here as a network request.
 */
public class HomeFragment extends Fragment implements OpenSpinWheel {
    String android_2;
    JSONArray homePageData;
    JSONArray divOrder;
    /**
     * Read and reset in onResume: while true, the next resume re-sorts the story list and
     * refreshes the adapter.
     */
    public static boolean is_story_clicked = false;
    RecyclerView recyclerView, rv;
    List<HomeData> datas, datas_all;
    /**
     * Static and replaced on every initData call, so it always refers to the adapter of the most
     * recently built view.
     */
    public static MainActivityAdapter adapter;
    int firstVisibleItem;
    /**
     * Each one-element holder wraps a per-section array that getData swaps for a fresh one sized
     * to the page's div_order length. Index i means the same section in every holder, so all of
     * them must be resized and filled together. final only fixes the outer holder, not the inner
     * array.
     */
    final String[][] divName = new String[1][1];
    final String[][] viewMore = new String[1][1];
    final String[][] divNameColor = new String[1][1];
    final String[][] div_id = new String[1][1];
    final String[][] divTimerStart = new String[1][1];
    final String[][] divTimerEnd = new String[1][1];
    final String[][] listType = new String[1][1];
    final String[][] discount = new String[1][1];
    final String[][] timerAppear = new String[1][1];
    final String[][] discountAppear = new String[1][1];
    final String[][] divNameAppear = new String[1][1];
    final String[][] designType = new String[1][1];
    final JSONArray[][] divInfo = new JSONArray[1][1];
    final JSONObject[][] divLayout = new JSONObject[1][1];
    /**
     * Shared with the adapter at construction, cleared and refilled by initializeData from a
     * design type "8" section, and reordered in place by onResume.
     */
    public static ArrayList<MainStory> mainStoryArrayList = new ArrayList<>();
    ShimmerFrameLayout shimmerFrameLayout;
    ProgressBar progressBar1;
    LinearLayout progressBar2, noInternet;
    RelativeLayout mainLayout;
    Button retry;
    ExtendedFloatingActionButton extendedFloatingActionButton;
    /**
     * Replaced from the first homePageData entry on each successful page reply.
     */
    public static JSONObject profile_completion_data;
    /**
     * Id of the notification channel that createNotificationChannel registers.
     */
    private final String CHANNEL_ID = "channel_1";
    /**
     * Set from the wheel fetch reply in retriveWheelData and sent back by addOffer; it is null
     * until a fetch with show_wheel true has been parsed.
     */
    String wheelId;
    private OpenSpinWheel openSpinWheel;
    int totalItemCount, visibleItemCount;
    /**
     * starting_id holds the div_order_id of the last section received and is sent with the next
     * page request. "0" marks the first page, which is also the only page that sets up the
     * bookshelf button. first_id records the first section id of the latest page.
     */
    String starting_id = "0", first_id = "0";
    View view;
    /**
     * previousTotal is the adapter item count at the last finished load. nextData becomes 1 when a
     * page arrives with no sections, and that stops the scroll listener from requesting more.
     */
    private int previousTotal = 0, nextData = 0;
    /**
     * True while a page is awaited. It is cleared when the item count grows past previousTotal or
     * when the request fails.
     */
    private boolean loading = true;
    /**
     * Number of items before the end of the list at which the next page is requested.
     */
    private int visibleThreshold = 8;
    /**
     * 1 after a failed or unparseable homepage reply and 0 after a parsed one; getData uses it to
     * choose between the content layout and the retry screen.
     */
    int error = 0;
    /**
     * Time the latest homepage request was built, used only to log its round trip.
     */
    private long mRequestStartTime;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Shows both cart badges with the shared count, or hides both when the count is 0; onResume
     * and the homepage reply run the same block.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (Constants.LoginVariables.CART_COUNT == 0) {
            NewMainActivity.badge_cart_count.setVisibility(View.GONE);
            NewMainActivity.cartCount.setVisibility(View.GONE);
        } else {
            NewMainActivity.badge_cart_count.setVisibility(View.VISIBLE);
            NewMainActivity.cartCount.setVisibility(View.VISIBLE);
            NewMainActivity.cartCount.setText(Constants.LoginVariables.CART_COUNT + "");
            NewMainActivity.badge_cart_count.setText(Constants.LoginVariables.CART_COUNT + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Viewed story groups move behind unviewed ones.
        if (is_story_clicked) {
            is_story_clicked = false;
            Collections.sort(mainStoryArrayList, new Comparator<MainStory>() {
                // Returns 1 when only the first story is viewed, -1 when only the second is, and 0
                // otherwise. Collections.sort is stable, so stories in the same group keep their
                // server order: for example unviewed A, viewed B, unviewed C become A, C, B.
                @Override
                public int compare(MainStory story1, MainStory story2) {
                    boolean bool1 = story1.isViewed();
                    boolean bool2 = story2.isViewed();

                    // Compare viewed status
                    if (bool1 && !bool2)
                        return 1; // true comes after false
                    else if (!bool1 && bool2)
                        return -1; // false comes before true
                    else
                        return 0; // both are equal
                }
            });

            // The adapter holds this same list object, so a full refresh shows the new order.
            adapter.notifyDataSetChanged();
        }
        if (Constants.LoginVariables.CART_COUNT == 0) {
            NewMainActivity.badge_cart_count.setVisibility(View.GONE);
            NewMainActivity.cartCount.setVisibility(View.GONE);
        } else {
            NewMainActivity.badge_cart_count.setVisibility(View.VISIBLE);
            NewMainActivity.cartCount.setVisibility(View.VISIBLE);
            NewMainActivity.cartCount.setText(Constants.LoginVariables.CART_COUNT + "");
            NewMainActivity.badge_cart_count.setText(Constants.LoginVariables.CART_COUNT + "");
        }
    }

    /**
     * Resets the paging state before any request, so a recreated view starts again from the first
     * page. The homepage request and the toolbar choice need a connection, while the feedback
     * request is sent either way.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_fragment, container, false);
        createNotificationChannel();
        // Kept as a field so that the anonymous callbacks and the adapter all receive this
        // fragment as their OpenSpinWheel.
        openSpinWheel = HomeFragment.this;
        datas_all = new ArrayList<>();
        starting_id = "0";
        previousTotal = 0;
        nextData = 0;

        // Without a connection only a toast appears. initData is skipped, so the views are not
        // looked up and no scroll listener is attached.
        if (InternetCheck.isInternetAvailable(getContext())) {
            show_merged_menu();
            initData(view);
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
        feeddbackpage();
        return view;
    }

    /**
     * Posts a request of type feedback_page through the shared api helper. The reply reaches
     * vr.onResponse2 under the same type string, and retrievefeedbackvalueDataFromJson parses it
     * when status is true.
     */
    private void feeddbackpage() {


            HashMap<String, String> apiParams = new HashMap<>();
            String url = Constants.Feedback;
            String type = "feedback_page";
            apiParams.put("type", type);

            Preferences.apinetwork.requestWithJsonObject(url, apiParams, vr, type);

    }

    /**
     * Clears the shared icon lists first, so a repeated call replaces the lists instead of
     * appending to them. A missing key or wrong type stops parsing part way and is rethrown
     * unchecked; vr catches it.
     */
    private void retrievefeedbackvalueDataFromJson(JSONObject response) {
        try {
            Constants.active_feedbackicon_array.clear();
            Constants.inactive_feedbackicon_array.clear();
            JSONArray feedback_page = response.getJSONArray("feedback_page");
            JSONArray activeicon = response.getJSONArray("active_icon");
            JSONArray inactiveicon = response.getJSONArray("inactive_icon");

            // Each entry sets one of seven shared page flags chosen by its id "1" to "7". For
            // example {id:"3", show_status:false} sets PAGE_3_VALUE to false. Other ids are
            // ignored, and a flag whose id is absent keeps its earlier value.
            for(int i=0;i<feedback_page.length();i++)
            {
                JSONObject jsonObject= feedback_page.getJSONObject(i);
                boolean show_status = jsonObject.getBoolean("show_status");
                String id= jsonObject.getString("id");
                if(id.equals("1"))
                {
                    Constants.PAGE_1_VALUE= show_status;
                }
                else if(id.equals("2"))
                {
                    Constants.PAGE_2_VALUE= show_status;
                }
                else if(id.equals("3"))
                {
                    Constants.PAGE_3_VALUE= show_status;
                }
                else if(id.equals("4"))
                {
                    Constants.PAGE_4_VALUE= show_status;
                }
                else if(id.equals("5"))
                {
                    Constants.PAGE_5_VALUE= show_status;
                }
                else if(id.equals("6"))
                {
                    Constants.PAGE_6_VALUE= show_status;
                }
                else if(id.equals("7"))
                {
                    Constants.PAGE_7_VALUE= show_status;
                }

            }

            // Icon URLs are kept as strings in server order.
            for(int i=0;i<activeicon.length();i++)
            {
                Constants.active_feedbackicon_array.add(activeicon.getString(i));
            }
            for(int i=0;i<inactiveicon.length();i++)
            {
                Constants.inactive_feedbackicon_array.add(inactiveicon.getString(i));
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One callback shared by every request this fragment sends through the api helper; onResponse2
     * dispatches on the type string given when the request was made. Exceptions from any branch
     * are caught and printed, including the RuntimeExceptions the parsers rethrow.
     */
    VolleyResponse vr = new VolleyResponse() {
        // Plain replies only close the progress dialog.
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        // The progress dialog is closed first, so the one opened by addOffer, add_redeem or
        // openWheel goes away whatever the reply contains, even null.
        @Override
        public void onResponse2(String type, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            if (response != null) {
                try {
                    if (type.equals("feedback_page")) {
                        if (response.getBoolean("status")) {
                            retrievefeedbackvalueDataFromJson(response);

                        }
                    } else if (type.equals("get_data_wheel")) {
                        // A reply without a true status only closes the progress dialog, and no
                        // wheel dialog opens.
                        if (response.getBoolean("status")) {
                            retriveWheelData(response);

                        }
                    } else if (type.equals("add_data")) {
                        if (response.getBoolean("status")) {
                            retriveWheelADDData(response);
                        }

                    } else if (type.equals("redeem_offer")) {

                        // Unlike the other branches, redeem shows the server message whether or
                        // not status is true.
                        boolean status = response.getBoolean("status");
                        String msg = response.getString("msg");
                        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        if (status) {
                            // Only a successful redeem closes the wheel dialog; after a failure it
                            // stays open behind the message.
                            if (Utils.alertDialog_spinwheel != null && Utils.alertDialog_spinwheel.isShowing()) {
                                Utils.alertDialog_spinwheel.dismiss();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    /**
     * Sends the chosen offer with wheelId from the latest wheel fetch. retriveWheelADDData handles
     * the reply under the add_data type.
     */
    private void addOffer(String offer_id) {
        Utils.showProgressDialog(getActivity());
        HashMap<String, String> apiParams = new HashMap<>();
        String url = Constants.URL_SPIN_WHEEL;
        String type = "add_data";
        apiParams.put("type", type);
        apiParams.put("wheel_id", wheelId);
        apiParams.put("offer_id", offer_id);
        Preferences.apinetwork.requestWithJsonObject(url, apiParams, vr, type);
    }

    /**
     * Sends only the offer id; unlike addOffer, no wheel id goes with it.
     */
    private void add_redeem(String offer_id) {
        Utils.showProgressDialog(getActivity());
        HashMap<String, String> apiParams = new HashMap<>();
        String url = Constants.URL_SPIN_WHEEL;
        String type = "redeem_offer";
        apiParams.put("type", type);
        apiParams.put("offer_id", offer_id);
        Preferences.apinetwork.requestWithJsonObject(url, apiParams, vr, type);
    }

    /**
     * Closes any wheel dialog still showing, so the new one does not stack on top of it. A missing
     * key is rethrown unchecked and caught by vr.
     */
    private void retriveWheelData(JSONObject response) {
        if (Utils.alertDialog_spinwheel != null) {
            if (Utils.alertDialog_spinwheel.isShowing()) {
                Utils.alertDialog_spinwheel.dismiss();
            }
        }
        try {

            // With show_wheel true, the offers are built in server order and the spin dialog
            // opens; otherwise the offer dialog receives the whole reply.
            boolean show_wheel = response.getBoolean("show_wheel");
            if (show_wheel == true) {
                boolean status = response.getBoolean("status");
                String msg = response.getString("msg");
                wheelId = response.getString("wheel_id");
                JSONArray offersArray = response.getJSONArray("offers");

                List<Offer> offers = new ArrayList<>();

                for (int i = 0; i < offersArray.length(); i++) {
                    JSONObject offerObject = offersArray.getJSONObject(i);
                    String id = offerObject.getString("id");
                    String offerName = offerObject.getString("offer_name");
                    String offerValue = offerObject.getString("offer_value");
                    String offerType = offerObject.getString("offer_type");

                    Offer offer = new Offer(id, offerName, offerValue, offerType);
                    offers.add(offer);
                }
                // Icon and text strings go into shared Utils fields before the spin dialog is
                // created.
                Utils.spinWheelIcon = response.getString("spin_wheel_icon");
                Utils.spinTargetIcon = response.getString("spin_target_icon");
                Utils.spinWheelBtn = response.getString("spin_wheel_btn");
                Utils.spinWheelHead = response.getString("spin_wheel_head");
                Utils.SpinWheelAlertDialog(getActivity(), offers, openSpinWheel);
            } else {
                Utils.SpinWheelOfferAlertDialog(getActivity(), openSpinWheel, response);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * When show_wheel is false, the spin dialog is replaced by the offer dialog built from the
     * reply; when it is true nothing changes here. A parse error closes the wheel dialog before
     * being rethrown.
     */
    private void retriveWheelADDData(JSONObject response) {
        try {

            boolean show_wheel = response.getBoolean("show_wheel");
            if (!show_wheel) {
                if (Utils.alertDialog_spinwheel != null) {
                    if (Utils.alertDialog_spinwheel.isShowing()) {
                        Utils.alertDialog_spinwheel.dismiss();
                    }
                }
                Utils.SpinWheelOfferAlertDialog(getActivity(), openSpinWheel, response);
            }

        } catch (JSONException e) {
            if (Utils.alertDialog_spinwheel != null) {
                if (Utils.alertDialog_spinwheel.isShowing()) {
                    Utils.alertDialog_spinwheel.dismiss();
                }
            }
            throw new RuntimeException(e);
        }

    }

    /**
     * Picks the toolbar from three stored merge flags.
     */
    private void show_merged_menu() {

        String dump_merge = Constants.getdump_merged(getActivity());
        String ltb_merge = Constants.getltb_merged(getActivity());
        String book_merge = Constants.getbookchor_merged(getActivity());
        if (!book_merge.equals("1")) {
            NewMainActivity.main_tootlbar.setVisibility(View.VISIBLE);
            NewMainActivity.allinone_tootlbar.setVisibility(View.GONE);
        }
        // This check always sets both toolbars, so the final state comes from the ltb and dump
        // flags: the main toolbar when both are "0", the all-in-one toolbar otherwise. For example
        // ltb "1" with dump "0" shows the all-in-one toolbar.
        if (ltb_merge.equals("0") && dump_merge.equals("0")) {
            NewMainActivity.main_tootlbar.setVisibility(View.VISIBLE);
            NewMainActivity.allinone_tootlbar.setVisibility(View.GONE);

        } else {
            NewMainActivity.main_tootlbar.setVisibility(View.GONE);
            NewMainActivity.allinone_tootlbar.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Increments Constants.ACTIVITY_NUM, calls SchoolConstants.setPreferences while PROFILE_ID is
     * still "0", looks up the views and sets up both lists, creates the shared adapter over the
     * story list, then sends the first page request and sets up the button click.
     */
    public void initData(View view) {
        Constants.ACTIVITY_NUM++;
        if (SchoolConstants.UserData.PROFILE_ID.equals("0")) {
            SchoolConstants.setPreferences();
        }
        // The shimmer stays visible until the first reply or error hides it.
        shimmerFrameLayout = view.findViewById(R.id.shimmerFrameLayout);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        mainLayout = (RelativeLayout) view.findViewById(R.id.mainLayout);
        noInternet = (LinearLayout) view.findViewById(R.id.noInternet);
        retry = (Button) view.findViewById(R.id.retry);

        progressBar1 = view.findViewById(R.id.progressBar1);
        progressBar2 = view.findViewById(R.id.progressBar2);
        extendedFloatingActionButton = view.findViewById(R.id.floating_btn);

        // rv_menu scrolls horizontally; this method gives it a layout manager only.
        recyclerView = view.findViewById(R.id.rv_menu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        rv = (RecyclerView) view.findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);

        // The paging check runs in onScrollStateChanged, so it is evaluated only when scrolling
        // starts, settles or changes state, not on every scrolled pixel.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                visibleItemCount = llm.getChildCount();
                totalItemCount = llm.getItemCount();
                firstVisibleItem = llm.findFirstVisibleItemPosition();
                // loading stays true until the adapter reports more items than at the last load,
                // so each added page allows at most one further request.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Load the next page when the end of the list is near
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    // With 20 items, 5 on screen and the first visible at position 7: 20 - 5 = 15
                    // and 7 + 8 = 15, so 15 <= 15 and the next page is requested.
                    loading = true;
                    // Once nextData is 1 no request is sent, but loading still becomes true, so
                    // the listener stays idle until the item count grows.
                    if (nextData == 0) {
                        initMainData();
                    }

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button shrinks while the list scrolls down and extends when it scrolls up or
                // stops.
                if (dy > 0) {
                    extendedFloatingActionButton.shrink();
                } else {
                    extendedFloatingActionButton.extend();
                }
            }
        });

        // Built over the static story list with this fragment as its wheel callback; page rows
        // reach it later through adapter.add.
        adapter = new MainActivityAdapter(getActivity(), mainStoryArrayList, openSpinWheel);
        rv.setAdapter(adapter);
        initMainData();
        initClick();
    }

    /**
     * A customer id of "0" is treated as signed out here, so the button opens the login screen
     * with loginFor "home". Otherwise it opens the bookshelf dashboard with no transition
     * animation.
     */
    private void initClick() {
        extendedFloatingActionButton.setOnClickListener(v -> {
            if (Constants.getcustomer_id(getActivity()).equals("0")) {
                Intent intent = new Intent(getActivity(), LoginOrSignUp_new.class);
                intent.putExtra("loginFor", "home");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), BookShelf_DashBoard.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });
    }


    /**
     * Entry point used by initData and the scroll listener to fetch the next page.
     */
    public void initMainData() {
        getData();
    }

    /**
     * Posts one homepage page request with Volley. The success handler reads global settings from
     * homePageData[0], then unpacks the div_order sections into the parallel arrays. It calls
     * initializeData only when parsing succeeded and the page was not empty. datas is recreated
     * here, so each page adds only its own rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getData() {
        RequestQueue requestQueue = Preferences.getInstance().getRequestQueue();
        datas = new ArrayList<>();

        // While the previous attempt had failed, the retry screen stays visible until this
        // attempt's reply arrives.
        if (error == 0) {
            mainLayout.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
        }

        // Paired with the log in onResponse to report the request's round trip in milliseconds.
        mRequestStartTime = System.currentTimeMillis();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constants.URL_HOMEPAGE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("TAG", "onResponse:request " + (System.currentTimeMillis() - mRequestStartTime));
                Log.d("reponse_data", response);
                try {
                    JSONObject jObject = new JSONObject(response);
                    error = 0;
                    Log.d("my_respone", "getted");
                    homePageData = jObject.getJSONArray("homePageData");
                    JSONObject homePageData_0 = homePageData.getJSONObject(0);
                    Constants.ANDROID = homePageData_0.getString("android");
                    Constants.SKIP_UPDATE = homePageData_0.getString("skip");
                    Constants.LOGOUT_USER = homePageData_0.getString("android_logout");
                    // The bookshelf button is set up only from the first page, while starting_id
                    // is still "0"; the loop below then moves starting_id forward in the same
                    // reply.
                    if (starting_id.equals("0")) {
                        boolean bookSelfShow = homePageData_0.getBoolean("bookSelfShow");
                        if (bookSelfShow) {
                            extendedFloatingActionButton.extend();
                            extendedFloatingActionButton.setVisibility(View.VISIBLE);
                            String bookSelfText = homePageData_0.getString("bookSelfText");
                            String bookSelfIcon = homePageData_0.getString("bookSelfIcon");

                            Picasso.get().load(bookSelfIcon).into(new Target() {
                                // The icon loads asynchronously and is set when the bitmap
                                // arrives; a failed load leaves the current icon. getResources
                                // throws once the fragment is detached, and the catch swallows
                                // that.
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    try {
                                        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                                        extendedFloatingActionButton.setIcon(drawable);
                                    } catch (Exception e) {

                                    }

                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            });
                            extendedFloatingActionButton.setText(bookSelfText);
                        }
                    }
                    profile_completion_data = homePageData_0.getJSONObject("profile_completion_data");

                    try {
                        // A missing or non-numeric cart_count is swallowed here, which leaves the
                        // previous count and badge state in place.
                        Constants.LoginVariables.CART_COUNT = Integer.parseInt(homePageData_0.getString("cart_count"));
                        Log.d("TAG", "onResponse: " + Constants.LoginVariables.CART_COUNT);
                        if (Constants.LoginVariables.CART_COUNT == 0) {
                            NewMainActivity.badge_cart_count.setVisibility(View.GONE);
                            NewMainActivity.cartCount.setVisibility(View.GONE);
                        } else {
                            NewMainActivity.badge_cart_count.setVisibility(View.VISIBLE);
                            NewMainActivity.cartCount.setVisibility(View.VISIBLE);
                            NewMainActivity.cartCount.setText(Constants.LoginVariables.CART_COUNT + "");
                            NewMainActivity.badge_cart_count.setText(Constants.LoginVariables.CART_COUNT + "");

                        }
                    } catch (Exception e) {
                    }
                    // The banner path and trending searches are replaced by every page, not only
                    // the first.
                    Constants.BANNER_URL = homePageData_0.getString("banner_path");
                    Constants.TRENDING_SEARCH = homePageData_0.getJSONArray("trending_search");
                    divOrder = jObject.getJSONArray("div_order");
                    // An empty array ends paging: nextData becomes 1, the arrays keep the previous
                    // page, and initializeData is not called.
                    if (!divOrder.toString().equals("[]")) {
                        // Every per-field array is reallocated to this page's length, so the
                        // earlier page's values are dropped; initializeData reads them right
                        // after.
                        divName[0] = new String[divOrder.length()];
                        viewMore[0] = new String[divOrder.length()];
                        divNameColor[0] = new String[divOrder.length()];
                        div_id[0] = new String[divOrder.length()];
                        divInfo[0] = new JSONArray[divOrder.length()];
                        divLayout[0] = new JSONObject[divOrder.length()];
                        divNameAppear[0] = new String[divOrder.length()];
                        discount[0] = new String[divOrder.length()];
                        divTimerStart[0] = new String[divOrder.length()];
                        designType[0] = new String[divOrder.length()];
                        divTimerEnd[0] = new String[divOrder.length()];
                        listType[0] = new String[divOrder.length()];
                        discountAppear[0] = new String[divOrder.length()];
                        timerAppear[0] = new String[divOrder.length()];
                        for (int i = 0; i < divOrder.length(); i++) {
                            JSONObject json = divOrder.getJSONObject(i);
                            try {
                                // div_layout and list_type are optional; when absent their slot
                                // stays null and HomeData receives null.
                                divLayout[0][i] = json.getJSONObject("div_layout");

                            } catch (Exception e) {
                            }
                            try {
                                listType[0][i] = json.getString("list_type");

                            } catch (Exception e) {
                            }
                            // These keys are required. A missing one throws, and the whole page is
                            // then treated as an error, even though earlier sections were already
                            // stored.
                            divName[0][i] = json.getString("div_name");
                            divNameColor[0][i] = json.getString("div_name_color");
                            // Missing view-more and id values default to "0".
                            if (json.has("div_view_more")) {
                                viewMore[0][i] = json.getString("div_view_more");
                            } else {
                                viewMore[0][i] = "0";
                            }
                            if (json.has("div_id")) {
                                div_id[0][i] = json.getString("div_id");
                            } else {
                                div_id[0][i] = "0";
                            }
                            // A missing div_info becomes an empty array, so initializeData skips
                            // that section.
                            try {
                                divInfo[0][i] = json.getJSONArray("div_info");
                            } catch (Exception e) {
                                divInfo[0][i] = new JSONArray("[]");

                            }
                            divNameAppear[0][i] = json.getString("div_name_appear");
                            discount[0][i] = json.getString("discount");
                            divTimerStart[0][i] = json.getString("div_timer_start");
                            divTimerEnd[0][i] = json.getString("div_timer_end");

                            designType[0][i] = json.getString("design_type");
                            discountAppear[0][i] = json.getString("discount_appear");
                            timerAppear[0][i] = json.getString("timer_appear");

                            // first_id takes only the first section's id of this page.
                            if (i == 0) {
                                first_id = json.getString("div_order_id");
                            }
                            // Overwritten for every section, so after the loop it holds the last
                            // id, which the next request sends. For example ids 11, 12 and 13
                            // leave starting_id "13".
                            starting_id = json.getString("div_order_id");
                            Log.d("starting_id_new", starting_id);
                            // Each parsed section sets nextData back to 0, which allows paging
                            // again.
                            nextData = 0;

                        }
                    } else {
                        nextData = 1;
                    }
                } catch (JSONException e) {
                    error = 1;

                    e.printStackTrace();

                }
                // The loaders are hidden whether or not parsing succeeded.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                // The list is filled only when nextData is 0, that is, when this page brought new
                // sections.
                if (error == 0) {
                    mainLayout.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    if (nextData == 0) {
                        initializeData();
                    }
                } else {
                    mainLayout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    // The retry button calls getData again with the same starting_id, so the
                    // failed page is requested again.
                    retry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();

                        }
                    });
                }


            }
        }, new Response.ErrorListener() {
            // Reached on a timeout or network failure after the retry policy gives up.
            @Override
            public void onErrorResponse(VolleyError error) {
                // Written through HomeFragment.this because the parameter named error hides the
                // field.
                HomeFragment.this.error = 1;
                // Clearing loading lets the next scroll state change request the page again,
                // besides the retry button.
                loading = false;
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });
            }
        }) {
            // app_version and notification_id are left out when reading them throws. starting_id
            // is sent through Utils.encryptedValue, while every other value is sent as is.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    params.put("app_version", Constants.getAppVersion(getActivity()));
                } catch (Exception e) {
                }
                params.put("unique_device_id", Constants.getUniqueId(getActivity()));
                try {
                    params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {
                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                params.put("starting_id", Utils.encryptedValue(starting_id));
                Log.d("url_with_param", Constants.URL_HOMEPAGE + "\n" + "params" + params.toString()+Constants.getcustomer_id(getActivity()));

                return params;

            }

            // Every homepage request carries the stored token as a "token" header.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                String token = Preferences.getToken();
                headers.put("token", token);
                return headers;
            }
        };
        // Timeout of 5 seconds, one retry, backoff multiplier 1: at most two attempts, the second
        // with a 10 second timeout (5000 + 5000 × 1).
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Turns the parsed page into HomeData rows and skips any section whose div_info is empty. A
     * design type "8" section also rebuilds the shared story list: each menu entry becomes a
     * MainStory holding its StoryData items, and an entry with any missing key is dropped whole by
     * the inner catch.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void initializeData() {

        for (int i = 0; i < divName[0].length; i++) {
            if (!divInfo[0][i].toString().equals("[]")) {

                if (designType[0][i].equals("8")) {
                    // Cleared first, so a later page with another type "8" section replaces the
                    // stories instead of duplicating them.
                    mainStoryArrayList.clear();
                    JSONArray div_infoarray = divInfo[0][i];
                    for (int k = 0; k < div_infoarray.length(); k++) {
                        try {
                            ArrayList<StoryData> storyDataArrayList = new ArrayList<>();
                            MainStory mainStory = new MainStory();
                            mainStory.setMenu_id(div_infoarray.getJSONObject(k).getString("menu_id"));
                            mainStory.setMenu_name(div_infoarray.getJSONObject(k).getString("menu_name"));
                            mainStory.setThumbnail(div_infoarray.getJSONObject(k).getString("thumbnail"));
                            mainStory.setStoryCount(div_infoarray.getJSONObject(k).getInt("stories_count"));
                            mainStory.setViewed(div_infoarray.getJSONObject(k).getBoolean("viewed"));
                            // Stories keep their server order within each menu entry.
                            for (int j = 0; j < div_infoarray.getJSONObject(k).getJSONArray("stories").length(); j++) {
                                StoryData storyData = new StoryData();
                                storyData.setId(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("id"));
                                storyData.setStoryType(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("story_type"));
                                storyData.setRedirectId(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("redirect_id"));
                                storyData.setRedirectUrl(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("redirect_url"));
                                storyData.setDesignType(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("design_type"));
                                storyData.setStoryUrl(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("story_url"));
                                storyData.setSwipeType(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("swipe_type"));
                                storyData.setHeading(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("heading"));
                                storyData.setDescription(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("description"));
                                storyData.setButton_name(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("button_name"));
                                storyData.setTime_ago(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getString("time_ago"));
                                storyData.setIs_viewed(div_infoarray.getJSONObject(k).getJSONArray("stories").getJSONObject(j).getBoolean("viewed"));
                                storyDataArrayList.add(storyData);
                            }
                            mainStory.setStoryDataArrayList(storyDataArrayList);
                            mainStoryArrayList.add(mainStory);
                        } catch (Exception e) {
                        }
                    }
                }
                // The arguments follow the HomeData constructor order, with the same index i taken
                // from every parallel array.
                datas.add(new HomeData(divName[0][i], divNameColor[0][i], divTimerStart[0][i], divTimerEnd[0][i],
                        discount[0][i], designType[0][i], timerAppear[0][i], discountAppear[0][i], divNameAppear[0][i], divInfo[0][i], divLayout[0][i], listType[0][i], viewMore[0][i], div_id[0][i]));

            }
        }
        // The full refresh runs before adapter.add(datas) hands over this page's rows.
        adapter.notifyDataSetChanged();
        adapter.add(datas);
    }


    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Writes logged-out defaults into the stored preferences (customer id "0", name "Customer",
     * cart count 0), then starts the login screen in a cleared task with showupdate "yes" and
     * loginFor "home".
     */
    private void logoutUser() {
        SharedPreferences settings1 = Preferences.get().getSharedPreferences();
        SharedPreferences.Editor editor = settings1.edit();
        editor.putString(Constants.LoginPrefTags.LOGIN_TYPE, "0");
        editor.putInt(Constants.LoginPrefTags.CART_COUNT, 0);
        editor.putString(Constants.LoginPrefTags.IS_LOGGED_IN, "0");
        editor.putString(Constants.LoginPrefTags.CUSTOMER_ID, "0");
        editor.putString("profile_id", "0");
        editor.putString("email", "");
        editor.putString("username", "");
        editor.putString(Constants.LoginPrefTags.CUSTOMER_NAME, "Customer");
        editor.putInt(String.valueOf(Constants.LoginVariables.CART_COUNT), 0);
        editor.putString(Constants.LoginVariables.CUSTOMER_EMAIL, "");
        editor.putString(Constants.LoginVariables.CUSTOMER_NAME, "Customer");
        // commit writes synchronously, so the reset values are saved before the login screen
        // starts.
        editor.commit();
        Constants.setcustomer_id(getActivity(), "0");
        Constants.setMobile(getActivity(), "0");
        Intent intent = new Intent(getActivity(), LoginOrSignUp_new.class);

        // Clearing the task removes the existing activities, so Back cannot return to the
        // signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showupdate", "yes");
        intent.putExtra("loginFor", "home");
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(0, 0);

    }

    /**
     * Runs on every onCreateView; creating a channel again with the same CHANNEL_ID keeps a single
     * channel.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getActivity().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Shows a progress dialog and sends type get_data, but registers the reply as get_data_wheel,
     * the key that vr matches to retriveWheelData.
     */
    @Override
    public void openWheel() {
        Utils.showProgressDialog(getActivity());
        HashMap<String, String> apiParams = new HashMap<>();
        String url = Constants.URL_SPIN_WHEEL;
        String type = "get_data";
        apiParams.put("type", type);
        Preferences.apinetwork.requestWithJsonObject(url, apiParams, vr, "get_data_wheel");
    }

    /**
     * OpenSpinWheel callback; it forwards to addOffer, which shows a progress dialog and posts
     * add_data.
     */
    @Override
    public void appyOffer(String offer_id) {
        addOffer(offer_id);
    }

    /**
     * OpenSpinWheel callback; it forwards to add_redeem, whose reply message is always shown as a
     * toast.
     */
    @Override
    public void redeemOffer(String offer_id) {
        add_redeem(offer_id);
    }
}
