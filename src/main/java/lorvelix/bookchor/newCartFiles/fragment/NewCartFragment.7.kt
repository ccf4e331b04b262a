package lorvelix.bookchor.newCartFiles.fragment

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import lorvelix.bookchor.EventsUtils
import lorvelix.bookchor.R
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import lorvelix.bookchor.utilities.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

class NewCartFragment : Fragment(),NewCartItemsAdapter.SaveForLaterClick, NewCartItemsAdapter.RemoveFromCartClick,
    NewCartAddAdressAdapter.DeleteItem, NewCartAddAdressAdapter.EditItem, NewCartItemsAdapter.ConditionsClick,
    NewCartItemsAdapter.QuantityClick, NewCartSelectConditionAdapter.clickCondition,
    NewCartApplyCouponsAdapter.clickOffer, NewCartAddAdressAdapter.ChooseAddress,
    NewCartSelectQuantityAdapter.clickposition,
    NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
    SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout,
    NewCartItemsAdapter.NotifyItemClick,NewCartItemsAdapter.ClickItemImage{
    //cart view control
    lateinit var image_checkout_note_icon: ImageView
    lateinit var text_checkout_book_pay: TextView
    lateinit var text_checkout_item_price: TextView
    lateinit var text_checkout_pod_charge: TextView
    lateinit var text_checkout_discount_mrp: TextView
    lateinit var text_free_delivery_charge: TextView
    lateinit var text_checkout_deliveryCharge: TextView
    lateinit var text_checkout_coupon_discount: TextView
    lateinit var text_checkout_coupon_or_offer: TextView
    lateinit var text_get_discount_onpayment: TextView
    lateinit var text_get_free_delivery: TextView
    lateinit var text_checkout_bookchor_coin: TextView
    lateinit var text_checkout_bookchor_pay: TextView
    lateinit var text_checkout_total_payble: TextView
    lateinit var text_checkout_payonline_discount: TextView
    lateinit var constraint_checkout_bookchor_pay: ConstraintLayout
    lateinit var constraint_payonline_discount: ConstraintLayout
    lateinit var constraint_pay_online: LinearLayout
    lateinit var constraint_cash_pay: ConstraintLayout
    lateinit var constraint_bookchor_coin: ConstraintLayout
    lateinit var constraint_bookchor_cash: LinearLayout
    lateinit var constraint_coupan_discount: ConstraintLayout
    lateinit var constraint_pod_charge: ConstraintLayout
    lateinit var constraint_delivery_charge: ConstraintLayout
    lateinit var radio_bookchor_pay: RadioButton
    lateinit var radio_online_pay: RadioButton
    lateinit var radio_cash_pay: RadioButton
    lateinit var view_under_bookchor_pay_on_dlivery: View
    lateinit var constraint_main_layout: ConstraintLayout
    private var Extra_offer_note = ""
    private var checkbox_status = ""
    private var Extra_offer_condition = ""


    private var is_bCoin = "0"
    private var current_address_id = ""
    private var check_cod_limit_value = ""
    private var payment_type_for_checkout = ""
    private var amount_you_saved_value = ""
    private var order_id = ""
    private var data_for_razor_pay: DataForRazorPay? = null


    private fun open_checkout_fun() {
        checkbox_status = ""
        checkbox.isChecked=false

        bottomSheetpaymentdetailsDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val bottomSheetView: View = LayoutInflater.from(context).inflate(
            R.layout.payment_details_bottamsheet,
            null as ViewGroup?
        )
        bottomSheetpaymentdetailsDialog.setContentView(bottomSheetView)
        bottomSheetpaymentdetailsDialog.setCancelable(false)
        bottomSheetpaymentdetailsDialog.setCanceledOnTouchOutside(true)
        // Get the screen height
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels

        // The sheet is the screen height divided by this value
        val desiredHeightFraction = 1.4
        val desiredHeight = (screenHeight / desiredHeightFraction).toInt()

        // Set the bottom sheet view height
        val params = bottomSheetView.layoutParams
        params.height = desiredHeight
        try {
            bottomSheetpaymentdetailsDialog.show()
            payment_type_for_checkout=""
        }catch (e:Exception){
            e.printStackTrace()
        }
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
            order_checkout_APi("payment",payment_type_for_checkout)
        }else{
            Toast.makeText(requireContext(),"No Internet connection",Toast.LENGTH_SHORT).show()
        }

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
            order_checkout_APi("selected","3")

            radio_bookchor_pay.isChecked=false
            radio_online_pay.isChecked=false
            radio_cash_pay.isChecked=true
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
        pay_checkout_btn.setOnClickListener {
            if(Utils.isNetworkAvailable(requireContext())){
                Log.d("TAG", "open_checkout_fun: ${payment_type_for_checkout}")


                if(payment_type_for_checkout.equals("4")){
                    //online_pay
                    val activity = activity
                    if (activity != null) {
                        Retrievedata(
                            requireContext(),
                            activity as Activity,
                            order_id,
                            data_for_razor_pay!!,amount_you_saved_value, is_bCoin
                        ).execute(
                            text_checkout_total_payble.text.toString()
                                .replace("₹", ""), order_id
                        )
                    }
                }else if(payment_type_for_checkout.equals("3")){

                    Log.d("TAG", "open_checkout_fun: ${text_checkout_total_payble.text} cod limit ${check_cod_limit_value}")

                    val pay_due_amount = Integer.parseInt(text_checkout_total_payble.text.toString().replace("₹", ""))
                    val current_cod_limit_amount = Integer.parseInt(check_cod_limit_value)
                    if(pay_due_amount<=current_cod_limit_amount){
                        pre_order_placed(current_address_id,"order_place",Utils.getPaymentMethodwithcoin("COD",is_bCoin))
                    }else{
                        Toast.makeText(requireContext(),"COD order limit is ₹ $check_cod_limit_value", Toast.LENGTH_SHORT).show()
                    }
                }else if(payment_type_for_checkout.equals("2")){
                    //bookchor pay
                    if(text_checkout_total_payble.text.toString().replace("₹","")=="0"){
                        pre_order_placed(current_address_id,"order_place",Utils.getPaymentMethodwithcoin("PAY",is_bCoin))
                    }else{
                        open_add_money(Integer.parseInt(text_checkout_total_payble.text.toString().replace("₹","")))
                    }

                }else{
                    Toast.makeText(requireContext(),"Please choose Payment method", Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(requireContext(),"No Internet connection", Toast.LENGTH_SHORT).show()
            }
        }

    }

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

    interface DataForRazorPay {
        fun dataForrazorPay(amount: String?, order_id: String?, razor_order_id: String?,
                            bookchor_order_id: String?,save_amount: String?,
                            is_bCoin: String?)
    }

}
