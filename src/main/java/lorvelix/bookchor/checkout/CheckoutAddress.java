/*
 * Shows the shipping address at checkout, works out what the customer still owes, and then either
 * opens the payment screen or places the order at once when nothing is owed. The cart amount,
 * loyalty points and wallet arrive as intent extras. initData parses them, adds any delivery
 * charge and wires the coupon, bc_pay and address controls; each control ends in setTotalPayable,
 * which recomputes the total and writes the delivery, pay and redemption amounts into static
 * AvenuesConstants fields that the order requests read. Addresses load from the server in
 * AddressBookWebservice on create and on every resume, and updateAddress copies the selected one
 * into static shipping fields. With a zero total, onProceed chains OrderIDWebservice into
 * OrderComplete, which posts the stored values and opens the order status screen.
 */
package lorvelix.bookchor.checkout;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.cartFiles.AddressAdapterCart;
import lorvelix.bookchor.mainFiles.EarnWithBC;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.user.AddBCPay;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.user.NewAddress1;
import lorvelix.bookchor.user.ReferredFriends;
import lorvelix.bookchor.user.UserData;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.InternetCheck;
import lorvelix.bookchor.utilities.OrderStatusID;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutAddress extends BaseActivity {

    CardView addressLayout, newAddress;
    LinearLayout eta_layout, popupNewAddress;
    RelativeLayout mainLayout;
    /**
     * Balance of the bc_pay account, copied from AvenuesConstants in initData. Every comparison
     * parses it with parseInt, so it must hold plain integer text.
     */
    String bc_pay_balance = "0";
    BottomSheetDialog popupView;
    LinearLayout progressBarLayout;
    TextView name, addressLine1, addressLine2, cityState, phone, totalAmount, changeAddress;
    TextView wallet, loyaltyPoints;
    TextView couponDiscount;
    RecyclerView rv;
    /**
     * walletNumber is the wallet amount in rupees. pointsNumber is half the loyalty points, which
     * is the rupee value the points can cover, so 25 points give 12 after integer division.
     */
    int walletNumber, pointsNumber;
    /**
     * Flags set by the background tasks and read in their onPostExecute. error is shared by all
     * four tasks and reset in each onPreExecute; couponError is set on every coupon reply that
     * parses.
     */
    int error = 0, couponError = 0;
    /**
     * Raw intent extras. amountValue is the cart amount before any delivery charge, and
     * setTotalPayable parses it again on each run.
     */
    String amountValue, pointsValue, walletValue;
    /**
     * totalPayableNumber is the total currently owed and is rewritten by setTotalPayable, the
     * coupon task and the cancel and remove handlers. addressLength is the number of addresses
     * last loaded and gates both the payment button and the change-address list.
     */
    int totalAmountNumber, totalPayableNumber, addressLength = 0;
    TextView deliveryCharges, totalPayable;
    TextView eta_date;
    TextView select_bc_pay, editAddress;
    public List<UserData> datas;
    JSONArray addressBook;
    Toolbar toolbar;
    Button applyCoupon, paymentButton;
    TextView saved;
    AddressAdapterCart adapter = null;
    LinearLayout couponLayout, applyCouponLayout;
    RelativeLayout couponDetailsLayout, appliedCouponLayout;
    EditText coupon;
    TextView cancelCoupon;
    /**
     * Coupon discount in rupees as text, "0" when no coupon is applied. setTotalPayable and the
     * cancel handler parse it, so the server must return an integer.
     */
    String discountValue = "0";
    JSONObject main_jsonObject;
    String methodName;
    TextView pay_money, remove_pay;
    /**
     * Total before coupon, points, wallet or bc_pay, that is the cart amount plus any delivery
     * charge. The non-bc_pay path of setTotalPayable and the remove_pay handler restart from it.
     */
    int totalPayableNumber_txt;
    LinearLayout delivery_txt_lay;
    TextView delivery_txt;
    /**
     * "1" while bc_pay is chosen, "0" after removal, and empty before any choice; only "1" counts
     * as selected.
     */
    String bc_pay = "";
    /**
     * Delivery charge as shown text, "₹ 0" when delivery is free. setTotalPayable restores the
     * label from it and compares against that exact string to tell whether a charge applies.
     */
    String delivery_charge = "0";
    /**
     * Parallel arrays filled by AddressBookWebservice with one slot per address in server order,
     * so index k in every array and in addressBook refers to the same address.
     */
    String[] address_id, addressType, customerName, customerAddressLine1, customerAddressLine2, customerLandmark, customerPincode, customerCity, customerState, customerPhone, eta_date_data;
    String address;
    String[] defaultAddress, latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_address);

        // initData runs before setContantsVal here, so setContantsVal zeroes the delivery charge
        // and redemption statics that initData's call to setTotalPayable stored. They are set
        // again the next time setTotalPayable runs.
        initData();
        setContantsVal();
    }


    public void initData() {
        setTitle("Checkout");
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The change-address bottom sheet is built once and reused. Its list and new-address row
        // are looked up inside the dialog, not in the activity layout.
        popupView = new BottomSheetDialog(this);

        View popups = View.inflate(this, R.layout.address_popup, null);
        popupView.setContentView(popups);
        popupNewAddress = (LinearLayout) popupView.findViewById(R.id.newAddress);
        // The behaviour is taken from the parent that the sheet wraps around the inflated view,
        // which exists only after setContentView above. The change-address click uses it to
        // re-expand a sheet left hidden.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) popups.getParent());
        rv = popupView.findViewById(R.id.rv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mLayoutManager);

        ImageView cart_banner = (ImageView) findViewById(R.id.cart_banner);
        ImageView banner2 = (ImageView) findViewById(R.id.banner2);
        // Banner visibility and content come from static AvenuesConstants values; only the exact
        // text "1" shows the banner.
        if (AvenuesConstants.show_banner.equals("1")) {
            cart_banner.setVisibility(View.VISIBLE);
            // NO_CACHE makes Picasso skip its cache on load, so a changed image at the same
            // address shows up. The profile drawable covers both loading and failure.
            Picasso.get()
                    .load(AvenuesConstants.image_banner)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.profile)
                    .error(R.drawable.profile)
                    .into(cart_banner);

            // Height is set on the existing layout params through
            // AvenuesConstants.getDynamicHeight, using the configured banner_height1 value.
            cart_banner.getLayoutParams().height = AvenuesConstants.getDynamicHeight(getApplicationContext(), AvenuesConstants.banner_height1);
            cart_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The link uses "@" as a separator. "inapp@product@123" opens ProductNew
                        // with product id "123", and "inapp@cart" opens the cart. Anything whose
                        // first part is not "inapp" opens whole as a web page in AboutUs. Unknown
                        // in-app targets and "category" do nothing.
                        if (!AvenuesConstants.banner_url1.equals("")) {
                            String data = AvenuesConstants.banner_url1;
                            // A link such as "inapp" with no second part makes temp[1] throw. The
                            // catch below swallows it and the tap does nothing.
                            String temp[] = data.split("@");
                            if (temp[0].equals("inapp")) {
                                if (temp[1].equals("product")) {
                                    Intent intent = new Intent(CheckoutAddress.this, ProductNew.class);
                                    intent.putExtra("product_id", temp[2]);
                                    startActivity(intent);
                                } else if (temp[1].equals("bc_pay")) {
                                    Intent intent = new Intent(CheckoutAddress.this, Bookchor_pay.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("category")) {
                                    // category links are not handled here
                                } else if (temp[1].equals("home")) {
                                    Intent intent = new Intent(CheckoutAddress.this, NewMainActivity.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("cart")) {
                                    Intent intent = new Intent(CheckoutAddress.this, Cart_new.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("friend-reffered")) {
                                    Intent intent = new Intent(CheckoutAddress.this, ReferredFriends.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("earn-with-bc")) {
                                    Intent intent = new Intent(CheckoutAddress.this, EarnWithBC.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("sell-with-bc")) {
                                    Intent k = new Intent(v.getContext(), AboutUs.class);
                                    k.putExtra("page", "sell_book");
                                    // The sell page URL gets the customer id appended as a query
                                    // parameter.
                                    k.putExtra("url", Constants.URL_SELL_PRODUCTS + "&customer_id=" + Constants.getcustomer_id(CheckoutAddress.this));
                                    v.getContext().startActivity(k);
                                }
                            } else {
                                Intent k = new Intent(v.getContext(), AboutUs.class);
                                k.putExtra("page", "");
                                k.putExtra("url", data);
                                v.getContext().startActivity(k);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            cart_banner.setVisibility(View.GONE);
        }

        // Same handling as the first banner, driven by the second banner's show flag, image,
        // height and link.
        if (AvenuesConstants.show_banner2.equals("1")) {
            banner2.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(AvenuesConstants.image_banner2)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.profile)
                    .error(R.drawable.profile)
                    .into(banner2);

            banner2.getLayoutParams().height = AvenuesConstants.getDynamicHeight(getApplicationContext(), AvenuesConstants.banner_height2);
            banner2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // An empty link disables navigation, though the banner itself is still
                        // shown.
                        if (!AvenuesConstants.banner_url2.equals("")) {
                            String data = AvenuesConstants.banner_url2;
                            String temp[] = data.split("@");
                            if (temp[0].equals("inapp")) {
                                if (temp[1].equals("product")) {
                                    Intent intent = new Intent(CheckoutAddress.this, ProductNew.class);
                                    intent.putExtra("product_id", temp[2]);
                                    startActivity(intent);
                                } else if (temp[1].equals("bc_pay")) {
                                    Intent intent = new Intent(CheckoutAddress.this, Bookchor_pay.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("category")) {
                                    // category links are not handled here
                                } else if (temp[1].equals("home")) {
                                    Intent intent = new Intent(CheckoutAddress.this, NewMainActivity.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("cart")) {
                                    Intent intent = new Intent(CheckoutAddress.this, Cart_new.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("friend-reffered")) {
                                    Intent intent = new Intent(CheckoutAddress.this, ReferredFriends.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("earn-with-bc")) {
                                    Intent intent = new Intent(CheckoutAddress.this, EarnWithBC.class);
                                    startActivity(intent);
                                } else if (temp[1].equals("sell-with-bc")) {
                                    Intent k = new Intent(v.getContext(), AboutUs.class);
                                    k.putExtra("page", "sell_book");
                                    k.putExtra("url", Constants.URL_SELL_PRODUCTS + "&customer_id=" + Constants.getcustomer_id(CheckoutAddress.this));
                                    v.getContext().startActivity(k);
                                }
                            } else {
                                Intent k = new Intent(v.getContext(), AboutUs.class);
                                k.putExtra("page", "");
                                k.putExtra("url", data);
                                v.getContext().startActivity(k);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            banner2.setVisibility(View.GONE);
        }

        editAddress = (TextView) findViewById(R.id.editAddress);
        delivery_txt = (TextView) findViewById(R.id.delivery_txt);
        delivery_txt_lay = (LinearLayout) findViewById(R.id.delivery_txt_lay);
        changeAddress = (TextView) findViewById(R.id.changeAddress);
        paymentButton = (Button) findViewById(R.id.paymentButton);
        totalAmount = (TextView) findViewById(R.id.totalAmount);
        loyaltyPoints = (TextView) findViewById(R.id.loyaltyPoints);
        saved = (TextView) findViewById(R.id.saved);
        wallet = (TextView) findViewById(R.id.wallet);
        deliveryCharges = (TextView) findViewById(R.id.deliveryCharges);
        totalPayable = (TextView) findViewById(R.id.totalPayable);
        couponLayout = (LinearLayout) findViewById(R.id.couponLayout);
        couponDetailsLayout = (RelativeLayout) findViewById(R.id.couponDetailsLayout);
        applyCouponLayout = (LinearLayout) findViewById(R.id.applyCouponLayout);
        applyCoupon = (Button) findViewById(R.id.applyCoupon);
        progressBarLayout = (LinearLayout) findViewById(R.id.progressBarLayout);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        appliedCouponLayout = (RelativeLayout) findViewById(R.id.appliedCouponLayout);
        cancelCoupon = (TextView) findViewById(R.id.cancelCoupon);
        coupon = (EditText) findViewById(R.id.coupon);
        couponDiscount = (TextView) findViewById(R.id.couponDiscount);
        eta_date = (TextView) findViewById(R.id.eta_date);
        name = (TextView) findViewById(R.id.name);
        addressLine1 = (TextView) findViewById(R.id.addressLine1);
        addressLine2 = (TextView) findViewById(R.id.addressLine2);
        cityState = (TextView) findViewById(R.id.cityState);
        phone = (TextView) findViewById(R.id.phone);
        addressLayout = (CardView) findViewById(R.id.addressLayout);
        newAddress = (CardView) findViewById(R.id.newAddress);
        eta_layout = (LinearLayout) findViewById(R.id.eta_layout);
        // All three extras must be present and hold integer text. A missing bundle or a
        // non-numeric value throws here, and the screen cannot open.
        amountValue = getIntent().getExtras().getString("total_amount");
        pointsValue = getIntent().getExtras().getString("loyalty_points");
        walletValue = getIntent().getExtras().getString("wallet");
        pointsNumber = Integer.parseInt(pointsValue);
        // Two points are worth one rupee here, and an odd count loses the half, so 7 points cover
        // 3.
        pointsNumber = pointsNumber / 2;

        walletNumber = Integer.parseInt(walletValue);
        totalAmountNumber = Integer.parseInt(amountValue);
        totalAmount.setText("₹ " + amountValue);

        bc_pay_balance = AvenuesConstants.bc_pay_balance;
        TextView bal = (TextView) findViewById(R.id.pay_bal);
        bal.setText(" (Bal: ₹" + bc_pay_balance + ")");

        // Delivery is free only when the amount is strictly above the threshold. With a threshold
        // of 499, an amount of 500 ships free and 499 pays the charge.
        if (totalAmountNumber > Constants.OtherConstants.FREE_DELIVERY) {
            totalPayableNumber = totalAmountNumber;
            deliveryCharges.setText("₹ 0");
            delivery_charge = "₹ 0";
            // DELIVERY_CAHARGE_PAY is the charge the order request sends. It is kept apart from
            // the label text held in delivery_charge.
            AvenuesConstants.DELIVERY_CAHARGE_PAY = 0;
            delivery_txt_lay.setVisibility(View.GONE);
            // With free delivery, the hint row appears only when the bc_pay balance does not
            // exceed the amount, and it offers a link to top up.
            if (Integer.parseInt(bc_pay_balance) <= Integer.parseInt(amountValue)) {
                TextView no_delivery = (TextView) findViewById(R.id.no_delivery);
                delivery_txt.setText("You can pay total ₹ " + amountValue);
                no_delivery.setText(" (Add more balance)");
                no_delivery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i3 = new Intent(CheckoutAddress.this, AddBCPay.class);
                        i3.putExtra("page", "checkout");
                        startActivity(i3);
                        overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    }
                });
                delivery_txt_lay.setVisibility(View.VISIBLE);
            }
        } else {
            // Below the threshold the base total includes the charge, so an amount of 300 with a
            // charge of 40 gives 340.
            totalPayableNumber = totalAmountNumber + AvenuesConstants.DELIVERY_CHARGES;
            deliveryCharges.setText("₹ " + AvenuesConstants.DELIVERY_CHARGES);
            delivery_charge = "₹ " + AvenuesConstants.DELIVERY_CHARGES;
            AvenuesConstants.DELIVERY_CAHARGE_PAY = AvenuesConstants.DELIVERY_CHARGES;
            // The hint tells the user that paying fully by bc_pay waives the charge;
            // setTotalPayable drops the charge in that case. Only the low-balance case adds the
            // top-up text.
            if (Integer.parseInt(bc_pay_balance) >= Integer.parseInt(amountValue)) {
                delivery_txt.setText("Save ₹ " + AvenuesConstants.DELIVERY_CHARGES + ", pay only ₹ " + amountValue);
            } else {
                TextView no_delivery = (TextView) findViewById(R.id.no_delivery);
                delivery_txt.setText("Save ₹ " + AvenuesConstants.DELIVERY_CHARGES + ", pay only ₹ " + amountValue);
                no_delivery.setText(" (Add more balance)");
            }
        }
        // Snapshot taken before any coupon, points or bc_pay adjustment.
        totalPayableNumber_txt = totalPayableNumber;

        select_bc_pay = (TextView) findViewById(R.id.select_bc_pay);
        pay_money = (TextView) findViewById(R.id.pay_money);
        remove_pay = (TextView) findViewById(R.id.remove_pay);

        select_bc_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three outcomes. A zero balance shows a top-up prompt for the whole amount. A
                // balance not above the amount asks for the difference, so a balance of 300 on an
                // amount of 450 asks for 150. A larger balance selects bc_pay directly.
                if (bc_pay_balance.equals("0")) {
                    noPayMoney(Integer.parseInt(amountValue));
                } else {
                    if (Integer.parseInt(bc_pay_balance) <= Integer.parseInt(amountValue)) {
                        int addAmount = Integer.parseInt(amountValue) - Integer.parseInt(bc_pay_balance);
                        askToAddMore(addAmount);
                    } else {
                        pay_selected();
                    }
                }
            }
        });
        remove_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes pay_selected: PAY_MONEY returns to "0" and the total restarts from the
                // base snapshot.
                select_bc_pay.setVisibility(View.VISIBLE);
                pay_money.setVisibility(View.GONE);
                remove_pay.setVisibility(View.GONE);
                bc_pay = "0";
                // setTotalPayable below overwrites this label with the recomputed total.
                totalPayable.setText("₹ " + totalPayableNumber);
                AvenuesConstants.PAY_MONEY = "0";
                totalPayableNumber = totalPayableNumber_txt;

                setTotalPayable();
            }
        });

        // First computation of totals and redemptions, made before the address book has loaded.
        // The payment button stays hidden while addressLength is 0.
        setTotalPayable();
        cancelCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the coupon id that the order request sends.
                AvenuesConstants.COUPON_ID = "0";
                coupon.setText("");
                couponDetailsLayout.setVisibility(View.GONE);
                appliedCouponLayout.setVisibility(View.GONE);

                applyCoupon.setVisibility(View.VISIBLE);
                couponLayout.setVisibility(View.VISIBLE);

                // Adds the discount back onto the current total, so 380 with a discount of 50
                // becomes 430, then clears the discount. This path updates the label and button
                // directly without calling setTotalPayable, so the redemption statics keep their
                // last values.
                totalPayableNumber = totalPayableNumber + Integer.parseInt(discountValue);
                discountValue = "0";
                totalPayable.setText("₹ " + totalPayableNumber);

                setPaymentButton();
            }
        });

        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponLayout.setVisibility(View.GONE);
                applyCouponLayout.setVisibility(View.VISIBLE);
                // SHOW_FORCED opens the keyboard for the coupon field as the input row replaces
                // the collapsed row.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(coupon.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                coupon.requestFocus();
            }
        });

        applyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field makes the button act as a cancel: the input row collapses back
                // and no request is sent.
                if (coupon.getText().toString().length() == 0) {
                    applyCouponLayout.setVisibility(View.GONE);
                    couponLayout.setVisibility(View.VISIBLE);
                } else {
                    new CouponWebservice().execute();
                }
                // The keyboard is hidden on both outcomes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(coupon.getApplicationWindowToken(), 0);
            }
        });

        coupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the button label in step with the two behaviours of the click handler
                // above.
                if (coupon.getText().toString().length() == 0) {
                    applyCoupon.setText("Cancel");
                } else {
                    applyCoupon.setText("Apply");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Gathers the current shipping address from the static ShippingAddress fields
                    // into the JSON that NewAddress1 receives. updateAddress refreshes the name,
                    // city, state, pincode and phone fields from the loaded book. Any JSON error
                    // is swallowed and the tap does nothing.
                    AvenuesConstants.ShippingAddress.EMAIL = Constants.LoginVariables.CUSTOMER_EMAIL;
                    JSONObject contactDetails = new JSONObject();
                    contactDetails.put("id", Constants.OtherConstants.shipping_address_id);
                    contactDetails.put("name", AvenuesConstants.ShippingAddress.NAME);
                    contactDetails.put("addressType", AvenuesConstants.ShippingAddress.type);
                    contactDetails.put("pincode", AvenuesConstants.ShippingAddress.PINCODE);
                    contactDetails.put("city", AvenuesConstants.ShippingAddress.CITY);
                    contactDetails.put("state", AvenuesConstants.ShippingAddress.STATE);
                    contactDetails.put("phone", AvenuesConstants.ShippingAddress.PHONE);
                    contactDetails.put("landmark", AvenuesConstants.ShippingAddress.landmark);
                    contactDetails.put("address_line1", AvenuesConstants.ShippingAddress.line1);
                    contactDetails.put("address_line2", AvenuesConstants.ShippingAddress.line2);
                    contactDetails.put("latitude", AvenuesConstants.ShippingAddress.latitude);
                    contactDetails.put("longitude", AvenuesConstants.ShippingAddress.longitude);


                    Intent intent = new Intent(CheckoutAddress.this, NewAddress1.class);
                    intent.putExtra("json", contactDetails.toString());
                    // The same JSON goes under both keys the address screen reads.
                    intent.putExtra("checkout_edit", contactDetails.toString());
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } catch (Exception e) {

                }
            }
        });

        changeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one address there is nothing to switch to, so the list is hidden and the
                // sheet offers only the new-address row. With more, updateAddress rebuilds the
                // list without the current address.
                if (addressLength > 1) {
                    updateAddress();
                } else {
                    rv.setVisibility(View.GONE);
                }
                popupView.show();

                // A sheet dismissed by dragging stays in the hidden state, so it is set to
                // expanded for this showing.
                if (mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        // This card is visible only when the address book is empty. It opens the address screen
        // with the checkout flag.
        newAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckoutAddress.this, NewAddress1.class);
                intent.putExtra("checkout", "1");
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        // Loads the addresses; onResume also starts this load.
        new AddressBookWebservice().execute();
    }

    /**
     * Marks bc_pay as chosen and sets PAY_MONEY to the smaller of the balance and the cart amount
     * before recomputing. A balance of 300 on 450 gives 300, and a balance of 600 on 450 gives
     * 450. The amount excludes delivery, so setTotalPayable handles the charge.
     */
    private void pay_selected() {
        select_bc_pay.setVisibility(View.GONE);
        pay_money.setVisibility(View.VISIBLE);
        remove_pay.setVisibility(View.VISIBLE);
        bc_pay = "1";
        if (Integer.parseInt(bc_pay_balance) <= Integer.parseInt(amountValue)) {
            AvenuesConstants.PAY_MONEY = bc_pay_balance;
        } else {
            AvenuesConstants.PAY_MONEY = amountValue;
        }

        setTotalPayable();
    }

    /**
     * A prompt that cannot be cancelled, offering either a top-up of addAmount rupees or "Skip &
     * Continue". Skipping still selects bc_pay, using the partial balance.
     */
    private void askToAddMore(int addAmount) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CheckoutAddress.this);
        View promptsView = getLayoutInflater().inflate(R.layout.activity_bcpay_alert, null);
        alertDialog.setView(promptsView);
        alertDialog.setCancelable(false);

        final AlertDialog alert = alertDialog.create();
        alert.show();

        Button add_money = promptsView.findViewById(R.id.add_money);
        Button cancel = promptsView.findViewById(R.id.cancel);
        TextView txt = promptsView.findViewById(R.id.txt);
        // The text depends on whether a delivery charge currently applies, that is, whether
        // topping up would waive it.
        if (AvenuesConstants.DELIVERY_CAHARGE_PAY == 0) {
            txt.setText("You need ₹" + addAmount + ", Do you want to add?");
        } else {
            txt.setText("You need ₹" + addAmount + " more to save delivery charge.Do you want to add?");
        }
        add_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // AddBCPay gets the checkout page flag. bc_pay_balance is read from
                // AvenuesConstants only in initData.
                Intent i3 = new Intent(CheckoutAddress.this, AddBCPay.class);
                i3.putExtra("page", "checkout");
                startActivity(i3);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
            }
        });
        cancel.setText("Skip & Continue");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                pay_selected();
            }
        });
    }

    /**
     * Shown when the balance is "0". The user can only top up or close, and closing leaves bc_pay
     * unselected.
     */
    private void noPayMoney(int addMoney) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CheckoutAddress.this);
        View promptsView = getLayoutInflater().inflate(R.layout.activity_bcpay_alert, null);
        alertDialog.setView(promptsView);
        alertDialog.setCancelable(false);

        final AlertDialog alert = alertDialog.create();
        alert.show();
        Button add_money = promptsView.findViewById(R.id.add_money);
        Button cancel = promptsView.findViewById(R.id.cancel);
        TextView txt = promptsView.findViewById(R.id.txt);
        txt.setText("You don’t have enough fund in your Bookcor Pay Account. You need ₹" + addMoney + " more");
        add_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                Intent i3 = new Intent(CheckoutAddress.this, AddBCPay.class);
                i3.putExtra("page", "checkout");
                startActivity(i3);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

    /**
     * Resets the static delivery, pay, coupon and redemption values that the order requests read.
     */
    public void setContantsVal() {
        AvenuesConstants.DELIVERY_CAHARGE_PAY = 0;
        AvenuesConstants.PAY_MONEY = "0";
        AvenuesConstants.COUPON_ID = "0";
        AvenuesConstants.POINTS_REDEEMED = "0";
        AvenuesConstants.WALLET_REDEEMED = "0";
    }

    /**
     * Recomputes totalPayableNumber and the redeemed amounts from scratch, using amountValue or
     * the base snapshot, the discount, points, wallet and the bc_pay choice, then refreshes the
     * labels and the button. POINTS_REDEEMED holds raw points, twice the rupee value.
     */
    public void setTotalPayable() {
        deliveryCharges.setText(delivery_charge);
        if (bc_pay.equals("1")) {
            // With bc_pay chosen, points and wallet are used only when the amount exceeds points,
            // wallet and balance together. For example, an amount of 1000 with points worth 50, a
            // wallet of 100 and a balance of 300 gives PAY_MONEY 300 and 1000 − 50 − 100 − 300 =
            // 550 before delivery.
            if (Integer.parseInt(amountValue) > pointsNumber + walletNumber + Integer.parseInt(bc_pay_balance)) {
                totalPayableNumber = Integer.parseInt(amountValue);
                totalPayableNumber = totalPayableNumber - pointsNumber - walletNumber - Integer.parseInt(AvenuesConstants.PAY_MONEY);
                AvenuesConstants.WALLET_REDEEMED = "" + walletNumber;
                AvenuesConstants.POINTS_REDEEMED = "" + (pointsNumber * 2);
            } else {
                // When a delivery charge applies and the balance covers the whole amount, bc_pay
                // pays everything and the charge is waived. An amount of 300 with a balance of 400
                // gives PAY_MONEY 300, a total of 0 and delivery shown as ₹ 0.
                if (!delivery_charge.equals("₹ 0") && Integer.parseInt(bc_pay_balance) >= Integer.parseInt(amountValue)) {
                    deliveryCharges.setText("₹ 0");
                    AvenuesConstants.DELIVERY_CAHARGE_PAY = 0;
                    totalPayableNumber = 0;
                    AvenuesConstants.POINTS_REDEEMED = "0";
                    AvenuesConstants.WALLET_REDEEMED = "0";
                } else {
                    // Otherwise only bc_pay reduces the total, and points and wallet stay unused.
                    // An amount of 400, a balance of 300, and points plus wallet worth at least
                    // 100 leave 100 plus any delivery charge.
                    totalPayableNumber = Integer.parseInt(amountValue);
                    AvenuesConstants.POINTS_REDEEMED = "0";
                    AvenuesConstants.WALLET_REDEEMED = "0";
                    totalPayableNumber = totalPayableNumber - Integer.parseInt(AvenuesConstants.PAY_MONEY);
                }
            }
            // The delivery charge is added after the split, so it is 0 here in the waived case.
            totalPayableNumber = totalPayableNumber + AvenuesConstants.DELIVERY_CAHARGE_PAY;
            // When bc_pay already covers everything, the coupon lowers the bc_pay amount instead,
            // so PAY_MONEY 300 with a discount of 50 becomes 250. Otherwise the discount comes off
            // the remaining total.
            if (!discountValue.equals("0")) {
                if (totalPayableNumber == 0) {
                    AvenuesConstants.PAY_MONEY = String.valueOf(Integer.parseInt(AvenuesConstants.PAY_MONEY) - Integer.parseInt(discountValue));
                } else {
                    totalPayableNumber = totalPayableNumber - Integer.parseInt(discountValue);
                }
            }
        } else {
            // Without bc_pay, the discount comes off the base total first, then points are used
            // before the wallet. A base of 140 with points worth 50 and a wallet of 100 uses 50
            // from points and 90 from the wallet, leaving 0.
            totalPayableNumber = totalPayableNumber_txt - Integer.parseInt(discountValue);
            // The total is above both balances, so both are used in full and the rest is left to
            // pay.
            if (totalPayableNumber > pointsNumber + walletNumber) {
                totalPayableNumber = totalPayableNumber - pointsNumber - walletNumber;
                AvenuesConstants.WALLET_REDEEMED = "" + walletNumber;
                AvenuesConstants.POINTS_REDEEMED = "" + (pointsNumber * 2);
            } else if (totalPayableNumber <= pointsNumber) {
                AvenuesConstants.POINTS_REDEEMED = "" + (totalPayableNumber * 2);
                AvenuesConstants.WALLET_REDEEMED = "0";
                totalPayableNumber = 0;
            } else if (totalPayableNumber <= walletNumber) {
                AvenuesConstants.POINTS_REDEEMED = "0";
                AvenuesConstants.WALLET_REDEEMED = "" + totalPayableNumber;
                totalPayableNumber = 0;
            } else if (totalPayableNumber <= pointsNumber + walletNumber) {
                totalPayableNumber = totalPayableNumber - pointsNumber;
                AvenuesConstants.POINTS_REDEEMED = "" + (pointsNumber * 2);
                AvenuesConstants.WALLET_REDEEMED = "" + totalPayableNumber;
                totalPayableNumber = 0;
            }
        }

        // Halved back to rupees for display.
        loyaltyPoints.setText("₹ " + (Integer.parseInt(AvenuesConstants.POINTS_REDEEMED) / 2));
        // The saved row is hidden once SAVED_BALANCE is 0 and is not shown again on later runs.
        if (AvenuesConstants.SAVED_BALANCE != 0) {
            saved.setText("₹ " + AvenuesConstants.SAVED_BALANCE);
        } else {
            RelativeLayout save_lay = (RelativeLayout) findViewById(R.id.save_lay);
            save_lay.setVisibility(View.GONE);
        }
        wallet.setText("₹ " + AvenuesConstants.WALLET_REDEEMED);
        totalPayable.setText("₹ " + totalPayableNumber);
        pay_money.setText("₹ " + AvenuesConstants.PAY_MONEY);
        // The button label depends on the new total, so it is refreshed last.
        setPaymentButton();
    }

    /**
     * Rebuilds the change-address list and shows the selected shipping address. It reads the
     * parallel arrays, so it must run only after AddressBookWebservice has filled them.
     */
    public void updateAddress() {
        datas = new ArrayList<UserData>();
        adapter = null;
        for (int k = 0; k < addressLength; k++) {
            // The current address is left out so that only alternatives are offered. When there is
            // just one address, that address is listed itself.
            if (!address_id[k].equals(Constants.OtherConstants.shipping_address_id)||addressLength<=1) {
                UserData feedItemst = new UserData(address_id[k], customerName[k], customerAddressLine1[k], customerAddressLine2[k], customerLandmark[k], customerCity[k], customerState[k], customerPincode[k], customerPhone[k], defaultAddress[k], latitude[k], longitude[k], addressType[k]);
                datas.add(feedItemst);
            }
        }
        // A new adapter is created on each call and receives the address views and the sheet.
        adapter = new AddressAdapterCart(datas, CheckoutAddress.this, addressLine1, name, popupView);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Finds the address whose id equals shipping_address_id and copies it into the static
        // shipping fields that the edit and order flows use. If no id matches, the card and the
        // statics keep their previous values.
        for (int i = 0; i < addressLength; i++) {
            if (address_id[i].equals(Constants.OtherConstants.shipping_address_id)) {
                AvenuesConstants.ShippingAddress.NAME = customerName[i];
                AvenuesConstants.ShippingAddress.ADDRESS = customerAddressLine1[i] + "\n" +
                        customerAddressLine2[i] + "\n" +
                        customerLandmark[i];
                AvenuesConstants.ShippingAddress.CITY = customerCity[i];
                AvenuesConstants.ShippingAddress.STATE = customerState[i];
                AvenuesConstants.ShippingAddress.PINCODE = customerPincode[i];
                AvenuesConstants.ShippingAddress.PHONE = customerPhone[i];
                AvenuesConstants.ShippingAddress.EMAIL = Constants.LoginVariables.CUSTOMER_EMAIL;
                // cod_available has no array of its own, so it is read from the raw JSON at the
                // same index; a missing key gives 0.
                AvenuesConstants.ShippingAddress.COD = addressBook.optJSONObject(i).optInt("cod_available");

                name.setText(customerName[i]);
                addressLine1.setText(customerAddressLine1[i]);
                if (customerAddressLine2[i].length() == 0 && customerLandmark[i].length() == 0)
                    addressLine2.setVisibility(View.GONE);
                else {
                    addressLine2.setVisibility(View.VISIBLE);
                    addressLine2.setText(customerAddressLine2[i] + " " + customerLandmark[i]);
                }
                cityState.setText(customerPincode[i] + " - " + customerCity[i] + ", " + customerState[i]);
                phone.setText("+91-" + customerPhone[i]);
                // An empty ETA hides the row.
                if (eta_date_data[i].equals("")) {
                    eta_layout.setVisibility(View.GONE);
                } else {
                    eta_layout.setVisibility(View.VISIBLE);
                    eta_date.setText(eta_date_data[i]);
                }

                // Only the first match is used.
                break;
            }
        }

        // The popup's new-address row opens the same screen as the empty-book card.
        popupNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckoutAddress.this, NewAddress1.class);
                intent.putExtra("checkout", "1");
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the cash-on-delivery state before the reload. updateAddress sets COD again from
        // the refreshed book for the selected address.
        AvenuesConstants.ShippingAddress.COD = 0;
        Constants.COD_CHECKED = "0";
        // Reloads on every return, for example after adding or editing an address in NewAddress1,
        // so the card and the count match the server.
        new AddressBookWebservice().execute();
    }

    /**
     * The button stays hidden until at least one address exists. With addresses, a zero total
     * reads "Confirm Order", bc_pay with something still owed reads "Proceed", and any other case
     * reads "Proceed to payment".
     */
    public void setPaymentButton() {
        if (addressLength == 0) {
            paymentButton.setVisibility(View.GONE);
        } else {
            paymentButton.setVisibility(View.VISIBLE);
            if (totalPayableNumber == 0) {
                paymentButton.setText("Confirm Order");
            } else if (bc_pay.equals("1")) {
                paymentButton.setText("Proceed");
            } else {
                paymentButton.setText("Proceed to payment");
            }
        }

        // The listener is replaced on every call, so only one handler is ever attached.
        paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProceed();
            }
        });

    }

    /**
     * Needs a connection. TOTAL_PAYABLE is stored first because both the payment-screen path and
     * OrderIDWebservice read it.
     */
    private void onProceed() {
        if (InternetCheck.isInternetAvailable(this)) {
            AvenuesConstants.TOTAL_PAYABLE = "" + totalPayableNumber;
            if (totalPayableNumber != 0) {
                // The address text is also assigned to the address field while the event argument
                // is being built.
                Constants.firebaseShippingEvent(this,address=addressLine1.getText().toString() +
                        " ," + addressLine2.getText().toString() + ", " + cityState.getText().toString());
                Intent paymentIntent = new Intent(this, CheckoutPaymentNew.class);
                startActivity(paymentIntent);
                overridePendingTransition(0, 0);
            } else {
                // Nothing is left to pay, so an order id is created and the order is completed
                // here without the payment screen.
                new OrderIDWebservice().execute();
            }
        } else {
            // When offline, a ten-second snackbar appears whose Retry runs onProceed again.
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.internet_error), Snackbar.LENGTH_LONG).setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onProceed();
                }
            }).setActionTextColor(Color.WHITE).setDuration(10000).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the checkout values in AvenuesConstants after leaving.
        AvenuesConstants.resetPaymentParameters();
    }

    /*region MENU*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_checkout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like Back, so it also resets the payment parameters.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /*endregion*/

    /*region APIs*/
    public class AddressBookWebservice extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the shared flag before the request. The main layout stays hidden behind the
            // progress bar until the reply arrives.
            error = 0;
            progressBarLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);

        }

        @Override
        protected String doInBackground(String... args) {
            // The request carries type "view" plus the device identity fields that every call here
            // sends. If encrypting notification_id throws, that key is left out and the request
            // still goes.
            HashMap<String, String> map = new HashMap<>();
            JSONObject json = new JSONObject();
            JSONParser jp = new JSONParser();
            map.put("type", "view");
            map.put("app_version", Constants.getAppVersion(getApplicationContext()));
            map.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
            try {
                map.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            } catch (Exception e) {

            }
            map.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            map.put("platform", "android");

            // A null reply is treated as an error.
            JSONObject sendAddress = jp.makeHttpRequest(Constants.URL_ADDRESS_BOOK, "POST", map);
            try {
                if (sendAddress != null) {
                    // Every address needs all fourteen keys. A missing key makes getString throw,
                    // and the whole load counts as failed.
                    addressBook = sendAddress.getJSONArray("addressBook");
                    // The arrays are created again at the new length on each load, replacing the
                    // previous set.
                    addressLength = addressBook.length();
                    address_id = new String[addressLength];
                    addressType = new String[addressLength];
                    customerName = new String[addressLength];
                    customerAddressLine1 = new String[addressLength];
                    customerAddressLine2 = new String[addressLength];
                    customerLandmark = new String[addressLength];
                    customerPincode = new String[addressLength];
                    customerCity = new String[addressLength];
                    customerState = new String[addressLength];
                    customerPhone = new String[addressLength];
                    eta_date_data = new String[addressLength];
                    defaultAddress = new String[addressLength];
                    latitude = new String[addressLength];
                    longitude = new String[addressLength];
                    for (int i = 0; i < addressLength; i++) {
                        JSONObject finalAddress = addressBook.getJSONObject(i);
                        address_id[i] = finalAddress.getString("id");
                        addressType[i] = finalAddress.getString("type");
                        customerName[i] = finalAddress.getString("name");
                        customerAddressLine1[i] = finalAddress.getString("address_line1");
                        customerAddressLine2[i] = finalAddress.getString("address_line2");
                        customerLandmark[i] = finalAddress.getString("landmark");
                        customerPincode[i] = finalAddress.getString("pincode");
                        customerCity[i] = finalAddress.getString("city");
                        customerState[i] = finalAddress.getString("state");
                        customerPhone[i] = finalAddress.getString("phone");
                        defaultAddress[i] = finalAddress.getString("default_address");
                        eta_date_data[i] = finalAddress.getString("eta_date");
                        latitude[i] = finalAddress.getString("latitude");
                        longitude[i] = finalAddress.getString("longitude");
                    }
                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBarLayout.setVisibility(View.GONE);
            if (error == 0) {
                mainLayout.setVisibility(View.VISIBLE);
                // The length is read again from addressBook on the UI thread before use.
                addressLength = addressBook.length();
                if (addressLength != 0) {
                    // With one address the change link reads "Add New", because the sheet then
                    // shows only the new-address row.
                    if (addressLength == 1) {
                        changeAddress.setText("Add New");
                    }
                    newAddress.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                    // "0" means no address has been chosen yet, so the first address from the
                    // server becomes the shipping address.
                    if (Constants.OtherConstants.shipping_address_id.equals("0")) {
                        Constants.OtherConstants.shipping_address_id = address_id[0];
                    }

                    updateAddress();
                } else {
                    // When the book is empty, the add-address card replaces the address card and
                    // the payment button stays hidden.
                    newAddress.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                }
            } else {
                // The main layout stays hidden on failure, and Retry starts a fresh load.
                Snackbar.make(findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AddressBookWebservice().execute();
                    }
                }).setActionTextColor(Color.WHITE).setDuration(10000).show();
            }
            // Runs on every outcome so that the button matches the current addressLength.
            setPaymentButton();
        }
    }

    class CouponWebservice extends AsyncTask<String, String, String> {
        /**
         * Each task instance has its own dialog, so every execute gets a fresh one.
         */
        ProgressDialog dialog = new ProgressDialog(CheckoutAddress.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please wait..");
            dialog.show();
            error = 0;
            dialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... args) {
            HashMap<String, String> map = new HashMap<>();
            // Sends the typed code with the current total. A successful reply carries the
            // discount, the coupon id and the server's own total.
            map.put("coupon", coupon.getText().toString());
            map.put("type", "view");
            map.put("total_payable", "" + totalPayableNumber);
            map.put("app_version", Constants.getAppVersion(getApplicationContext()));
            map.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
            try {
                map.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            } catch (Exception e) {

            }
            map.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            map.put("platform", "android");

            JSONParser jp = new JSONParser();
            JSONObject sendDeliveryCharges = jp.makeHttpRequest(Constants.URL_COUPON, "POST", map);
            try {
                if (sendDeliveryCharges != null) {
                    JSONArray couponData = sendDeliveryCharges.getJSONArray("coupon");
                    // An empty coupon array means the code was rejected.
                    if (couponData.toString().equals("[]")) {
                        couponError = 1;
                    } else {
                        couponError = 0;
                        // Only the first coupon entry is read. totalPayableNumber takes the
                        // server's total until setTotalPayable recomputes it in onPostExecute.
                        JSONObject finalDeliveryCharges = couponData.getJSONObject(0);
                        discountValue = finalDeliveryCharges.getString("discount");
                        AvenuesConstants.COUPON_ID = finalDeliveryCharges.getString("id");
                        totalPayableNumber = Integer.parseInt(finalDeliveryCharges.getString("total_payable"));
                    }
                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (error == 0) {
                if (couponError == 0) {
                    couponDetailsLayout.setVisibility(View.VISIBLE);
                    couponDiscount.setText("₹ " + discountValue);
                    // setTotalPayable below recomputes the total locally from discountValue,
                    // replacing the server figure shown here.
                    totalPayable.setText("₹ " + totalPayableNumber);
                    applyCouponLayout.setVisibility(View.GONE);
                    appliedCouponLayout.setVisibility(View.VISIBLE);
                    setTotalPayable();
                } else {
                    // A rejected code leaves the input row open and marks the field; the discount
                    // and coupon id keep their earlier values.
                    coupon.setError("Invalid Coupon!!");
                }
            } else {
                // Retry resends whatever the coupon field holds at that moment.
                Snackbar.make(findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CouponWebservice().execute();
                    }
                }).setActionTextColor(Color.WHITE).setDuration(10000).show();
            }
        }
    }

    public class OrderIDWebservice extends AsyncTask<String, String, String> {
        ProgressDialog dialog = new ProgressDialog(CheckoutAddress.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            error = 0;
            dialog.setMessage("Please wait..");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            HashMap<String, String> map = new HashMap<>();
            // Type "new" asks for a new order id. The selected address id is sent as both billing
            // and shipping address. GRAND_TOTAL is read from AvenuesConstants, and this class
            // never sets it.
            map.put("type", "new");
            map.put("grand_total", AvenuesConstants.GRAND_TOTAL);
            map.put("total_payable", AvenuesConstants.TOTAL_PAYABLE);
            map.put("billing_address_id", Constants.OtherConstants.shipping_address_id);
            map.put("shipping_address_id", Constants.OtherConstants.shipping_address_id);
            map.put("app_version", Constants.getAppVersion(getApplicationContext()));
            map.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
            try {
                map.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            } catch (Exception e) {

            }
            map.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            map.put("platform", "android");
            JSONParser jp = new JSONParser();
            // Logs the request as a query-like string by stripping the braces and turning commas
            // into "&".
            Log.i("taggorder", Constants.URL_ORDERS + map.toString().replace("{", "").replace("}", "").replace(",", "&"));
            JSONObject orderData = jp.makeHttpRequest(Constants.URL_ORDERS, "POST", map);
            JSONArray detailData = new JSONArray();
            try {
                if (orderData != null) {
                    // Only the first entry of order_detail is used. Its ids and payment fields are
                    // stored statically for OrderComplete, and a missing key fails the whole step.
                    JSONObject orderData1 = orderData.getJSONArray("order_detail").getJSONObject(0);
                    AvenuesConstants.PAYU_NAME = orderData1.getString("payuName");
                    AvenuesConstants.CCAVENUE_NAME = orderData1.getString("ccavenueName");
                    AvenuesConstants.PAYU = orderData1.getString("payu_app");
                    AvenuesConstants.CCAVENUE = orderData1.getString("ccavenue_app");
                    AvenuesConstants.ORDER_ID = orderData1.getString("orderId");
                    AvenuesConstants.VIEWABLE_ORDER_ID = orderData1.getString("viewable_order_id");

                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (error == 0) {
                // The method code depends on whether bc_pay was chosen; setJSONData sends it.
                if (bc_pay.equals("1")) {
                    methodName = "15";
                } else {
                    methodName = OrderStatusID.PaymentMethodId.POINTS_WALLET;
                }
                // Completion starts only after an order id has been stored.
                new OrderComplete().execute();
            } else {
                Snackbar.make(findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new OrderIDWebservice().execute();
                    }
                }).setActionTextColor(Color.WHITE).setDuration(10000).show();
            }
        }
    }

    public class OrderComplete extends AsyncTask<String, String, String> {
        ProgressDialog dialog = new ProgressDialog(CheckoutAddress.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            error = 0;
            dialog.setMessage("Please wait..");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                HashMap<String, String> map = new HashMap<>();
                // setJSONData runs here on the background thread, so the purchase event it logs is
                // sent whether or not the request succeeds.
                map.put("json", setJSONData());
                map.put("type", "order");
                map.put("app_version", Constants.getAppVersion(getApplicationContext()));
                map.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                try {
                    map.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {

                }
                map.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                map.put("platform", "android");

                JSONParser jp = new JSONParser();
                Log.i("tagcartlist", Constants.URL_ORDERS + map.toString().replace(", ", "&").replace("{", "").replace("}", ""));
                main_jsonObject = jp.makeHttpRequest(Constants.URL_ORDERS, "POST", map);
                // Success needs "data" to equal "1". A null reply throws on getString and is
                // caught as an error.
                if (main_jsonObject.getString("data").equals("1")) {
                    error = 0;
                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (error == 0) {
                try {
                    // order_flag decides whether the order went through. A missing flag throws and
                    // is rethrown unchecked instead of being shown.
                    if (main_jsonObject.getBoolean("order_flag")) {
                        // ORDER_ID is captured before resetPaymentParameters runs, and this copy
                        // is what OrderStatus receives.
                        final String orderID = AvenuesConstants.ORDER_ID;
                        AvenuesConstants.resetPaymentParameters();
                        // The cart count is zeroed in memory and in preferences; commit writes
                        // synchronously.
                        Constants.LoginVariables.CART_COUNT = 0;
                        SharedPreferences pref = Preferences.get().getSharedPreferences();
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt(Constants.LoginPrefTags.CART_COUNT, Constants.LoginVariables.CART_COUNT);
                        editor.commit();
                        Intent intent = new Intent(CheckoutAddress.this, OrderStatus.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("order_id", orderID);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        // This screen finishes after starting the status screen, so Back does not
                        // return to checkout.
                        finish();
                    } else {
                        // A declined order shows the support dialog and a short toast, and the
                        // screen stays open.
                        Utils.showSupportDialog(CheckoutAddress.this);
                        Toast.makeText(CheckoutAddress.this, "Unable to placed order", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else {
                // Retry resends with the same order id and the same stored values.
                Snackbar.make(findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new OrderComplete().execute();
                    }
                }).setActionTextColor(Color.WHITE).setDuration(10000).show();
            }
        }


        /**
         * Builds the order JSON, passing every value through Utils.encryptedValue. One try covers
         * all the puts, so an exception skips the rest, and the partial JSON is still returned.
         */
        public String setJSONData() {
            // Logs the purchase event with "wallet" each time the JSON is built, including on
            // retries.
            Constants.logPurchaseEvent(CheckoutAddress.this, "wallet");
            JSONObject json = new JSONObject();
            try {
                json.put("coupon_discount_amount", Utils.encryptedValue(AvenuesConstants.COUPON_VAL));
                json.put("pay_money", Utils.encryptedValue(AvenuesConstants.PAY_MONEY));
                json.put("method", Utils.encryptedValue(methodName));
                json.put("coupon_code_id", Utils.encryptedValue(AvenuesConstants.COUPON_ID));
                json.put("delivery_charge", Utils.encryptedValue(AvenuesConstants.DELIVERY_CAHARGE_PAY + ""));
                json.put("points", Utils.encryptedValue(AvenuesConstants.POINTS_REDEEMED));
                json.put("wallet", Utils.encryptedValue(AvenuesConstants.WALLET_REDEEMED));
                json.put("orderId", Utils.encryptedValue(AvenuesConstants.ORDER_ID));
                json.put("video_request", Utils.encryptedValue(Constants.is_video));
                json.put("status", Utils.encryptedValue(OrderStatusID.OrderStatus.PAYMENT_CONFIRMED));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return json.toString();
        }
    }
/*endregion*/
}
