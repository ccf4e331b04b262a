package lorvelix.bookchor.newCartFiles.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.model.AddToCartModelClass
import lorvelix.bookchor.model.BeforeYouChekoutViewCart
import lorvelix.bookchor.model.ConditionNameViewCart
import lorvelix.bookchor.newCartFiles.adapter.NewCartAddAdressAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartApplyCouponsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartBeforeCheckoutAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartItemsAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectConditionAdapter
import lorvelix.bookchor.newCartFiles.adapter.NewCartSelectQuantityAdapter
import lorvelix.bookchor.productFiles.ProductNew
import lorvelix.bookchor.productFiles.SelectConditionBeforeYouCheckout
import lorvelix.bookchor.utilities.ApiInterface
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class NewCartFragment : Fragment(), NewCartItemsAdapter.SaveForLaterClick,
    NewCartItemsAdapter.RemoveFromCartClick, NewCartAddAdressAdapter.DeleteItem,
    NewCartAddAdressAdapter.EditItem,
    NewCartItemsAdapter.ConditionsClick, NewCartItemsAdapter.QuantityClick,
    NewCartSelectConditionAdapter.clickCondition,
    NewCartApplyCouponsAdapter.clickOffer, NewCartAddAdressAdapter.ChooseAddress,
    NewCartSelectQuantityAdapter.clickposition,
    NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
    SelectConditionBeforeYouCheckout.clickConditionBeforeYouCheckout,
    NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout,
    NewCartItemsAdapter.NotifyItemClick, NewCartItemsAdapter.ClickItemImage {
    private var bottomSheetConditionLy: RelativeLayout?=null
    private  var before_you_checkout_list=ArrayList<BeforeYouChekoutViewCart>()
    private var current_address_id: String = ""
    private var address_line1: String = ""
    private var address_line2: String = ""
    private var landmark: String = ""
    private var pincode: String = ""
    private var state: String = ""
   override fun chooseAddress(position: Int, jsonObject: JSONObject) {
        current_address_id=jsonObject.getString("id")
        address_line1=jsonObject.getString("address_line1")
        address_line2=jsonObject.getString("address_line2")
        landmark= jsonObject.getString("landmark")
        pincode=  jsonObject.getString("pincode")
        state=jsonObject.getString("state")
    }
    private var condition_value: String = ""
    private var book_price_updated : String=""
    private var condition_type_product_id_updated: String=""
    private var condition_type_vendor_product_id_updated: String=""
    override fun ClickPosition(position: Int, position_value: String) {
     Log.d("TAG", "ClickPosition: "+position_value)
    }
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
                        bottomSheetTeachersDialog.dismiss()
                        ViewCart()
                          Toast.makeText(requireContext(), ""+response.body()!!.msg, Toast.LENGTH_SHORT).show()

                    }
                }
            }
            override fun onFailure(call: Call<AddToCartModelClass>, t: Throwable) {
                Utils.dismisProgressDialog()
                Log.d("TAG", "onFailure: on fail")
            }
        })
        }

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
    override fun AddToCartBeforeYouCheckout(position: Int, productId: String?, vendorProductId: String?) {
        if (vendorProductId!=null){
            condition_type_vendor_product_id_updated=vendorProductId
            condition_type_product_id_updated=productId!!
            AddToCartAPI(productId, condition_type_vendor_product_id_updated,"add_to_cart")
        }else{
            Toast.makeText(requireContext(), "Your product id null", Toast.LENGTH_SHORT).show()
        }
    }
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

    override fun ItemImageClick(position: Int, product_id: String) {
    startActivity(Intent(requireContext(),ProductNew::class.java).putExtra("product_id",product_id))
    }

    override fun removeFromCartClick(position: Int, cart_id: String) {
    }

    interface OnDataPass {
        fun onDataPass(item_count: String, shop_more: String)
    }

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
}
