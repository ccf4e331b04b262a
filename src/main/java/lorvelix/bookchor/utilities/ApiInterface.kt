/*
 * Declares the Retrofit form-encoded POST calls for the home feed, cart, save-for-later, coupons,
 * coins, checkout, orders and payments. Every call sends a "token" header. Most also send
 * unique_device_id, app_version and platform as form fields. Several cart operations post to the
 * same v3/cart_new_apis_vs.php path and differ only in the "type" value the caller passes. Each
 * method returns a Call, and nothing is sent until the caller executes or enqueues it.
 */
package lorvelix.bookchor.utilities

import lorvelix.bookchor.model.AddToCartModelClass
import lorvelix.bookchor.model.ApplyCouponCodeModelClass
import lorvelix.bookchor.model.BookChorCoinModelClass
import lorvelix.bookchor.model.BookchorPayBenefitModelClass
import lorvelix.bookchor.model.CancelCargeViewPopupModelClass
import lorvelix.bookchor.model.CaptureModelClass
import lorvelix.bookchor.model.CreatePayModelClass
import lorvelix.bookchor.model.OrderCheckOutModelClass
import lorvelix.bookchor.model.OrderPlacedModelClass
import lorvelix.bookchor.model.SaveForLaterListModelClass
import lorvelix.bookchor.model.ViewCartItemListModelClass
import lorvelix.bookchor.newDesignbynav.model.HomeApiResponseModelClass
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit builds the implementation of this interface at runtime; each path is relative and
 * resolves against the base URL, so paths without the v3/ prefix reach a different location.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST("v3/homepage_vs.php")
    fun Home_api (
        @Header("token") token:String,
        @Field("app_version") app_version:String,
        @Field("fcm_token") fcm_token:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("notification_id") notification_id:String,
        @Field("platform") platform:String,
        @Field("starting_id") starting_id:String,
    ): Call<HomeApiResponseModelClass>

    /**
     * Uses the same path as the add, change, remove and update calls, so the server can tell these
     * requests apart only by the type field.
     */
    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun view_cart (
    @Header("token") token:String,
    @Field("type") type:String,
    @Field("unique_device_id") unique_device_id:String,
    @Field("app_version") app_version:String,
    @Field("platform") platform:String,
    ): Call<ViewCartItemListModelClass>

    /**
     * Quantity is sent as a string, so the caller converts any number before calling, for example
     * 2 becomes "2".
     */
    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun Add_to_cart (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("vendor_product_id") vendor_product_id:String,
        @Field("product_id") product_id:String,
        @Field("quantity") quantity:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<AddToCartModelClass>

    /**
     * Same fields as Add_to_cart plus item_id, and it parses the same response type.
     */
    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun Click_Merchantise_Add_to_cart (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("vendor_product_id") vendor_product_id:String,
        @Field("product_id") product_id:String,
        @Field("quantity") quantity:String,
        @Field("item_id") item_id:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<AddToCartModelClass>

    /**
     * cart_id names the existing cart line and vendor_product_id the condition to switch it to; no
     * product_id or quantity is sent.
     */
    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun Change_condition (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("vendor_product_id") vendor_product_id:String,
        @Field("cart_id") cart_id:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<AddToCartModelClass>

    /**
     * Remove_from_cart and Update_to_cart have identical parameters, so the type string is all
     * that makes a request a removal or an update.
     */
    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun Remove_from_cart (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("cart_id") cart_id:String,
        @Field("quantity") quantity:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<AddToCartModelClass>

    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun Update_to_cart (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("cart_id") cart_id:String,
        @Field("quantity") quantity:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<AddToCartModelClass>

    /**
     * The only call in this interface with no type field; the coupon text is sent as entered.
     */
    @FormUrlEncoded
    @POST("v3/coupon_vs.php")
    fun Apply_coupon (
        @Header("token") token:String,
        @Field("coupon") coupon:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<ApplyCouponCodeModelClass>

    /**
     * Same endpoint and fields as view_cart, but the response is parsed as the save-for-later
     * list.
     */
    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun GetSaveForLaterModelClass (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<SaveForLaterListModelClass>

    /**
     * The path has no v3/ prefix and is resolved directly against the base URL.
     */
    @FormUrlEncoded
    @POST("bcoin_cart.php")
    fun Bookchor_Coin (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("payment_method") payment_method:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<BookChorCoinModelClass>

    /**
     * payment_type is sent together with type, so the caller must supply both.
     */
    @FormUrlEncoded
    @POST("v3/payment_checkout.php")
    fun Checkout_payment (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("payment_type") payment_type:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
         @Field("platform") platform:String,
    ): Call<OrderCheckOutModelClass>


    /**
     * Save_for_later and Move_to_cart take identical fields, and the type value is the only
     * difference between them.
     */
    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun Save_for_later (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("cart_id") cart_id:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<AddToCartModelClass>

    @FormUrlEncoded
    @POST("v3/cart_new_apis_vs.php")
    fun Move_to_cart (
        @Header("token") token:String,
        @Field("type") type:String,
        @Field("cart_id") cart_id:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<AddToCartModelClass>

    /**
     * Form fields go into the body in parameter order, and the server reads them by name, so
     * platform coming before app_version here has no effect.
     */
    @FormUrlEncoded
    @POST("v3/orders_vs.php")
    fun Pre_order_placed_new (
        @Header("token") token:String,
        @Field("shipping_address_id") shipping_address_id:String,
        @Field("type") type:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("platform") platform:String,
        @Field("app_version") app_version:String,
    ): Call<OrderPlacedModelClass>

    /**
     * amount is sent as a string, so its formatting is left to the caller; the response is parsed
     * as CaptureModelClass.
     */
    @FormUrlEncoded
    @POST("v3/capture_payment_vs.php")
    fun Capture_payment (
        @Header("token") token:String,
        @Field("payment_id") payment_id:String,
        @Field("order_id") order_id:String,
        @Field("signature_id") signature_id:String,
        @Field("amount") amount:String,
        @Field("app_version") app_version: String ,
        @Field("unique_device_id") unique_device_id:String,
        @Field("notification_id") notification_id:String,
        @Field("fcm_token") fcm_token:String,
        @Field("platform") platform:String,
        @Field("pay_type") pay_type:String,
    ): Call<CaptureModelClass>

    @FormUrlEncoded
    @POST("v3/orders_vs.php")
    fun Pre_order_placed_placed (
        @Header("token") token:String,
        @Field("video_request") video_request:String,
        @Field("order_id") order_id:String,
        @Field("affiliate_user_id") affiliate_user_id:String,
        @Field("type") type:String,
        @Field("payment_method") payment_method:String?,
        @Field("unique_device_id") unique_device_id:String,
        @Field("platform") platform:String,
        @Field("app_version") app_version:String,
    ): Call<OrderPlacedModelClass>

    /**
     * Sends both bc_order_id and order_id, along with the device and notification identifiers also
     * used by Capture_payment.
     */
    @FormUrlEncoded
    @POST("create_pay.php")
    fun Create_pay_api (
        @Header("token") token:String,
        @Field("pay_type") pay_type:String,
        @Field("amount") amount:String,
        @Field("bc_order_id") bc_order_id:String,
        @Field("order_id") order_id:String,
        @Field("app_version") app_version:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("notification_id") notification_id:String,
        @Field("fcm_token") fcm_token:String,
        @Field("platform") platform:String,
    ): Call<CreatePayModelClass>

    /**
     * Takes only the token and the three common device fields.
     */
    @FormUrlEncoded
    @POST("v3/bookchor_pay.php")
    fun bookChor_pay (
        @Header("token") token:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<BookchorPayBenefitModelClass>

    /**
     * Sends the product id and an email address; the response reuses AddToCartModelClass.
     */
    @FormUrlEncoded
    @POST("book_notify_vs.php")
    fun book_notify_vs (
        @Header("token") token:String,
        @Field("product_id") product_id:String,
        @Field("email") email:String,
        @Field("unique_device_id") unique_device_id:String,
        @Field("app_version") app_version:String,
        @Field("platform") platform:String,
    ): Call<AddToCartModelClass>

    /**
     * unique_device_id and app_version may be null, and Retrofit omits null fields from the body.
     */
    @FormUrlEncoded
    @POST("v3/order_item_cancel.php")
    fun order_item_view_for_cancel (
        @Header("token") token:String,
        @Field("order_detail_id") order_detail_id:String,
        @Field("type") type:String,
        @Field("unique_device_id") unique_device_id:String?,
        @Field("app_version") app_version:String?,
        @Field("platform") platform:String,
    ): Call<CancelCargeViewPopupModelClass>

}
