/*
 * Records user actions as Firebase Analytics events through static helpers: each builds a fresh
 * Bundle of string parameters and passes it with an event name to logEvent on the shared
 * mFirebaseAnalytics field. The generic helpers take caller-chosen keys and event names. The named
 * helpers fix the event name, and most of them add a customer_id parameter read through
 * Constants.getcustomer_id. Most helpers first assign the field from
 * FirebaseAnalytics.getInstance(context). However, earn_virtual_currency, featured_category,
 * select_promotion, proceed_to_checkout and bc_dump use the field as they find it, so an assigning
 * helper must have run earlier in the process or they throw a NullPointerException.
 */
package lorvelix.bookchor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import lorvelix.bookchor.utilities.Constants;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

public class EventsUtils {

    /**
     * Written by most helpers and read by all of them; because getInstance is called with each
     * caller's context, the field holds the instance from the most recent assigning call.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    static JSONObject object;

    /**
     * Logs the named event with an empty Bundle, so it carries no custom parameters;
     * noParameterEvent does the same.
     */
    public static void zeroParameterEvent(Context context,String event) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(event,bundle);
    }
    /**
     * The key and value come before the event name, e.g. oneParameterEvent(ctx, "genre",
     * "fiction", "filter") logs event filter with genre=fiction.
     */
    public static void oneParameterEvent(Context context,String event_key,String event_value,String eventName) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(event_key, event_value);
        mFirebaseAnalytics.logEvent(eventName,bundle);
    }

    /**
     * All keys come first and then all values, paired by position: key_1 with value_1 and key_2
     * with value_2. For (ctx, "a", "b", "x", "y", "e"), event e carries a=x and b=y. If both keys
     * are equal, the second putString replaces the first, so only that value is sent.
     */
    public static void twoParameterEvent(Context context,String event_key_1,String event_key_2,String event_value_1, String event_value_2,String eventName) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(event_key_1, event_value_1);
        bundle.putString(event_key_2, event_value_2);
        mFirebaseAnalytics.logEvent(eventName,bundle);
    }

    /**
     * Uses the same positional pairing as twoParameterEvent: three keys, then three values, then
     * the event name.
     */
    public static void threeParameterEvent(Context context,String event_key_1,String event_key_2,String event_key_3,String event_value_1,String event_value_2,String event_value_3,String eventName) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(event_key_1, event_value_1);
        bundle.putString(event_key_2, event_value_2);
        bundle.putString(event_key_3, event_value_3);
        mFirebaseAnalytics.logEvent(eventName,bundle);
    }

    /**
     * Takes four keys, then four values, then the event name; each value is sent under the key in
     * the same position, and a repeated key keeps only its last value.
     */
    public static void fourParameterEvent(Context context, String event_key_1, String event_key_2, String event_key_3, String event_key_4, String event_value_1, String event_value_2, String event_value_3, String event_value_4, String eventName) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(event_key_1, event_value_1);
        bundle.putString(event_key_2, event_value_2);
        bundle.putString(event_key_3,event_value_3);
        bundle.putString(event_key_4,event_value_4);
        mFirebaseAnalytics.logEvent(eventName,bundle);
    }

    /**
     * Has the same effect as zeroParameterEvent: a new empty Bundle is made on each call, so
     * nothing from an earlier event carries over.
     */
    public static void noParameterEvent(Context context, String eventName) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(eventName,bundle);
    }

    /**
     * follow_key is sent as author_name and follow_value as follow_type, together with
     * customer_id; the parameter names are fixed here, so callers supply only the values.
     */
    public static void follow_author(Context context, String follow_key, String follow_value){
        object = new JSONObject();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("author_name", follow_key);
        bundle.putString("follow_type", follow_value);
        bundle.putString("customer_id",Constants.getcustomer_id(context));

        mFirebaseAnalytics.logEvent("follow_author",bundle);



    }

    /**
     * Sends value under a parameter with the same name as the event and adds no customer_id,
     * unlike most helpers here.
     */
    public static void earn_virtual_currency(Activity context,String value){
        Bundle bundle = new Bundle();
        bundle.putString("earn_virtual_currency",value);
        mFirebaseAnalytics.logEvent("earn_virtual_currency",bundle);

    }




    /**
     * item_key goes into a parameter named select_item and item_value into item_id, so the
     * caller's pair becomes two fixed parameters plus customer_id.
     */
    public static void select_item(Context context,String item_key, String item_value){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("select_item",item_key);
        bundle.putString("item_id",item_value);
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("select_item",bundle);
    }
    /**
     * view_cart, remove_from_cart, add_to_cart_errors and view_item_list all follow one pattern:
     * the event carries only customer_id.
     */
    public static void view_cart(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("view_cart",bundle);
    }

    public static void remove_from_cart(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("remove_from_cart",bundle);
    }
    public static void add_to_cart_errors(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("add_to_cart_errors",bundle);
    }
    public static void view_item_list(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("view_item_list",bundle);
    }
    /**
     * Parameter keys are case-sensitive, so this event's Category_name and fromClick are distinct
     * keys from the category_id and from_click keys sent by analyse_scroll_depth and other
     * helpers.
     */
    public static void shop_by_category(Context context,String category_name,String fromClick){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        bundle.putString("Category_name",category_name);
        bundle.putString("fromClick",fromClick);

        mFirebaseAnalytics.logEvent("shop_by_category",bundle);
    }
    /**
     * story_key is sent as story_name and story_value as from_click, alongside customer_id.
     */
    public static void shop_by_store(Context context,String story_key,String story_value){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("story_name",story_key);
        bundle.putString("from_click", story_value);
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("shop_by_store",bundle);
    }
    /**
     * The context is used only to read customer_id; the Analytics instance comes from the field as
     * an earlier helper left it.
     */
    public static void featured_category(Context context){
        Bundle bundle = new Bundle();
        bundle.putString("featured_category","");
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("featured_category",bundle);
    }
    /**
     * Logs purchase with customer_id only; no amount, currency or item parameters are attached.
     */
    public static void purchase(Context context){

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("purchase",bundle);
    }
    /**
     * spend_virtual_currency, recharge_virtual_money and spend_virtual_money each add a parameter
     * named after the event besides customer_id. The order of the two putString calls does not
     * matter because the keys differ.
     */
    public static void spend_virtual_currency(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("spend_virtual_currency","");
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("spend_virtual_currency",bundle);
    }
    public static void recharge_virtual_money(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        bundle.putString("recharge_virtual_money","");
        mFirebaseAnalytics.logEvent("recharge_virtual_money",bundle);
    }
    public static void spend_virtual_money(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        bundle.putString("spend_virtual_money","");
        mFirebaseAnalytics.logEvent("spend_virtual_money",bundle);
    }
    /**
     * Sends the city and address id exactly as given, plus customer_id; a null argument is still
     * stored in the Bundle as a null value.
     */
    public static void add_shipping_info(Context context,String city,String address_id){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("city",city);
        bundle.putString("address_id",address_id);
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("add_shipping_info",bundle);
    }
    /**
     * All four values are strings, so a page number reaches analytics as text, e.g. "3", not as a
     * numeric parameter.
     */
    public static void analyse_scroll_depth(Context context,String cat_id,String pageNumber,String fromClick){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("category_id",cat_id);
        bundle.putString("page_number",pageNumber);
        bundle.putString("from_click",fromClick);
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("analyse_scroll_depth",bundle);
    }
    public static void begin_checkout(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("begin_checkout","");
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("begin_checkout",bundle);
    }
    /**
     * No customer_id is attached here, unlike view_promotion below.
     */
    public static void select_promotion(Activity context){
        Bundle bundle = new Bundle();
        bundle.putString("select_promotion","");
        mFirebaseAnalytics.logEvent("select_promotion",bundle);
    }
    public static void view_promotion(Context context){
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(context);
        Bundle bundle= new Bundle();
        bundle.putString("view_promotion","");
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("view_promotion",bundle);
    }
    /**
     * Like select_promotion, this logs without customer_id and without fetching the Analytics
     * instance.
     */
    public static void proceed_to_checkout(Activity context){
        Bundle bundle = new Bundle();
        bundle.putString("proceed_to_checkout","");

        mFirebaseAnalytics.logEvent("proceed_to_checkout",bundle);
    }
    /**
     * type and ammount are passed through as strings under exactly those keys; the amount is
     * neither parsed nor checked here.
     */
    public static void payment_method_selection(Context context,String type,String ammount){
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(context);
        Bundle bundle =  new Bundle();
        bundle.putString("type",type);
        bundle.putString("ammount",ammount);
        bundle.putString("payment_method_selection","");
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("payment_method_selection",bundle);
    }
    public static void share(Context context){
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(context);
        Bundle bundle= new Bundle();
        bundle.putString("share","");

        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("share",bundle);
    }
    public static void profile_click(Context context,String fromClick){
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(context);
        Bundle bundle= new Bundle();
        bundle.putString("from_click",fromClick);
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("profile_click",bundle);
    }
    public static void order_details(Context context,String fromClick){
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(context);
        Bundle bundle= new Bundle();
        bundle.putString("from_click",fromClick);
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("profile_click",bundle);
    }
    public static void contact_us(Context context){
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(context);
        Bundle bundle= new Bundle();
        bundle.putString("customer_id","");
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("contact_us",bundle);
    }
    /**
     * Takes the Analytics instance from the shared field rather than from the context, so here the
     * context only supplies customer_id.
     */
    public static void bc_dump(Context context){
        Bundle bundle= new Bundle();
        bundle.putString("bc_dump","");
        bundle.putString("customer_id",Constants.getcustomer_id(context));
        mFirebaseAnalytics.logEvent("bc_dump",bundle);
    }
}
