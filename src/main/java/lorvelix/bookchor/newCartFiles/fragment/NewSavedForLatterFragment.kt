/*
 * Shows the customer's save-for-later list in a RecyclerView and handles the row actions that the
 * list adapter reports back through the listener interfaces this fragment implements.
 * SaveForLaterListView is the central refresh. It fetches the list from the server, refills
 * save_for_later_list and rebuilds the adapter, and it runs on view creation, on swipe-to-refresh
 * and after a move-to-cart or remove-from-cart call returns. Each network method builds its own
 * Retrofit client per call and sends the customer id, device id, app version and the "android"
 * tag, with several values first passed through Utils.encryptedValue. Sharing, notify-me and
 * opening a product act without reloading the list.
 */
package lorvelix.bookchor.newCartFiles.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import lorvelix.bookchor.EventsUtils
import lorvelix.bookchor.R
import lorvelix.bookchor.model.AddToCartModelClass
import lorvelix.bookchor.model.SaveForLaterData
import lorvelix.bookchor.model.SaveForLaterListModelClass
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.SaveForLaterListAdapter
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity
import lorvelix.bookchor.productFiles.ProductNew
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Constants.BASE_URL
import lorvelix.bookchor.utilities.Constants.getAppVersion
import lorvelix.bookchor.utilities.Constants.getUniqueId
import lorvelix.bookchor.utilities.Constants.getcustomer_id
import lorvelix.bookchor.utilities.Utils

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Passes itself as every listener when it builds SaveForLaterListAdapter, so the adapter's row
 * callbacks arrive in the override methods below.
 */
