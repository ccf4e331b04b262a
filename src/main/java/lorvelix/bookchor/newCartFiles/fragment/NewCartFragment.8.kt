package lorvelix.bookchor.newCartFiles.fragment

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.EventsUtils
import lorvelix.bookchor.R
import lorvelix.bookchor.model.BeforeYouChekoutViewCart
import lorvelix.bookchor.model.CartItemsViewCartData
import lorvelix.bookchor.model.CouponViewCart
import lorvelix.bookchor.model.OfferArrayViewCart
import lorvelix.bookchor.model.ViewCartItemListModelClass
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartGetFreeDeliveryAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Utils
import com.facebook.FacebookSdk
import com.razorpay.Checkout
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NewCartFragment : Fragment(),
    NewCartItemsAdapter.SaveForLaterClick,
    NewCartItemsAdapter.RemoveFromCartClick,
    NewCartAddAdressAdapter.DeleteItem,
    NewCartAddAdressAdapter.EditItem, NewCartItemsAdapter.ConditionsClick,
    NewCartItemsAdapter.QuantityClick,  NewCartSelectConditionAdapter.clickCondition,
    NewCartApplyCouponsAdapter.clickOffer, NewCartAddAdressAdapter.ChooseAddress,NewCartSelectQuantityAdapter.clickposition,
    NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout, SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
    NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout, NewCartItemsAdapter.NotifyItemClick,
    NewCartItemsAdapter.ClickItemImage {

    lateinit var beforeCheckoutRecyclerview: RecyclerView
    private var checkout1: Checkout? = null
    lateinit var new_cart_get_free_del_rec: RecyclerView
    lateinit var new_cart_items_rec: RecyclerView
    private var pass_data: OnDataPass? = null
    lateinit var text_applied_coupon_code: TextView
    lateinit var text_bc_coin_value: TextView
    lateinit var text_card_note: TextView
    lateinit var text_coming_coupon: TextView
    lateinit var text_coming_coupon_code: TextView
    lateinit var text_coupon_discount: TextView
    lateinit var text_coupon_save_price: TextView
    lateinit var text_item_count: TextView
    lateinit var text_save_another_value: TextView
    lateinit var text_shop_for_more: TextView
    lateinit var text_total_value: TextView
    lateinit var text_upcoming_code: TextView
    lateinit var text_you_save: TextView
    lateinit var text_you_will_earn_coin: TextView
    lateinit var tv_bookchor_coin: TextView
    lateinit var tv_delivery_charge: TextView
    lateinit var tv_mrp: TextView
    lateinit var tv_price_item: TextView
    lateinit var tv_total_amount: TextView

    interface OnDataPass {
        fun onDataPass(item_count: String?, shop_more: String?)
    }
    var before_you_checkout_list = ArrayList<BeforeYouChekoutViewCart>()
    var get_free_delivery = ArrayList<OfferArrayViewCart>()
    var all_coupon_list = ArrayList<CouponViewCart>()
    var checkout = Checkout()
    var condition_value=""
    var book_price_updated=""


    // Loads the cart from the server and fills the cart, checkout, coupon and price views.
    fun ViewCart(){
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        val ai = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiInterface::class.java)
        try {
            Log.d("TAG", "ViewCart: customer_id "+ Constants.getcustomer_id(requireContext()))
            val call1: Call<ViewCartItemListModelClass> =
                ai.view_cart(
                    Constants.getcustomer_id(requireContext()),
                    Utils.encryptedValue("view"),
                    Constants.getUniqueId(FacebookSdk.getApplicationContext()),
                    Constants.getAppVersion(FacebookSdk.getApplicationContext()),
                    "android"
                )
            call1.enqueue(object : Callback<ViewCartItemListModelClass?> {
                override fun onResponse(call: Call<ViewCartItemListModelClass?>, response: Response<ViewCartItemListModelClass?>) {
                    if (response.isSuccessful && response.body()!=null) {
                        if (response.body()!!.status == "200") {
                            Utils.dismisProgressDialog()
                        }
                        if (response.body()!!.cart_item_count == "0") {
                            button_place_order!!.visibility = View.INVISIBLE
                        } else {
                            button_place_order!!.visibility = View.VISIBLE
                            try {
                                Constants.LoginVariables.CART_COUNT =
                                    response.body()!!.cart_item_count.toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val cartItemsArrayList: List<CartItemsViewCartData?> = ArrayList()
                        (cartItemsArrayList as ArrayList<CartItemsViewCartData?>).clear()
                        cartItemsArrayList.addAll(response.body()!!.cartItems)
                        pass_data!!.onDataPass(response.body()!!.cart_item_count,response.body()!!.shop_more)
                        if (cartItemsArrayList.isNotEmpty()) {
                            linear_continue_shopping!!.visibility = View.GONE
                            linear_no_item_in_cart!!.visibility = View.GONE
                            scroll_layout_cart!!.visibility = View.VISIBLE
                            bottom_new_cart_layout!!.visibility = View.VISIBLE
                        } else {
                            linear_continue_shopping!!.visibility = View.VISIBLE
                            linear_no_item_in_cart!!.visibility = View.VISIBLE
                            scroll_layout_cart!!.visibility = View.GONE
                            bottom_new_cart_layout!!.visibility = View.GONE
                        }

                        check_cod_limit_value = response.body()!!.cod_limit
                        if (response.body()!!.before_you_chekout != null) {
                            if (!response.body()!!.before_you_chekout.isNullOrEmpty()) {
                                linear_before_checkout!!.visibility = View.VISIBLE
                                before_you_checkout_list.clear()
                                before_you_checkout_list.addAll(response.body()!!.before_you_chekout)
                                beforeCheckoutRecyclerview.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                                try {
                                    newCartBeforeCheckoutAdapter = NewCartBeforeCheckoutAdapter(
                                        requireContext(),
                                        this@NewCartFragment,
                                        before_you_checkout_list,
                                        this@NewCartFragment,
                                        condition_value,
                                        book_price_updated,
                                        this@NewCartFragment
                                    )
                                    beforeCheckoutRecyclerview.adapter = newCartBeforeCheckoutAdapter
                                    newCartBeforeCheckoutAdapter.notifyDataSetChanged()
                                }
                                catch (e:Exception){
                                    e.printStackTrace()
                                }

                            } else {
                                linear_before_checkout!!.visibility = View.GONE
                            }
                        } else {
                            linear_before_checkout!!.visibility = View.GONE
                        }
                        get_free_delivery.clear()
                        get_free_delivery.addAll(response.body()!!.offer_array)
                        new_cart_items_rec!!.layoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        try {
                            EventsUtils.view_cart(requireContext())
                            newCartItemsAdapter = NewCartItemsAdapter(
                                requireContext(),
                                cartItemsArrayList,
                                this@NewCartFragment,
                                this@NewCartFragment,
                                this@NewCartFragment,
                                this@NewCartFragment,
                                this@NewCartFragment,
                                this@NewCartFragment
                            )
                            new_cart_items_rec!!.adapter = newCartItemsAdapter
                            new_cart_items_rec!!.isNestedScrollingEnabled = false
                            new_cart_get_free_del_rec!!.layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            newCartGetFreeDeliveryAdapter =
                                NewCartGetFreeDeliveryAdapter(requireContext(), get_free_delivery)
                            new_cart_get_free_del_rec!!.adapter = newCartGetFreeDeliveryAdapter
                            tv_price_item!!.text = "₹" + response.body()!!.price_details.total_mrp
                            if (response.body()!!.information != "") {
                                image_note_icon!!.visibility = View.VISIBLE
                                text_card_note!!.text = response.body()!!.information
                            } else {
                                image_note_icon!!.visibility = View.GONE
                            }
                            tv_mrp!!.text = "-₹" + response.body()!!.price_details.you_saved
                            if (response.body()!!.price_details.total_delivery_charge != "Free") {
                                text_deliver_charge!!.visibility = View.VISIBLE
                                tv_delivery_charge!!.visibility = View.VISIBLE
                                tv_delivery_charge!!.setTextColor(resources
                                    .getColor(R.color.black))
                                tv_delivery_charge!!.text =
                                    "₹" + response.body()!!.price_details.total_delivery_charge
                            } else {
                                tv_delivery_charge!!.setTextColor(resources
                                    .getColor(R.color.blue))
                                tv_delivery_charge!!.text =
                                    response.body()!!.price_details.total_delivery_charge
                            }
                            order_id=response.body()!!.price_details.order_id
                            text_coupon_discount!!.text =
                                "-₹" + response.body()!!.price_details.coupon_discount
                            tv_total_amount!!.text =
                                "₹" + response.body()!!.price_details.total_payable
                            text_total_value!!.text =
                                "₹" + response.body()!!.price_details.total_payable

                            if (response.body()!!.cart_item_count == "1"){
                                text_item_count!!.text = "MRP (" +
                                        response.body()!!
                                            .cart_item_count + " Item" + ")"
                            }else {
                                text_item_count!!.text = "Price (" +
                                        response.body()!!
                                            .cart_item_count + " Items" + ")"
                            }

                            if (response.body()!!.price_details
                                    .remove_coupon_button == "0"
                            ) {
                                text_remove_applied_offer!!.visibility = View.VISIBLE
                                text_coupon_saving!!.text="Coupon Savings"
                                text_coupon_discount_or_offer_discount!!.text="Coupon Discount"
                            } else {
                                text_remove_applied_offer!!.visibility = View.INVISIBLE
                                text_coupon_saving!!.text="Offer Savings"
                                text_coupon_discount_or_offer_discount!!.text="Offer Discount"
                            }

                            if (response.body()!!.price_details.coupon_discount == "0"){
                                text_coupon_discount_or_offer_discount!!.visibility=View.GONE
                                text_coupon_discount!!.visibility=View.GONE
                            }else{
                                text_coupon_discount_or_offer_discount!!.visibility=View.VISIBLE
                                text_coupon_discount!!.visibility=View.VISIBLE
                                text_coupon_discount!!.text = "-₹" + response.body()!!.price_details.coupon_discount
                            }

                            if (response.body()!!.shop_for_more == "0") {
                                linear_shop_more_layout!!.visibility = View.INVISIBLE
                                text_shop_for_more!!.visibility = View.INVISIBLE
                            } else {
                                linear_shop_more_layout!!.visibility = View.VISIBLE
                                text_shop_for_more!!.visibility = View.VISIBLE
                                text_shop_for_more!!.setText(response.body()!!.shop_for_more)
                            }

                            if (response.body()!!.bc_coin_balance == "0"
                            ) {
                                checkbox_layout_ly!!.visibility=View.GONE
                                view_under_B_coin!!.visibility=View.GONE
                            } else {
                                checkbox_layout_ly!!.visibility=View.VISIBLE
                                view_under_B_coin!!.visibility=View.VISIBLE
                                tv_bookchor_coin!!.text="Pay ₹" +response.body()!!.bc_coin_balance+ " from Bookchor coin"
                            }

                            if (response.body()!!.price_details
                                    .used_coin !=
                                "0"
                            ) {
                                if (response.body()!!.price_details.used_coin != null) {
                                    text_bc_coin_value!!.visibility = View.VISIBLE
                                    text_bc_coin!!.visibility = View.VISIBLE
                                    text_bc_coin_value!!.text = " -₹" +  response.body()!!.price_details.used_coin
                                } else {
                                    text_bc_coin_value!!.visibility = View.GONE
                                    text_bc_coin!!.visibility = View.GONE
                                }
                            } else {

                                text_bc_coin_value!!.visibility = View.GONE
                                text_bc_coin!!.visibility = View.GONE
                            }

                            if ( response.body()!!.bcoin_coin_earn != "") {
                                new_cart_saved_coin_ly!!.visibility = View.VISIBLE
                                text_you_will_earn_coin!!.text =  response.body()!!.bcoin_coin_earn
                            } else {
                                new_cart_saved_coin_ly!!.visibility = View.GONE
                                text_you_will_earn_coin!!.text =  response.body()!!.bcoin_coin_earn
                            }

                            Log.d("TAG", "onResponse:call "+response.body()!!.code)
                            if (response.body()!!.code != "") {
                                relative_applied_coupon!!.visibility = View.VISIBLE
                                text_applied_coupon_code!!.text =
                                    response.body()!!.code + " applied"
                                text_coupon_save_price!!.text ="₹" +response.body()!!.price_details.coupon_discount

                            } else {
                                relative_applied_coupon!!.visibility = View.GONE
                            }
                            if (response.body()!!.price_details
                                    .you_saved == "0"
                            ) {
                                text_you_save!!.text = ""
                                amount_you_saved_value=""
                                text_you_save!!.visibility = View.GONE
                            } else {
                                text_you_save!!.text =
                                    "Yay! You have saved ₹ " + response.body()!!.price_details.you_saved + " in this order "
                                text_you_save!!.visibility = View.VISIBLE
                                amount_you_saved_value=text_you_save!!.text.toString()
                            }

                            if (response.body()!!.coupon_list
                                    .isNotEmpty()
                            ) {
                                linear_layout_coupon!!.visibility = View.VISIBLE
                                relative_coupon!!.visibility = View.VISIBLE
                                image_dotted_line!!.visibility = View.VISIBLE
                                text_upcoming_code!!.text =
                                    (response.body()!!
                                        .coupon_list[0] as CouponViewCart).code
                                text_save_another_value!!.text =
                                    (response.body()!!
                                        .coupon_list[0] as CouponViewCart).save_another
                                text_apply_coupon!!.text = "View more coupons"
                            } else {
                                text_apply_coupon!!.text = "Apply Coupon"
                                relative_coupon!!.visibility = View.GONE
                                image_dotted_line!!.visibility = View.GONE
                            }
                            if (response.body()!!.price_details
                                    .used_coin == "0"
                            ) {
                                checkbox!!.isChecked=false
                            } else {
                                checkbox!!.isChecked=true
                            }
                            if (response.body()!!.offer != null) {
                                relative_green_background!!.visibility = View.VISIBLE
                                text_coming_coupon!!.text = response.body()!!.offer.getMessage()
                                if (response.body()!!.offer.getValue() != "") {
                                    text_coming_coupon_code!!.text = " | " + response.body()!!.offer.getValue()
                                } else {
                                    text_coming_coupon_code!!.text = ""
                                }
                            } else {
                                relative_green_background!!.visibility = View.GONE
                            }
                            all_coupon_list.clear()
                            all_coupon_list.addAll(response.body()!!.coupon_list)
                            newCartApplyCouponsAdapter = NewCartApplyCouponsAdapter(requireContext(), all_coupon_list,this@NewCartFragment)
                            newCartApplyCouponsAdapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        linear_no_item_in_cart!!.visibility = View.VISIBLE
                        bottom_new_cart_layout!!.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<ViewCartItemListModelClass?>, t: Throwable) {
                    Utils.dismisProgressDialog()
                    linear_no_item_in_cart!!.visibility = View.GONE
                    scroll_layout_cart!!.visibility = View.GONE
                    bottom_new_cart_layout!!.visibility = View.GONE
                    Log.d("TAG", "onFailure: on fail "+t.localizedMessage)
                }
            })
        } catch (throwable: java.lang.Exception) {
            throwable.printStackTrace()
        }
    }

}
