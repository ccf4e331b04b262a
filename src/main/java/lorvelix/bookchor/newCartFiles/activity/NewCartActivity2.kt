/*
 * Hosts the cart screen as two tabs, the cart and the saved-for-later list, and runs online
 * payment for the cart. The cart fragment reports its item count and free-delivery gap through
 * onDataPass. It passes order and amount data through dataForrazorPay, which stores them in fields
 * and opens Razorpay checkout. Razorpay answers through onPaymentSuccess, which sends the payment
 * details to a capture endpoint; a capture status of "1" leads to a second request that places the
 * order, and a true order flag opens OrderPlacedActivity. dataForrazorPay must run before a
 * payment succeeds, since the capture and placement calls read the fields it fills.
 */
package lorvelix.bookchor.newCartFiles.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import lorvelix.bookchor.R
import lorvelix.bookchor.model.CaptureModelClass
import lorvelix.bookchor.model.OrderPlacedModelClass
import lorvelix.bookchor.newCartFiles.adapter.MyPagerAdapter
import lorvelix.bookchor.newCartFiles.fragment.NewCartFragment
import lorvelix.bookchor.newCartFiles.fragment.NewSavedForLatterFragment
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils

import com.facebook.FacebookSdk
import com.google.android.material.tabs.TabLayout
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements the cart fragment's two callback interfaces and Razorpay's result listener, so both
 * the fragment and the checkout report back to this activity.
 */
