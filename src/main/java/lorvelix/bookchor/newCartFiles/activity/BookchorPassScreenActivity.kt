/*
 * Shows a benefits screen for a pay pass. onCreate binds the views, wires three click handlers and
 * starts one network request. The request's reply fills three lists (offers, a horizontal book
 * list and FAQs) plus two titles, and also stores div_id and div_name. The "see all" link later
 * reads those two values, so a tap before the reply arrives sends empty strings. The pay button
 * picks login or payment from the stored customer id, and the terms button opens a page with
 * term_url.
 */
package lorvelix.bookchor.newCartFiles.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new
import lorvelix.bookchor.model.BookchorPayBenefitModelClass
import lorvelix.bookchor.model.DivList
import lorvelix.bookchor.model.FAQList
import lorvelix.bookchor.model.OffersList
import lorvelix.bookchor.newCartFiles.adapter.BookchorCouponCodeBookListAdapter
import lorvelix.bookchor.newCartFiles.adapter.BookchorFAQAdapter
import lorvelix.bookchor.newCartFiles.adapter.BookchorOfferItemAdapter
import lorvelix.bookchor.newDesignbynav.activity.StoreItem
import lorvelix.bookchor.user.AboutUs
import lorvelix.bookchor.user.Bookchor_pay
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.Constants

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fields are filled in onCreate or by the network callback, and the click handlers read them.
 */
