/*
 * Callback with one no-argument method and two methods that take offer strings.
 */
package lorvelix.bookchor.newDesignbynav.interf;

public interface OpenSpinWheel {
    void openWheel();
    void appyOffer(String offer);
    void  redeemOffer(String offer);

}
