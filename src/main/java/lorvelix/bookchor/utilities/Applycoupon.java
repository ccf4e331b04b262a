package lorvelix.bookchor.utilities;

/** Told which coupon the user picked from a coupon list. */
public interface Applycoupon {
    void applycoupon(String coupon);
}
