package lorvelix.bookchor.cartFiles;

import android.os.Bundle;

import lorvelix.bookchor.checkout.CheckoutAddress;
import lorvelix.bookchor.utilities.AvenuesConstants;

/**
 * The address step of the older cart, reopened without extras (after a BookChor Pay top-up from that step): the
 * checkout address screen with the cart's totals taken from the checkout state the cart left in AvenuesConstants.
 */
public class Cart_address extends CheckoutAddress {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("total_amount") == null) {
            getIntent().putExtra("total_amount", Cart_new.itemsTotal(AvenuesConstants.GRAND_TOTAL, AvenuesConstants.DELIVERY_CAHARGE_PAY));
            getIntent().putExtra("loyalty_points", "0");
            getIntent().putExtra("wallet", "0");
        }
        super.onCreate(savedInstanceState);
    }
}