class NewCartActivity2 : AppCompatActivity(), NewCartFragment.OnDataPass,
    NewCartFragment.DataForRazorPay, PaymentResultWithDataListener {
    lateinit var new_cart_view_pager: ViewPager
    lateinit var new_cart_tab_layout: TabLayout
    lateinit var heading_txt: TextView
    lateinit var text_shop_more: TextView
    lateinit var linear_shop_more: LinearLayout
    lateinit var backpress_pay: TextView
    lateinit var context: Context
    private lateinit var pagerAdapter: MyPagerAdapter

    /**
     * Payment context copied in by dataForrazorPay and read back when Razorpay reports success,
     * since the success callback carries only Razorpay's own ids; each starts empty.
     */
    var amount_payble = ""
    var is_bCoin_value =""
    var api_status_flag = false
    lateinit var checkout: Checkout
    var order_id = ""
    var Amount_value_you_save = ""
    var bookchor_orderId = ""

    /**
     * Created once with the activity; every adapter built in onCreate or onPageSelected wraps
     * these same two instances.
     */
    val fragment1 = NewCartFragment()
    val fragment2 = NewSavedForLatterFragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_new_cart2)
        // Application context, used below for the Constants lookups in the network calls.
        context = getApplicationContext()
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets; returning the insets unchanged lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        new_cart_view_pager = findViewById(R.id.new_cart_view_pager)
        new_cart_tab_layout = findViewById(R.id.new_cart_tab_layout)
        heading_txt = findViewById(R.id.heading_txt)
        text_shop_more = findViewById(R.id.text_shop_more)
        linear_shop_more = findViewById(R.id.linear_shop_more)
        backpress_pay = findViewById(R.id.backpress_pay)




        pagerAdapter =
            MyPagerAdapter(supportFragmentManager, listOf<Fragment>(fragment1, fragment2))
        new_cart_view_pager.adapter = pagerAdapter
        // Keeps tabs and pages in step, so a tab tap selects its page and a swipe selects its tab.
        new_cart_tab_layout.setupWithViewPager(new_cart_view_pager)
        // Shown until the cart fragment first calls onDataPass with a count.
        heading_txt.setText(" item")
        backpress_pay.setOnClickListener {
            onBackPressed()
        }

        new_cart_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Returning to the cart tab replaces the adapter with a new one over the
                        // same fragment instances and relinks the tabs to it.
                        pagerAdapter = MyPagerAdapter(
                            supportFragmentManager,
                            listOf<Fragment>(fragment1, fragment2)
                        )
                        new_cart_view_pager.adapter = pagerAdapter
                        new_cart_tab_layout.setupWithViewPager(new_cart_view_pager)
                    }

                    1 -> {
                        // On the saved-for-later tab the free-delivery row is hidden; it becomes
                        // visible again only when onDataPass gets an amount other than "0".
                        linear_shop_more.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }


    /**
     * Counts are compared as text: "1" gives "Cart (1 item)", "0" gives "Cart ", and anything
     * else, such as "3", gives "Cart (3 items)".
     */
    override fun onDataPass(item_count: String, shop_more: String) {
        if (item_count == "1") {
            heading_txt.setText("Cart ($item_count item)")
        } else if (item_count == "0") {
            heading_txt.setText("Cart ")
        } else {
            heading_txt.setText("Cart ($item_count items)")
        }

        // Any amount other than the text "0" shows the banner, e.g. "150" gives "Shop for ₹ 150
        // more to get Free Delivery"; "0" hides both the text and its row.
        if (shop_more != "0") {
            text_shop_more.visibility = View.VISIBLE
            linear_shop_more.visibility = View.VISIBLE
            Log.d("TAG", "onDataPass: $shop_more")
            text_shop_more.setText("Shop for ₹ $shop_more more to get Free Delivery")
        } else {
            text_shop_more.visibility = View.GONE
            linear_shop_more.visibility = View.GONE
        }
    }

    /**
     * Requires data to be non-null, as the !! throws otherwise; the payment id, signature and
     * order id come from it, and the rest from the fields set by dataForrazorPay.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) {
        val paymentId = data!!.paymentId
        val signature = data.signature
        val orderId: String = data.orderId
        Call_capture_api(paymentId,signature,orderId,amount_payble,bookchor_orderId,is_bCoin_value)
    }

    /**
     * Sends Razorpay's payment id, order id and signature with the amount to the capture endpoint;
     * only a capture status of "1" moves on to placing the order, using the order id that the
     * capture response returns.
     */
    private fun Call_capture_api(
        razorpayPaymentId: String?,
        signature: String?,
        orderId: String,
        amount_payble: String,
        bookchor_order_id: String,
        is_bCoin: String
    ) {
        // Each call builds its own client: full request and response bodies are logged, and
        // connect, read and write each time out after 60 seconds.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // define your timeout values
        val connectTimeout: Long = 60
        val readTimeout: Long = 60
        val writeTimeout: Long = 60


        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .build()


        val ai = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiInterface::class.java)

        Log.d(
            "TAG",
            "Call_capture_api: ${razorpayPaymentId} order_id ${orderId} signature $signature ordr id ${bookchor_order_id} amunt${amount_payble}"
        )

        // Most values pass through Utils.encryptedValue; the customer id and device token go as
        // Constants returns them.
        val call = ai.Capture_payment(
            Constants.getcustomer_id(context),
            Utils.encryptedValue(razorpayPaymentId),
            Utils.encryptedValue(orderId),
            Utils.encryptedValue(signature),
            Utils.encryptedValue(amount_payble),
            Utils.encryptedValue(Constants.getAppVersion(context)),
            Utils.encryptedValue(Constants.getUniqueId(context)),
            Utils.encryptedValue(Constants.notification_id),
            Constants.LoginVariables.DEVICE_TOKEN,
            Utils.encryptedValue("android"), Utils.encryptedValue("2")
        )
        // Retrofit on Android delivers these callbacks on the main thread, which the Toast calls
        // depend on.
        call.enqueue(object : Callback<CaptureModelClass> {
            override fun onResponse(
                call: Call<CaptureModelClass>,
                response: Response<CaptureModelClass>
            ) {
                // An HTTP error, an empty body, a status other than "1" or a network failure each
                // show the same long message.
                if (response.isSuccessful && response.body() != null) {
                    val cmc = response.body()

                    if (cmc!!.getStatus() == "1") {
                        pre_order_placed(
                            cmc.getOrder_id(),
                            "order_place",
                            is_bCoin
                        )
                    } else {
                        Toast.makeText(this@NewCartActivity2, "Payment received but order could not be confirmed. Please contact support.", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(this@NewCartActivity2, "Payment received but order could not be confirmed. Please contact support.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<CaptureModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
                Toast.makeText(this@NewCartActivity2, "Payment received but order could not be confirmed. Please contact support.", Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun pre_order_placed(get_order_id: String?, our_url: String, is_bCoin: String) {

        // The progress dialog shown here is dismissed first thing in both onResponse and
        // onFailure.
        Utils.showProgressDialog(this@NewCartActivity2)
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // Unlike the capture call, this client keeps OkHttp's default timeouts.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        val ai = Retrofit.Builder().baseUrl(Constants.BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiInterface::class.java)
        // The action text "order_place" arrives as our_url, and Utils derives the payment method
        // from "online" and the coin flag; the unique id, platform and app version are sent
        // without encryption.
        val pre_order_placed_vs = ai.Pre_order_placed_placed(
            Constants.getcustomer_id(this@NewCartActivity2),
            Utils.encryptedValue(Constants.is_video),
            Utils.encryptedValue(get_order_id), Utils.encryptedValue(
                Utils.getAffiliateIdFromSharedPreferences()
            ),
            Utils.encryptedValue(our_url),
            Utils.encryptedValue(
                Utils.getPaymentMethodwithcoin("online", is_bCoin)
            ), Constants.getUniqueId(
                context
            ), "android",
            Constants.getAppVersion(context)
        )
        pre_order_placed_vs.enqueue(object : Callback<OrderPlacedModelClass> {
            override fun onResponse(
                call: Call<OrderPlacedModelClass>,
                response: Response<OrderPlacedModelClass>
            ) {
                Utils.dismisProgressDialog()
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("TAG", "onResponse_order_placed: " + response.body())
                    val o: OrderPlacedModelClass = response.body()!!
                    // Only a true order_flag leads on; otherwise nothing further is shown. The
                    // saving amount stored by dataForrazorPay reaches OrderPlacedActivity as the
                    // "save_value" extra.
                    if (o.order_flag == true) {
                        startActivity(
                            Intent(
                                this@NewCartActivity2,
                                OrderPlacedActivity::class.java
                            ).putExtra("save_value", Amount_value_you_save)
                        )
                    }
                } else {
                    Toast.makeText(this@NewCartActivity2, "Order could not be placed. Please contact support.", Toast.LENGTH_LONG).show()
                }
            }


            // A network failure dismisses the dialog and logs the error.
            override fun onFailure(call: Call<OrderPlacedModelClass>, t: Throwable) {
                Utils.dismisProgressDialog()
                Log.d(
                    "TAG",
                    "onFailure: on fail " + call.toString() + "  call " + t.localizedMessage + " cc, " + t.printStackTrace()
                )
            }
        })
    }


    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the amount, coin flag, saving and order id for the later success callback before
     * opening checkout; order_id goes into the checkout description, and razor_order_id becomes
     * the Razorpay order_id.
     */
    override fun dataForrazorPay(
        amount: String,
        order_id: String,
        razor_order_id: String,
        bookchor_order_id: String,
        amount_value_you_save: String,
        is_bCoin: String
    ) {
        bookchor_orderId = bookchor_order_id
        amount_payble = amount
        is_bCoin_value = is_bCoin
        Amount_value_you_save = amount_value_you_save
        proceedRazorPayPayment(amount, order_id, razor_order_id, bookchor_order_id)
    }

    fun proceedRazorPayPayment(
        payable_amount: String,
        order_id: String,
        razr_order_id: String,
        bookchor_order_id: String
    ) {
        Checkout()
        // A fresh Checkout for each payment, keyed from Constants.getrazorpaykey; its result
        // returns through this activity's PaymentResultWithDataListener methods.
        val checkout = Checkout()
        checkout.setKeyID(Constants.getrazorpaykey(this))
        val activity = this
        // Closes any progress dialog still open before the checkout screen appears.
        Utils.dismisProgressDialog()

        try {
            val options = JSONObject()
            options.put("name", "readmart")
            // The description joins the decrypted customer id and the order id, e.g. customer "42"
            // and order "7" give "#BC42-7".
            options.put(
                "description",
                "#BC" + (Utils.decryptedValue(
                    Constants.getcustomer_id(FacebookSdk.getApplicationContext())
                ) + "-" + order_id) 
            )
            options.put(
                "image",
                Constants.IamStaging() + "assets/frontend/layout/img/logos/book-chor-logo-256.png"
            )
            options.put("currency", "INR")
            options.put("order_id",razr_order_id)
            options.put("amount", payable_amount.toDouble())


            val preFill = JSONObject()
            // If reading the stored email fails, it falls back to an empty email so checkout still
            // opens; the contact number also defaults to empty when none is stored.
            try {
                preFill.put(
                    "email",
                    Preferences.get().getSharedPreferences()
                        .getString(Constants.LoginPrefTags.CUSTOMER_EMAIL, "")
                )
            } catch (e: Exception) {
                preFill.put("email", "")
            }

            preFill.put(
                "contact",
                FacebookSdk.getApplicationContext().getSharedPreferences("custom_mob", 0)
                    .getString("cus_mob", "")
            )
            options.put("prefill", preFill)
            checkout.open(activity, options) // open the aggview


        } catch (e: Exception) {
            Log.i("aggpaerr", e.toString())
            e.printStackTrace()
        }
    }

}
