/*
 * Runs the shopping-cart screen. It loads the cart over Retrofit and fills the item list, offer
 * strip, coupon suggestion, coin row and price summary. It lets the user change an item's
 * condition or quantity, save or remove items, add suggested books, apply or remove coupons, and
 * pick a delivery address through a shared Volley callback. Nearly every action sends one request
 * and, on success, calls ViewCart again, so the next server response decides the prices and
 * visibility shown. Checkout runs in order: place order calls pre_order_placed with "new", its
 * order id opens the payment sheet, order_checkout_APi fills that sheet, and the pay button
 * branches on payment_type_for_checkout to a Razorpay order, a cash-on-delivery limit check or the
 * wallet path. The host activity must implement OnDataPass and DataForRazorPay.
 */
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
import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import lorvelix.bookchor.EventsUtils
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity
import lorvelix.bookchor.user.NewAddress1
import lorvelix.bookchor.utilities.Constants
import com.facebook.shimmer.ShimmerFrameLayout
import java.text.NumberFormat
import java.util.Locale
import lorvelix.bookchor.model.BookChorCoinModelClass
import lorvelix.bookchor.utilities.ApiInterface
import com.facebook.FacebookSdk
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import lorvelix.bookchor.model.CartItemsViewCartData
import lorvelix.bookchor.model.ViewCartItemListModelClass
import android.widget.Button
import android.widget.EditText
import lorvelix.bookchor.model.AddToCartModelClass
import lorvelix.bookchor.model.CartItemViewCart
import lorvelix.bookchor.model.ConditionNameViewCart
import lorvelix.bookchor.utilities.Preferences
import com.bumptech.glide.Glide
import java.util.HashMap
import lorvelix.bookchor.model.OrderCheckOutModelClass
import lorvelix.bookchor.user.AddBCPay
import lorvelix.bookchor.utilities.AvenuesConstants
import android.annotation.SuppressLint
import lorvelix.bookchor.model.ApplyCouponCodeModelClass
import lorvelix.bookchor.model.OrderPlacedModelClass
import lorvelix.bookchor.newCartFiles.activity.OrderPlacedActivity
import lorvelix.bookchor.productFiles.ProductNew
import android.os.AsyncTask
import lorvelix.bookchor.model.CreatePayModelClass
import com.razorpay.RazorpayClient

