/*
 * Builds a paged home screen from a Retrofit call, and runs a spin-wheel offer flow and a
 * feedback-page setup through a separate JSON request client. HomeApiResponse sends the cursor in
 * starting_id_value and stores the last div_order_id of each reply as the next cursor. It appends
 * the returned sections to divOrderList and rebuilds the adapter. An empty div_order reply sets
 * api_status, which stops the bottom-of-scroll listener from asking for more; pull-to-refresh
 * resets both the cursor and the flag. Wheel, offer, redeem and feedback requests all reply
 * through the single vr callback, which picks a handler by its string tag.
 */
package lorvelix.bookchor.newDesignbynav.fragment

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import lorvelix.bookchor.OnBoardingProfile.OnBoardingProfileActivity
import lorvelix.bookchor.R
import lorvelix.bookchor.bookShelf_module.BookShelf_DashBoard
import lorvelix.bookchor.cartFiles.Cart_new
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new
import lorvelix.bookchor.model.MainStory
import lorvelix.bookchor.model.Offer
import lorvelix.bookchor.network.VolleyResponse
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity
import lorvelix.bookchor.newDesignbynav.activity.StoreItem
import lorvelix.bookchor.newDesignbynav.activity.StoryPlayerActivity
import lorvelix.bookchor.newDesignbynav.adapter.BannerAdapter
import lorvelix.bookchor.newDesignbynav.adapter.HomeFragmentChildAdapter
import lorvelix.bookchor.newDesignbynav.adapter.HomeFragmentMainAdapter
import lorvelix.bookchor.newDesignbynav.adapter.HomeMenuAdapter
import lorvelix.bookchor.newDesignbynav.adapter.StoryListAdapter
import lorvelix.bookchor.newDesignbynav.interf.OpenSpinWheel
import lorvelix.bookchor.newDesignbynav.model.DivOrderModelClass
import lorvelix.bookchor.newDesignbynav.model.HomeApiResponseModelClass
import lorvelix.bookchor.newDesignbynav.model.Story
import lorvelix.bookchor.productFiles.ProductNew
import lorvelix.bookchor.user.AboutUs
import lorvelix.bookchor.user.Wishlist_new
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The fragment passes itself as every click listener to HomeFragmentMainAdapter, and as the
 * OpenSpinWheel handed to the Utils wheel dialogs and to Constants.getBannerClick.
 */