class NewSavedForLatterFragment : Fragment(), SaveForLaterListAdapter.ClickItem, NewCartItemsAdapter.RemoveFromCartClick, SaveForLaterListAdapter.ShareItem, SaveForLaterListAdapter.NotifyItemClick, SaveForLaterListAdapter.ClickItemImage {
    lateinit var rv_save_for_later: RecyclerView
    lateinit var linear_no_item_in_save_for_later: LinearLayout
    lateinit var linear_continue_shopping_save_for: LinearLayout
    lateinit var saveforlater: SaveForLaterListAdapter
    lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * This is the backing list handed to each adapter instance. SaveForLaterListView clears and
     * refills it in place only on a 201 response with data, and on other responses it keeps its
     * previous contents.
     */
    var save_for_later_list : ArrayList<SaveForLaterData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Binds the views, starts the first load, and wires swipe-to-refresh and the continue-shopping
     * button. The views are lateinit, so SaveForLaterListView must not run before this binding is
     * done.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view : View = inflater.inflate(R.layout.fragment_new_saved_for_latter, container, false)
        rv_save_for_later = view.findViewById(R.id.rv_save_for_later)
        linear_no_item_in_save_for_later = view.findViewById(R.id.linear_no_item_in_save_for_later)
        linear_continue_shopping_save_for = view.findViewById(R.id.linear_continue_shopping_save_for)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        SaveForLaterListView()
        refreshLayout.setOnRefreshListener {
            SaveForLaterListView()
            // The spinner is cleared as soon as the request is enqueued, not when the response
            // arrives, because the call is asynchronous.
            refreshLayout.isRefreshing = false
        }
        linear_continue_shopping_save_for.setOnClickListener{
           // Starts the main activity and finishes the host activity, so pressing back does not
           // return to this screen.
           requireContext().startActivity(Intent(requireContext(), NewMainActivity::class.java))
           requireActivity().finish()}
        return view
    }


    /**
     * Position is ignored; only cart_id identifies the row to move.
     */
    override fun clickItemForMoveToCart(position: Int, cart_id: String) {
        MoveToCart(cart_id)
    }

    /**
     * Asks the server to move the saved item with this cart_id into the cart, and a 201 status
     * triggers a list reload. This builds Retrofit without the custom OkHttp client, so the
     * library's default timeouts apply and no body logging happens.
     */
    private fun MoveToCart(cart_id: String) {
        val ai: ApiInterface = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap["type"] = "move_to_cart"
        hashMap["cart_id"] = cart_id
        // encrypt every value of the request body
        for (s in hashMap.keys) {
            hashMap[s] = Utils.encryptedValue(hashMap[s])
        }
        // The type and cart_id are encrypted one by one as call arguments, while the customer id,
        // device id and app version come from the Constants helpers as they are.
        ai.Move_to_cart(getcustomer_id(requireContext()), Utils.encryptedValue("move_to_cart"), Utils.encryptedValue(cart_id), getUniqueId(requireContext()), getAppVersion(requireContext()), "android").enqueue(object : Callback<AddToCartModelClass> {
            override fun onResponse(call: Call<AddToCartModelClass>, response: Response<AddToCartModelClass>) {
                if (response.isSuccessful) {
                    Log.d("TAG", "onResponse: " + response.body()!!.status)
                    val atcmc = AddToCartModelClass()
                    atcmc.status = response.body()!!.status
                    // Only an integer status of 201 leads to a reload; other statuses and HTTP
                    // error codes leave the list as it is.
                    if (atcmc.status == 201) {
                        atcmc.new_cart_id = response.body()!!.new_cart_id
                        SaveForLaterListView()
                    }
                }
            }

            // Network failures are only logged, and the user sees no message.
            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
            }
        })
    }

    interface saveForLaterForGreenBackGround {
        fun SaveForLaterWork()
    }


    /**
     * Fetches the saved list with request type view_save and redraws the screen from the response.
     * A 201 with data shows the list. A 201 with null data shows the empty-state panels. Any other
     * status rebuilds the adapter over whatever the list already holds. The outer try covers only
     * building and enqueueing the request; the callbacks have their own try blocks.
     */
    fun SaveForLaterListView() {
        try {
            val logging = HttpLoggingInterceptor()
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            // Logs full request and response bodies and allows up to 60 seconds each to connect,
            // write and read.
            val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            val ai: ApiInterface = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface::class.java)
            // getcustomer_id receives the nullable context, while the other helpers use
            // requireContext, which throws if the fragment is not attached.
            ai.GetSaveForLaterModelClass(getcustomer_id(context), Utils.encryptedValue("view_save")
                    , getUniqueId(requireContext())
                    , getAppVersion(requireContext()), "android").enqueue(object : Callback<SaveForLaterListModelClass> {
                override fun onResponse(call: Call<SaveForLaterListModelClass>,
                                        response: Response<SaveForLaterListModelClass>) {
                    // A successful HTTP code with an empty body is ignored entirely, and the views
                    // keep their current state.
                    if (response.isSuccessful && response.body() != null) {
                        // The status is compared as the string "201" here, whereas MoveToCart
                        // compares an integer status.
                        if (response.body()!!.status == "201") {
                            try {
                                // Analytics calls are wrapped so that a tracking error cannot stop
                                // the list from rendering.
                                EventsUtils.view_cart(context)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.d("TAG", "onResponse: qwrrt")
                            if (response.body()!!.data != null) {
                                linear_no_item_in_save_for_later.visibility = View.GONE
                                linear_continue_shopping_save_for.visibility = View.GONE
                                rv_save_for_later.visibility = View.VISIBLE

                                // Clearing before addAll replaces the old rows instead of
                                // appending, so repeated refreshes do not duplicate items.
                                save_for_later_list.clear()
                                save_for_later_list.addAll(response.body()!!.data)
                                try {
                                    EventsUtils.analyse_scroll_depth(requireContext(), "", "", "Save For Later List")
                                } catch (e: Exception) {
                                    try {
                                        e.printStackTrace()
                                    } catch (ignored: Exception) {
                                    }
                                }
                                try {
                                    rv_save_for_later.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
                                    // A new adapter is created on every load, with this fragment
                                    // serving all five callback roles.
                                    saveforlater = SaveForLaterListAdapter(requireContext(), save_for_later_list, this@NewSavedForLatterFragment,this@NewSavedForLatterFragment, this@NewSavedForLatterFragment, this@NewSavedForLatterFragment, this@NewSavedForLatterFragment)
                                    rv_save_for_later.setAdapter(saveforlater)
                                    rv_save_for_later.setNestedScrollingEnabled(false)
                                    saveforlater.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // In the empty state the no-items and continue-shopping panels
                                // show and the list hides. The adapter still receives the list as
                                // it stood before this response.
                                try {
                                    linear_no_item_in_save_for_later.visibility = View.VISIBLE
                                    linear_continue_shopping_save_for.visibility = View.VISIBLE
                                    rv_save_for_later.visibility = View.GONE
                                    saveforlater = SaveForLaterListAdapter(requireContext(), save_for_later_list, this@NewSavedForLatterFragment,this@NewSavedForLatterFragment, this@NewSavedForLatterFragment, this@NewSavedForLatterFragment, this@NewSavedForLatterFragment)
                                    rv_save_for_later.setAdapter(saveforlater)
                                    rv_save_for_later.setNestedScrollingEnabled(false)
                                    saveforlater.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // Returns early if the fragment has been detached, because
                            // requireContext below would throw.
                            if (!isAdded) return
                            saveforlater = SaveForLaterListAdapter(requireContext(), save_for_later_list, this@NewSavedForLatterFragment,this@NewSavedForLatterFragment, this@NewSavedForLatterFragment, this@NewSavedForLatterFragment, this@NewSavedForLatterFragment)
                            rv_save_for_later.setAdapter(saveforlater)
                            rv_save_for_later.setNestedScrollingEnabled(false)
                            saveforlater.notifyDataSetChanged()
                            Log.d("TAG", "onResponse: " + response.body()!!.status)
                        }
                    }
                }

                // On failure the views keep whatever they showed before.
                override fun onFailure(call: Call<SaveForLaterListModelClass>, t: Throwable) {
                    Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the progress dialog, asks the server to remove Quantity units of cart_id, and reloads
     * the saved list on any successful HTTP response, whatever status the body carries.
     */
    private fun removeFromCart(cart_id: String, Quantity: String) {
        Utils.showProgressDialog(requireContext())
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        val ai: ApiInterface = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap["type"] = "remove_from_cart"
        hashMap["cart_id"] = cart_id
        hashMap["quantity"] = Quantity
        // encrypt every value of the request body
        for (s in hashMap.keys) {
            hashMap[s] = Utils.encryptedValue(hashMap[s])
        }
        // The map is logged after encryption, so the log shows only encrypted values.
        Log.d("TAG", "remove_from_cart: $hashMap")
        ai.Remove_from_cart(getcustomer_id(requireContext()), Utils.encryptedValue("remove_from_cart"), Utils.encryptedValue(cart_id), Utils.encryptedValue(Quantity), getUniqueId(requireContext()), Constants.getAppVersion(requireContext()), "android").enqueue(object : Callback<AddToCartModelClass> {
            override fun onResponse(call: Call<AddToCartModelClass>, response: Response<AddToCartModelClass>) {
                // The dialog is dismissed in both callbacks, so it closes whether the call
                // succeeds, returns an error code or fails.
                Utils.dismisProgressDialog()
                if (response.isSuccessful) {
                    SaveForLaterListView()
                }
            }

            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Utils.dismisProgressDialog()
                Log.d("TAG", "onFailure: " + t.localizedMessage)
            }
        })
    }

    /**
     * Records the analytics event and then always removes one unit: the quantity is fixed at "1"
     * and position is unused.
     */
    override fun removeFromCartClick(position: Int, cart_id: String) {
        try {
            EventsUtils.remove_from_cart(requireContext())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        removeFromCart(cart_id, "1")
    }

    /**
     * Records the share event before opening the chooser; a failed event is printed and sharing
     * still goes ahead.
     */
    override fun shareCartItem(position: Int, share_content: String) {
        try {
            EventsUtils.share(requireContext())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        shareLinkCode(share_content)
    }

    private fun shareLinkCode(afshareLink: String) {
        // The flag is set before startActivity, so it is already true when the fragment pauses for
        // the chooser.
        Constants.PAGE_ACTIVITY_VALUE = true
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // The raw string ends with a line break, so the subject is the app name followed by a
        // newline.
        val shareSubText = """BookChor Android Application
"""
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, afshareLink)
        // createChooser shows the system picker titled "Share via" every time instead of going to
        // a default app.
        startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

    /**
     * Position is ignored; only product_id is sent.
     */
    override fun NotifyClick(position: Int, product_id: String) {
        Notify_me(product_id)
    }

    /**
     * Registers a notify-me request for productId and shows the server's msg as a toast. The
     * product id is encrypted, but the email from Constants.LoginVariables is sent as it is.
     */
    fun Notify_me(productId: String) {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        val ai: ApiInterface = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
        ai.book_notify_vs(getcustomer_id(requireContext()), Utils.encryptedValue(productId), Constants.LoginVariables.CUSTOMER_EMAIL, getUniqueId(requireContext()), Constants.getAppVersion(requireContext()), "android").enqueue(object : Callback<AddToCartModelClass> {
            override fun onResponse(call: Call<AddToCartModelClass>, response: Response<AddToCartModelClass>) {
                if (response.isSuccessful && response.body() != null) {
                    val atcmc = response.body()
                    // context?.let skips the toast if the fragment was detached before the
                    // response came back. A null msg shows as the text "null", since "" + null
                    // gives "null".
                    context?.let { Toast.makeText(it, "" + response.body()!!.msg, Toast.LENGTH_SHORT).show() }
                }
            }

            // Failures are only logged, so the user gets no toast.
            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure:AddTocart on fail " + t.localizedMessage)
            }
        })
    }


    /**
     * Opens the product page with product_id passed under the extra key "product_id"; position is
     * unused.
     */
    override fun ItemImageClick(position: Int, product_id: String) {
        startActivity(Intent(requireContext(),ProductNew::class.java)
                .putExtra("product_id",product_id))
    }


}
