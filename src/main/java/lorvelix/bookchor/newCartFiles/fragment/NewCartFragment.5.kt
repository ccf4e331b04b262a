package lorvelix.bookchor.newCartFiles.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import lorvelix.bookchor.EventsUtils
import lorvelix.bookchor.R
import lorvelix.bookchor.model.CouponViewCart
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import lorvelix.bookchor.user.NewAddress1
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Utils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class NewCartFragment : Fragment(), NewCartItemsAdapter.SaveForLaterClick,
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

    //==============================================================================> add coins layout
    lateinit var new_cart_saved_coin_ly: LinearLayout
    lateinit var text_bc_coin: TextView

    lateinit var text_bc_coin_value: TextView
    lateinit var linear_no_item_in_cart: LinearLayout
    lateinit var linear_continue_shopping: LinearLayout

    lateinit var linear_shop_more_layout: LinearLayout
    lateinit var relative_main: RelativeLayout
    lateinit var text_shop_for_more: TextView
    lateinit var bottom_new_cart_layout: LinearLayout

    lateinit var tex_discount_on_mrp: TextView
    var text_total_value: TextView? = null
    lateinit var text_coupon_discount: TextView

    //===============================================================================================> apply coupon layout
    lateinit var relative_applied_coupon: RelativeLayout
    lateinit var text_applied_coupon_code: TextView
    lateinit var text_coupon_save_price: TextView

    lateinit var text_upcoming_code: TextView
    lateinit var relative_coupon: RelativeLayout
    lateinit var linear_layout_coupon: LinearLayout
    lateinit var text_apply_coupon: TextView
    lateinit var text_save_another_value: TextView
    lateinit var text_coming_coupon: TextView
    lateinit var text_coming_coupon_code: TextView
    lateinit var new_cart_apply_coupon_txt: TextView
    lateinit var image_dotted_line: ImageView
    lateinit var relative_green_background: RelativeLayout


    lateinit var scroll_layout_cart: NestedScrollView
    lateinit var linear_before_checkout: LinearLayout
    lateinit var new_cart_items_rec: RecyclerView

    private lateinit var bottomSheetConditionLy: RelativeLayout
    private lateinit var bottomSheetQuantityLy: RelativeLayout


    lateinit var card_note: CardView
    lateinit var text_card_note: TextView
    lateinit var image_note_icon: ImageView
    lateinit var checkbox: CheckBox
    lateinit var checkbox_video: CheckBox


    lateinit var text_deliver_charge: TextView

    lateinit var text_coupon_saving: TextView

    lateinit var line: LinearLayout

    lateinit var tv_price_item: TextView

    lateinit var tv_mrp: TextView

    lateinit var tv_delivery_charge: TextView

    lateinit var tv_total_amount: TextView

    lateinit var tv_bookchor_coin: TextView

    lateinit var text_you_save: TextView
    lateinit var text_you_will_earn_coin: TextView

    lateinit var text_remove_applied_offer: TextView
    lateinit var button_place_order: AppCompatButton
    lateinit var checkbox_layout_ly: LinearLayout
    lateinit var view_under_B_coin: View
    lateinit var refreshLayout_cart_page: SwipeRefreshLayout


    lateinit var text_address: TextView
    lateinit var text_item_count: TextView


    lateinit var new_cart_get_free_del_rec: RecyclerView


    private var all_coupon_list = ArrayList<CouponViewCart>()


    lateinit var text_coupon_discount_or_offer_discount: TextView


    private var current_address_id = ""
    private var address_line1 = ""
    private var address_line2 = ""
    private var landmark = ""
    private var pincode = ""
    private var state = ""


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



        new_cart_apply_coupon_txt.setOnClickListener {


            Apply_coupon(text_upcoming_code.text.toString().replace("₹", ""), "apply_coupon")
        }




        checkbox_video.setOnCheckedChangeListener { compoundButton, b ->

            if (b) {
                Constants.is_video = "1"
            } else {
                Constants.is_video = "0"
            }


        }



        text_remove_applied_offer.setOnClickListener {

            if (Utils.isNetworkAvailable(requireContext())) {
                remove_coupon("remove")
            } else {

                Toast.makeText(requireContext(), "No Internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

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
        setBottomSheetConditionDialog(BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme))
        setBottomSheetpaymentdetailsDialog(BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme))

        setBottomSheetSaveForLater(BottomSheetDialog(requireContext() , R.style.BottomSheetDialogTheme))
        setBottamSheetAllCouponList(BottomSheetDialog(requireContext() , R.style.BottomSheetDialogTheme))
        setBottomSheetTeachersDialog(BottomSheetDialog(requireContext() , R.style.BottomSheetDialogTheme))


        bottomSheetQuantityLy=view.findViewById(R.id.selectQuantityRLBottomSheet)

        bottomSheetConditionLy=view.findViewById(R.id.selectConditionRLBottomSheet)
        //==============================================================================> checkbox on bookchor coin
        checkbox = view.findViewById(R.id.checkbox)


        var total = (text_total_value!!.text.toString().toInt())


        if (Utils.isNetworkAvailable(requireContext())) {
            ViewCart()
        } else {
            Toast.makeText(requireContext(), "No  Internet connection", Toast.LENGTH_SHORT).show()
        }

        refreshLayout_cart_page.setOnRefreshListener {
            ViewCart()
            refreshLayout_cart_page.isRefreshing = false
        }

        GetAddressBook()

        val formatter = NumberFormat.getNumberInstance(Locale.US)
        val formattedString = formatter.format(total)

        text_total_value!!.setText("₹ ${formattedString}")


        //====================================================================================>> set items on items rec and before checkout rec
        new_cart_items_rec = view.findViewById(R.id.new_cart_items_rec)
        new_cart_get_free_del_rec = view.findViewById(R.id.new_cart_get_free_del_rec)

        setBeforeCheckoutRecyclerview(view.findViewById(R.id.new_cart_before_checkout_rec))


        var linearLayout =view.findViewById<LinearLayout>(R.id.new_cart_change_add_ly)
        var relativeLayout =view.findViewById<LinearLayout>(R.id.idRLBottomSheet)

        // on below line opening bottom sheet on clicking the button.
        linearLayout.setOnClickListener {

            var view = LayoutInflater.from(context).inflate(R.layout.add_adress_bottom_sheet_layout , relativeLayout)

            getBottomSheetTeachersDialog().setContentView(view)
            getBottomSheetTeachersDialog().setCancelable(false)
            getBottomSheetTeachersDialog().setCanceledOnTouchOutside(true)
            getBottomSheetTeachersDialog().show()
            GetAddressBook()

            val screenHeight = resources.displayMetrics.heightPixels
            var percentage = 1.4

            val dialogHeight = (screenHeight / percentage).toInt()

            val layoutParams = view.getLayoutParams()
            layoutParams.height = dialogHeight

            var linear_add_new_address = view.findViewById<LinearLayout>(R.id.linear_add_new_address)

            var button_address_done = view.findViewById<AppCompatButton>(R.id.button_address_done)

            //==============================================================================> set recycler view

            var btms_add_address_item_rec = view.findViewById<RecyclerView>(R.id.btms_add_address_item_rec)
            setRv_btmsAddressItem(btms_add_address_item_rec)

            //===============================================================> button action

            button_address_done.setOnClickListener {

                if(address_line1.length==0){

                    Toast.makeText(requireContext(), "Please select address", Toast.LENGTH_SHORT).show()
                    text_address.text="Please select address"
                }else{

                    text_address.text="${address_line1}, ${address_line2}, ${landmark}, ${state}, ${pincode}"
                    getBottomSheetTeachersDialog().dismiss()

                }
            }


            linear_add_new_address.setOnClickListener {

                startActivity(Intent(requireContext(), NewAddress1::class.java).putExtra("address_id", "0"))

                getBottomSheetTeachersDialog().dismiss()
            }
        }


        var linear_layout_coupon = view.findViewById<LinearLayout>(R.id.view_more_coupon_ly)

        var applyCouponRLBottomSheet = view.findViewById<RelativeLayout>(R.id.applyCouponRLBottomSheet)

        linear_layout_coupon.setOnClickListener {


            open_all_coupon_bottamSheet(all_coupon_list)
        }

        checkbox.setOnClickListener {

            if (checkbox!!.isChecked) {

                call_bookchor_api("add")
            } else {

                call_bookchor_api("remove")
            }
        }



        button_place_order.setOnClickListener {

            EventsUtils.analyse_scroll_depth(requireContext(), "", "", "From Cart View Scroll")

            if (current_address_id != "" && current_address_id != null) {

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

            startActivity(Intent(requireContext(), NewMainActivity::class.java))
            requireActivity().finish()
        }


        return view

    }


}
