package lorvelix.bookchor.newCartFiles.fragment

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.fragment.app.Fragment
import lorvelix.bookchor.model.CreatePayModelClass
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Utils
import com.facebook.FacebookSdk
import com.razorpay.RazorpayClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NewCartFragment : Fragment(), NewCartItemsAdapter.SaveForLaterClick,
    NewCartItemsAdapter.RemoveFromCartClick, NewCartAddAdressAdapter.DeleteItem,
    NewCartAddAdressAdapter.EditItem, NewCartItemsAdapter.ConditionsClick,
    NewCartItemsAdapter.QuantityClick, NewCartSelectConditionAdapter.clickCondition,
    NewCartApplyCouponsAdapter.clickOffer, NewCartAddAdressAdapter.ChooseAddress,
    NewCartSelectQuantityAdapter.clickposition,
    NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
    SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
    NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout,
    NewCartItemsAdapter.NotifyItemClick, NewCartItemsAdapter.ClickItemImage {

    var data_for_razor_pay: DataForRazorPay? = null
    var is_bCoin = "0"

    interface DataForRazorPay {
        fun dataForrazorPay(amount: String, order_id: String, razor_order_id: String,
                            bookchor_order_id: String, save_amount: String, is_bCoin: String
        )
    }

    // creates a Razorpay order and registers it with the server before payment
    class Retrievedata(var context: Context, var activity: Activity, var orderID: String, var data_for_razor_pay: DataForRazorPay,
                       var amount_value_save: String, var is_bCoin: String) : AsyncTask<String, Void, String>() {
        var bc_order_id: String? = null
        var bc_order_amt: String? = null
        var razr_order_id = ""
        var amt = ""

        var razorpay: RazorpayClient? = null
        override fun doInBackground(vararg params: String?): String? {
            bc_order_amt = params[0]
            bc_order_id = params[1]
            Log.d("TAG", "doInBackground: $bc_order_id qwerty $bc_order_amt")
            razorpay = RazorpayClient(
                Constants.getrazorpaykey(
                    context
                ), Constants.getrazorpaySecret(context)
            )
            try {
                val orderRequest = JSONObject()
                orderRequest.put("amount", (bc_order_amt!!.toInt() * 100).toString())
                Log.d("TAG", "doInBackground: $bc_order_amt")
                orderRequest.put("currency", "INR")
                val ids = bc_order_id
                orderRequest.put(
                    "receipt", "#BC" + Utils.decryptedValue(
                        Constants.getcustomer_id(
                            FacebookSdk.getApplicationContext()
                        )
                    ) + "-" + ids
                )
                val paymentRequest = JSONObject()
                paymentRequest.put("capture", "automatic")
                val captureOptions = JSONObject()
                captureOptions.put("automatic_expiry_period", 12)
                captureOptions.put("manual_expiry_period", 7200)
                captureOptions.put("refund_speed", "optimum")
                paymentRequest.put("capture_options", captureOptions)
                orderRequest.put("payment", paymentRequest)
                val order = razorpay!!.orders.create(orderRequest)
                val jsonObject = JSONObject(order.toString())
                razr_order_id = jsonObject.getString("id")
                amt = jsonObject.getString("amount")
            } catch (e: Exception) {
                Log.d("TAG", "doInBackground: " + e.localizedMessage)
            }
            return null
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            Utils.dismisProgressDialog()
            Log.d("TAG", "onPostExecute: $razr_order_id qwqw $amt")
            if (razr_order_id != "" && amt != "") {
                try {
                    Utils.showProgressDialog(context)
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    val client = OkHttpClient.Builder()
                        .addInterceptor(interceptor)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build()
                    val retrofit = Retrofit.Builder()
                        .baseUrl(Constants.BASE_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                    val apiInterface = retrofit.create(ApiInterface::class.java)
                    val cus_id = Constants.getcustomer_id(
                        context
                    )
                    val pay_method = Utils.encryptedValue("2")
                    val amout = Utils.encryptedValue(bc_order_amt)
                    val order_id = Utils.encryptedValue(bc_order_id!!)
                    val rpy_order_id = Utils.encryptedValue(razr_order_id)
                    val app_version = Constants.getAppVersion(
                        FacebookSdk.getApplicationContext()
                    )
                    val uniqueId = Constants.getUniqueId(
                        FacebookSdk.getApplicationContext()
                    )
                    val notification_id = Utils.encryptedValue(Constants.notification_id)
                    val device_token = Constants.LoginVariables.DEVICE_TOKEN
                    val platform = "android"
                    apiInterface.Create_pay_api(
                        cus_id, pay_method,
                        amout, order_id, rpy_order_id, app_version, uniqueId,
                        notification_id,
                        device_token, platform
                    ).enqueue(object :
                        Callback<CreatePayModelClass?> {
                        override fun onResponse(
                            call: Call<CreatePayModelClass?>,
                            response: Response<CreatePayModelClass?>
                        ) {
                            if (response.isSuccessful && response.body() != null) {
                                try {
                                    Log.d(
                                        "TAG",
                                        "onResponse:  wqwqw " + bc_order_id + " cvcvv " + razr_order_id
                                    )
                                    data_for_razor_pay.dataForrazorPay(
                                        amt,
                                        bc_order_id!!, razr_order_id, orderID,
                                        amount_value_save, is_bCoin
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Log.d("TAG", "onResponse: " + e.localizedMessage)
                                }
                            }
                        }

                        override fun onFailure(call: Call<CreatePayModelClass?>, t: Throwable) {
                            Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
                        }
                    })
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
