package lorvelix.bookchor.utilities;

/** The ids the server uses for order statuses, order-item statuses and payment methods. */
public class OrderStatusID {

    public static class OrderStatus {
        public static final String ON_HOLD = "1";
        public static final String PAYMENT_CONFIRMED = "2";
    }

    public static class OrderDetailStatus {
        public static final String CANCELLATION_REQUEST = "7";
        public static final String CANCELLED = "8";
    }

    /** AvenuesConstants.PAYMENT_METHOD and orders_vs payment_method hold these, comma separated */
    public static class PaymentMethodId {
        public static final String COD = "10";
        public static final String ONLINE = "11";
        public static final String POINTS_WALLET = "12";
        public static final String BOOKCHOR_PAY = "15";
        public static final String BOOKCHOR_COIN = "16";
    }
}
