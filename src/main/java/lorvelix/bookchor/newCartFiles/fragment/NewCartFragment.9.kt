package lorvelix.bookchor.newCartFiles.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.EventsUtils
import lorvelix.bookchor.R
import lorvelix.bookchor.model.AddToCartModelClass
import lorvelix.bookchor.model.CartItemViewCart
import lorvelix.bookchor.model.ConditionNameViewCart
import lorvelix.bookchor.model.CouponViewCart
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import lorvelix.bookchor.user.NewAddress1
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NewCartFragment : Fragment(), NewCartItemsAdapter.SaveForLaterClick,
    NewCartItemsAdapter.RemoveFromCartClick, NewCartAddAdressAdapter.DeleteItem,
    NewCartAddAdressAdapter.EditItem, NewCartItemsAdapter.ConditionsClick,
    NewCartItemsAdapter.QuantityClick, NewCartSelectConditionAdapter.clickCondition,
    NewCartApplyCouponsAdapter.clickOffer, NewCartAddAdressAdapter.ChooseAddress,
    NewCartSelectQuantityAdapter.clickposition, NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
    SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
 NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout, NewCartItemsAdapter.NotifyItemClick,
    NewCartItemsAdapter.ClickItemImage {


    lateinit var btms_apply_coupons_item_rec: RecyclerView
    private var bottomSheetConditionLy: RelativeLayout? = null
    private var condition_type_value: String = ""
    private var coupon_code_or_id: String = ""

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
            bottamSheetAllCouponList.cancel()
        }
    }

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

    private fun GetAddressBook() {
        val EAddressBook = HashMap<String, String>()
        EAddressBook["type"] = "view"
        Preferences.apinetwork
            .requestWithJsonObject(Constants.URL_ADDRESS_BOOK, EAddressBook, vr, "view")
    }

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

    private fun DeleteAddress(address_id: String, default_address: String) {
        val EdeleteaddrBook = HashMap<String, String>()
        EdeleteaddrBook["address_id"] = address_id
        EdeleteaddrBook["default_address"] = default_address
        for ((key, value) in EdeleteaddrBook) {
            EdeleteaddrBook[key] = Utils.encryptedValue(value)
        }
        // The type is sent unencrypted
        EdeleteaddrBook["type"] = "delete"
        Preferences.apinetwork
            .requestWithJsonObject(Constants.URL_ADDRESS_BOOK, EdeleteaddrBook, vr, "delete")
    }

    override fun deleteItem(position: Int, address_id: String, default_address: String) {
        DeleteAddress(address_id, default_address)
    }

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
        bottomSheetTeachersDialog.dismiss()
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
}
