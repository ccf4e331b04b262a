package lorvelix.bookchor.newCartFiles.fragment

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lorvelix.bookchor.R
import lorvelix.bookchor.model.AddressBook
import lorvelix.bookchor.model.BeforeYouChekoutViewCart
import lorvelix.bookchor.model.CouponViewCart
import lorvelix.bookchor.model.OfferArrayViewCart
import lorvelix.bookchor.model.ViewOfferListData
import lorvelix.bookchor.network.VolleyResponse
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartGetFreeDeliveryAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import lorvelix.bookchor.utilities.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.razorpay.Checkout
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class NewCartFragment : Fragment(), NewCartItemsAdapter.SaveForLaterClick, NewCartItemsAdapter.RemoveFromCartClick,
    NewCartAddAdressAdapter.DeleteItem, NewCartAddAdressAdapter.EditItem,
    NewCartItemsAdapter.ConditionsClick, NewCartItemsAdapter.QuantityClick,
    NewCartSelectConditionAdapter.clickCondition, NewCartApplyCouponsAdapter.clickOffer,
    NewCartAddAdressAdapter.ChooseAddress, NewCartSelectQuantityAdapter.clickposition,
    NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout, SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
    NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout, NewCartItemsAdapter.NotifyItemClick,
    NewCartItemsAdapter.ClickItemImage {

    private var view_all_offer_list: ArrayList<ViewOfferListData> = ArrayList()
    private lateinit var mContext: Context
    lateinit var bottomSheetSaveForLater: BottomSheetDialog
    lateinit var bottomSheetTeachersDialog: BottomSheetDialog
    private lateinit var pass_data: OnDataPass
    lateinit var newCartItemsAdapter: NewCartItemsAdapter
    lateinit var newCartGetFreeDeliveryAdapter: NewCartGetFreeDeliveryAdapter
    lateinit var newCartApplyCouponsAdapter: NewCartApplyCouponsAdapter
    lateinit var newCartBeforeCheckoutAdapter: NewCartBeforeCheckoutAdapter
    lateinit var beforeCheckoutRecyclerview: RecyclerView
    private var before_you_checkout_list = ArrayList<BeforeYouChekoutViewCart>()
    private var get_free_delivery = ArrayList<OfferArrayViewCart>()

    lateinit var heading_txt: TextView
    lateinit var text_shop_for_more: TextView
    lateinit var text_item_count: TextView

    lateinit var new_cart_items_rec: RecyclerView
    lateinit var new_cart_get_free_del_rec: RecyclerView
    lateinit var btms_apply_coupons_item_rec: RecyclerView
    lateinit var rv_btmsAddressItem: RecyclerView

    lateinit var relative_coupon: RelativeLayout
    lateinit var relative_applied_coupon: RelativeLayout
    lateinit var linear_continue_shopping: LinearLayout
    lateinit var card_note: CardView

    lateinit var button_place_order: AppCompatButton

    //bottom items
    lateinit var tv_bookchor_coin: TextView
    lateinit var tv_total_amount: TextView
    lateinit var tv_mrp: TextView
    lateinit var tv_delivery_charge: TextView
    lateinit var tv_price_item: TextView
    lateinit var text_deliver_charge: TextView
    lateinit var text_total_value: TextView

    //bookchor coin
    lateinit var relative_main: RelativeLayout
    lateinit var new_cart_saved_coin_ly: LinearLayout

    //text view coupon
    lateinit var text_remove_applied_offer: TextView
    lateinit var text_apply_coupon: TextView
    lateinit var text_coming_coupon_code: TextView
    lateinit var text_card_note: TextView
    lateinit var text_applied_coupon_code: TextView
    lateinit var text_coupon_saving: TextView
    lateinit var text_coupon_discount_or_offer_discount: TextView
    lateinit var text_coupon_save_price: TextView
    lateinit var text_save_another_value: TextView
    lateinit var text_coupon_discount: TextView
    lateinit var text_upcoming_code: TextView
    lateinit var text_coming_coupon: TextView
    lateinit var new_cart_apply_coupon_txt: TextView

    //lay card note
    lateinit var image_note_icon: ImageView
    lateinit var image_dotted_line: ImageView

    //checkbox
    lateinit var checkbox_layout_ly: LinearLayout
    lateinit var checkbox: CheckBox
    var checkbox_status: String? = ""
    var Extra_offer_note: String? = ""

    lateinit var checkbox_video: CheckBox
    var Extra_offer_condition: String? = ""

    lateinit var relative_green_background: RelativeLayout
    var is_bCoin: String? = "0"

    //bottamSheetAllCouponList list
    lateinit var bottamSheetAllCouponList: BottomSheetDialog
    private var all_coupon_list = ArrayList<CouponViewCart>()
    lateinit var text_get_free_delivery: TextView
    lateinit var text_you_save: TextView
    private lateinit var checkout1: Checkout
    var condition_type_value: String? = ""
    lateinit var linear_no_item_in_cart: LinearLayout
    lateinit var linear_layout_coupon: LinearLayout
    lateinit var constraint_main_layout: ConstraintLayout

    //datas
    private lateinit var data_for_razor_pay: DataForRazorPay
    private lateinit var datas: MutableList<AddressBook>

    lateinit var refreshLayout_cart_page: SwipeRefreshLayout
    lateinit var text_get_discount_onpayment: TextView
    lateinit var linear_before_checkout: LinearLayout

    //bottomSheetAddAddressDialog
    lateinit var text_address: TextView
    private var checkout: Checkout = Checkout()
    var condition_value: String? = ""
    private var address_list1: ArrayList<AddressBook> = ArrayList()
    private var address_list = JSONArray()
    var book_price_updated = ""
    var condition_type_vendor_product_i_updated: String? = ""
    var condition_type_product_i_updated: String? = ""

    //checkout layout
    lateinit var constraint_bookchor_coin: ConstraintLayout
    lateinit var text_bc_coin: TextView
    lateinit var text_bc_coin_value: TextView
    lateinit var text_you_will_earn_coin: TextView

    //Payment mode
    lateinit var linear_shop_more_layout: LinearLayout
    lateinit var view_under_B_coin: View
    lateinit var constraint_checkout_bookchor_pay: ConstraintLayout
    lateinit var text_checkout_bookchor_pay: TextView
    lateinit var text_checkout_bookchor_coin: TextView
    lateinit var text_checkout_book_pay: TextView
    lateinit var image_checkout_note_icon: ImageView
    lateinit var radio_bookchor_pay: RadioButton
    lateinit var view_under_bookchor_pay_on_dlivery: View
    lateinit var text_checkout_deliveryCharge: TextView
    lateinit var constraint_bookchor_cash: LinearLayout
    lateinit var constraint_pay_online: LinearLayout
    lateinit var tex_discount_on_mrp: TextView
    lateinit var text_checkout_discount_mrp: TextView
    lateinit var text_checkout_item_price: TextView
    lateinit var text_checkout_payonline_discount: TextView
    lateinit var constraint_payonline_discount: ConstraintLayout
    lateinit var text_checkout_coupon_discount: TextView
    lateinit var text_checkout_coupon_or_offer: TextView
    lateinit var text_checkout_total_payble: TextView
    lateinit var text_checkout_pod_charge: TextView
    lateinit var radio_cash_pay: RadioButton
    lateinit var radio_online_pay: RadioButton
    lateinit var constraint_cash_pay: ConstraintLayout
    lateinit var constraint_delivery_charge: ConstraintLayout
    lateinit var text_free_delivery_charge: TextView
    lateinit var constraint_pod_charge: ConstraintLayout
    lateinit var constraint_coupan_discount: ConstraintLayout

    lateinit var bottom_new_cart_layout: LinearLayout
    lateinit var bottomSheetpaymentdetailsDialog: BottomSheetDialog

    private var coupon_code_or_id: String? = ""
    var current_address_id: String = ""
    interface OnDataPass {
        fun onDataPass(item_count: String,shop_more: String)
    }

    lateinit var line: LinearLayout
    private var check_cod_limit_value: String? = ""
    private var amount_you_saved_value: String? = ""
    private var order_id: String? = ""
    private var payment_type_for_checkout: String? = ""
    private var address_line1: String? = ""
    private var address_line2: String? = ""
    private var landmark: String? = ""
    private var pincode: String? = ""
    private var state: String? = ""
    private var max_quatity = ""
    lateinit var scroll_layout_cart: NestedScrollView

    //Before checkout
    lateinit var bottomSheetConditionDialog: BottomSheetDialog

    //bottom show quantity
    private var bottomSheetQuantityLy: RelativeLayout? = null

    //BottomSheetSelectCondition
    private var bottomSheetConditionLy: RelativeLayout? = null

    interface DataForRazorPay {
        fun dataForrazorPay(amount: String, order_id: String, razor_order_id:String, bookchor_order_id:String, save_amount: String, is_bCoin: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Make sure that container activity implement the callback interface
        try {
            pass_data = context as OnDataPass
            data_for_razor_pay = context as DataForRazorPay

        } catch (e: ClassCastException) {
            throw ClassCastException(
                (context.toString()
                        + " must implement OnHeadlineSelectedListener")
            )
        }
    }

    fun setAddress_list(address_list: JSONArray){
        this.address_list = address_list
    }

    private val vr: VolleyResponse = object : VolleyResponse() {
        override fun onResponse(obj: JSONObject) {
            Utils.dismisProgressDialog()
        }

        override fun onResponse2(url_type: String, json: JSONObject) {
            Utils.dismisProgressDialog()
            try {
                if (url_type == "delete") {
                    bottomSheetTeachersDialog.dismiss()
                } else if (url_type == "view") {
                    val datass = ArrayList<String>()
                    val jsonArray = json.getJSONArray("addressBook")
                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            datass.add(jsonArray.getString(i))
                        }
                    }
                    // the default address fills the address line and the current address id
                    val k = datass.size
                    for (i in 0 until k) {
                        if (datass[i].contains("\"default_address\":\"1\"")) {
                            Log.d("TAG", "onResponse2: " + datass[i])
                            current_address_id = json.getJSONArray("addressBook").getJSONObject(i).getString("id")

                            text_address.text = json.getJSONArray("addressBook").getJSONObject(i).getString("address_line1") + ", " + json.getJSONArray("addressBook").getJSONObject(i).getString(
                                "address_line2"
                            ) + ", " + json.getJSONArray("addressBook").getJSONObject(i).getString(
                                "landmark"
                            ) + ", " + json.getJSONArray("addressBook").getJSONObject(i).getString(
                                "city"
                            ) + ", " + json.getJSONArray("addressBook").getJSONObject(i).getString(
                                "state"
                            ) + ", " + json.getJSONArray("addressBook").getJSONObject(i)
                                .getString("pincode")
                        }
                    }
                    rv_btmsAddressItem.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    setAddress_list(json.getJSONArray("addressBook"))
                    val addressItem = NewCartAddAdressAdapter(
                        requireContext(),
                        json.getJSONArray("addressBook"),
                        this@NewCartFragment,
                        this@NewCartFragment,
                        this@NewCartFragment
                    )
                    rv_btmsAddressItem.adapter = addressItem
                }
            } catch (e: Exception) {
                e.printStackTrace()

                Snackbar.make(
                    view!!.findViewById<View>(android.R.id.content),"Something Went Wrong" , Snackbar.LENGTH_LONG
                )
                    .setAction("Retry") { }
                    .show()
            }
        }
    }

    private val gson by lazy { Gson() }
}
