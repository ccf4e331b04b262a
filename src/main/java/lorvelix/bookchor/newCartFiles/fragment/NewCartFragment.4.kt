package lorvelix.bookchor.newCartFiles.fragment

import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lorvelix.bookchor.model.AddressBook
import lorvelix.bookchor.model.BeforeYouChekoutViewCart
import lorvelix.bookchor.model.CouponViewCart
import lorvelix.bookchor.model.OfferArrayViewCart
import lorvelix.bookchor.model.ViewOfferListData
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartGetFreeDeliveryAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.Checkout
import org.json.JSONArray

// Backing state of the fragment: the bottom sheets, adapters, lists, and text values,
// exposed through properties, plus the lifecycle hooks that capture the host listeners.
class NewCartFragment : Fragment(),
    NewCartItemsAdapter.SaveForLaterClick,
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
    NewCartItemsAdapter.NotifyItemClick,
    NewCartItemsAdapter.ClickItemImage {

    private var pass_data: OnDataPass? = null

    lateinit var newCartItemsAdapter: NewCartItemsAdapter
    lateinit var refreshLayout_cart_page: SwipeRefreshLayout
    var mContext: Context? = null
    var bottomSheetConditionLy: RelativeLayout? = null
    var bottomSheetQuantityLy: RelativeLayout? = null
    var view_all_offer_list: ArrayList<ViewOfferListData> = ArrayList()
    var before_you_checkout_list: ArrayList<BeforeYouChekoutViewCart> = ArrayList()
    var get_free_delivery: ArrayList<OfferArrayViewCart> = ArrayList()
    var all_coupon_list: ArrayList<CouponViewCart> = ArrayList()

    lateinit var newCartGetFreeDeliveryAdapter: NewCartGetFreeDeliveryAdapter

    lateinit var newCartBeforeCheckoutAdapter: NewCartBeforeCheckoutAdapter
    lateinit var newCartApplyCouponsAdapter: NewCartApplyCouponsAdapter

    lateinit var bottamSheetAllCouponList: BottomSheetDialog
    lateinit var bottomSheetConditionDialog: BottomSheetDialog
    lateinit var bottomSheetTeachersDialog: BottomSheetDialog
    var address_list1: ArrayList<AddressBook> = ArrayList()
    var address_list = JSONArray()
    var checkbox_status: String = ""
    var Extra_offer_note: String = ""
    var Extra_offer_condition: String = ""
    var is_bCoin = "0"
    var condition_type_value: String = ""
    var coupon_code_or_id: String = ""
    var current_address_id: String = ""
    var check_cod_limit_value: String = ""
    var amount_you_saved_value: String = ""

    lateinit var constraint_payonline_discount: ConstraintLayout
    lateinit var bottomSheetSaveForLater: BottomSheetDialog
    lateinit var checkbox: CheckBox
    lateinit var bottomSheetpaymentdetailsDialog: BottomSheetDialog
    var order_id: String = ""
    var payment_type_for_checkout: String = ""
    var address_line1: String = ""
    var address_line2: String = ""
    var landmark: String = ""
    var pincode: String = ""
    var state: String = ""
    var max_quatity: String = ""
    var checkout: Checkout = Checkout()
    var condition_value: String = ""
    var data_for_razor_pay: DataForRazorPay? = null
    var checkout1: Checkout? = null
    var book_price_updated: String = ""
    var condition_type_vendor_product_i_updated: String = ""
    var condition_type_product_i_updated: String = ""

    interface DataForRazorPay {
        fun dataForrazorPay(
            amount: String,
            order_id: String,
            razor_order_id: String,
            bookchor_order_id: String,
            save_amount: String,
            is_bCoin: String
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        pass_data = context as? OnDataPass
        data_for_razor_pay = context as? DataForRazorPay
    }

    interface OnDataPass {
        fun onDataPass(item_count: String, shop_more: String)
    }
}