/**
 * The fragment passes this@NewCartFragment as the listener into every adapter it builds. Most
 * callbacks either record a choice in a field (condition, coupon, address) and leave the request
 * to a Done button, or send a request at once and reload the cart when it succeeds.
 */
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
    /**
     * Replaced by a new dialog on every saveForLaterClick. SaveForLater and removeFromCart dismiss
     * whichever instance is current when their request succeeds.
     */
    lateinit var bottomSheetSaveForLater: BottomSheetDialog
    /**
     * Created once in onCreateView and reused each time the change-address row is tapped. It is
     * dismissed by the sheet's Done button, by the "delete" branch of vr, by editItem, and by a
     * successful updatCart.
     */
    lateinit var bottomSheetAddressDialog: BottomSheetDialog
    /**
     * Set to the host activity in onAttach. ViewCart hands it the item count and shop_more value
     * after every successful load.
     */
    private lateinit var pass_data: OnDataPass
    /**
     * Rebuilt from scratch on every successful ViewCart, so it never holds data from an older
     * response.
     */
    lateinit var newCartItemsAdapter: NewCartItemsAdapter
    lateinit var newCartGetFreeDeliveryAdapter: NewCartGetFreeDeliveryAdapter
    /**
     * Built in ViewCart over all_coupon_list. open_all_coupon_bottamSheet attaches this instance
     * to its list, so a cart load must have succeeded before the coupon sheet opens, or reading
     * this lateinit throws.
     */
    lateinit var newCartApplyCouponsAdapter: NewCartApplyCouponsAdapter
    /**
     * Created in ViewCart and created again in ClickConditionTypeBeforeYouCheckout with the picked
     * condition name and price. Both times it is built over before_you_checkout_list.
     */
    lateinit var newCartBeforeCheckoutAdapter: NewCartBeforeCheckoutAdapter
    lateinit var beforeCheckoutRecyclerview: RecyclerView
    /**
     * One list instance shared by every NewCartBeforeCheckoutAdapter built here. ViewCart clears
     * and refills it in place rather than replacing it.
     */
    private var before_you_checkout_list = ArrayList<BeforeYouChekoutViewCart>()
    /**
     * Holds the cart response's offer_array for the horizontal free-delivery strip. It is cleared
     * before each refill, so offers never pile up across reloads.
     */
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

    /**
     * ViewCart makes this INVISIBLE when cart_item_count is "0", which keeps its space in the
     * layout, and VISIBLE otherwise.
     */
    lateinit var button_place_order: AppCompatButton

    //bottom items
    lateinit var tv_bookchor_coin: TextView
    /**
     * Both this and text_total_value get "₹" plus total_payable in ViewCart. Only text_total_value
     * is read back, by the place-order button.
     */
    lateinit var tv_total_amount: TextView
    lateinit var tv_mrp: TextView
    lateinit var tv_delivery_charge: TextView
    lateinit var tv_price_item: TextView
    /**
     * Shown only when the server sends a delivery charge other than "Free". In the "Free" case its
     * visibility is left as it was.
     */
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
    /**
     * Title of the extra offer for the wallet option. It is copied from the checkout response when
     * bc_offer is non-empty, and shown by the note icon in the payment sheet.
     */
    var Extra_offer_note: String = ""

    lateinit var checkbox_video: CheckBox
    /**
     * Offer terms that go with Extra_offer_note, rendered as HTML by
     * showTransparentAlertDialogForBookChor. Both keep their last values when a later response has
     * an empty bc_offer, but the icon that shows them is then hidden.
     */
    var Extra_offer_condition: String = ""

    lateinit var relative_green_background: RelativeLayout
    /**
     * Set to "1" when the last checkout response reported used_coin other than "0", and to "0"
     * otherwise. Set only by order_checkout_APi. It is passed to Utils.getPaymentMethodwithcoin
     * for cash and wallet orders, and to Retrievedata for online payment.
     */
    var is_bCoin = "0"

    //bottamSheetAllCouponList list
    lateinit var bottamSheetAllCouponList: BottomSheetDialog
    /**
     * Filled from coupon_list in ViewCart. The same list backs newCartApplyCouponsAdapter, and its
     * first entry is the coupon suggested on the cart page.
     */
    private var all_coupon_list = ArrayList<CouponViewCart>()
    lateinit var text_get_free_delivery: TextView
    lateinit var text_you_save: TextView
    private lateinit var checkout1: Checkout
    /**
     * Vendor product id last tapped in a ConditionClick sheet, recorded by ClickConditionType. The
     * Done button sends it to Change_condition. It starts as "" and is never reset, so Done sends
     * "" on the first sheet if nothing was tapped, and the earlier pick on later sheets.
     */
    var condition_type_value: String = ""
    lateinit var linear_no_item_in_cart: LinearLayout
    lateinit var linear_layout_coupon: LinearLayout
    /**
     * Bound in open_checkout_fun, not in onCreateView. order_checkout_APi shows it on a good
     * response and makes it INVISIBLE otherwise.
     */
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
    /**
     * Condition name picked in the before-checkout sheet. It is passed into every
     * NewCartBeforeCheckoutAdapter, including the one ViewCart builds, so the pick still shows
     * after a cart reload.
     */
    var condition_value: String = ""
    private var address_list1: ArrayList<AddressBook> = ArrayList()
    private var address_list = JSONArray()
    /**
     * Price that goes with condition_value. It is set by ClickConditionTypeBeforeYouCheckout and
     * passed into the same adapters.
     */
    var book_price_updated = ""
    var condition_type_vendor_product_i_updated: String? = ""
    var condition_type_product_i_updated: String? = ""

    //checkout layout
    lateinit var constraint_bookchor_coin: ConstraintLayout
    /**
     * Shown together with text_bc_coin_value only when used_coin is neither "0" nor null.
     */
    lateinit var text_bc_coin: TextView
    lateinit var text_bc_coin_value: TextView
    lateinit var text_you_will_earn_coin: TextView

    //Payment mode
    lateinit var linear_shop_more_layout: LinearLayout
    lateinit var view_under_B_coin: View
    /**
     * The payment-sheet fields from here to constraint_coupan_discount are bound by
     * open_checkout_fun each time the sheet opens, and written by the order_checkout_APi callback.
     * They do not exist before the first checkout.
     */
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

    /**
     * Bottom bar with the total and place-order button. It is hidden for an empty cart, for an
     * unusable response and on a network failure.
     */
    lateinit var bottom_new_cart_layout: LinearLayout
    lateinit var bottomSheetpaymentdetailsDialog: BottomSheetDialog

    /**
     * Code or id of the coupon row last tapped in the coupon sheet, set by ClickOffer. The sheet's
     * Done button applies it when the typed-code field is empty.
     */
    private var coupon_code_or_id: String = ""
    /**
     * Address the order ships to. vr sets it from the address whose JSON text contains a
     * default_address of "1", and chooseAddress overwrites it when the user taps a row. The
     * place-order button refuses to start while it is "".
     */
    var current_address_id: String = ""
    /**
     * The host activity implements this. onAttach fails with ClassCastException otherwise.
     */
    interface OnDataPass {
        fun onDataPass(item_count: String,shop_more: String)
    }

    lateinit var line: LinearLayout
    /**
     * Cash-on-delivery limit, kept as a string. ViewCart sets it and each checkout response
     * overwrites it. The pay button parses it with Integer.parseInt, so it must hold plain digits
     * when cash is chosen.
     */
    private var check_cod_limit_value: String = ""
    /**
     * Either "" when you_saved is "0", or the whole "Yay! You have saved ₹ … in this order"
     * sentence. It is passed to Retrievedata and from there to the host.
     */
    private var amount_you_saved_value: String = ""
    /**
     * Starts as price_details.order_id from ViewCart, and the "new" pre-order response replaces
     * it. The "order_place" request and the Razorpay receipt both use whatever value it holds at
     * that moment.
     */
    private var order_id: String = ""
    /**
     * Payment type used by the pay button: "4", "3", "2", or "" for none. open_checkout_fun clears
     * it and each order_checkout_APi response sets it again, so a pay tap before the response
     * arrives uses the previous value.
     */
    private var payment_type_for_checkout: String = ""
    /**
     * address_line1 through state are set only by chooseAddress. The address sheet's Done button
     * needs address_line1 to be non-empty and builds the shown address from these fields.
     */
    private var address_line1: String = ""
    private var address_line2: String = ""
    private var landmark: String = ""
    private var pincode: String = ""
    private var state: String = ""
    private var max_quatity = ""
    lateinit var scroll_layout_cart: NestedScrollView

    //Before checkout
    lateinit var bottomSheetConditionDialog: BottomSheetDialog

    //bottom show quantity
    private var bottomSheetQuantityLy: RelativeLayout? = null

    //BottomSheetSelectCondition
    private var bottomSheetConditionLy: RelativeLayout? = null

    /**
     * Host-side handoff for online payment. Retrievedata calls it with the amount from Razorpay's
     * reply (in paise), the order id, the Razorpay order id, the same order id again as
     * bookchor_order_id, the savings sentence and the coin flag.
     */
    interface DataForRazorPay {
        fun dataForrazorPay(amount: String, order_id: String, razor_order_id:String, bookchor_order_id:String, save_amount: String, is_bCoin: String)
    }

    /**
     * The same context is cast to both interfaces, so the host must implement OnDataPass and
     * DataForRazorPay. If either cast fails, a ClassCastException naming the context is thrown and
     * the attach does not complete.
     */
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

    /**
     * Called from the "view" branch of vr with that response's addressBook array.
     */
    fun setAddress_list(address_list: JSONArray){
        this.address_list = address_list
    }

    /**
     * One Volley callback serves every address request, told apart by the tag given to
     * requestWithJsonObject: "view" (GetAddressBook), "delete" (DeleteAddress) and
     * "change_address" (UpdateAddress). Every response first closes the progress dialog;
     * "change_address" has no further branch.
     */
    private val vr: VolleyResponse = object : VolleyResponse {
        override fun onResponse(obj: JSONObject) {
            Utils.dismisProgressDialog()
        }

        // A JSON error in either branch lands in the catch below. The catch shows a snackbar only
        // while the fragment still has a view.
        override fun onResponse2(url_type: String, json: JSONObject) {
            Utils.dismisProgressDialog()
            try {
                // A delete only closes the address sheet. The list is not fetched again here.
                if (url_type == "delete") {
                    bottomSheetAddressDialog.dismiss()
                } else if (url_type == "view") {
                    // Each address is copied out as its JSON text so the default can be found by a
                    // plain substring test. The index i is the same for the text and for the
                    // object read back below, so fields come from the matching address.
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
                        // Only the exact text "default_address":"1" matches; a numeric value or
                        // added spaces in the JSON would not. If several entries match, the last
                        // one wins because each match overwrites. Example: with two addresses
                        // where the second is the default, current_address_id comes from
                        // addressBook[1].
                        if (datass[i].contains("\"default_address\":\"1\"")) {
                            Log.d("TAG", "onResponse2: " + datass[i])
                            current_address_id = json.getJSONArray("addressBook").getJSONObject(i).getString("id")

                            // The shown address is address_line1, address_line2, landmark, city,
                            // state and pincode joined with ", ". The Done button in the sheet
                            // writes a shorter form without the city.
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
                    if (::rv_btmsAddressItem.isInitialized) { // the address sheet has been opened
                    // The first GetAddressBook from onCreateView runs before any sheet exists, so
                    // it only fills the default address. Once the sheet has been opened, every
                    // "view" response rebuilds this list with a fresh adapter over the new array.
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
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // If the fragment no longer has a view, the elvis return leaves the callback
                // without showing the snackbar.
                Snackbar.make(
                    view ?: return,"Something Went Wrong" , Snackbar.LENGTH_LONG
                )
                    .setAction("Retry") { }
                    .show()
            }
        }
    }

    private val gson by lazy { Gson() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    /**
     * Binds the layout's views, wires their listeners and creates the bottom-sheet dialogs, then
     * starts the first cart load and the address request. The fields set here are lateinit and are
     * written by the network callbacks, so those callbacks depend on this having run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment

        val view: View = inflater.inflate(R.layout.fragment_new_cart, container, false)

        //=======================================================================================================================>> get id of cart item
        line = view.findViewById(R.id.line)
        card_note = view.findViewById(R.id.card_note)
        relative_main = view.findViewById(R.id.relative_main)
        image_note_icon = view.findViewById(R.id.image_note_icon)
        text_card_note = view.findViewById(R.id.text_card_note)
        tex_discount_on_mrp = view.findViewById(R.id.tex_discount_on_mrp)
        text_total_value = view.findViewById(R.id.text_total_value)
        button_place_order = view.findViewById(R.id.button_place_order)


        text_coupon_discount = view.findViewById(R.id.text_coupon_discount)

        linear_before_checkout = view.findViewById(R.id.linear_before_checkout)
        relative_applied_coupon = view.findViewById(R.id.relative_applied_coupon)

        tv_price_item = view.findViewById(R.id.tv_price_item)
        tv_mrp = view.findViewById(R.id.tv_mrp)
        tv_delivery_charge = view.findViewById(R.id.tv_delivery_charge)
        text_deliver_charge = view.findViewById(R.id.text_deliver_charge)
        tv_total_amount = view.findViewById(R.id.tv_total_amount)
        tv_bookchor_coin = view.findViewById(R.id.tv_bookchor_coin)

        //================================================================================================================> book chor coin apply layout

        text_bc_coin_value = view.findViewById(R.id.text_bc_coin_value)
        text_bc_coin = view.findViewById(R.id.text_bc_coin)

        text_applied_coupon_code = view.findViewById(R.id.text_applied_coupon_code)
        new_cart_saved_coin_ly = view.findViewById(R.id.new_cart_saved_coin_ly)
        text_coupon_save_price = view.findViewById(R.id.text_coupon_save_price)

        //=====================================================================================================>> upcoming coupon layout
        text_upcoming_code = view.findViewById(R.id.text_upcoming_code)
        linear_layout_coupon = view.findViewById(R.id.linear_layout_coupon)

        relative_coupon = view.findViewById(R.id.relative_coupon)
        image_dotted_line = view.findViewById(R.id.image_dotted_line)
        text_apply_coupon = view.findViewById(R.id.text_apply_coupon)
        text_save_another_value = view.findViewById(R.id.text_save_another_value)
        text_coming_coupon = view.findViewById(R.id.text_coming_coupon)
        text_coming_coupon_code = view.findViewById(R.id.text_coming_coupon_code)

        relative_green_background = view.findViewById(R.id.relative_green_background)
        new_cart_apply_coupon_txt = view.findViewById(R.id.new_cart_apply_coupon_txt)

        text_item_count = view.findViewById(R.id.text_item_count)
        text_remove_applied_offer = view.findViewById(R.id.text_remove_applied_offer)

        text_coupon_saving = view.findViewById(R.id.text_coupon_saving)
        text_you_save = view.findViewById(R.id.text_you_save)
        text_shop_for_more = view.findViewById(R.id.text_shop_for_more)
        text_you_will_earn_coin = view.findViewById(R.id.text_you_will_earn_coin)

        //========================================================================================================>> shop more item layout
        linear_shop_more_layout = view.findViewById(R.id.linear_shop_more_layout)
        linear_no_item_in_cart = view.findViewById(R.id.linear_no_item_in_cart)
        linear_continue_shopping = view.findViewById(R.id.linear_continue_shopping)

        scroll_layout_cart = view.findViewById(R.id.scroll_layout_cart)
        bottom_new_cart_layout = view.findViewById(R.id.bottom_new_cart_layout)
        text_address = view.findViewById(R.id.text_address)
        refreshLayout_cart_page = view.findViewById(R.id.refreshLayout_cart_page)
        checkbox_video = view.findViewById(R.id.checkbox_video)

        text_coupon_discount_or_offer_discount =
            view.findViewById(R.id.text_coupon_discount_or_offer_discount)



        // Applies the suggested coupon shown in text_upcoming_code, whose text ViewCart takes from
        // coupon_list[0].code. Any ₹ sign is stripped before the code is sent.
        new_cart_apply_coupon_txt.setOnClickListener {


            Apply_coupon(text_upcoming_code.text.toString().replace("₹", ""), "apply_coupon")
        }




        // Constants.is_video is a shared string flag, "1" when checked and "0" when not.
        // pre_order_placed sends it encrypted as video_request when it places the order.
        checkbox_video.setOnCheckedChangeListener { compoundButton, b ->

            if (b) {
                Constants.is_video = "1"
            } else {
                Constants.is_video = "0"
            }


        }



        // Sends "remove" through remove_coupon only while Utils reports a network; otherwise it
        // shows a toast and sends nothing.
        text_remove_applied_offer.setOnClickListener {

            if (Utils.isNetworkAvailable(requireContext())) {
                remove_coupon("remove")
            } else {

                Toast.makeText(requireContext(), "No Internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Showing the note card moves the discount-on-MRP label up by setting its top margin to
        // -140 pixels. Tapping the view named line sets the margin back to 0 and hides the card.
        image_note_icon.setOnClickListener {
            var layoutParams =
                tex_discount_on_mrp.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = -140
            card_note.visibility = View.VISIBLE
        }

        line.setOnClickListener {
            var layoutParams =
                tex_discount_on_mrp.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            card_note.visibility = View.GONE
        }



        //=============================================================================================================================>> bottom sheet set up
        bottomSheetConditionDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetpaymentdetailsDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        bottomSheetSaveForLater = BottomSheetDialog(requireContext() , R.style.BottomSheetDialogTheme)
        bottamSheetAllCouponList = BottomSheetDialog(requireContext() , R.style.BottomSheetDialogTheme)
        bottomSheetAddressDialog = BottomSheetDialog(requireContext() , R.style.BottomSheetDialogTheme)


        bottomSheetQuantityLy=view.findViewById(R.id.selectQuantityRLBottomSheet)

        bottomSheetConditionLy=view.findViewById(R.id.selectConditionRLBottomSheet)
        //==============================================================================> checkbox on bookchor coin
        checkbox = view.findViewById(R.id.checkbox)


        // Reads whatever number the layout puts in text_total_value before any cart has loaded;
        // toInt throws if that text is not plain digits. The value is then shown with US grouping,
        // for example 1234 becomes "₹ 1,234", until ViewCart overwrites it with "₹" plus
        // total_payable.
        var total = (text_total_value!!.text.toString().toInt())


        // Only this first load checks the network. The pull-to-refresh below calls ViewCart
        // without that check.
        if (Utils.isNetworkAvailable(requireContext())) {
            ViewCart()
        } else {
            Toast.makeText(requireContext(), "No  Internet connection", Toast.LENGTH_SHORT).show()
        }

        // The spinner is cleared as soon as the request is queued, not when the response arrives.
        refreshLayout_cart_page.setOnRefreshListener {
            ViewCart()
            refreshLayout_cart_page.isRefreshing = false
        }

        // Fetches the address book so the default address fills text_address and
        // current_address_id.
        GetAddressBook()

        val formatter = NumberFormat.getNumberInstance(Locale.US)
        val formattedString = formatter.format(total)

        text_total_value!!.setText("₹ ${formattedString}")


        //====================================================================================>> set items on items rec and before checkout rec
        new_cart_items_rec = view.findViewById(R.id.new_cart_items_rec)
        new_cart_get_free_del_rec = view.findViewById(R.id.new_cart_get_free_del_rec)

        beforeCheckoutRecyclerview = view.findViewById(R.id.new_cart_before_checkout_rec)


        var linearLayout =view.findViewById<LinearLayout>(R.id.new_cart_change_add_ly)
        var relativeLayout =view.findViewById<LinearLayout>(R.id.idRLBottomSheet)

        // on below line opening bottom sheet on clicking the button.
        linearLayout.setOnClickListener {

            // A new sheet view is inflated on every tap and set as the content of the same reused
            // dialog.
            var view = LayoutInflater.from(context).inflate(R.layout.add_adress_bottom_sheet_layout , relativeLayout)

            bottomSheetAddressDialog.setContentView(view)
            bottomSheetAddressDialog.setCancelable(false)
            bottomSheetAddressDialog.setCanceledOnTouchOutside(true)
            bottomSheetAddressDialog.show()
            // Fetches the addresses again on each opening. rv_btmsAddressItem is assigned a few
            // lines below in the same click, so the "view" response can fill this sheet's list.
            GetAddressBook()

            val screenHeight = resources.displayMetrics.heightPixels
            var percentage = 1.4

            // The sheet is the screen height divided by 1.4. A 2400-pixel screen gives 2400 / 1.4
            // = 1714.28, truncated to 1714 pixels.
            val dialogHeight = (screenHeight / percentage).toInt()

            val layoutParams = view.getLayoutParams()
            layoutParams.height = dialogHeight

            var linear_add_new_address = view.findViewById<LinearLayout>(R.id.linear_add_new_address)

            var button_address_done = view.findViewById<AppCompatButton>(R.id.button_address_done)

            //==============================================================================> set recycler view

            var btms_add_address_item_rec = view.findViewById<RecyclerView>(R.id.btms_add_address_item_rec)
            rv_btmsAddressItem = btms_add_address_item_rec

            //===============================================================> button action

            button_address_done.setOnClickListener {

                // address_line1 is set only by chooseAddress, so Done works only after the user
                // has tapped a row. Otherwise the address text is replaced with a prompt and the
                // sheet stays open, while current_address_id keeps its earlier value.
                if(address_line1.length==0){

                    Toast.makeText(requireContext(), "Please select address", Toast.LENGTH_SHORT).show()
                    text_address.text="Please select address"
                }else{

                    // Written as line1, line2, landmark, state, pincode. The city is left out
                    // here, unlike the text vr builds.
                    text_address.text="${address_line1}, ${address_line2}, ${landmark}, ${state}, ${pincode}"
                    bottomSheetAddressDialog.dismiss()

                }
            }


            linear_add_new_address.setOnClickListener {

                // Passes an address_id of "0", where editItem passes the row's real id.
                startActivity(Intent(requireContext(), NewAddress1::class.java).putExtra("address_id", "0"))

                bottomSheetAddressDialog.dismiss()
            }
        }


        // This local view for view_more_coupon_ly shadows the field of the same name, which still
        // points to linear_layout_coupon. ViewCart changes the field's visibility, not this
        // view's.
        var linear_layout_coupon = view.findViewById<LinearLayout>(R.id.view_more_coupon_ly)

        var applyCouponRLBottomSheet = view.findViewById<RelativeLayout>(R.id.applyCouponRLBottomSheet)

        // Opens the full coupon list. A cart load must have completed first, because the sheet
        // reuses newCartApplyCouponsAdapter.
        linear_layout_coupon.setOnClickListener {


            open_all_coupon_bottamSheet(all_coupon_list)
        }

        // A click listener, not a checked-change one, so only a user tap sends a coin request.
        // ViewCart and order_checkout_APi set isChecked in code without triggering it. By the time
        // this runs, the box already shows its new state.
        checkbox.setOnClickListener {

            if (checkbox!!.isChecked) {

                call_bookchor_api("add")
            } else {

                call_bookchor_api("remove")
            }
        }



        // Records the scroll-depth event first. Both order paths below then need
        // current_address_id to be set.
        button_place_order.setOnClickListener {

            EventsUtils.analyse_scroll_depth(requireContext(), "", "", "From Cart View Scroll")

            if (current_address_id != "" && current_address_id != null) {

                // After a cart load, text_total_value holds "₹" plus total_payable, so a total of
                // "₹0" becomes "0". In that case the order is placed at once with payment type
                // "16", skipping the payment sheet. Any other total starts a "new" pre-order whose
                // response opens the sheet.
                if (text_total_value!!.text.toString().replace("₹", "") == "0") {

                    pre_order_placed(current_address_id, "order_place", "16")
                } else {

                    pre_order_placed(current_address_id, "new", "")

                }

            } else {

                Toast.makeText(requireContext(), "Please select address", Toast.LENGTH_SHORT).show()
            }
        }


        //=================================================================> start shimmer effect

        val floatingButton = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

        floatingButton.startShimmer()

        floatingButton.stopShimmer()

        //==========================================================================>> checkbox on coin region
        checkbox_layout_ly = view.findViewById(R.id.checkbox_layout_ly)
        view_under_B_coin = view.findViewById(R.id.view_under_B_coin)
        val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->




        }
        //==================================================================================> empty cart button action
        linear_continue_shopping.setOnClickListener {

            // requireActivity().finish() closes the host, so pressing back from the main screen
            // does not return to this cart.
            startActivity(Intent(requireContext(), NewMainActivity::class.java))
            requireActivity().finish()
        }


        return view

    }



        // Sends the coin request for the given type, then reloads the cart on success.
        private fun call_bookchor_api(type: String) {


            // Each call builds its own OkHttp client with full body logging and 60-second connect,
            // write and read timeouts; most requests below repeat this setup. The type and the
            // fixed "1" are encrypted with Utils.encryptedValue, while the customer id and app
            // details go as given. A failure is only logged, so the checkbox keeps the user's tap
            // until the next ViewCart sets it from used_coin.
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
                        ViewCart()

                    }
                }
            }

            override fun onFailure(call: Call<BookChorCoinModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure: on fail "+t.localizedMessage)
            }
        })
    }

    /**
     * Opens the payment sheet. It clears the coin checkbox, builds a fresh dialog and binds every
     * payment-sheet view into the fields, and only then calls order_checkout_APi, whose response
     * writes into those fields. Calling the API before the binding would leave its callback
     * reading uninitialized lateinit views.
     */
    private fun open_checkout_fun() {
        // These resets touch only local state. The next checkout response sets the checkbox again
        // from used_coin.
        checkbox_status = ""
        checkbox.isChecked=false

        // A new dialog on each call, so the lateinit view fields always point into the sheet that
        // is currently showing.
        bottomSheetpaymentdetailsDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val bottomSheetView: View = LayoutInflater.from(context).inflate(
            R.layout.payment_details_bottamsheet,
            null
        )
        bottomSheetpaymentdetailsDialog.setContentView(bottomSheetView)
        bottomSheetpaymentdetailsDialog.setCancelable(false)
        // Dialog.setCanceledOnTouchOutside(true) also turns cancelable back on. After these two
        // calls, the sheet closes on an outside touch or a back press.
        bottomSheetpaymentdetailsDialog.setCanceledOnTouchOutside(true)
        // Get the screen height
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels

        // The sheet is the screen height divided by this value
        val desiredHeightFraction = 1.4
        // Same sizing as the address sheet. For example, a 2000-pixel screen gives 2000 / 1.4 =
        // 1428 pixels after truncation.
        val desiredHeight = (screenHeight / desiredHeightFraction).toInt()

        // Set the bottom sheet view height
        val params = bottomSheetView.layoutParams
        params.height = desiredHeight
        try {
            bottomSheetpaymentdetailsDialog.show()
            // Cleared right after the sheet shows, so the first order_checkout_APi call below
            // sends "" and the server's own selection decides the payment method.
            payment_type_for_checkout=""
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Each analytics call is wrapped so an exception from EventsUtils is printed and the
        // checkout flow continues.
        try {
            EventsUtils.begin_checkout(requireContext())
        }catch (e:Exception){
            e.printStackTrace()
        }
        val pay_checkout_btn = bottomSheetView.findViewById<AppCompatButton>(R.id.button_done)
        val constraint_bookchor = bottomSheetView.findViewById<LinearLayout>(R.id.constraint_bookchor)
        text_get_discount_onpayment = bottomSheetView.findViewById<TextView>(R.id.text_get_discount_onpayment)
        constraint_pay_online = bottomSheetView.findViewById<LinearLayout>(R.id.constraint_pay_online)
        radio_cash_pay = bottomSheetView.findViewById<RadioButton>(R.id.radio_cash_pay)
        radio_online_pay = bottomSheetView.findViewById<RadioButton>(R.id.radio_online_pay)
        radio_bookchor_pay = bottomSheetView.findViewById<RadioButton>(R.id.radio_bookchor_pay)
        text_checkout_total_payble = bottomSheetView.findViewById<TextView>(R.id.text_checkout_total_payble)
        text_checkout_book_pay = bottomSheetView.findViewById<TextView>(R.id.text_checkout_book_pay)
        text_checkout_item_price = bottomSheetView.findViewById<TextView>(R.id.text_checkout_item_price)
        text_checkout_pod_charge = bottomSheetView.findViewById<TextView>(R.id.text_checkout_pod_charge)
        text_checkout_discount_mrp = bottomSheetView.findViewById<TextView>(R.id.text_checkout_discount_mrp)
        text_checkout_coupon_discount = bottomSheetView.findViewById<TextView>(R.id.text_checkout_coupon_discount)
        text_checkout_coupon_or_offer = bottomSheetView.findViewById<TextView>(R.id.text_checkout_coupon_or_offer)
        text_get_free_delivery = bottomSheetView.findViewById<TextView>(R.id.text_get_free_delivery)
        text_checkout_bookchor_pay = bottomSheetView.findViewById<TextView>(R.id.text_checkout_bookchor_pay)
        text_checkout_deliveryCharge = bottomSheetView.findViewById<TextView>(R.id.text_checkout_deliveryCharge)
        text_checkout_bookchor_coin = bottomSheetView.findViewById<TextView>(R.id.text_checkout_bookchor_coin)
        text_free_delivery_charge = bottomSheetView.findViewById<TextView>(R.id.text_free_delivery_charge)
        constraint_bookchor_cash = bottomSheetView.findViewById<LinearLayout>(R.id.constraint_bookchor_cash)
        constraint_main_layout = bottomSheetView.findViewById<ConstraintLayout>(R.id.constraint_main_layout)
        view_under_bookchor_pay_on_dlivery = bottomSheetView.findViewById<View>(R.id.view_under_bookchor_pay_on_dlivery)
        constraint_coupan_discount = bottomSheetView.findViewById<ConstraintLayout>(R.id.constraint_coupan_discount)
        image_checkout_note_icon = bottomSheetView.findViewById<ImageView>(R.id.image_checkout_note_icon)
        constraint_checkout_bookchor_pay = bottomSheetView.findViewById<ConstraintLayout>(R.id.constraint_checkout_bookchor_pay)
        constraint_delivery_charge = bottomSheetView.findViewById<ConstraintLayout>(R.id.constraint_delivery_charge)
        constraint_bookchor_coin = bottomSheetView.findViewById<ConstraintLayout>(R.id.constraint_bookchor_coin)
        constraint_pod_charge = bottomSheetView.findViewById<ConstraintLayout>(R.id.constraint_pod_charge)
        constraint_cash_pay = bottomSheetView.findViewById<ConstraintLayout>(R.id.constraint_cash_pay)
        text_checkout_payonline_discount = bottomSheetView.findViewById<TextView>(R.id.text_checkout_payonline_discount)
        constraint_payonline_discount = bottomSheetView.findViewById<ConstraintLayout>(R.id.constraint_payonline_discount)

        if(Utils.isNetworkAvailable(requireContext())){
            // Sends type "payment" with the empty payment type, which asks for the sheet's full
            // contents.
            order_checkout_APi("payment",payment_type_for_checkout)
        }else{
            Toast.makeText(requireContext(),"No Internet connection",Toast.LENGTH_SHORT).show()
        }

        // Shows the extra-offer title and terms saved by the last checkout response.
        image_checkout_note_icon.setOnClickListener {
            showTransparentAlertDialogForBookChor(
                Extra_offer_note,
                Extra_offer_condition
            )
        }

        radio_cash_pay.setOnClickListener {
            try {
                EventsUtils.payment_method_selection(requireContext(),"Select Cash Pay","")
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Asks the server to mark cash as selected. The response, not this tap, sets
            // payment_type_for_checkout to "3" and refreshes totals such as the pay-on-delivery
            // charge.
            order_checkout_APi("selected","3")

            // Each radio tap checks its own radio and unchecks the other two by hand.
            radio_bookchor_pay.isChecked=false
            radio_online_pay.isChecked=false
            radio_cash_pay.isChecked=true
            // radio_cash_pay was checked just above, so the first branch runs and
            // constraint_bookchor is shown.
            if(radio_cash_pay.isChecked){
                constraint_bookchor.visibility=View.VISIBLE
            }else{
                constraint_bookchor_cash.visibility=View.GONE
            }
        }

        radio_online_pay.setOnClickListener {
            try {
                EventsUtils.payment_method_selection(requireContext(),"Select Online Pay","")
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Works like the cash tap, with type "4". The online choice also hides
            // constraint_bookchor_cash.
            order_checkout_APi("selected","4")

            radio_bookchor_pay.isChecked=false
            radio_online_pay.isChecked=true
            radio_cash_pay.isChecked=false
            if(radio_online_pay.isChecked){
                constraint_bookchor.visibility=View.VISIBLE
                constraint_bookchor_cash.visibility=View.GONE
            }
        }
        radio_bookchor_pay.setOnClickListener {
            try {
                EventsUtils.payment_method_selection(requireContext(),"Select Bookchor Pay","")
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Sends type "2". If the response marks BookchorPay as selected, neither other option
            // as selected, and a non-zero total, order_checkout_APi opens the add-money dialog.
            order_checkout_APi("selected","2")
            radio_bookchor_pay.isChecked=true
            radio_online_pay.isChecked=false
            radio_cash_pay.isChecked=false
            if(radio_bookchor_pay.isChecked){
                constraint_bookchor.visibility=View.VISIBLE
                constraint_bookchor_cash.visibility=View.GONE
            }else{
                constraint_bookchor.visibility=View.GONE
            }
        }
        // Everything here reads state left by the last checkout response:
        // payment_type_for_checkout, the total text and check_cod_limit_value.
        pay_checkout_btn.setOnClickListener {
            if(Utils.isNetworkAvailable(requireContext())){
                Log.d("TAG", "open_checkout_fun: ${payment_type_for_checkout}")


                if(payment_type_for_checkout.equals("4")){
                    //online_pay
                    val activity = activity
                    if (activity != null) {
                        // Online payment passes the payable amount without the ₹ and order_id to
                        // Retrievedata, which creates the Razorpay order off the main thread and
                        // then hands the data to the host. The order id is given both to the
                        // constructor and as the second execute parameter.
                        Retrievedata(
                            requireContext(),
                            activity,
                            order_id,
                            data_for_razor_pay!!,amount_you_saved_value, is_bCoin
                        ).execute(
                            text_checkout_total_payble.text.toString()
                                .replace("₹", ""), order_id
                        )
                    }
                }else if(payment_type_for_checkout.equals("3")){

                    Log.d("TAG", "open_checkout_fun: ${text_checkout_total_payble.text} cod limit ${check_cod_limit_value}")

                    // For cash, both strings go through Integer.parseInt, so "₹450" becomes 450.
                    // With a limit of "500" the order is placed; a total of 600 shows the limit
                    // toast instead. A total with a decimal point or a grouping comma would throw
                    // here.
                    val pay_due_amount = Integer.parseInt(text_checkout_total_payble.text.toString().replace("₹", ""))
                    val current_cod_limit_amount = Integer.parseInt(check_cod_limit_value)
                    if(pay_due_amount<=current_cod_limit_amount){
                        // Utils.getPaymentMethodwithcoin combines "COD" with the coin flag into
                        // the payment_type sent with "order_place".
                        pre_order_placed(current_address_id,"order_place",Utils.getPaymentMethodwithcoin("COD",is_bCoin))
                    }else{
                        Toast.makeText(requireContext(),"COD order limit is ₹ $check_cod_limit_value", Toast.LENGTH_SHORT).show()
                    }
                }else if(payment_type_for_checkout.equals("2")){
                    //bookchor pay
                    if(text_checkout_total_payble.text.toString().replace("₹","")=="0"){
                        // For the wallet, nothing due places the order directly. Otherwise the
                        // dialog asks the user to add the full payable amount.
                        pre_order_placed(current_address_id,"order_place",Utils.getPaymentMethodwithcoin("PAY",is_bCoin))
                    }else{
                        open_add_money(Integer.parseInt(text_checkout_total_payble.text.toString().replace("₹","")))
                    }

                }else{
                    // Reached while no response has set a type yet, or when the server marked no
                    // option as selected and no radio was tapped.
                    Toast.makeText(requireContext(),"Please choose Payment method", Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(requireContext(),"No Internet connection", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Coupon-applied popup that Apply_coupon shows on status "201". With code SAVE10 and amount
     * 50, it reads "SAVE10 applied" and "50 savings with this coupon". Both buttons only dismiss
     * it; the caller starts the cart reload.
     */
    private fun showTransparentAlertDialog(coupon_code: String,coupon_amount: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.transparant_alert_dialog, null)

        // Find views in the dialog layout
        val topText: TextView = dialogLayout.findViewById(R.id.topText_coupon_applied)
        val centerText: TextView = dialogLayout.findViewById(R.id.centerText_coupon_discount)
        val bottomText: TextView = dialogLayout.findViewById(R.id.bottomText_coupon_pop)
        val cancelButton: ImageView = dialogLayout.findViewById(R.id.cancle_button)
        val yayButton: TextView = dialogLayout.findViewById(R.id.tv_yay)

        builder.setView(dialogLayout)
        // The window background is made transparent so only the inflated layout's own shape is
        // drawn.
        val dialog: AlertDialog = builder.create()

        // Set the background to be transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set the button click listener
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        yayButton.setOnClickListener {
            dialog.dismiss()
        }
        topText.setText("$coupon_code applied")
        centerText.setText("$coupon_amount savings with this coupon")
        bottomText.setText("$coupon_code on with big savings every time you order")
        dialog.show()
    }

    /**
     * Popup for the wallet's extra offer. The note is set as plain text, while the condition is
     * parsed as HTML in compact mode, a form of Html.fromHtml that needs API 24 or later.
     */
    private fun showTransparentAlertDialogForBookChor(extra_note: String,extra_note_condition:String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.extra_off_popupfor_bookchor_pay, null)

        // Find views in the dialog layout
        val text_note_value: TextView = dialogLayout.findViewById(R.id.text_note_value)
        val text_extra_note_condition: TextView = dialogLayout.findViewById(R.id.text_extra_note_condition)
        val cancel_pop_uo: ImageView = dialogLayout.findViewById(R.id.image_close_extraa_note)
        text_note_value.setText(extra_note)
        text_extra_note_condition.setText(Html.fromHtml(extra_note_condition, Html.FROM_HTML_MODE_COMPACT))

        builder.setView(dialogLayout)
        val dialog: AlertDialog = builder.create()

        // Set the background to be transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Set the button click listener
        cancel_pop_uo.setOnClickListener {
            dialog.dismiss()
        }

    }


    // Loads the cart from the server and fills the cart, checkout, coupon and price views.
    fun ViewCart(){
        // Builds its own logging client with 60-second timeouts and asks for the cart with an
        // encrypted "view". The response then sets the visibility and text of almost the whole
        // page, so screen state set elsewhere is overwritten on every call.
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
                    // A response that is unsuccessful or has no body falls to the final else,
                    // which shows the empty-cart message.
                    if (response.isSuccessful && response.body()!=null) {
                        // Only status "200" closes a progress dialog here. Callers such as
                        // Apply_coupon and removeFromCart close their own dialogs before calling
                        // ViewCart.
                        if (response.body()!!.status == "200") {
                            Utils.dismisProgressDialog()
                        }
                        // INVISIBLE keeps the button's space in the layout. For a non-zero count,
                        // the shared Constants.LoginVariables.CART_COUNT is updated; a count that
                        // is not an integer is caught and leaves it unchanged.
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
                        // A fresh list for each response, handed to a fresh NewCartItemsAdapter
                        // below.
                        val cartItemsArrayList = ArrayList<CartItemsViewCartData>()
                        cartItemsArrayList.clear()
                        cartItemsArrayList.addAll(response.body()!!.cartItems)
                        // The host gets the count and shop_more before any view is touched, so it
                        // is updated even if the binding below throws.
                        pass_data!!.onDataPass(response.body()!!.cart_item_count,response.body()!!.shop_more)
                        // An empty item list shows the continue-shopping and empty-cart views and
                        // hides the scroll area and bottom bar. The rest of the response is still
                        // bound into the hidden views.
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

                        // Replaced again by the checkout response before the pay button reads it.
                        check_cod_limit_value = response.body()!!.cod_limit
                        // A null or empty before_you_chekout hides the section. The adapter gets
                        // the current condition_value and book_price_updated, so a condition
                        // picked earlier still shows after the reload.
                        if (response.body()!!.before_you_chekout != null) {
                            if (!response.body()!!.before_you_chekout.isNullOrEmpty()) {
                                linear_before_checkout!!.visibility = View.VISIBLE
                                before_you_checkout_list.clear()
                                before_you_checkout_list.addAll(response.body()!!.before_you_chekout)
                                // The layout manager and adapter are replaced on every load, so
                                // the suggestion row is rebuilt each time.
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
                        // Everything from here to the coupon adapter sits in one try. An exception
                        // partway through stops the remaining views from updating and is only
                        // printed.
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
                            // tv_price_item shows total_mrp and tv_mrp shows you_saved as a
                            // deduction. Both are shown as received, with only the ₹ and minus
                            // signs added.
                            tv_price_item!!.text = "₹" + response.body()!!.price_details.total_mrp
                            if (response.body()!!.information != "") {
                                image_note_icon!!.visibility = View.VISIBLE
                                text_card_note!!.text = response.body()!!.information
                            } else {
                                image_note_icon!!.visibility = View.GONE
                            }
                            tv_mrp!!.text = "-₹" + response.body()!!.price_details.you_saved
                            // The server sends either an amount or the literal "Free". An amount
                            // is shown in black with a ₹ sign; "Free" is shown in blue, as
                            // received.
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
                            // Holds the cart's order id until a "new" pre-order replaces it.
                            order_id=response.body()!!.price_details.order_id
                            text_coupon_discount!!.text =
                                "-₹" + response.body()!!.price_details.coupon_discount
                            tv_total_amount!!.text =
                                "₹" + response.body()!!.price_details.total_payable
                            // The place-order button reads this text back, so its "₹" plus number
                            // format is part of that zero-total check.
                            text_total_value!!.text =
                                "₹" + response.body()!!.price_details.total_payable

                            // A count of "1" gives "MRP (1 Item)", and a count of "3" gives "Price
                            // (3 Items)".
                            if (response.body()!!.cart_item_count == "1"){
                                text_item_count!!.text = "MRP (" +
                                        response.body()!!
                                            .cart_item_count + " Item" + ")"
                            }else {
                                text_item_count!!.text = "Price (" +
                                        response.body()!!
                                            .cart_item_count + " Items" + ")"
                            }

                            // With remove_coupon_button "0", the remove link shows and the labels
                            // read Coupon. Any other value hides the link while keeping its space,
                            // and the labels read Offer.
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

                            // A coupon_discount of "0" hides the discount row, whichever label was
                            // chosen above.
                            if (response.body()!!.price_details.coupon_discount == "0"){
                                text_coupon_discount_or_offer_discount!!.visibility=View.GONE
                                text_coupon_discount!!.visibility=View.GONE
                            }else{
                                text_coupon_discount_or_offer_discount!!.visibility=View.VISIBLE
                                text_coupon_discount!!.visibility=View.VISIBLE
                                text_coupon_discount!!.text = "-₹" + response.body()!!.price_details.coupon_discount
                            }

                            // A shop_for_more of "0" hides the prompt. Any other value is shown as
                            // the prompt text itself.
                            if (response.body()!!.shop_for_more == "0") {
                                linear_shop_more_layout!!.visibility = View.INVISIBLE
                                text_shop_for_more!!.visibility = View.INVISIBLE
                            } else {
                                linear_shop_more_layout!!.visibility = View.VISIBLE
                                text_shop_for_more!!.visibility = View.VISIBLE
                                text_shop_for_more!!.setText(response.body()!!.shop_for_more)
                            }

                            // A zero coin balance hides the coin checkbox and its divider.
                            // Otherwise the label offers the balance, for example "Pay ₹40 from
                            // Bookchor coin".
                            if (response.body()!!.bc_coin_balance == "0"
                            ) {
                                checkbox_layout_ly!!.visibility=View.GONE
                                view_under_B_coin!!.visibility=View.GONE
                            } else {
                                checkbox_layout_ly!!.visibility=View.VISIBLE
                                view_under_B_coin!!.visibility=View.VISIBLE
                                tv_bookchor_coin!!.text="Pay ₹" +response.body()!!.bc_coin_balance+ " from Bookchor coin"
                            }

                            // Coins in use show as a deduction only when used_coin is neither "0"
                            // nor null.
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

                            // An empty bcoin_coin_earn hides the earn-coins row. The text is set
                            // in both cases.
                            if ( response.body()!!.bcoin_coin_earn != "") {
                                new_cart_saved_coin_ly!!.visibility = View.VISIBLE
                                text_you_will_earn_coin!!.text =  response.body()!!.bcoin_coin_earn
                            } else {
                                new_cart_saved_coin_ly!!.visibility = View.GONE
                                text_you_will_earn_coin!!.text =  response.body()!!.bcoin_coin_earn
                            }

                            Log.d("TAG", "onResponse:call "+response.body()!!.code)
                            // A non-empty code shows the applied strip with "<code> applied" and
                            // the coupon_discount as its saving. An empty code hides the strip.
                            if (response.body()!!.code != "") {
                                relative_applied_coupon!!.visibility = View.VISIBLE
                                text_applied_coupon_code!!.text =
                                    response.body()!!.code + " applied"
                                text_coupon_save_price!!.text ="₹" +response.body()!!.price_details.coupon_discount

                            } else {
                                relative_applied_coupon!!.visibility = View.GONE
                            }
                            // amount_you_saved_value follows the banner: "" when nothing is saved,
                            // otherwise the full sentence that Retrievedata later passes to the
                            // host.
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

                            // The first entry of coupon_list becomes the one-tap suggestion, with
                            // its save_another text, and the link reads "View more coupons". With
                            // an empty list the link reads "Apply Coupon", and
                            // linear_layout_coupon keeps its previous visibility.
                            if (response.body()!!.coupon_list
                                    .isNotEmpty()
                            ) {
                                linear_layout_coupon!!.visibility = View.VISIBLE
                                relative_coupon!!.visibility = View.VISIBLE
                                image_dotted_line!!.visibility = View.VISIBLE
                                text_upcoming_code!!.text =
                                    response.body()!!
                                        .coupon_list[0].code
                                text_save_another_value!!.text =
                                    response.body()!!
                                        .coupon_list[0].save_another
                                text_apply_coupon!!.text = "View more coupons"
                            } else {
                                text_apply_coupon!!.text = "Apply Coupon"
                                relative_coupon!!.visibility = View.GONE
                                image_dotted_line!!.visibility = View.GONE
                            }
                            // Setting isChecked in code does not run the checkbox's click
                            // listener. This mirrors the server's coin state without sending
                            // another coin request.
                            if (response.body()!!.price_details
                                    .used_coin == "0"
                            ) {
                                checkbox!!.isChecked=false
                            } else {
                                checkbox!!.isChecked=true
                            }
                            // A null offer hides the green banner. An empty offer.value leaves
                            // only the message, with no " | value" suffix.
                            if (response.body()!!.offer != null) {
                                relative_green_background!!.visibility = View.VISIBLE
                                text_coming_coupon!!.text = response.body()!!.offer.message
                                if (response.body()!!.offer.value != "") {
                                    text_coming_coupon_code!!.text = " | " + response.body()!!.offer.value
                                } else {
                                    text_coming_coupon_code!!.text = ""
                                }
                            } else {
                                relative_green_background!!.visibility = View.GONE
                            }
                            // all_coupon_list is refilled in place, but a new adapter object is
                            // made each time. A coupon sheet picks up the new adapter only when it
                            // is next opened.
                            all_coupon_list.clear()
                            all_coupon_list.addAll(response.body()!!.coupon_list)
                            newCartApplyCouponsAdapter = NewCartApplyCouponsAdapter(requireContext(), all_coupon_list,this@NewCartFragment)
                            newCartApplyCouponsAdapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // A response that is unsuccessful or has no body shows the empty-cart
                        // message and hides the bottom bar, leaving the scroll area as it was.
                        linear_no_item_in_cart!!.visibility = View.VISIBLE
                        bottom_new_cart_layout!!.visibility = View.GONE
                    }
                }

                // On a network failure, the empty-cart message, the scroll area and the bottom bar
                // are all hidden.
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


    /**
     * Opens a new coupon sheet sized to the screen height divided by 1.4. The list shows
     * newCartApplyCouponsAdapter, whose row taps reach ClickOffer and are stored in
     * coupon_code_or_id. The text field lets the user type a code instead.
     */
    private fun open_all_coupon_bottamSheet(allCouponList: ArrayList<CouponViewCart>) {

        bottamSheetAllCouponList =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val bottamViewAllCoupon = LayoutInflater.from(context).inflate(
            R.layout.apply_coupon_bottom_sheet_layout,
            null
        )

        bottamSheetAllCouponList.setContentView(bottamViewAllCoupon)
        bottamSheetAllCouponList.setCancelable(false)
        bottamSheetAllCouponList.setCanceledOnTouchOutside(true)
        val deviceHeight1 = resources.displayMetrics.heightPixels
        val halfDeviceHeight1: Double = deviceHeight1 / 1.4
        bottamViewAllCoupon.layoutParams.height = halfDeviceHeight1.toInt()
        bottamSheetAllCouponList.show()

        val btnDone = bottamViewAllCoupon.findViewById<Button>(R.id.btmsApplyCouponBtn)
        val tv_apply_code = bottamViewAllCoupon.findViewById<TextView>(R.id.tv_apply_coupon)
        val tv_code = bottamViewAllCoupon.findViewById<TextView>(R.id.edit_coupon_apply)
        btms_apply_coupons_item_rec = bottamViewAllCoupon.findViewById(R.id.btms_apply_coupons_item_rec)

        btms_apply_coupons_item_rec.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        btms_apply_coupons_item_rec.setAdapter(newCartApplyCouponsAdapter)
        // A typed code is applied and the sheet is cancelled. An empty field shows a toast and
        // keeps the sheet open.
        tv_apply_code.setOnClickListener {
            if (!(tv_code as EditText).text.toString().isEmpty()) {
                Apply_coupon((tv_code as EditText).text.toString(), "apply_coupon")
                bottamSheetAllCouponList.cancel()
            } else {
                Toast.makeText(requireContext(), "Please enter code", Toast.LENGTH_SHORT).show()
            }
        }
        // Without a typed code, the coupon picked from the list is applied
        btnDone.setOnClickListener {
            if (!(tv_code as EditText).text.toString().isEmpty()) {
                Apply_coupon((tv_code as EditText).text.toString(), "apply_coupon")
            } else {
                Apply_coupon(coupon_code_or_id, "apply_coupon")
            }
            // The sheet closes in every case. With no typed code and no tapped row, "" is sent as
            // the code.
            bottamSheetAllCouponList.cancel()
        }
    }

    /**
     * Opens a sheet for one cart item, fixed at 800 pixels high, with its image loaded by Glide
     * and its title. Both buttons check the network, then act on list.cart_id: save-for-later
     * calls SaveForLater, and remove calls removeFromCart with quantity "1".
     */
    override fun saveForLaterClick(position: Int, list: CartItemViewCart) {
        bottomSheetSaveForLater =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val bottamSaveForLater = LayoutInflater.from(context).inflate(
            R.layout.new_cart_save_for_latter_btm_sheet_layout,
            null
        )

        bottomSheetSaveForLater.setContentView(bottamSaveForLater)
        bottomSheetSaveForLater.setCancelable(false)
        bottomSheetSaveForLater.setCanceledOnTouchOutside(true)
        bottomSheetSaveForLater.show()
        bottamSaveForLater.layoutParams.height = 800
        val tvTitle = bottamSaveForLater.findViewById<TextView>(R.id.tv_remove_item_title)
        val BookImage = bottamSaveForLater.findViewById<ImageView>(R.id.new_remove_cart_book_imv)
        val btnRemove = bottamSaveForLater.findViewById<AppCompatButton>(R.id.new_cart_remove_btn)
        val btnSaveForLater =
            bottamSaveForLater.findViewById<AppCompatButton>(R.id.new_cart_save_for_latter_btn)

        Glide.with(requireContext()).load(list.image).into(BookImage)
        tvTitle.text = list.book_title




        btnSaveForLater.setOnClickListener {
            if (Utils.isNetworkAvailable(requireContext())){
                SaveForLater(list.cart_id)
            } else { Toast.makeText(requireContext(), "No Internet connection", Toast.LENGTH_SHORT).show() }
        }
        btnRemove.setOnClickListener {
            if (Utils.isNetworkAvailable(requireContext())){
                removeFromCart(list.cart_id, "1")
            } else { Toast.makeText(requireContext(), "No Internet connection", Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Uses Retrofit's default client, so this request has no body logging, default timeouts and no
     * progress dialog. Any 2xx response with a body closes the sheet and reloads the cart; a
     * failure is only logged.
     */
    private fun SaveForLater(cart_id: String) {
        val retrofitClient = Retrofit.Builder().baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val apiInterface = retrofitClient.create(ApiInterface::class.java)
        val customer_id = Constants.getcustomer_id(requireContext())
        val type = Utils.encryptedValue("save_for_later")
        val cart_id = Utils.encryptedValue(cart_id)
        val UniqueID = Constants.getUniqueId(requireContext())
        val APPVersion = Constants.getAppVersion(requireContext())
        val APPCode = "android"

        val callbackAdd = apiInterface.Save_for_later(customer_id, type, cart_id, UniqueID, APPVersion, APPCode)
        callbackAdd.enqueue(object : Callback<AddToCartModelClass> {
            override fun onResponse(call: Call<AddToCartModelClass>, addtocartModelClass: Response<AddToCartModelClass>) {
                if (addtocartModelClass.isSuccessful && addtocartModelClass.body() != null) {
                    bottomSheetSaveForLater.dismiss()
                    ViewCart()
                }
            }
            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure: on fail "+ t.localizedMessage)
            }
        })
    }

    private fun removeFromCart(cart_id: String, quantity: String) {
        // The progress dialog shown here is closed on every outcome below.
        Utils.showProgressDialog(requireContext())
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        val httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()

        val retrofitClient = Retrofit.Builder().baseUrl(Constants.BASE_URL).client(httpClient)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val apiInterface = retrofitClient.create(ApiInterface::class.java)

        // The map is encrypted in place by replacing the values of existing keys, which does not
        // change the map's structure during the loop. It is only written to the log; the request
        // below encrypts each value again separately.
        val ERemove_from_cart: MutableMap<String, String> = HashMap()
        ERemove_from_cart["type"] = "remove_from_cart"
        ERemove_from_cart["cart_id"] = cart_id
        ERemove_from_cart["quantity"] = quantity
        for ((key, value) in ERemove_from_cart) {
            val encryptedString: String = Utils.encryptedValue(value)
            ERemove_from_cart[key] = encryptedString
        }

        Log.d("TAG", "remove_from_cart: $ERemove_from_cart")

        val customer_id = Constants.getcustomer_id(requireContext())
        val type = Utils.encryptedValue("remove_from_cart")
        val cart_ids = Utils.encryptedValue(cart_id)
        val quantitys = Utils.encryptedValue(quantity)
        val UniqueID = Constants.getUniqueId(requireContext())
        val APPVersion = Constants.getAppVersion(requireContext())
        val APPCode = "android"

        val callbackAdd = apiInterface.Remove_from_cart(customer_id, type, cart_ids, quantitys, UniqueID, APPVersion, APPCode)
        callbackAdd.enqueue(object : Callback<AddToCartModelClass> {
            override fun onResponse(call: Call<AddToCartModelClass>, Response: Response<AddToCartModelClass>) {
                // Any 2xx response counts as success and the body is not checked. The
                // save-for-later sheet is dismissed because this is reached from its Remove
                // button.
                if (Response.isSuccessful) {
                    Utils.dismisProgressDialog()
                    val atcm = Response.body()

                    try {
                        EventsUtils.remove_from_cart(requireContext())
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }

                    bottomSheetSaveForLater.dismiss()
                    ViewCart()
                } else {
                    Utils.dismisProgressDialog()
                }
            }

            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Utils.dismisProgressDialog()
                Log.d("TAG", "onFailure: " + t.localizedMessage)
            }
        })
    }

    /**
     * Sends type "view", unencrypted, to the address-book URL. vr handles the response under the
     * "view" tag.
     */
    private fun GetAddressBook() {
        val EAddressBook = HashMap<String, String>()
        EAddressBook["type"] = "view"
        Preferences.apinetwork
            .requestWithJsonObject(Constants.URL_ADDRESS_BOOK, EAddressBook, vr, "view")
    }

    /**
     * An empty id briefly opens the progress dialog, then shows a toast. Otherwise it sends
     * change_address with blank order_id and order_detail_id, and vr only closes the progress
     * dialog for that tag.
     */
    private fun UpdateAddress(address_id: String) {
        Utils.showProgressDialog(requireContext())
        if (address_id.isEmpty()) {
            Utils.dismisProgressDialog()
            Toast.makeText(requireContext(), "Please Select Address", Toast.LENGTH_SHORT).show()
        } else {
            val Eupdate = HashMap<String, String>()
            Eupdate["type"] = "change_address"
            Eupdate["order_id"] = ""
            Eupdate["address_id"] = address_id
            Eupdate["order_detail_id"] = ""
            Preferences.apinetwork
                .requestWithJsonObject(Constants.URL_ORDER_DETAIL_NEW, Eupdate, vr, "change_address")
        }

    }

    /**
     * Sends address_id and default_address encrypted. The "delete" branch of vr closes the address
     * sheet.
     */
    private fun DeleteAddress(address_id: String, default_address: String) {
        val EdeleteaddrBook = HashMap<String, String>()
        EdeleteaddrBook["address_id"] = address_id
        EdeleteaddrBook["default_address"] = default_address
        // The loop runs while the map holds only the two fields, which is why the type added after
        // it goes plain.
        for ((key, value) in EdeleteaddrBook) {
            EdeleteaddrBook[key] = Utils.encryptedValue(value)
        }
        // The type is sent unencrypted
        EdeleteaddrBook["type"] = "delete"
        Preferences.apinetwork
            .requestWithJsonObject(Constants.URL_ADDRESS_BOOK, EdeleteaddrBook, vr, "delete")
    }

    /**
     * Adapter callback that uses the row's id and default flag; the position is not used.
     */
    override fun deleteItem(position: Int, address_id: String, default_address: String) {
        DeleteAddress(address_id, default_address)
    }

    /**
     * Closes the address sheet and opens the address form filled with every field of the row,
     * including its real address_id. The Intent is built from the application context returned by
     * FacebookSdk and started from this fragment.
     */
    override fun editItem(
        position: Int,
        name: String,
        phone_number: String,
        pincode: String,
        city: String,
        state: String,
        address_line1: String,
        address_line2: String,
        landmark: String,
        address_type: String,
        address_id: String
    ) {
        bottomSheetAddressDialog.dismiss()
        val i = Intent(
            FacebookSdk.getApplicationContext(),
            NewAddress1::class.java
        )
        i.putExtra("name", name)
        i.putExtra("phone", phone_number)
        i.putExtra("pincode", pincode)
        i.putExtra("city", city)
        i.putExtra("state", state)
        i.putExtra("address_line1", address_line1)
        i.putExtra("address_line2", address_line2)
        i.putExtra("landmark", landmark)
        i.putExtra("address_type", address_type)
        i.putExtra("address_id", address_id)
        startActivity(i)
    }

    /**
     * Opens a condition sheet, fixed at 1050 pixels high, for one cart item. The horizontal list
     * reports taps through ClickConditionType, and Done sends the stored condition_type_value with
     * type "condition" for this cart_id.
     */
    override fun ConditionClick(
        position: Int,
        cart_id: String,
        Book_name: String,
        Author_name: String,
        book_image: String,
        list: List<ConditionNameViewCart>
    ) {
        bottomSheetConditionDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val bottomSheetConditionView = LayoutInflater.from(context).inflate(
            R.layout.new_cart_select_condition_btm_sheet_layout,
            bottomSheetConditionLy
        )

        bottomSheetConditionDialog.setContentView(bottomSheetConditionView)
        bottomSheetConditionDialog.setCancelable(false)
        bottomSheetConditionDialog.setCanceledOnTouchOutside(true)
        bottomSheetConditionDialog.show()
        bottomSheetConditionView.layoutParams.height = 1050
        val conditionRecycler =
            bottomSheetConditionView.findViewById<RecyclerView>(R.id.btms_select_condition_item_rec)
        val tvTitle = bottomSheetConditionView.findViewById<TextView>(R.id.new_cart_condition__title)
        val tvAuthor = bottomSheetConditionView.findViewById<TextView>(R.id.new_cart_condtion_author_name)
        val BookImage = bottomSheetConditionView.findViewById<ImageView>(R.id.new_cart_condition_book_img)
        val btnDone = bottomSheetConditionView.findViewById<AppCompatButton>(R.id.button_done_condition)

        Glide.with(requireContext()).load(book_image).into(BookImage)
        tvTitle.text = Book_name
        tvAuthor.text = Author_name

        conditionRecycler.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        conditionRecycler.setAdapter(NewCartSelectConditionAdapter(requireContext(), list, this))
        btnDone.setOnClickListener {
            Change_condition(cart_id, condition_type_value, "condition")
        }
    }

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
        // The type, vendor product id and cart id are each encrypted; the customer id and app
        // details go as given.
        val call = apiInterface.Change_condition(Constants.getcustomer_id(requireContext()), Utils.encryptedValue(type), Utils.encryptedValue(vendorProductId), Utils.encryptedValue(cart_id),
            Constants.getUniqueId(requireContext()), Constants.getAppVersion(requireContext()), "android")
        call.enqueue(object : Callback<AddToCartModelClass> {
            override fun onResponse(
                call: Call<AddToCartModelClass>,
                response: Response<AddToCartModelClass>
            ) {
                // Drops responses that arrive after the fragment has left, since the code below
                // calls requireContext.
                if (!isAdded) return
                // Success shows the server message, reloads the cart and closes the condition
                // sheet. A non-2xx response or empty body leaves the sheet open.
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













    /**
     * Fetches payment options and totals for the open payment sheet. open_checkout_fun calls it
     * with ("payment", ""), and each radio tap calls it with ("selected", code). It writes into
     * the views that open_checkout_fun binds, so it must not run before that sheet exists.
     */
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
                // Responses that arrive after the fragment has detached are dropped.
                if (!isAdded) return
                if (response.isSuccessful() && response.body() != null) {
                    val productList = response.body()!!
                    // The sheet's main block is shown only after a good response. A non-2xx
                    // response or empty body makes it INVISIBLE.
                    constraint_main_layout.visibility=View.VISIBLE
                    EventsUtils.order_details(activity, "From Cart Checkout Page")


                    text_checkout_book_pay.text = "₹"+productList.payment_option.BookchorPay.charge
                    text_checkout_item_price.text = "₹"+productList.price_details.total_mrp
                    text_checkout_discount_mrp.text = "-₹"+ productList.price_details.discount_on_mrp
                    check_cod_limit_value = productList.price_details.cod_limit
                    Log.d("TAG", "onResponse:cod  limit "+productList.price_details.cod_limit)
                    // Both branches make the row visible and only change its label. The
                    // coupon_discount test below decides whether the row stays visible.
                    if (productList.price_details.remove_coupon_button.equals("0")) {

                        constraint_coupan_discount.visibility=View.VISIBLE
                        text_checkout_coupon_or_offer.text = "Coupon Discount"
                        text_checkout_coupon_discount.text = "-₹"+productList.price_details.coupon_discount
                    } else {
                        constraint_coupan_discount.visibility=View.VISIBLE
                        text_checkout_coupon_or_offer.text = "Offer Discount"
                        text_checkout_coupon_discount.text = "-₹"+productList.price_details.coupon_discount
                    }
                    Log.d("TAG", "onResponse:vv "+productList.payment_option.BookchorPay.bc_offer+" vvv "+productList.payment_option.BookchorPay.free_delivery_message)
                    // A non-empty bc_offer saves the offer title and terms for the note icon and
                    // shows the icon. The free-delivery message is set in both cases.
                    if (productList.payment_option.BookchorPay.bc_offer!= "") {
                        Extra_offer_note = productList.payment_option.BookchorPay.bc_offer_title
                        Extra_offer_condition = productList.payment_option.BookchorPay.bc_offer
                        image_checkout_note_icon.visibility=View.VISIBLE
                        text_get_free_delivery.text =
                            productList.payment_option.BookchorPay.free_delivery_message
                    } else {
                        image_checkout_note_icon.visibility=View.GONE
                        text_get_free_delivery.text =
                            productList.payment_option.BookchorPay.free_delivery_message
                    }
                    if (productList.price_details.coupon_discount.equals("0")) {
                        constraint_coupan_discount.visibility=View.GONE
                    } else {
                        constraint_coupan_discount.visibility=View.VISIBLE
                    }

                    // A bookchor_pay_amount of "0" hides the wallet deduction row.
                    if (productList.price_details.bookchor_pay_amount.equals("0")) {
                        constraint_checkout_bookchor_pay.visibility=View.GONE
                    } else {
                        constraint_checkout_bookchor_pay.visibility=View.VISIBLE
                        text_checkout_bookchor_pay.text ="-₹"+ productList.price_details.bookchor_pay_amount
                    }
                    // Same as on the cart page: "Free" is blue and shown as received, while
                    // amounts are black with ₹. The row is visible in both cases.
                    if (productList.price_details.total_delivery_charge.equals("Free")) {
                        constraint_delivery_charge.visibility = View.VISIBLE
                        text_checkout_deliveryCharge.setTextColor(resources.getColor(R.color.blue))
                        text_checkout_deliveryCharge.text = productList.price_details.total_delivery_charge
                    } else {
                        text_checkout_deliveryCharge.setTextColor(resources.getColor(R.color.black))
                        constraint_delivery_charge.visibility = View.VISIBLE
                        text_checkout_deliveryCharge.text = "₹"+productList.price_details.total_delivery_charge
                    }
                    // used_coin decides both the coin row and is_bCoin. For example, "25" sets
                    // is_bCoin to "1" and shows "-₹25".
                    if (productList.price_details.used_coin.equals("0")) {
                        checkbox.isChecked =false
                        is_bCoin = "0"

                        constraint_bookchor_coin.visibility = View.GONE
                    } else {
                        is_bCoin = "1"

                        checkbox.isChecked = true
                        constraint_bookchor_coin.visibility = View.VISIBLE
                        text_checkout_bookchor_coin.text ="-₹"+ productList.price_details.used_coin
                    }
                    // The pay-online discount row is shown only for a value other than "" and "0".
                    if (!productList.price_details.pay_online_discount.equals("") && !productList.price_details.pay_online_discount.equals("0") && productList.price_details.pay_online_discount!=null) {
                        constraint_payonline_discount.visibility=View.VISIBLE
                        text_checkout_payonline_discount.text = "-₹"+ productList.price_details.pay_online_discount
                    } else {
                        constraint_payonline_discount.visibility=View.GONE

                    }
                    Log.d("TAG", "onResponse:== "+productList.price_details.cod_avail)
                    // cod_avail is compared as the number 1. Any other value hides the cash
                    // option, its charge note and its divider.
                    if (productList.price_details.cod_avail==1){
                        constraint_cash_pay.visibility=View.VISIBLE
                        constraint_bookchor_cash.visibility=View.VISIBLE
                        view_under_bookchor_pay_on_dlivery.visibility=View.VISIBLE

                    }else{
                        constraint_cash_pay.visibility=View.GONE
                        constraint_bookchor_cash.visibility=View.GONE
                        view_under_bookchor_pay_on_dlivery.visibility=View.GONE
                    }
                    // The delivery-charge message decides constraint_bookchor_cash again after
                    // cod_avail, so with cash available but no message, the note ends up hidden.
                    // The try keeps an exception here, such as a missing PayOnDelivery object,
                    // from stopping the rest of the binding.
                    try {
                        if (!productList.payment_option.PayOnDelivery.delivery_charge_message.equals("") && !productList.payment_option.PayOnDelivery.delivery_charge_message.equals("0") && productList.payment_option.PayOnDelivery.delivery_charge_message!=null) {
                            constraint_bookchor_cash.visibility=View.VISIBLE
                            text_free_delivery_charge.text = "₹"+productList.payment_option
                                .PayOnDelivery.delivery_charge_message
                        } else {
                            constraint_bookchor_cash.visibility=View.GONE
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // Payment type codes: "4" online, "3" pay on delivery, "2" Bookchor Pay
                    if (productList.payment_option.PayOnline.selected) {
                        // The first pass over the server's selection checks one radio, preferring
                        // online, then wallet, then cash, and sets the matching type.
                        radio_online_pay.isChecked=true
                        payment_type_for_checkout = "4"}
                    else if(productList.payment_option.BookchorPay.selected) {
                        radio_bookchor_pay.isChecked=true

                        payment_type_for_checkout = "2"
                    }
                    else if (  productList.payment_option.PayOnDelivery.selected) {
                        radio_cash_pay.isChecked=true

                        payment_type_for_checkout = "3"
                    }

                // A pod_charge of "0" hides the pay-on-delivery charge row.
                if (productList.price_details.pod_charge.equals("0")){
                    constraint_pod_charge.visibility=View.GONE
                }
                else{
                    constraint_pod_charge.visibility=View.VISIBLE
                    text_checkout_pod_charge.text ="₹"+productList.price_details.pod_charge
                }
                    Log.d("TAG", "onResponse: "+productList.price_details.total_payable)
                    // The pay button later strips the ₹ from this text and parses it, so
                    // total_payable must be a whole number for the cash and wallet paths.
                    text_checkout_total_payble.text = "₹"+productList.price_details.total_payable
                    // The online discount message follows the same "" and "0" rule as the
                    // pay-online discount row.
                    if (!productList.payment_option.PayOnline.discount_message.equals("") && !productList.payment_option.PayOnline.discount_message.equals("0") && productList.payment_option.PayOnline.discount_message!=null) {
                        constraint_pay_online.visibility=View.VISIBLE
                        text_get_discount_onpayment.text = productList.payment_option.PayOnline.discount_message
                    }else{
                        constraint_pay_online.visibility=View.GONE
                    }
                    // The second pass sets the type again in a different order: online, then cash,
                    // then wallet. Only the wallet case has a side effect: a non-zero
                    // total_payable opens the add-money dialog, on every response where wallet is
                    // the only selected option.
                    if (productList.payment_option.PayOnline.selected) {

                        payment_type_for_checkout = "4"
                    }
                    else if (  productList.payment_option.PayOnDelivery.selected) {
                        payment_type_for_checkout = "3"
                    }

                    else if(productList.payment_option.BookchorPay.selected) {
                        payment_type_for_checkout = "2"
                        if (!productList.price_details.total_payable.equals("0"))
                            open_add_money(productList.price_details.total_payable.toInt())

                    }

                    // Finally, the payment_type argument overrides the server's choice when it is
                    // "4", "3" or "2". The initial call passes "", so the server's selection
                    // stands. For example, tapping cash sends "3", and the type ends as "3"
                    // whatever the response marks selected.
                    if (payment_type.equals("4")){
                        payment_type_for_checkout = "4"
                    }
                    else if (payment_type.equals("3"))
                    {
                        payment_type_for_checkout = "3"

                    }
                    else if (payment_type.equals("2"))
                    {
                        payment_type_for_checkout = "2"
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
    /**
     * Entry point used by the pay button and order_checkout_APi. The amount is the total still
     * payable, in rupees.
     */
    fun open_add_money(more_money:Int){
        noPayMoney(more_money)
    }
    /**
     * The dialog cannot be closed by back or an outside touch, only by its two buttons. For
     * example, 300 due shows "You need ₹300 more".
     */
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
            // The extra amount sent to the add-money screen is more_money minus
            // AvenuesConstants.DELIVERY_CAHARGE_PAY, computed as an Int and sent as a string.
            intent.putExtra("payable", "" +(more_money- AvenuesConstants.DELIVERY_CAHARGE_PAY ))
            startActivity(intent)
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Applies a coupon by code. Only offer_code_id is sent, encrypted; the customer id and app
     * details go as given. Status "201" shows the applied popup with the returned code and
     * final_discount and reloads the cart; any other status shows the server's msg. The progress
     * dialog is closed on every path.
     */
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

                        } else { Utils.dismisProgressDialog() } } override fun onFailure(
                        call: Call<ApplyCouponCodeModelClass?>,
                        t: Throwable
                    ) {
                       Utils.dismisProgressDialog()
                        Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
                    }

                })
        }


    /**
     * Uses the same Apply_coupon endpoint, sending the encrypted type ("remove" from the cart
     * page's link) where a code would go. Any 2xx response with a body reloads the cart, so the
     * price summary shows the result of the removal.
     */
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
                        } else { Utils.dismisProgressDialog() } } override fun onFailure(
                call: Call<ApplyCouponCodeModelClass?>,
                t: Throwable
            ) {
                Utils.dismisProgressDialog()
                Log.d("TAG", "onFailure: on fail " + t.localizedMessage)
            }

            })

    }



    /**
     * Two request kinds share one client built without custom timeouts. "new" sends the encrypted
     * address id and type, stores the returned order_id and opens the payment sheet. "order_place"
     * sends the video flag, order_id, affiliate id, type and payment_type, all encrypted, and on
     * success opens the order-placed screen.
     */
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
                        // The id returned here replaces the cart's order_id before
                        // open_checkout_fun runs, so the payment sheet and Retrievedata work with
                        // this order.
                        order_id = response.body()!!.order_id.toString()

                        open_checkout_fun()


                    } else {
                        Utils.dismisProgressDialog()
                        Toast.makeText(requireContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show()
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

            // params is logged before the loop encrypts it, and is used only for logging. The
            // request below passes its own encrypted copies of the same values.
            Log.d("TAG", "pre_order: " + params)
            // Only the values of existing keys are replaced, so the set being iterated does not
            // change.
            for (key in params.keys) {
                params[key] = Utils.encryptedValue(params.getValue(key))

            }
           // The shipping address is not part of this call. The order is identified by order_id,
           // which comes from the "new" step, or from ViewCart when the zero-total path skips that
           // step.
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

                        // The order-placed screen receives the savings banner text, which is ""
                        // when nothing was saved. finishAffinity then closes the host and the
                        // activities below it in the task that share its affinity.
                        startActivity(
                            Intent(
                                requireContext(),
                                OrderPlacedActivity::class.java
                            ).putExtra("save_value",text_you_save.text.toString())
                        );
                        activity!!.finishAffinity()
                        Toast.makeText(requireContext(),""+response.body()!!.msg,Toast.LENGTH_SHORT).show();

                    } else {
                        Utils.dismisProgressDialog()
                        Toast.makeText(requireContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show()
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



    /**
     * Opens a quantity sheet, fixed at 750 pixels high, that offers only 1 or 2. A current
     * quantity of "2" preselects two; anything else preselects one. Done calls updatCart with type
     * "update" and closes the sheet without waiting for the result.
     */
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

        // quantity_selected is captured by the tap and Done lambdas, so the last tap before Done
        // is the quantity sent.
        var quantity_selected = if (already_selected_quantity == "2") "2" else "1"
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

    /**
     * Only records the choice. Nothing is sent until the condition sheet's Done button is pressed.
     */
    override fun ClickConditionType(
        position: Int,
        condition_type_vendor_product_id: String
    ) {
        condition_type_value = condition_type_vendor_product_id



    }

    /**
     * Only records the tapped coupon. The coupon sheet's Done button applies it.
     */
    override fun ClickOffer(position: Int, offer_id_code: String) {
        coupon_code_or_id = offer_id_code

    }



   /**
    * Stores the row's id and address parts. The visible address text changes only when the sheet's
    * Done button is pressed, but current_address_id already points to the new row, so place order
    * would use it.
    */
   override fun chooseAddress(position: Int, jsonObject: JSONObject) {
        current_address_id=jsonObject.getString("id")
        address_line1=jsonObject.getString("address_line1")
        address_line2=jsonObject.getString("address_line2")
        landmark= jsonObject.getString("landmark")
        pincode=  jsonObject.getString("pincode")
        state=jsonObject.getString("state")
    }
    /**
     * Written by ClickConditionTypeBeforeYouCheckout and AddToCartBeforeYouCheckout.
     */
    private var condition_type_product_id_updated: String=""
    private var condition_type_vendor_product_id_updated: String=""
    /**
     * Only logs the value.
     */
    override fun ClickPosition(position: Int, position_value: String) {
     Log.d("TAG", "ClickPosition: "+position_value)
    }
        /**
         * Updates a cart line, sending the type, cart id and quantity each encrypted, on a client
         * with default timeouts. Status 201 (compared as an Int here) closes
         * bottomSheetAddressDialog, reloads the cart and shows the server message. Any other
         * status only closes the progress dialog.
         */
        fun updatCart(cart_id: String, quantity: String, type: String) {
        Utils.showProgressDialog(requireContext())
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        val instance = Retrofit.Builder().baseUrl(Constants.BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiInterface::class.java)

        val s = Constants.getcustomer_id(requireContext())
        val encryptedValue = Utils.encryptedValue(type)
        val encryptedValue1 = Utils.encryptedValue(cart_id)
        val encryptedValue2 = Utils.encryptedValue(quantity)
        val uniqueId = Constants.getUniqueId(requireContext())
        val appVersion = Constants.getAppVersion(requireContext())
        instance.Update_to_cart(s,encryptedValue,encryptedValue1,encryptedValue2,uniqueId,appVersion,"android").enqueue(object :Callback<AddToCartModelClass>{
            override fun onResponse(
                call: Call<AddToCartModelClass>,
                response: Response<AddToCartModelClass>
            ) {
                if (response.isSuccessful){
                    Utils.dismisProgressDialog()
                    val responseFromAPI=response.body()!!
                    if (responseFromAPI.status==201){
                        Utils.dismisProgressDialog()
                        bottomSheetAddressDialog.dismiss()
                        ViewCart()
                          Toast.makeText(requireContext(), ""+response.body()!!.msg, Toast.LENGTH_SHORT).show()

                    }
                } else {
                    Utils.dismisProgressDialog()
                }
            }
            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Utils.dismisProgressDialog()
                Log.d("TAG", "onFailure: on fail")
            }
        })
        }

    /**
     * Opens the condition sheet, fixed at 1000 pixels high, for a suggested book. Its adapter
     * reports taps through ClickConditionTypeBeforeYouCheckout, which updates the suggestion list
     * straight away. Done only closes the sheet and sends no request.
     */
    override fun ChangeConditionBeforeCheckout(
        position: Int,
        list: List<ConditionNameViewCart>,
        book_name: String,
        author_name: String
    ) {
        bottomSheetConditionDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
       val conditionView = LayoutInflater.from(getContext()).inflate(
            R.layout.new_cart_select_condition_btm_sheet_layout, bottomSheetConditionLy
        )
        bottomSheetConditionDialog.setContentView(conditionView)
        bottomSheetConditionDialog.setCancelable(false)
        bottomSheetConditionDialog.setCanceledOnTouchOutside(true)
        bottomSheetConditionDialog.show()
        conditionView.layoutParams.height = 1000
        val btms_select_condition_item_rec = conditionView.findViewById<RecyclerView>(R.id.btms_select_condition_item_rec)
        val new_cart_condition_title = conditionView.findViewById<TextView>(R.id.new_cart_condition__title)
        val new_cart_condition_author_name = conditionView.findViewById<TextView>(R.id.new_cart_condtion_author_name)
        val button_done_condition = conditionView.findViewById<AppCompatButton>(R.id.button_done_condition)
        new_cart_condition_title.text=book_name
         new_cart_condition_author_name.text=author_name
            btms_select_condition_item_rec.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        val newCartSelectConditionAdapter = SelectConditionBeforeYouCheckout(requireContext(), list, this@NewCartFragment)
        btms_select_condition_item_rec.adapter = newCartSelectConditionAdapter

        button_done_condition.setOnClickListener{
            bottomSheetConditionDialog.dismiss()
        }
    }
    /**
     * Stores the picked ids, condition name and price, then puts a new
     * NewCartBeforeCheckoutAdapter over the same list so the card shows that condition and price.
     * The book reaches the cart only through AddToCartBeforeYouCheckout.
     */
    override fun ClickConditionTypeBeforeYouCheckout(position: Int, condition_type_vendor_product_id: String, condition_type_product_id: String, condition_name: String, book_price: String) {
        condition_type_vendor_product_id_updated=condition_type_vendor_product_id
        condition_type_product_id_updated=condition_type_product_id
        condition_value=condition_name
        book_price_updated=book_price
        Log.d("TAG", "ClickConditionTypeBeforeYouCheckout: "+condition_type_vendor_product_id+" condition "+condition_value)
    newCartBeforeCheckoutAdapter=NewCartBeforeCheckoutAdapter(requireContext(),this@NewCartFragment,before_you_checkout_list,this,condition_value,book_price_updated,this)
    beforeCheckoutRecyclerview.adapter=newCartBeforeCheckoutAdapter
    newCartBeforeCheckoutAdapter.notifyDataSetChanged()
    }
    /**
     * Stores both ids and adds one copy of the product, using the given vendor product id, through
     * AddToCartAPI.
     */
    override fun AddToCartBeforeYouCheckout(position: Int, productId: String, vendorProductId: String) {
        if (vendorProductId!=null){
            condition_type_vendor_product_id_updated=vendorProductId
            condition_type_product_id_updated=productId!!
            AddToCartAPI(productId, condition_type_vendor_product_id_updated,"add_to_cart")
        }else{
            Toast.makeText(requireContext(), "Your product id null", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Adds to the cart with the type, vendor product id, product id and a quantity of "1", each
     * encrypted. On status 201 it shows the message, sets the shared CART_COUNT from cartCount and
     * reloads the cart. Other statuses are ignored.
     */
    fun AddToCartAPI(productId: String?, vendorProductId: String?, type: String?) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(60L,
            TimeUnit.SECONDS
        ).writeTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).build()
        val instance = Retrofit.Builder().baseUrl(Constants.BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiInterface::class.java)
        val s = Constants.getcustomer_id(requireContext())
        val encryptedValue5 = Utils.encryptedValue(type)
        val encryptedValue = Utils.encryptedValue(vendorProductId)
        val encryptedValue1 = Utils.encryptedValue(productId)
        val encryptedValue2 = Utils.encryptedValue("1")
        val uniqueId = Constants.getUniqueId(requireContext())
        val appVersion = Constants.getAppVersion(requireContext())
        instance.Add_to_cart(
            s,
            encryptedValue5,
            encryptedValue,
            encryptedValue1,
            encryptedValue2,
            uniqueId,
            appVersion,
            "android"
        ).enqueue(object : Callback<AddToCartModelClass> {
            override fun onResponse(
                call: Call<AddToCartModelClass>,
                response: Response<AddToCartModelClass>
            ) {
                // Drops responses that arrive after the fragment has left.
                if (!isAdded) return
                if (response.isSuccessful && response.body() != null) {
                    val responseFromAPI = response.body()!!
                    Log.d("TAG", "onResponse: "+response.body()!!.max_quantity+" qwert "+response.body()!!.status)
                    responseFromAPI.status = response.body()!!.status
                    if (responseFromAPI.status == 201) {
                        responseFromAPI.new_cart_id = response.body()!!.new_cart_id
                        Toast.makeText(requireContext(), " "+response.body()!!.msg, Toast.LENGTH_SHORT).show()
                        Constants.LoginVariables.CART_COUNT=response.body()!!.cartCount
                        ViewCart()
                    }
                }
            }

            override fun onFailure(call: Call<AddToCartModelClass?>, t: Throwable) {
                Log.d("TAG", "onFailure:AddTocart on fail "+t.localizedMessage)
            }
        })
    }
    override fun NotifyClick(position: Int, product_id: String) {
    Notify_me(product_id)
    }
    /**
     * Sends the encrypted product id together with Constants.LoginVariables.CUSTOMER_EMAIL as
     * stored. A 2xx response with a body shows the server's message; a failure is only logged.
     */
    fun Notify_me(productId: String?){
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(60L,
            TimeUnit.SECONDS
        ).writeTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).build()
        val instance = Retrofit.Builder().baseUrl(Constants.BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiInterface::class.java)
        val s = Constants.getcustomer_id(requireContext())
        val encryptedValue = Utils.encryptedValue(productId)
        val encryptedValue1 = Constants.LoginVariables.CUSTOMER_EMAIL
        val uniqueId = Constants.getUniqueId(requireContext())
        val appVersion = Constants.getAppVersion(requireContext())
        instance.book_notify_vs(s,encryptedValue,encryptedValue1,uniqueId,appVersion,"android").enqueue(object :
            Callback<AddToCartModelClass> {
            override fun onResponse(
                call: Call<AddToCartModelClass>,
                response: Response<AddToCartModelClass>
            ) {
                if (!isAdded) return
                if (response.isSuccessful && response.body()!=null){
                    val responseFROMAPI=response.body()
                    Toast.makeText(requireContext(), ""+response.body()!!.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Log.d("TAG", "onFailure:AddTocart on fail "+t.localizedMessage)
            }
        })
    }

    /**
     * Opens the product page for the tapped item's product_id.
     */
    override fun ItemImageClick(position: Int, product_id: String) {
    startActivity(Intent(requireContext(),ProductNew::class.java).putExtra("product_id",product_id))
    }

    override fun removeFromCartClick(position: Int, cart_id: String) {
    }


    // creates a Razorpay order and registers it with the server before payment
    class Retrievedata(var context: Context, var activity: Activity, var orderID: String, var data_for_razor_pay: DataForRazorPay,
                       var amount_value_save: String, var is_bCoin: String) : AsyncTask<String, Void, String>() {
        /**
         * bc_order_amt and bc_order_id come from execute's parameters. razr_order_id and amt are
         * filled from Razorpay's reply and stay "" if order creation fails, which onPostExecute
         * checks.
         */
        var bc_order_id: String? = null
        var bc_order_amt: String? = null
        var razr_order_id = ""
        var amt = ""

        var razorpay: RazorpayClient? = null
        /**
         * Runs on a background thread and is the only place here that calls Razorpay directly.
         * params[0] is the amount in rupees and params[1] is the order id.
         */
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
                // Razorpay takes the amount in paise, so "450" becomes "45000". A value such as
                // "450.50" or "1,234" throws NumberFormatException, which the catch below turns
                // into a log line, so no order is created.
                orderRequest.put("amount", (bc_order_amt!!.toInt() * 100).toString())
                Log.d("TAG", "doInBackground: $bc_order_amt")
                orderRequest.put("currency", "INR")
                // The receipt is "#BC", the decrypted customer id, "-" and the order id. For
                // example, customer 12 and order 987 give "#BC12-987".
                val ids = bc_order_id
                orderRequest.put(
                    "receipt", "#BC" + Utils.decryptedValue(
                        Constants.getcustomer_id(
                            FacebookSdk.getApplicationContext()
                        )
                    ) + "-" + ids
                )
                // Capture is set to automatic, with the capture_options numbers sent as given.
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
                // Only the id and amount are read from the created order. The amount is Razorpay's
                // own value, in paise.
                razr_order_id = jsonObject.getString("id")
                amt = jsonObject.getString("amount")
            } catch (e: Exception) {
                Log.d("TAG", "doInBackground: " + e.localizedMessage)
            }
            // The return value is not used. State reaches onPostExecute through the fields.
            return null
        }

        /**
         * Runs on the main thread after doInBackground. Without both a Razorpay order id and an
         * amount, it only closes the progress dialog.
         */
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            Utils.dismisProgressDialog()
            Log.d("TAG", "onPostExecute: $razr_order_id qwqw $amt")
            if (razr_order_id != "" && amt != "") {
                try {
                    // Registers the Razorpay order with the server. Pay method "2", the rupee
                    // amount, the order id, the Razorpay order id and the notification id are
                    // encrypted; the device token goes as stored.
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
                                    // The host receives Razorpay's amount in paise, not the rupee
                                    // amount sent to the server above, and the order id twice. An
                                    // exception thrown by the host is caught and logged here.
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
                    // Any exception while building or sending the request is rethrown as a
                    // RuntimeException on the main thread, and nothing here catches it.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
