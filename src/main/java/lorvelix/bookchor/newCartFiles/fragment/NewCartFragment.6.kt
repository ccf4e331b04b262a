package lorvelix.bookchor.newCartFiles.fragment

import android.util.Log
import androidx.fragment.app.Fragment
import lorvelix.bookchor.model.BookChorCoinModelClass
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
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NewCartFragment : Fragment(),NewCartItemsAdapter.SaveForLaterClick,
    NewCartItemsAdapter.RemoveFromCartClick,
    NewCartAddAdressAdapter.DeleteItem,
    NewCartAddAdressAdapter.EditItem,
    NewCartItemsAdapter.ConditionsClick,
    NewCartItemsAdapter.QuantityClick,
    NewCartSelectConditionAdapter.clickCondition,
    NewCartApplyCouponsAdapter.clickOffer,
    NewCartAddAdressAdapter.ChooseAddress,
    NewCartSelectQuantityAdapter.clickposition,
    NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
    SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
    NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout,
    NewCartItemsAdapter.NotifyItemClick, NewCartItemsAdapter.ClickItemImage {

        // Sends the coin request for the given type, then reloads the cart on success.
        private fun call_bookchor_api(type: String) {


            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(interceptor)
            httpClient.connectTimeout(60, TimeUnit.SECONDS)
            httpClient.writeTimeout(60, TimeUnit.SECONDS)
            httpClient.readTimeout(60, TimeUnit.SECONDS)

            val retrofit = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            val apiInterface = retrofit.create<ApiInterface>(ApiInterface::class.java!!)
            val call = apiInterface.Bookchor_Coin(Constants.getcustomer_id(requireContext()),
                Utils.encryptedValue(type),Utils.encryptedValue("1"),
                Constants.getUniqueId(FacebookSdk.getApplicationContext()),
                Constants.getAppVersion(FacebookSdk.getApplicationContext()),
                "android")

        call.enqueue(object : Callback<BookChorCoinModelClass> {
            override fun onResponse(call: Call<BookChorCoinModelClass>, response: Response<BookChorCoinModelClass>) {
                if (response.isSuccessful){
                    if (response.body() != null) {
                        val bccmc=response.body() as BookChorCoinModelClass
                        ViewCart()

                    }
                }
            }

            override fun onFailure(call: Call<BookChorCoinModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure: on fail "+t.localizedMessage)
            }
        })
    }
}
