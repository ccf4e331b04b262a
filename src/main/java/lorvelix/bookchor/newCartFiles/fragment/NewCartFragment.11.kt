package lorvelix.bookchor.newCartFiles.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import lorvelix.bookchor.R
import lorvelix.bookchor.model.ApplyCouponCodeModelClass
import lorvelix.bookchor.model.OrderPlacedModelClass
import lorvelix.bookchor.newCartFiles.activity.OrderPlacedActivity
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.HashMap
import java.util.concurrent.TimeUnit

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

    private val gson by lazy { Gson() }
    private var bottomSheetQuantityLy: RelativeLayout? = null
    private var condition_type_value: String = ""
    private var coupon_code_or_id: String = ""

    var order_id: String = ""



    @SuppressLint("SuspiciousIndentation")
    fun Apply_coupon(offer_code_id:String,type: String) {
        Utils.showProgressDialog(requireContext())
                val interceptor = HttpLoggingInterceptor()
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS) // Set the connection timeout
                .writeTimeout(60, TimeUnit.SECONDS)   // Set the write timeout
                .readTimeout(60, TimeUnit.SECONDS)    // Set the read timeout
                .build()

            val aino: ApiInterface = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)


        aino.Apply_coupon(Constants.getcustomer_id(requireContext())!!,
            Utils.encryptedValue(offer_code_id),
            Constants.getUniqueId(context),
            Constants.getAppVersion(context),
            "android"
        )
            .enqueue(object :
                Callback<ApplyCouponCodeModelClass?> {
                override fun onResponse(
                    call: Call<ApplyCouponCodeModelClass?>,
                    response: Response<ApplyCouponCodeModelClass?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        Utils.dismisProgressDialog()
                        if(response.body()!!.status == "201"){

                            showTransparentAlertDialog(
                                response.body()!!.code,
                                response.body()!!.final_discount.toString())
                            ViewCart()

                        }else{
                            Toast.makeText(requireContext(), "${  response.body()!!.msg}", Toast.LENGTH_SHORT).show()

                        }

                        } } override fun onFailure(
                        call: Call<ApplyCouponCodeModelClass?>,
                        t: Throwable
                    ) {
                       Utils.dismisProgressDialog()
                        Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
                    }

                })
        }


    @SuppressLint("SuspiciousIndentation")
    fun remove_coupon(type: String) {
        Utils.showProgressDialog(requireContext())

        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(60, TimeUnit.SECONDS) // Set the connection timeout
            .writeTimeout(60, TimeUnit.SECONDS)   // Set the write timeout
            .readTimeout(60, TimeUnit.SECONDS)    // Set the read timeout
            .build()

        val aino: ApiInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)


        aino.Apply_coupon(
            Constants.getcustomer_id(requireContext())!!,
            Utils.encryptedValue(type),
            Constants.getUniqueId(context),
            Constants.getAppVersion(context),
            "android"
        )
            .enqueue(object :
                Callback<ApplyCouponCodeModelClass?> {
                override fun onResponse(
                    call: Call<ApplyCouponCodeModelClass?>,
                    response: Response<ApplyCouponCodeModelClass?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        Utils.dismisProgressDialog()
                        ViewCart()
                        } } override fun onFailure(
                call: Call<ApplyCouponCodeModelClass?>,
                t: Throwable
            ) {
                Utils.dismisProgressDialog()
                Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
            }

            })

    }



    fun pre_order_placed(shipping_address_id: String, type: String, payment_type:String) {
        Utils.showProgressDialog(requireContext())

        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()

       val aino: ApiInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)

       val params = HashMap<String, String>()

        if (type == "new"){
           aino.Pre_order_placed_new(Constants.getcustomer_id(requireContext())!!,
               Utils.encryptedValue(shipping_address_id),
               Utils.encryptedValue(type),Constants.getUniqueId(context),
               "android",Constants.getAppVersion(context))
            .enqueue(object : Callback<OrderPlacedModelClass?> {
                override fun onResponse(
                    call: Call<OrderPlacedModelClass?>,
                    response: Response<OrderPlacedModelClass?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        Utils.dismisProgressDialog()
                        Log.d("TAG", "onResponse_order_placed: " + response.body().toString())
                        order_id = response.body()!!.order_id.toString()

                        open_checkout_fun()


                    }
                }

                override fun onFailure(
                    call: Call<OrderPlacedModelClass?>,
                    t: Throwable
                ) {
                    Utils.dismisProgressDialog()
                    Log.d(
                        "TAG",
                        "onFailure: on fail " + call.toString() + "  call " + t.localizedMessage + " cc, " + t.printStackTrace()
                    )
                }
            })
        }
        else if (type == "order_place"){



            params["video_request"] = Constants.is_video
            params["order_id"] = order_id
            params["affiliate_user_id"] = Utils.getAffiliateIdFromSharedPreferences()
            params["type"] = type
            params["unique_device_id"] = Constants.getUniqueId(context)
            params["platform"] = "android"
            params["app_version"] = Constants.getAppVersion(context)

            Log.d("TAG", "pre_order: " + params)
            for (key in params.keys) {
                params[key] = Utils.encryptedValue(params.getValue(key))

            }
           aino.Pre_order_placed_placed(Constants.getcustomer_id(requireContext())!!,
               Utils.encryptedValue(Constants.is_video),
               Utils.encryptedValue(order_id),
               Utils.encryptedValue(Utils.getAffiliateIdFromSharedPreferences()),
               Utils.encryptedValue(type),
               Utils.encryptedValue(payment_type),
               Constants.getUniqueId(context),
               "android",
               Constants.getAppVersion(context))
            .enqueue(object : Callback<OrderPlacedModelClass?> {
                override fun onResponse(
                    call: Call<OrderPlacedModelClass?>,
                    response: Response<OrderPlacedModelClass?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        Utils.dismisProgressDialog()
                        Log.d(
                            "TAG",
                            "onResponse_order_placed: " + response.body().toString()
                        )

                        startActivity(
                            Intent(
                                requireContext(),
                                OrderPlacedActivity::class.java
                            ).putExtra("save_value",text_you_save.text.toString())
                        );
                        activity!!.finishAffinity()
                        Toast.makeText(requireContext(),""+response.body()!!.msg,Toast.LENGTH_SHORT).show();

                    }
                }

                override fun onFailure(
                    call: Call<OrderPlacedModelClass?>,
                    t: Throwable
                ) {
                    Utils.dismisProgressDialog()
                    Log.d(
                        "TAG",
                        "onFailure: on fail " + call.toString() + "  call " + t.localizedMessage + " cc, " + t.printStackTrace()
                    )
                }
            })
        }

    }



    override fun QuantityClick(
        position: Int,
        cart_id: String,
        vendor_product_id: String,
        max_quatity: String,
        already_selected_quantity:String
    ) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val QuantityView = LayoutInflater.from(requireContext())
            .inflate(
                R.layout.new_cart_select_quantity_btm_sheet_layout,
                bottomSheetQuantityLy
            )
        bottomSheetDialog.setContentView(QuantityView)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()
        var height = 750

        QuantityView.layoutParams.height = height

        var quantity_selected = ""
        val text_select_quantity_one = QuantityView.findViewById<TextView>(R.id.text_select_quantity_one)
        val text_select_quantity_two = QuantityView.findViewById<TextView>(R.id.text_select_quantity_two)
        val button_done_quantity =
            QuantityView.findViewById<AppCompatButton>(R.id.button_done_quantity)

          if(already_selected_quantity == "2"){
              text_select_quantity_two.background = requireContext().getResources().getDrawable(R.drawable.orange_border)

          }else{
              text_select_quantity_one.background = requireContext().getResources().getDrawable(R.drawable.orange_border)

          }

        text_select_quantity_two.setOnClickListener {

            quantity_selected = "2"
            text_select_quantity_one.background = requireContext().getResources().getDrawable(R.drawable.gray_border)
            text_select_quantity_two.background = requireContext().getResources().getDrawable(R.drawable.orange_border)

        }


        text_select_quantity_one.setOnClickListener {
            quantity_selected = "1"
            text_select_quantity_two.background = requireContext().getResources().getDrawable(R.drawable.gray_border)
            text_select_quantity_one.background = requireContext().getResources().getDrawable(R.drawable.orange_border)

        }

        button_done_quantity.setOnClickListener{
            updatCart(cart_id,quantity_selected,"update")
            bottomSheetDialog.dismiss()
        }

    }

    override fun ClickConditionType(
        position: Int,
        condition_type_vendor_product_id: String
    ) {
        condition_type_value = condition_type_vendor_product_id



    }

    override fun ClickOffer(position: Int, offer_id_code: String) {
        coupon_code_or_id = offer_id_code

    }


}
