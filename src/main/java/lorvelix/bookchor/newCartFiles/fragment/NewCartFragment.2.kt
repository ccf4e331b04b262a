package lorvelix.bookchor.newCartFiles.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout

class NewCartFragment : Fragment(), NewCartItemsAdapter.SaveForLaterClick,
        NewCartItemsAdapter.RemoveFromCartClick, NewCartAddAdressAdapter.DeleteItem,
        NewCartAddAdressAdapter.EditItem, NewCartItemsAdapter.ConditionsClick,
        NewCartItemsAdapter.QuantityClick, NewCartSelectConditionAdapter.clickCondition,
        NewCartApplyCouponsAdapter.clickOffer,
        NewCartAddAdressAdapter.ChooseAddress, NewCartSelectQuantityAdapter.clickposition,
        NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
        SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
        NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout,
        NewCartItemsAdapter.NotifyItemClick, NewCartItemsAdapter.ClickItemImage {

    lateinit var text_card_note: TextView
    lateinit var tex_discount_on_mrp: TextView
    lateinit var constraint_pay_online: LinearLayout
    lateinit var text_coming_coupon_code: TextView
    lateinit var text_upcoming_code: TextView
    lateinit var text_save_another_value: TextView
    lateinit var text_coming_coupon: TextView
    lateinit var text_checkout_book_pay: TextView
    lateinit var text_checkout_item_price: TextView
    lateinit var text_checkout_discount_mrp: TextView
    lateinit var text_checkout_bookchor_pay: TextView
    lateinit var text_checkout_deliveryCharge: TextView
    lateinit var text_you_save: TextView
    lateinit var text_item_count: TextView
    lateinit var text_total_value: TextView
    lateinit var text_apply_coupon: TextView
    lateinit var text_coupon_discount_or_offer_discount: TextView
    lateinit var text_get_discount_onpayment: TextView
    lateinit var text_checkout_coupon_discount: TextView
    lateinit var text_coupon_saving: TextView
    lateinit var text_get_free_delivery: TextView
    lateinit var text_free_delivery_charge: TextView
    lateinit var text_shop_for_more: TextView
    lateinit var text_address: TextView
    lateinit var image_dotted_line: ImageView
    lateinit var text_coupon_save_price: TextView
    lateinit var text_checkout_coupon_or_offer: TextView
    lateinit var text_remove_applied_offer: TextView
    lateinit var text_checkout_bookchor_coin: TextView
    lateinit var text_checkout_pod_charge: TextView
    lateinit var linear_layout_coupon: LinearLayout
    lateinit var relative_coupon: RelativeLayout
    lateinit var linear_before_checkout: LinearLayout
    lateinit var text_checkout_total_payble: TextView

    lateinit var new_cart_apply_coupon_txt: TextView
}
