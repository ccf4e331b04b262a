package lorvelix.bookchor.utilities;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Checkout and payment state shared by the cart, the address step and the payment screens of one order:
 * the order ids, what is paid from coins, points, wallet and BookChor Pay, the delivery and COD charges,
 * the cart banners, and the chosen shipping address.
 */
public class AvenuesConstants {

    public static String ORDER_ID = "";
    public static String VIEWABLE_ORDER_ID = "";
    public static String CCAVENUE = "0";
    public static String CCAVENUE_NAME = "";
    public static String PAYU = "0";
    public static String PAYU_NAME = "";
    public static String COUPON_ID = "0";
    public static String COUPON_VAL = "0";
    public static String COIN_REDEEMED = "0";
    public static String POINTS_REDEEMED = "0";
    public static String WALLET_REDEEMED = "0";
    public static String PAY_MONEY = "0";
    public static String TOTAL_PAYABLE = "0";
    public static String GRAND_TOTAL = "0";
    // comma list of payment method ids (OrderStatusID.PaymentMethodId), e.g. "15,16"
    public static String PAYMENT_METHOD = "";
    public static String bc_pay_balance = "0";

    // cart and checkout banners ("1" = shown)
    public static String show_banner = "0";
    public static String show_banner2 = "0";
    public static String banner_url1 = "";
    public static String banner_url2 = "";
    public static String banner_height1 = "0";
    public static String banner_height2 = "0";
    public static String image_banner = "";
    public static String image_banner2 = "";
    public static String top_banner_img = "";
    public static String top_banner_url = "";
    public static String top_banner_height = "0";
    public static String all_banner_img = "";
    public static String all_banner_url = "";
    public static String all_banner_height = "0";

    public static int DELIVERY_CHARGES = 0;
    public static int DELIVERY_CAHARGE_PAY = 0;
    public static int DELIVERY_CAHARGE_SAVE = 0;
    public static int COD_CHARGES = 0;
    public static int SAVED_BALANCE = 0;

    /** a height given in dp by the server (e.g. "180") in pixels of this screen; wrap_content when it isn't a number */
    public static int getDynamicHeight(Context context, String heightSpec) {
        try {
            float dp = Float.parseFloat(heightSpec.trim());
            if (dp <= 0) return ViewGroup.LayoutParams.WRAP_CONTENT;
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        } catch (Exception e) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /** forgets what was chosen for the last order (after it is placed or abandoned) */
    public static void resetPaymentParameters() {
        ORDER_ID = "";
        VIEWABLE_ORDER_ID = "";
        COUPON_ID = "0";
        COUPON_VAL = "0";
        COIN_REDEEMED = "0";
        POINTS_REDEEMED = "0";
        WALLET_REDEEMED = "0";
        PAY_MONEY = "0";
        TOTAL_PAYABLE = "0";
        GRAND_TOTAL = "0";
        PAYMENT_METHOD = "";
        DELIVERY_CAHARGE_PAY = 0;
        DELIVERY_CAHARGE_SAVE = 0;
        COD_CHARGES = 0;
        SAVED_BALANCE = 0;
        ShippingAddress.COD = 0;
    }

    /** the address the order ships to */
    public static class ShippingAddress {
        public static String NAME = "";
        public static String PHONE = "";
        public static String EMAIL = "";
        public static String ADDRESS = "";
        public static String line1 = "";
        public static String line2 = "";
        public static String landmark = "";
        public static String CITY = "";
        public static String STATE = "";
        public static String PINCODE = "";
        public static String type = "";
        public static String latitude = "";
        public static String longitude = "";
        // 1 = cash on delivery is available at this address
        public static int COD = 0;
    }
}