class BookchorPassScreenActivity : AppCompatActivity() {
    lateinit var button_bookchor_pay : AppCompatButton
    lateinit var button_term_condition: AppCompatButton
    lateinit var rv_list_faq : RecyclerView
    lateinit var rv_list_pass_benifit : RecyclerView
    lateinit var rv_list_coupon_code : RecyclerView
    lateinit var bookchorOfferItemAdapter: BookchorOfferItemAdapter
    lateinit var bookchorCouponCodeBookListAdapter: BookchorCouponCodeBookListAdapter
    lateinit var bookchorFAQAdapter: BookchorFAQAdapter
    lateinit var text_see_all : TextView
    lateinit var text_div_name : TextView
    lateinit var text_bookchor_benefits : TextView
    /**
     * These lists are handed to the adapters, which render from them, and each successful reply
     * clears and refills them.
     */
    var bookchor_offer = arrayListOf<OffersList>()
    var bookchor_book_list = arrayListOf<DivList>()
    var bookchor_faq = arrayListOf<FAQList>()
    var term_url = ""
    /**
     * div_id and div_name start empty and change only on a successful reply, so the store screen
     * may receive empty extras.
     */
    var div_id = ""
    var div_name = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_bookchor_pass_screen2)
        window.statusBarColor =ContextCompat.getColor(this,R.color.status_bar_color)
        rv_list_pass_benifit = findViewById(R.id.rv_list_pass_benifit)
        rv_list_coupon_code = findViewById(R.id.rv_list_coupon_code)
        button_bookchor_pay = findViewById(R.id.button_bookchor_pay)
        button_term_condition = findViewById(R.id.button_term_condition)
        rv_list_faq = findViewById(R.id.rv_list_faq)
        text_bookchor_benefits = findViewById(R.id.text_bookchor_benefits)
        text_see_all = findViewById(R.id.text_see_all)
        text_div_name = findViewById(R.id.text_div_name)
        // The request is asynchronous and this returns at once, so the listeners below are
        // attached while the lists are still empty.
        bookchorPassBenefits()
        text_see_all.setOnClickListener {
            // The extras are read at click time, so they carry whatever the latest reply stored.
            startActivity(Intent(applicationContext,StoreItem::class.java).putExtra("div_id",div_id).putExtra("div_name",div_name))
        }
        button_bookchor_pay.setOnClickListener {
            val customerId = Constants.getcustomer_id(this)
            // a customer id of "0" means nobody is logged in
            if(customerId == "0"){
                startActivity(Intent(this, LoginOrSignUp_new::class.java))
                // Passing 0 for both animations makes the switch to the login screen appear with
                // no transition.
                overridePendingTransition(0, 0)
            }else{
                startActivity(Intent(applicationContext,Bookchor_pay::class.java))
            }
        }
        button_term_condition.setOnClickListener {
            startActivity(Intent(applicationContext,AboutUs::class.java).putExtra("page","Term & Condition").putExtra("url",term_url))
        }

    }
    fun bookchorPassBenefits()
    {

        // A new client is built on every call, with 60-second connect, write and read timeouts,
        // and it logs full request and response bodies.
        val client=
            OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor()
                .apply { level = HttpLoggingInterceptor.Level.BODY })
                .connectTimeout(60,TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .build()

        // The Gson converter maps the JSON reply onto BookchorPayBenefitModelClass fields such as
        // offers_list, faq_list and book_list.
        val apiInterface=
            Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiInterface::class.java)

        val customer_id = Constants.getcustomer_id(applicationContext)
        val uniqueId = Constants.getUniqueId(this)
        val appVersion = Constants.getAppVersion(this)

        // Customer id, unique id, app version and the literal platform "android" are sent, and
        // Retrofit on Android runs these callbacks on the main thread, which makes the view
        // updates below allowed.
        apiInterface.bookChor_pay(customer_id,uniqueId, appVersion,"android").enqueue(object :
            Callback<BookchorPayBenefitModelClass> {
            override fun onResponse(
                call: Call<BookchorPayBenefitModelClass>,
                response: Response<BookchorPayBenefitModelClass>
            ) {
                // A non-2xx status or an empty body is ignored, so the screen keeps its empty
                // lists and default texts.
                if (response.isSuccessful && response.body()!=null)
                {
                    Log.d("TAG", "onResponse:cc " + response.body()!!)
                    div_id = response.body()!!.book_list.div_id
                    div_name = response.body()!!.book_list.div_name
                    text_div_name.text = response.body()!!.book_list.div_name
                    // Clearing before addAll means a repeated call replaces the entries instead of
                    // appending duplicates.
                    bookchor_offer.clear()
                    bookchor_offer.addAll(response.body()!!.offers_list)
                    bookchor_faq.clear()
                    bookchor_faq.addAll(response.body()!!.faq_list)
                    bookchor_book_list.clear()
                    bookchor_book_list.addAll(response.body()!!.book_list.div_list)
                    // New adapters are created on each reply over the same backing lists, and each
                    // is paired with its own layout manager.
                    bookchorOfferItemAdapter = BookchorOfferItemAdapter(this@BookchorPassScreenActivity,bookchor_offer)
                    rv_list_pass_benifit.layoutManager = LinearLayoutManager(this@BookchorPassScreenActivity,
                        LinearLayoutManager.VERTICAL,false)
                    rv_list_pass_benifit.adapter = bookchorOfferItemAdapter
                    bookchorCouponCodeBookListAdapter = BookchorCouponCodeBookListAdapter(this@BookchorPassScreenActivity,bookchor_book_list)
                    // The book list scrolls sideways, while the offers and FAQ lists scroll
                    // vertically.
                    rv_list_coupon_code.layoutManager = LinearLayoutManager(this@BookchorPassScreenActivity,
                        LinearLayoutManager.HORIZONTAL,false)
                    rv_list_coupon_code.adapter = bookchorCouponCodeBookListAdapter
                    bookchorFAQAdapter = BookchorFAQAdapter(this@BookchorPassScreenActivity,bookchor_faq)
                    rv_list_faq.layoutManager = LinearLayoutManager(this@BookchorPassScreenActivity,
                        LinearLayoutManager.VERTICAL,false)
                    rv_list_faq.adapter = bookchorFAQAdapter
                    text_bookchor_benefits.text = response.body()!!.offer_title
                }
            }
            override fun onFailure(
                call: Call<BookchorPayBenefitModelClass>,
                t: Throwable
            ) {
                // A failure such as a timeout is only logged, and nothing is retried or shown to
                // the user.
                Log.d("TAG", "onFailure: "+ t.message)
            }
        })
    }
}
