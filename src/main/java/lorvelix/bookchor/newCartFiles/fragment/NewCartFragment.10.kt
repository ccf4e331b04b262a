package lorvelix.bookchor.newCartFiles.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import lorvelix.bookchor.EventsUtils
import lorvelix.bookchor.R
import lorvelix.bookchor.model.AddToCartModelClass
import lorvelix.bookchor.model.OrderCheckOutModelClass
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import lorvelix.bookchor.user.AddBCPay
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.AvenuesConstants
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

class NewCartFragment : Fragment(), NewCartItemsAdapter.SaveForLaterClick,
    NewCartItemsAdapter.RemoveFromCartClick,
    NewCartAddAdressAdapter.DeleteItem, NewCartAddAdressAdapter.EditItem,
    NewCartItemsAdapter.ConditionsClick, NewCartItemsAdapter.QuantityClick,
    NewCartSelectConditionAdapter.clickCondition,
    NewCartApplyCouponsAdapter.clickOffer,
    NewCartAddAdressAdapter.ChooseAddress,
    NewCartSelectQuantityAdapter.clickposition,
    NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
    SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
    NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout,
    NewCartItemsAdapter.NotifyItemClick,
    NewCartItemsAdapter.ClickItemImage {

   lateinit var text_checkout_book_pay: TextView
    fun Change_condition(cart_id: String, vendorProductId: String, type: String) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(interceptor)
            .connectTimeout(
                60,
                TimeUnit.SECONDS
            )
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).build()
        val retrofit = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val apiInterface = retrofit.create(
            ApiInterface::class.java
        )
        val call = apiInterface.Change_condition(Constants.getcustomer_id(requireContext()), Utils.encryptedValue(type), Utils.encryptedValue(vendorProductId), Utils.encryptedValue(cart_id),
            Constants.getUniqueId(requireContext()), Constants.getAppVersion(requireContext()), "android")
        call.enqueue(object : Callback<AddToCartModelClass> {
            override fun onResponse(
                call: Call<AddToCartModelClass>,
                response: Response<AddToCartModelClass>
            ) {
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(requireContext(), ""+response.body()!!.getMsg(), Toast.LENGTH_SHORT).show()
                   ViewCart()
                    bottomSheetConditionDialog.dismiss()
                }
            }

            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
            }
        })
    }













    fun order_checkout_APi(type: String,payment_type: String) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(interceptor)
            .connectTimeout(
                60,
                TimeUnit.SECONDS
            )
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).build()
        val retrofit = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val apiInterface = retrofit.create(
            ApiInterface::class.java
        )
        Log.d("TAG", "order_checkout_APi: "+type+" payment type"+payment_type)
        val call = apiInterface.Checkout_payment(Constants.getcustomer_id(requireContext()), Utils.encryptedValue(type), Utils.encryptedValue(payment_type),
            Constants.getUniqueId(requireContext()), Constants.getAppVersion(requireContext()), "android")
        call.enqueue(object : Callback<OrderCheckOutModelClass> {
            override fun onResponse(
                call: Call<OrderCheckOutModelClass>,
                response: Response<OrderCheckOutModelClass>
            ) {
                if (response.isSuccessful() && response.body() != null) {
                    val productList = response.body()!!
                    constraint_main_layout.visibility=View.VISIBLE
                    EventsUtils.order_details(activity as Context?, "From Cart Checkout Page")


                    text_checkout_book_pay.text = "₹"+productList.getPayment_option().getBookchorPay().getCharge()
                    text_checkout_item_price.text = "₹"+productList.getPrice_details().getTotal_mrp()
                    text_checkout_discount_mrp.text = "-₹"+ productList.getPrice_details().getDiscount_on_mrp()
                    setCheck_cod_limit_value(productList.price_details.cod_limit)
                    Log.d("TAG", "onResponse:cod  limit "+productList.price_details.cod_limit)
                    if (productList.getPrice_details().getRemove_coupon_button().equals("0")) {

                        constraint_coupan_discount.visibility=View.VISIBLE
                        text_checkout_coupon_or_offer.text = "Coupon Discount"
                        text_checkout_coupon_discount.text = "-₹"+productList.getPrice_details().getCoupon_discount()
                    } else {
                        constraint_coupan_discount.visibility=View.VISIBLE
                        text_checkout_coupon_or_offer.text = "Offer Discount"
                        text_checkout_coupon_discount.text = "-₹"+productList.getPrice_details().getCoupon_discount()
                    }
                    Log.d("TAG", "onResponse:vv "+productList.payment_option.bookchorPay.bc_offer+" vvv "+productList.payment_option.bookchorPay.free_delivery_message)
                    if (productList.payment_option.bookchorPay.bc_offer!= "") {
                        setExtra_offer_note(productList.payment_option.bookchorPay.bc_offer_title)
                        setExtra_offer_condition(productList.payment_option.bookchorPay.bc_offer)
                        image_checkout_note_icon.visibility=View.VISIBLE
                        text_get_free_delivery.text =
                            productList.payment_option.bookchorPay.free_delivery_message
                    } else {
                        image_checkout_note_icon.visibility=View.GONE
                        text_get_free_delivery.text =
                            productList.payment_option.bookchorPay.free_delivery_message
                    }
                    if (productList.getPrice_details().getCoupon_discount().equals("0")) {
                        constraint_coupan_discount.visibility=View.GONE
                    } else {
                        constraint_coupan_discount.visibility=View.VISIBLE
                    }

                    if (productList.getPrice_details().getBookchor_pay_amount().equals("0")) {
                        constraint_checkout_bookchor_pay.visibility=View.GONE
                    } else {
                        constraint_checkout_bookchor_pay.visibility=View.VISIBLE
                        text_checkout_bookchor_pay.text ="-₹"+ productList.getPrice_details().getBookchor_pay_amount()
                    }
                    if (productList.getPrice_details().getTotal_delivery_charge().equals("Free")) {
                        constraint_delivery_charge.visibility = View.VISIBLE
                        text_checkout_deliveryCharge.setTextColor(resources.getColor(R.color.blue))
                        text_checkout_deliveryCharge.text = productList.getPrice_details().getTotal_delivery_charge()
                    } else {
                        text_checkout_deliveryCharge.setTextColor(resources.getColor(R.color.black))
                        constraint_delivery_charge.visibility = View.VISIBLE
                        text_checkout_deliveryCharge.text = "₹"+productList.getPrice_details().getTotal_delivery_charge()
                    }
                    if (productList.getPrice_details().getUsed_coin().equals("0")) {
                        checkbox.isChecked =false
                        set_bCoin("0")

                        constraint_bookchor_coin.visibility = View.GONE
                    } else {
                        set_bCoin("1")

                        checkbox.isChecked = true
                        constraint_bookchor_coin.visibility = View.VISIBLE
                        text_checkout_bookchor_coin.text ="-₹"+ productList.getPrice_details().getUsed_coin()
                    }
                    if (!productList.getPrice_details().getPay_online_discount().equals("") && !productList.getPrice_details().getPay_online_discount().equals("0") && productList.getPrice_details().getPay_online_discount()!=null) {
                        constraint_payonline_discount.visibility=View.VISIBLE
                        text_checkout_payonline_discount.text = "-₹"+ productList.getPrice_details().getPay_online_discount()
                    } else {
                        constraint_payonline_discount.visibility=View.GONE

                    }
                    Log.d("TAG", "onResponse:== "+productList.getPrice_details().getCod_avail())
                    if (productList.getPrice_details().getCod_avail()==1){
                        constraint_cash_pay.visibility=View.VISIBLE
                        constraint_bookchor_cash.visibility=View.VISIBLE
                        view_under_bookchor_pay_on_dlivery.visibility=View.VISIBLE

                    }else{
                        constraint_cash_pay.visibility=View.GONE
                        constraint_bookchor_cash.visibility=View.GONE
                        view_under_bookchor_pay_on_dlivery.visibility=View.GONE
                    }
                    try {
                        if (!productList.getPayment_option().getPayOnDelivery().getDelivery_charge_message().equals("") && !productList.getPayment_option().getPayOnDelivery().getDelivery_charge_message().equals("0") && productList.getPayment_option().getPayOnDelivery().getDelivery_charge_message()!=null) {
                            constraint_bookchor_cash.visibility=View.VISIBLE
                            text_free_delivery_charge.text = "₹"+productList.getPayment_option()
                                .getPayOnDelivery().getDelivery_charge_message()
                        } else {
                            constraint_bookchor_cash.visibility=View.GONE
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // Payment type codes: "4" online, "3" pay on delivery, "2" Bookchor Pay
                    if (productList.getPayment_option().getPayOnline().getSelected()) {
                        radio_online_pay.isChecked=true
                        setPayment_type_for_checkout("4")}
                    else if(productList.getPayment_option().getBookchorPay().getSelected()) {
                        radio_bookchor_pay.isChecked=true

                        setPayment_type_for_checkout("2")
                    }
                    else if (  productList.getPayment_option().getPayOnDelivery().getSelected()) {
                        radio_cash_pay.isChecked=true

                        setPayment_type_for_checkout("3")
                    }

                if (productList.price_details.pod_charge.equals("0")){
                    constraint_pod_charge.visibility=View.GONE
                }
                else{
                    constraint_pod_charge.visibility=View.VISIBLE
                    text_checkout_pod_charge.text ="₹"+productList.price_details.pod_charge
                }
                    Log.d("TAG", "onResponse: "+productList.getPrice_details().getTotal_payable())
                    text_checkout_total_payble.text = "₹"+productList.getPrice_details().getTotal_payable()
                    if (!productList.getPayment_option().getPayOnline().getDiscount_message().equals("") && !productList.getPayment_option().getPayOnline().getDiscount_message().equals("0") && productList.getPayment_option().getPayOnline().getDiscount_message()!=null) {
                        constraint_pay_online.visibility=View.VISIBLE
                        text_get_discount_onpayment.text = productList.getPayment_option().getPayOnline().getDiscount_message()
                    }else{
                        constraint_pay_online.visibility=View.GONE
                    }
                    if (productList.getPayment_option().getPayOnline().getSelected()) {

                        setPayment_type_for_checkout("4")
                    }
                    else if (  productList.getPayment_option().getPayOnDelivery().getSelected()) {
                        setPayment_type_for_checkout("3")
                    }

                    else if(productList.getPayment_option().getBookchorPay().getSelected()) {
                        setPayment_type_for_checkout("2")
                        if (!productList.getPrice_details().getTotal_payable().equals("0"))
                            open_add_money(productList.getPrice_details().getTotal_payable().toInt())

                    }

                    if (payment_type.equals("4")){
                        setPayment_type_for_checkout("4")
                    }
                    else if (payment_type.equals("3"))
                    {
                        setPayment_type_for_checkout("3")

                    }
                    else if (payment_type.equals("2"))
                    {
                        setPayment_type_for_checkout("2")
                    }

                } else {
                    constraint_main_layout.visibility=View.INVISIBLE
                }
            }

            override fun onFailure(call: Call<OrderCheckOutModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
            }
        })
    }
    fun open_add_money(more_money:Int){
        noPayMoney(more_money)
    }
    private fun noPayMoney(more_money:Int) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View =
            inflater.inflate(R.layout.activity_bcpay_alert, null)
        builder.setView(dialogLayout)
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        val add_money: Button =
            dialogLayout.findViewById<View>(R.id.add_money) as Button
        val cancel: Button =
            dialogLayout.findViewById<View>(R.id.cancel) as Button

        val txt: TextView =
            dialogLayout.findViewById<View>(R.id.txt) as TextView
        txt.text = "You don’t have enough fund in your Bookchor Pay Account. You need ₹"+more_money+" more"


        add_money.setOnClickListener {
            dialog.dismiss()
            EventsUtils.recharge_virtual_money(FacebookSdk.getApplicationContext())

            val intent = Intent(
                requireContext(),
                AddBCPay::class.java
            )
            intent.putExtra("page", "payment")
            intent.putExtra("payable", "" +(more_money- AvenuesConstants.DELIVERY_CAHARGE_PAY ))
            startActivity(intent)
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