class HomeFragment1 : Fragment(), OpenSpinWheel, HomeMenuAdapter.clickMenuItem,
    HomeFragmentChildAdapter.clickMainItem, HomeFragmentChildAdapter.clickWishItem,
    HomeFragmentMainAdapter.clickViewMoreItem, BannerAdapter.clickBannerItem,
    StoryListAdapter.clickStoryItem {
    /**
     * Bound in initData; the response callback fills it after onCreateView has returned.
     */
    lateinit var rv_list_main: RecyclerView
    var list: ArrayList<DivOrderModelClass> = ArrayList()
    /**
     * Holds every section loaded so far across pages; it is cleared only when a reply for cursor
     * "0" arrives.
     */
    var divOrderList: ArrayList<DivOrderModelClass> = ArrayList()
    lateinit var homefragmentMainAdapter: HomeFragmentMainAdapter
    lateinit var progress_bar: ProgressBar

    lateinit var coinsimg: ImageView
    lateinit var close_onboarding: ImageView
    lateinit var completeBtn: TextView
    lateinit var profile_title: TextView
    lateinit var percent_profile: TextView
    lateinit var refreshLayout_home_page: SwipeRefreshLayout
    /**
     * Holds the negation of Utils.GetHomelayoutOff(), read once per initData; the onboarding
     * banner shows only when both this and the server's show flag are true.
     */
    var show = false
    var bookSelfShow = false
    lateinit var extendedFloatingActionButton: ExtendedFloatingActionButton
    lateinit var nested_scroll_view: NestedScrollView
    /**
     * Holds the label from the latest home response; the nested scroll listener writes it back
     * onto the FAB on every scroll change.
     */
    var bookSelfText = ""
    private val CHANNEL_ID = "channel_1"
    /**
     * Holds the wheel_id from the last get_data_wheel reply; addOffer sends it, so an offer can
     * only be added after openWheel's reply has been parsed.
     */
    var wheelId = ""

    var mainStoryArrayList = ArrayList<MainStory>()
    /**
     * Assigned to this in onCreateView and passed on to the Utils dialogs so they can call
     * openWheel, appyOffer and redeemOffer back.
     */
    var openSpinWheel: OpenSpinWheel? = null
    lateinit var constraint_onboarding_banner: ConstraintLayout
    var is_story_clicked: Boolean = false
/**
 * Becomes true when a page comes back with an empty div_order, meaning there is nothing more to
 * page; refresh sets it back to false.
 */
var api_status:Boolean=false
    /**
     * Acts as the paging cursor: "0" asks for the first page, and any other value is the last
     * div_order_id received.
     */
    var starting_id_value:String="0"
    /**
     * Is true while a home request is in flight, so repeated scroll events at the bottom do not
     * start a second request.
     */
    private var is_loading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Starts the home and feedback requests before initData binds the views; this works because
     * both replies are delivered later on the main thread, after this method has returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view=inflater.inflate(R.layout.fragment_home1, container, false)
        openSpinWheel = this

        // Creates the notification channel; on API 26+ this runs on every view creation, and a
        // second create with the same id does not add a duplicate channel.
        createNotificationChannel()
        // The first page is requested with the current cursor, which is "0" when the fragment is
        // first created.
        if (Utils.isNetworkAvailable(requireContext())) {
            HomeApiResponse(starting_id_value)
        } else {
            Toast.makeText(requireContext(),"No Internet connection",Toast.LENGTH_SHORT).show()

        }
        // which pages ask for feedback on leaving (NewMainActivity's back press reads them)
        Preferences.apinetwork.requestWithJsonObject(Constants.Feedback, hashMapOf("type" to "feedback_page"), vr, "feedback_page")


        // Binds the views and wires the listeners; every lateinit view used by the callbacks gets
        // its value here.
        initData(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
    /**
     * Binds the views, registers the listeners, reads the local banner preference and shows the
     * FAB extended.
     */
    private fun initData(view:View) {
        rv_list_main = view.findViewById(R.id.rv_list_main)
        progress_bar = view.findViewById(R.id.progress_bar)
        coinsimg = view.findViewById(R.id.coinsimg)
        close_onboarding = view.findViewById(R.id.close_onboarding)
        profile_title = view.findViewById(R.id.profile_title)
        percent_profile = view.findViewById(R.id.percent_profile)
        completeBtn = view.findViewById(R.id.completeBtn)
        refreshLayout_home_page = view.findViewById(R.id.refreshLayout_home_page)
        extendedFloatingActionButton = view.findViewById(R.id.extendedFloatingActionButton)
        nested_scroll_view = view.findViewById(R.id.nested_scroll_view)
        constraint_onboarding_banner = view.findViewById(R.id.constraint_onboarding_banner)

        clickListener()
        // The result is the same as !Utils.GetHomelayoutOff(): once the close dialog's Yes has
        // called Utils.SetHomelayoutOff(), later views get false here.
        show = if (Utils.GetHomelayoutOff()) {
            false
        } else {
            true
        }
        extendedFloatingActionButton.extend()
        // Shrinks and then at once extends the FAB, so after each scroll event on the refresh
        // layout the button is left extended.
        refreshLayout_home_page.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("TAG", "onScrollChange: $oldScrollY")

            extendedFloatingActionButton.shrink()

            // extend() extends the FAB.
            extendedFloatingActionButton.extend()

        }
        // Clears the FAB text and sets it back to bookSelfText, so the bookshelf label from the
        // last response is shown each time the user scrolls.
        nested_scroll_view.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("TAG", "onScrollChange: $oldScrollY")

            extendedFloatingActionButton.setText("")
            extendedFloatingActionButton.setText(bookSelfText)

            // extend() extends the FAB.
            extendedFloatingActionButton.extend()

        }


    }
    private fun clickListener() {
        // A refresh resets the cursor and api_status, so the reply counts as a first page and
        // replaces divOrderList instead of adding to it.
        refreshLayout_home_page.setOnRefreshListener {

                if (Utils.isNetworkAvailable(requireContext()))
                {
                    starting_id_value = "0"
                    api_status = false
                    HomeApiResponse(starting_id_value)
                }else{
                    Toast.makeText(requireContext(),"No Internet connection",Toast.LENGTH_SHORT).show()
                }

            // Turns off the spinner right away instead of waiting for the reply; progress for that
            // call comes only from the home request itself.
            refreshLayout_home_page.isRefreshing = false

        }

        // Asks before hiding the onboarding banner for good; No only closes the dialog.
        close_onboarding.setOnClickListener(View.OnClickListener {
            val alertDialog: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(getActivity())

            alertDialog.setCancelable(false)

            // Setting Dialog Message
            alertDialog.setMessage("Do you want to remove this from home page?")

            alertDialog.setPositiveButton(
                "Yes"
            ) { dialog, which ->
                Utils.SetHomelayoutOff()
                dialog.cancel()

                // Hides the banner for this view at once; later views keep it hidden through show.
                constraint_onboarding_banner.setVisibility(View.GONE)
            }

            // Setting Negative "NO" Button
            alertDialog.setNegativeButton(
                "no "
            ) { dialog, which ->
                dialog.cancel()
            }

            // Showing Alert Message
            alertDialog.show()

        })
        // Opens the profile onboarding screen with the same slide animation pair the other
        // navigation in this fragment uses.
        completeBtn.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                getActivity(),
                OnBoardingProfileActivity::class.java
            )
            requireContext().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.ani3, R.anim.ani4)

        })
        extendedFloatingActionButton.setOnClickListener(View.OnClickListener {
            // A customer id of "0" is treated as a guest, who is sent to login tagged
            // loginFor=home; a logged-in user goes to the bookshelf dashboard.
            if (Constants.getcustomer_id(getActivity()) == "0") {
                val intent = Intent(getActivity(), LoginOrSignUp_new::class.java)
                intent.putExtra("loginFor", "home")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            } else {


                startActivity(Intent(getActivity(), BookShelf_DashBoard::class.java))

            }

        })
        // Infinite scroll: this observer fires on every scroll change of the nested scroll view
        // and decides whether to fetch the next page.
        nested_scroll_view.getViewTreeObserver().addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {

                // Load the next page once the bottom of the scroll view is reached
                val view =
                    nested_scroll_view.getChildAt(nested_scroll_view.childCount - 1) as View
                // Example: content bottom 2400, view height 800, scrollY 1600 gives diff 0, so the
                // bottom edge is reached exactly; any positive diff means more content lies below.
                val diff =
                    view.bottom - (nested_scroll_view.height + nested_scroll_view.scrollY)

                val scrolly = nested_scroll_view.scrollY
                Log.d("TAG", "onScrollChanged: $scrolly vcvvc $diff")

                // Once the last page has been seen, reaching the bottom only hides the progress
                // bar and sends no request.
                if (api_status) {
                    progress_bar.setVisibility(View.GONE)
                } else {
                    // A request starts only at the exact bottom and only when none is in flight;
                    // the cursor passed is the last div_order_id stored by the previous reply.
                    if (diff == 0 && !is_loading) {


                            progress_bar.setVisibility(View.VISIBLE)
                            HomeApiResponse(starting_id_value)

                    }
                }

            }
        })

    }


    /**
     * Sorts the story list once after a story has been opened, then mirrors the shared cart count
     * onto the main activity's badges.
     */
    override fun onResume() {
        super.onResume()

        // Uses HomeFragment's shared flag and list, not this class's fields of the same names; the
        // flag is reset before sorting, so each story click causes one sort.
        if (HomeFragment.is_story_clicked) {
            HomeFragment.is_story_clicked = false
            // sort the story list
            Collections.sort(HomeFragment.mainStoryArrayList, UnviewedStoriesFirstComparator())
        }

        // A count of 0 hides both badge views; any other count shows both with the number as text.
        if (Constants.LoginVariables.CART_COUNT == 0) {
            NewMainActivity.badge_cart_count.setVisibility(View.GONE)
            NewMainActivity.cartCount.setVisibility(View.GONE)
        } else {
            NewMainActivity.badge_cart_count.setVisibility(View.VISIBLE)
            NewMainActivity.cartCount.setVisibility(View.VISIBLE)
            NewMainActivity.cartCount.setText(
                "" + Constants.LoginVariables.CART_COUNT
            )
            NewMainActivity.badge_cart_count.setText(
                "" + Constants.LoginVariables.CART_COUNT
            )

        }
    }

    /**
     * Does the same cart badge update as onResume, so the badges match CART_COUNT even when only
     * onStart runs.
     */
    override fun onStart() {
        super.onStart()
        if (Constants.LoginVariables.CART_COUNT == 0) {
            NewMainActivity.badge_cart_count.setVisibility(View.GONE)
            NewMainActivity.cartCount.setVisibility(View.GONE)
        } else {
            NewMainActivity.badge_cart_count.setVisibility(View.VISIBLE)
            NewMainActivity.cartCount.setVisibility(View.VISIBLE)
            NewMainActivity.cartCount.setText(
                "" + Constants.LoginVariables.CART_COUNT
            )
            NewMainActivity.badge_cart_count.setText(
                "" + Constants.LoginVariables.CART_COUNT
            )

        }
    }
    /**
     * Fetches one page of home sections for the given cursor and applies the reply to the header
     * views, the cart badges, the FAB and the section list.
     */
    fun HomeApiResponse(starting_id: String){
        // Set before the request goes out and cleared in onResponse, onFailure and the outer
        // catch, so the scroll listener is never blocked for good.
        is_loading = true
        // The blocking dialog appears only when api_status is already true at call time; the
        // scroll listener never calls in that state, and refresh clears the flag first.
        if (api_status){
            Utils.showProgressDialog(requireContext())
        }

        // A new OkHttp client with full body logging and 60-second connect, write and read
        // timeouts is built for each call.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level =
            HttpLoggingInterceptor.Level.BODY

        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // The cursor goes out through Utils.encryptedValue, while the customer id, app version,
        // token, device id and notification id are sent as they are.
        val cr: ApiInterface = retrofit.create(ApiInterface::class.java)

        try {
            cr.Home_api(
                Constants.getcustomer_id(requireContext()),
                Constants.getAppVersion(requireContext()),
                Constants.LoginVariables.DEVICE_TOKEN,
                Constants.getUniqueId(requireContext()),
                Constants.notification_id,
                "android",
                Utils.encryptedValue(starting_id)
            ).enqueue(object : Callback<HomeApiResponseModelClass> {
                // Runs on the main thread, which is why it can touch views and the NewMainActivity
                // badges directly.
                override fun onResponse(
                    call: Call<HomeApiResponseModelClass>,
                    response: Response<HomeApiResponseModelClass>
                ) {
                    Utils.dismisProgressDialog()
                    is_loading = false

                    // A failed or empty reply leaves the cursor and api_status as they were, so
                    // the next bottom scroll asks for the same page again.
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                                // Only the last value stays: div_order ids 11, 12, 13 leave
                                // starting_id_value at "13" for the next page. With an empty list
                                // the cursor is unchanged.
                                for (i in 0 until response.body()!!.div_order.size) {
                                    starting_id_value=response.body()!!.div_order.get(i).div_order_id

                                }

                            try {
                                // An empty section list is the end-of-data signal that stops
                                // further paging.
                                if (response.body()!!.div_order.isEmpty()) {

                                    api_status = true

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Every homePageData entry writes the same fields in turn, so with
                            // several entries the last one wins for cart count, the profile texts
                            // and the FAB.
                            for (i in 0 until response.body()!!.homePageData.size) {
                                Constants.LoginVariables.CART_COUNT =
                                    response.body()!!.homePageData.get(i).cart_count
                                Glide
                                    .with(requireContext())
                                    .load(response.body()!!.homePageData.get(i).profile_completion_data.icon)
                                    .placeholder(R.drawable.placeholder)
                                    .into(coinsimg)

                                profile_title.setText(
                                    response.body()!!.homePageData.get(i).profile_completion_data.heading
                                )

                                // Example: progress 40 produces "Profile:40% Completed".
                                percent_profile.setText(
                                    "Profile:" + response.body()!!.homePageData.get(
                                        i
                                    ).profile_completion_data.progress.toString() + "% Completed"
                                )
                                Constants.ANDROID =
                                    response.body()!!.homePageData.get(i).android

                                // The close icon on the onboarding banner is offered only when the
                                // server's skip flag allows it.
                                if (response.body()!!.homePageData.get(i).profile_completion_data.skip) {
                                    close_onboarding.setVisibility(View.VISIBLE)
                                } else {

                                    close_onboarding.setVisibility(View.GONE)

                                }
                                if (Constants.LoginVariables.CART_COUNT == 0) {
                                    NewMainActivity.badge_cart_count.setVisibility(View.GONE)
                                    NewMainActivity.cartCount.setVisibility(View.GONE)
                                } else {
                                    NewMainActivity.badge_cart_count.setVisibility(View.VISIBLE)
                                    NewMainActivity.cartCount.setVisibility(View.VISIBLE)
                                    NewMainActivity.cartCount.setText(
                                        "" + Constants.LoginVariables.CART_COUNT
                                    )
                                    NewMainActivity.badge_cart_count.setText(
                                        "" + Constants.LoginVariables.CART_COUNT
                                    )

                                }

                                // The FAB is only ever made visible here; when bookSelfShow is
                                // false its visibility is left unchanged.
                                bookSelfShow = response.body()!!.homePageData.get(i).bookSelfShow
                                bookSelfText = response.body()!!.homePageData.get(i).bookSelfText

                                if (bookSelfShow) {

                                    extendedFloatingActionButton.setVisibility(View.VISIBLE)
                                    // Loads the bookshelf icon through Picasso into a
                                    // BookshelfFabIconTarget built for this fragment.
                                    Picasso.get().load(response.body()!!.homePageData.get(i).bookSelfIcon)
                                        .into(BookshelfFabIconTarget(this@HomeFragment1))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The cursor the request was sent with decides the merge: "0" replaces the
                        // list, and any other cursor appends the new page to the sections already
                        // held.
                        if (starting_id == "0") {
                            divOrderList.clear()
                        }
                        divOrderList.addAll(response.body()!!.div_order)

                        try {
                            // The adapter and layout manager are rebuilt on every page with the
                            // whole accumulated list, not just the new sections.
                            homefragmentMainAdapter = HomeFragmentMainAdapter(
                                requireContext(),
                                requireActivity(),
                                divOrderList,
                                this@HomeFragment1,
                                this@HomeFragment1,
                                this@HomeFragment1,
                                this@HomeFragment1,
                                this@HomeFragment1,
                                this@HomeFragment1
                            )
                            rv_list_main.setLayoutManager(
                                LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            )
                            rv_list_main.setAdapter(homefragmentMainAdapter)

                            homefragmentMainAdapter.notifyDataSetChanged()


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Reads the banner flag from the first homePageData entry only; the banner
                        // shows only when the server flag and the local show flag are both true.
                        if(response.body()!!.homePageData.get(0).profile_completion_data.show){
                            Log.d("TAG", "onResponse:shoe $show")


                            if(show){
                                constraint_onboarding_banner.setVisibility(View.VISIBLE)

                            }else{
                                Log.d("TAG", "onResponse:shoe  false condition")


                                constraint_onboarding_banner.setVisibility(View.GONE)

                            }
                        }else{
                            constraint_onboarding_banner.setVisibility(View.GONE)

                        }
                    }
                }

                // No retry is scheduled; clearing is_loading lets the next bottom scroll try again
                // with the same cursor.
                override fun onFailure(call: Call<HomeApiResponseModelClass>, t: Throwable) {
                    Utils.dismisProgressDialog()
                    is_loading = false
                    Log.d("TAG", "onFailure: on fail "+t.getLocalizedMessage())

                }
            })


        } catch (e: Exception) {
            // Covers exceptions thrown while the call is being set up or enqueued, such as
            // requireContext on a detached fragment, so paging is not left locked.
            is_loading = false
            e.printStackTrace()
        }

    }

    /**
     * Registers channel_1 with the name and description taken from string resources and default
     * importance.
     */
    private fun  createNotificationChannel() {
        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.setDescription(description)
            // Register the channel with the system
            val notificationManager: NotificationManager = requireActivity().getSystemService(
                NotificationManager::class.java
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Routes a home menu tap by menu_type; a type not listed here does nothing.
     */
    override fun ClickMenuItem(
        position: Int,
        category_name: String,
        category_id: String,
        menu_type: String
    ) {
        // "Store" and "page" both open StoreItem, and an empty type opens NewCategoryDetail; all
        // three pass the same category name and id extras.
        when (menu_type) {

            "Store" -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        StoreItem::class.java
                    ).putExtra("category", category_name)
                        .putExtra("category_id", category_id)
                )
            }
            "Wheel" -> {
                if (Constants.getcustomer_id(getActivity()) == "0") {
                    Toast.makeText(getActivity(), "Please login to use spin wheel", Toast.LENGTH_SHORT).show()

                    val intent = Intent(getActivity(), LoginOrSignUp_new::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireContext().startActivity(intent)

                }else{

                    openWheel()

                }


            }
            "page" -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        StoreItem::class.java
                    ).putExtra("category", category_name)
                        .putExtra("category_id", category_id)
                )
            }
            "" -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        NewCategoryDetail::class.java
                    ).putExtra("category", category_name)
                        .putExtra("category_id", category_id)
                )
            }
            "OUTExternal" -> {
                // For external links category_id holds a URL: "OUTExternal" hands it to whatever
                // app handles ACTION_VIEW, and "INExternal" opens it inside AboutUs.
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        category_id
                    )
                )
                requireContext().startActivity(browserIntent)
            }
            "INExternal" -> {

                val intent1 = Intent(getActivity(), AboutUs::class.java)
                intent1.putExtra("page", "")
                intent1.putExtra("url", category_id)
                requireContext().startActivity(intent1)

            }

        }
    }



    /**
     * Asks the spin-wheel endpoint for the wheel data; the reply is tagged "get_data_wheel", and
     * vr.onResponse2 sends it to retriveWheelData, which also closes the progress dialog opened
     * here.
     */
    override fun openWheel() {
        Utils.showProgressDialog(getActivity())
        var newValidationMap = java.util.HashMap<String,String>()
        var url = Constants.URL_SPIN_WHEEL
        newValidationMap.put("type","get_data")

        Preferences.apinetwork.requestWithJsonObject(url, newValidationMap, vr, "get_data_wheel")
    }

    /**
     * Called back by the wheel dialog; offer_id must be non-null, because the !! throws
     * NullPointerException otherwise.
     */
    override fun appyOffer(offer_id: String?) {
        addOffer(offer_id!!)

    }

    /**
     * Same non-null precondition as appyOffer; the redeem reply is handled under the
     * "redeem_offer" tag in vr.
     */
    override fun redeemOffer(offer_id: String?) {
        add_redeem(offer_id!!)
    }


    /**
     * Records the won offer against the wheel shown last, and the reply goes to
     * retriveWheelADDData.
     */
    private fun addOffer(offer_id: String) {

        Utils.showProgressDialog(getActivity())


        var newValidationMap = java.util.HashMap<String,String>()
        var url = Constants.URL_SPIN_WHEEL
        newValidationMap.put("type","add_data")
        // wheelId stays an empty string until a get_data_wheel reply with show_wheel true has been
        // parsed.
        newValidationMap.put("wheel_id",wheelId)
        newValidationMap.put("offer_id",offer_id)

        Preferences.apinetwork.requestWithJsonObject(url, newValidationMap, vr, "add_data")

    }




    /**
     * Sends only the offer id with type redeem_offer; no wheel id is needed for this request.
     */
    private fun add_redeem(offer_id: String) {

        Utils.showProgressDialog(getActivity())

        var newValidationMap = java.util.HashMap<String,String>()
        var url = Constants.URL_SPIN_WHEEL
        newValidationMap.put("type","redeem_offer")
        newValidationMap.put("offer_id",offer_id)

        Preferences.apinetwork.requestWithJsonObject(url, newValidationMap, vr, "redeem_offer")


    }
    /**
     * Sets the global per-page feedback flags and fills the active and inactive icon URL lists
     * from the feedback_page reply.
     */
    private fun retrievefeedbackvalueDataFromJson(sucessResponse: JSONObject) {
        try {
            // Both lists are emptied first so a repeated reply does not pile up icons; if parsing
            // then fails, they stay empty.
            Constants.active_feedbackicon_array.clear()
            Constants.inactive_feedbackicon_array.clear()
            val feedbackpage = sucessResponse.getJSONArray("feedback_page")
            val active_icon = sucessResponse.getJSONArray("active_icon")
            val inactive_icon = sucessResponse.getJSONArray("inactive_icon")
            for (pageIndex in 0 until feedbackpage.length()) {
                val Sucessobject = feedbackpage.getJSONObject(pageIndex)
                val showStatus = Sucessobject.getBoolean("show_status")
                val key = Sucessobject.getString("id")

                // Only ids "1" to "7" map to a PAGE_n_VALUE flag; any other id is skipped.
                when (key) {
                    "1" -> Constants.PAGE_1_VALUE = showStatus
                    "2" -> Constants.PAGE_2_VALUE = showStatus
                    "3" -> Constants.PAGE_3_VALUE = showStatus
                    "4" -> Constants.PAGE_4_VALUE = showStatus
                    "5" -> Constants.PAGE_5_VALUE = showStatus
                    "6" -> Constants.PAGE_6_VALUE = showStatus
                    "7" -> Constants.PAGE_7_VALUE = showStatus
                }
            }
            for (i in 0 until active_icon.length()) {
                Constants.active_feedbackicon_array.add(active_icon.getString(i))
            }
            for (i in 0 until inactive_icon.length()) {
                Constants.inactive_feedbackicon_array.add(inactive_icon.getString(i))
            }
        } catch (e: JSONException) {
            // The RuntimeException is caught by the try in vr.onResponse2 and printed, so a
            // malformed reply does not crash the app from here.
            throw RuntimeException(e)
        }
    }
    /**
     * Closes any open wheel dialog, then shows either a fresh wheel built from the offers or the
     * offer dialog when show_wheel is false.
     */
    private fun retriveWheelData(sucessResponse: JSONObject) {

        if (Utils.alertDialog_spinwheel != null) {
            if (Utils.alertDialog_spinwheel.isShowing) {
                Utils.alertDialog_spinwheel.dismiss()
            }
        }
        try {
            // show_wheel true means a spin is available; false means the reply carries offer
            // details for SpinWheelOfferAlertDialog instead.
            val show_wheel = sucessResponse.getBoolean("show_wheel")
            if (show_wheel) {
                val status = sucessResponse.getBoolean("status")
                val message = sucessResponse.getString("msg")
                // Stored for the add_data request that follows a spin.
                wheelId = sucessResponse.getString("wheel_id")
                val offers = sucessResponse.getJSONArray("offers")
                val offerList = ArrayList<Offer>()
                for (i in 0 until offers.length()) {
                    val offerObj = offers.getJSONObject(i)
                    val id = offerObj.getString("id")
                    val offer_name = offerObj.getString("offer_name")
                    val offer_value = offerObj.getString("offer_value")
                    val offer_type = offerObj.getString("offer_type")

                    offerList.add(Offer(id, offer_name,offer_value,offer_type))
                }




                // These icon, button and heading values are written into Utils's shared fields
                // before SpinWheelAlertDialog is called.
                Utils.spinWheelIcon=sucessResponse.getString("spin_wheel_icon")
                Utils.spinTargetIcon=sucessResponse.getString("spin_target_icon")
                Utils.spinWheelBtn=sucessResponse.getString("spin_wheel_btn")
                Utils.spinWheelHead=sucessResponse.getString("spin_wheel_head")

                Utils.SpinWheelAlertDialog(getActivity(), offerList,openSpinWheel)
            }else{
                Utils.SpinWheelOfferAlertDialog(getActivity(), openSpinWheel, sucessResponse)

            }
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }
    /**
     * Handles the reply after an offer is added: when show_wheel is false it swaps the wheel
     * dialog for the offer dialog built from this reply; when true it changes nothing.
     */
    private fun retriveWheelADDData(sucessResponse: JSONObject) {
        try {
            val show_wheel = sucessResponse.getBoolean("show_wheel")


if (!show_wheel){
    if (Utils.alertDialog_spinwheel != null) {
        if (Utils.alertDialog_spinwheel.isShowing) {
            Utils.alertDialog_spinwheel.dismiss()
        }
    }

    Utils.SpinWheelOfferAlertDialog(getActivity(), openSpinWheel, sucessResponse)
}

        } catch (e: JSONException) {
            // A parse error still closes the wheel dialog before the exception is rethrown to vr's
            // catch.
            if (Utils.alertDialog_spinwheel != null) {
                if (Utils.alertDialog_spinwheel.isShowing) {
                    Utils.alertDialog_spinwheel.dismiss()
                }
            }
            throw RuntimeException(e)
        }
    }

    /**
     * Single callback object for every Preferences.apinetwork request this fragment makes; it is
     * set up when the fragment is constructed, so it exists before onCreateView uses it.
     */
    var vr: VolleyResponse = object : VolleyResponse {
        override fun onResponse(obj: JSONObject) {
            Utils.dismisProgressDialog()
        }

        // url_type is the tag given with each request; every branch first closes the progress
        // dialog, and for the first three tags a false status does nothing more.
        override fun onResponse2(url_type: String, sucessJsonObject: JSONObject) {
            Utils.dismisProgressDialog()
            try {
                when (url_type) {
                    "feedback_page" -> if (sucessJsonObject.getBoolean("status"))
                        retrievefeedbackvalueDataFromJson(sucessJsonObject)

                    "get_data_wheel" -> if (sucessJsonObject.getBoolean("status"))
                        retriveWheelData(sucessJsonObject)

                    "add_data" -> if (sucessJsonObject.getBoolean("status"))
                        retriveWheelADDData(sucessJsonObject)

                    "redeem_offer" -> {
                        // A redeem reply always shows its message, whatever the status; the wheel
                        // dialog is closed only on success.
                        val status = sucessJsonObject.getBoolean("status")
                        val message = sucessJsonObject.getString("msg")

                        Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show()
                        if (status){
                            if (Utils.alertDialog_spinwheel != null) {
                                if (Utils.alertDialog_spinwheel.isShowing) {
                                    Utils.alertDialog_spinwheel.dismiss()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the product detail screen for the tapped item; position is not used.
     */
    override fun ClickMainItem(position: Int, product_id: String) {
        requireContext().startActivity(
            Intent(
                requireContext(),
                ProductNew::class.java
            ).putExtra("product_id", product_id)
        )

    }

    /**
     * Puts the tapped item into Utils's shared wishlist fields, then asks Utils.add_wishlist to
     * toggle it, passing the heart icon view to update.
     */
    override fun ClickWishItem(
        position: Int,
        product_id: String,
        wishlist_status: String,
        title: String,
        selling_price: String,
        wishlist_icon: ImageView
    ) {
        // isbn is set to an empty string whether or not the first assignment throws.
        try {
            Utils.dataWishList.isbn = ""
        } catch (e: Exception) {
            Utils.dataWishList.isbn = ""
        }
        Utils.dataWishList.title = title
        try {
            Utils.dataWishList.selling_price =
                selling_price
        } catch (e: Exception) {
            Utils.dataWishList.selling_price = ""
        }
        // The current wishlist status is stored in Utils.wishlist before Utils.add_wishlist is
        // called.
        Utils.wishlist = wishlist_status

        Utils.add_wishlist(getActivity(),product_id,wishlist_icon)

    }

    /**
     * The match is on exact display text: "Your Cart" and "Wishlist" open their own screens, and
     * any other section opens StoreItem with its name and id.
     */
    override fun ClickViewMoreItem(position: Int, div_name: String, div_id: String) {
        if (div_name == "Your Cart") {
            val intent = Intent(getActivity(), Cart_new::class.java)
            requireContext().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.ani3, R.anim.ani4)
        } else if (div_name == "Wishlist") {
            val intent = Intent(getActivity(), Wishlist_new::class.java)
            requireContext().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.ani3, R.anim.ani4)
        } else {
            val intent = Intent(getActivity(), StoreItem::class.java)
            intent.putExtra("div_name", div_name)
            intent.putExtra("div_id", div_id)
            requireContext().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.ani3, R.anim.ani4)
        }
    }

    /**
     * Routes a banner tap by type; all branches except "Wheel" go through
     * Constants.getBannerClick.
     */
    override fun ClickBannerItem(
        position: Int,
        type: String,
        link_url: String,
        link_id: String,
        imageView: ImageView
    ) {
        // Checked first, so any type containing "External" (such as "OUTExternal" or "INExternal")
        // takes this branch and passes link_url.
        if (type.contains("External")) {
            Constants.getBannerClick(requireActivity(), type, link_url, imageView,openSpinWheel)

        } else if (type.equals("Internal")) {
            Constants.getBannerClick(requireActivity(), type, link_url, imageView,openSpinWheel)
        } else if (type.equals("Wheel")) {
            // The same guest check as the "Wheel" menu entry: guests are sent to login, and
            // logged-in users get openWheel.
            try {
                if (Constants.getcustomer_id(getActivity()) == "0") {
                    Toast.makeText(getActivity(), "Please login to use spin wheel", Toast.LENGTH_SHORT).show()

                    val intent = Intent(getActivity(), LoginOrSignUp_new::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireActivity().startActivity(intent)

                } else {

                    openWheel()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Types not matched above pass link_id instead of link_url.
            Constants.getBannerClick(requireActivity(),type, link_id, imageView,openSpinWheel)
        }
        // Runs after every branch, including "Wheel", and fires the image view's own click
        // handling.
        imageView.performClick()


    }

    /**
     * Opens the story player for one story owner; position is not used.
     */
    override fun ClickStoryItem(
        position: Int,
        stories: List<Story>?,
        menu_name: String,
        menu_id: String,
        thumbnail: String
    ) {


        Log.d("TAG", "ClickStoryItem: $stories")
        try {
            val intent = Intent(
                requireContext(),
                StoryPlayerActivity::class.java
            )
            // The story list travels as its toString() text, not as structured extras; a null list
            // becomes the string "null".
            intent.putExtra("story_position", stories.toString())
            intent.putExtra("user_id", menu_id)
            intent.putExtra("username", menu_name)
            intent.putExtra("userimage", thumbnail)

            requireContext().startActivity(intent)


        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
