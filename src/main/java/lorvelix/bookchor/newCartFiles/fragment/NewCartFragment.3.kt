package lorvelix.bookchor.newCartFiles.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout

// Cart screen: keeps the view references for the cart layout,
// checkout and payment options.
class NewCartFragment : Fragment(), NewCartItemsAdapter.SaveForLaterClick,
    NewCartItemsAdapter.RemoveFromCartClick, NewCartAddAdressAdapter.DeleteItem,
    NewCartAddAdressAdapter.EditItem,NewCartItemsAdapter.ConditionsClick,
    NewCartItemsAdapter.QuantityClick,NewCartSelectConditionAdapter.clickCondition,
    NewCartApplyCouponsAdapter.clickOffer,
    NewCartAddAdressAdapter.ChooseAddress ,
    NewCartSelectQuantityAdapter.clickposition ,
    NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
    SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
    NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout ,
    NewCartItemsAdapter.NotifyItemClick ,
    NewCartItemsAdapter.ClickItemImage {

    lateinit var heading_txt: TextView
    lateinit var constraint_main_layout: ConstraintLayout
    lateinit var scroll_layout_cart: NestedScrollView
    lateinit var new_cart_items_rec: RecyclerView
    lateinit var linear_continue_shopping: LinearLayout
    lateinit var bottom_new_cart_layout: LinearLayout
    lateinit var button_place_order: AppCompatButton

    lateinit var constraint_bookchor_cash: LinearLayout
    lateinit var constraint_bookchor_coin: ConstraintLayout
    lateinit var radio_bookchor_pay: RadioButton
    lateinit var view_under_B_coin: View
    lateinit var constraint_checkout_bookchor_pay: ConstraintLayout
    lateinit var radio_online_pay: RadioButton
    lateinit var view_under_bookchor_pay_on_dlivery: View
    lateinit var constraint_payonline_discount: ConstraintLayout
    lateinit var text_checkout_payonline_discount: TextView
    lateinit var linear_no_item_in_cart: LinearLayout
    lateinit var linear_shop_more_layout: LinearLayout
    lateinit var constraint_cash_pay: ConstraintLayout
    lateinit var radio_cash_pay: RadioButton
    lateinit var constraint_coupan_discount: ConstraintLayout
    lateinit var constraint_pod_charge: ConstraintLayout

    lateinit var beforeCheckoutRecyclerview: RecyclerView
    lateinit var btms_apply_coupons_item_rec: RecyclerView
    lateinit var new_cart_get_free_del_rec: RecyclerView
    lateinit var constraint_delivery_charge: ConstraintLayout
    lateinit var rv_btmsAddressItem: RecyclerView
    lateinit var relative_green_background: RelativeLayout
    lateinit var relative_applied_coupon: RelativeLayout
    lateinit var checkbox_layout_ly: LinearLayout
    lateinit var checkbox_video: CheckBox
    lateinit var image_checkout_note_icon: ImageView
}
