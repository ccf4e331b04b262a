/*
 * Gives typed access to every required view of the checkout address layout by collecting them, one
 * time, into final fields. Callers get an instance from inflate, which inflates
 * R.layout.activity_checkout_address and hands the result to bind, or they call bind directly on a
 * view that is already inflated. bind looks up each required child by id in a fixed sequence. Only
 * when every lookup succeeds does it build the binding through the private constructor. The first
 * view it cannot find stops the whole bind with a NullPointerException that names that view's
 * resource id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Implements ViewBinding, so generic code can reach the layout's top view through getRoot without
 * knowing the concrete layout type.
 */
public final class ActivityCheckoutAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   * bind guarantees that type by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addressLayout;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  /**
   * Holds a nested binding rather than a View, because the app bar region is bound by
   * AppBarBinding. Its child views are reached through this object, not through fields on this
   * class.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RelativeLayout appliedCouponLayout;

  @NonNull
  public final Button applyCoupon;

  @NonNull
  public final LinearLayout applyCouponLayout;

  @NonNull
  public final ImageView banner2;

  @NonNull
  public final LinearLayout bcPayLay;

  @NonNull
  public final TextView cancelCoupon;

  @NonNull
  public final ImageView cartBanner;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView cityState;

  /**
   * The only editable field in this binding, typed EditText so callers can read the coupon text
   * the user typed without casting.
   */
  @NonNull
  public final EditText coupon;

  @NonNull
  public final RelativeLayout couponDetailsLayout;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView deliveryCharges;

  @NonNull
  public final TextView deliveryTxt;

  @NonNull
  public final LinearLayout deliveryTxtLay;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView etaDate;

  @NonNull
  public final LinearLayout etaLayout;

  @NonNull
  public final TextView loyaltyPoints;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView newAddress;

  @NonNull
  public final TextView noDelivery;

  @NonNull
  public final TextView payBal;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final CardView payment;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final TextView removePay;

  @NonNull
  public final RelativeLayout saveLay;

  @NonNull
  public final TextView saved;

  @NonNull
  public final TextView selectBcPay;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalPayable;

  @NonNull
  public final TextView wallet;

  private ActivityCheckoutAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CardView addressLayout, @NonNull TextView addressLine1,
      @NonNull TextView addressLine2, @NonNull AppBarBinding appBar,
      @NonNull RelativeLayout appliedCouponLayout, @NonNull Button applyCoupon,
      @NonNull LinearLayout applyCouponLayout, @NonNull ImageView banner2,
      @NonNull LinearLayout bcPayLay, @NonNull TextView cancelCoupon, @NonNull ImageView cartBanner,
      @NonNull TextView changeAddress, @NonNull TextView cityState, @NonNull EditText coupon,
      @NonNull RelativeLayout couponDetailsLayout, @NonNull TextView couponDiscount,
      @NonNull LinearLayout couponLayout, @NonNull TextView deliveryCharges,
      @NonNull TextView deliveryTxt, @NonNull LinearLayout deliveryTxtLay,
      @NonNull TextView editAddress, @NonNull TextView etaDate, @NonNull LinearLayout etaLayout,
      @NonNull TextView loyaltyPoints, @NonNull RelativeLayout mainLayout, @NonNull TextView name,
      @NonNull CardView newAddress, @NonNull TextView noDelivery, @NonNull TextView payBal,
      @NonNull TextView payMoney, @NonNull CardView payment, @NonNull Button paymentButton,
      @NonNull TextView phone, @NonNull LinearLayout progressBarLayout,
      @NonNull TextView removePay, @NonNull RelativeLayout saveLay, @NonNull TextView saved,
      @NonNull TextView selectBcPay, @NonNull TextView totalAmount, @NonNull TextView totalPayable,
      @NonNull TextView wallet) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.appBar = appBar;
    this.appliedCouponLayout = appliedCouponLayout;
    this.applyCoupon = applyCoupon;
    this.applyCouponLayout = applyCouponLayout;
    this.banner2 = banner2;
    this.bcPayLay = bcPayLay;
    this.cancelCoupon = cancelCoupon;
    this.cartBanner = cartBanner;
    this.changeAddress = changeAddress;
    this.cityState = cityState;
    this.coupon = coupon;
    this.couponDetailsLayout = couponDetailsLayout;
    this.couponDiscount = couponDiscount;
    this.couponLayout = couponLayout;
    this.deliveryCharges = deliveryCharges;
    this.deliveryTxt = deliveryTxt;
    this.deliveryTxtLay = deliveryTxtLay;
    this.editAddress = editAddress;
    this.etaDate = etaDate;
    this.etaLayout = etaLayout;
    this.loyaltyPoints = loyaltyPoints;
    this.mainLayout = mainLayout;
    this.name = name;
    this.newAddress = newAddress;
    this.noDelivery = noDelivery;
    this.payBal = payBal;
    this.payMoney = payMoney;
    this.payment = payment;
    this.paymentButton = paymentButton;
    this.phone = phone;
    this.progressBarLayout = progressBarLayout;
    this.removePay = removePay;
    this.saveLay = saveLay;
    this.saved = saved;
    this.selectBcPay = selectBcPay;
    this.totalAmount = totalAmount;
    this.totalPayable = totalPayable;
    this.wallet = wallet;
  }

  /**
   * Returns the exact view passed to bind, so an activity can hand it to setContentView and keep
   * the fields pointing into that same hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach. The inflated layout gets no parent's layout
   * params, which suits an activity that will call setContentView with getRoot.
   */
  @NonNull
  public static ActivityCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. Parent is used
    // here only to build the correct layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_checkout_address, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because it is
    // dereferenced directly. Only inflate(inflater) guarantees the safe combination, by passing
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a bind failure can still leave the inflated view added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutAddressBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup currently in progress, so the code after the labeled block
    // can report exactly which view was absent.
    int id;
    // Labeled block used as an early-exit target. Each break jumps straight past the return to the
    // error path, which avoids nested ifs or a flag variable.
    missingId: {
      id = R.id.addressLayout;
      // findChildViewById returns null when no descendant has the id. The generic return type
      // makes the assignment an unchecked cast, so a view of a different class with this id would
      // fail with a ClassCastException here rather than a null.
      CardView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressLine1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here. The region's own
      // structure is validated by AppBarBinding.bind on the next step.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A problem inside the app bar region therefore surfaces
      // before any view that comes later in this sequence is checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.appliedCouponLayout;
      RelativeLayout appliedCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponLayout == null) {
        break missingId;
      }

      id = R.id.applyCoupon;
      Button applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.applyCouponLayout;
      LinearLayout applyCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponLayout == null) {
        break missingId;
      }

      id = R.id.banner2;
      ImageView banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.bc_pay_lay;
      LinearLayout bcPayLay = ViewBindings.findChildViewById(rootView, id);
      if (bcPayLay == null) {
        break missingId;
      }

      id = R.id.cancelCoupon;
      TextView cancelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cancelCoupon == null) {
        break missingId;
      }

      id = R.id.cart_banner;
      ImageView cartBanner = ViewBindings.findChildViewById(rootView, id);
      if (cartBanner == null) {
        break missingId;
      }

      id = R.id.changeAddress;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.cityState;
      TextView cityState = ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      // Example of the reporting rule: if every view up to cityState is found but coupon is
      // absent, id equals R.id.coupon at the break. The exception then names coupon, and no later
      // view is checked.
      id = R.id.coupon;
      EditText coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponDetailsLayout;
      RelativeLayout couponDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsLayout == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.deliveryCharges;
      TextView deliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharges == null) {
        break missingId;
      }

      id = R.id.delivery_txt;
      TextView deliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTxt == null) {
        break missingId;
      }

      id = R.id.delivery_txt_lay;
      LinearLayout deliveryTxtLay = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTxtLay == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.eta_date;
      TextView etaDate = ViewBindings.findChildViewById(rootView, id);
      if (etaDate == null) {
        break missingId;
      }

      id = R.id.eta_layout;
      LinearLayout etaLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyPoints;
      TextView loyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPoints == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. When several views are
      // absent, only the earliest one in this sequence is ever reported.
      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newAddress;
      CardView newAddress = ViewBindings.findChildViewById(rootView, id);
      if (newAddress == null) {
        break missingId;
      }

      id = R.id.no_delivery;
      TextView noDelivery = ViewBindings.findChildViewById(rootView, id);
      if (noDelivery == null) {
        break missingId;
      }

      id = R.id.pay_bal;
      TextView payBal = ViewBindings.findChildViewById(rootView, id);
      if (payBal == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      // The variable shares the name payment with the field, but it is a local until it is passed
      // to the constructor. Nothing is stored on an instance until every lookup has passed.
      id = R.id.payment;
      CardView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      Button paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.remove_pay;
      TextView removePay = ViewBindings.findChildViewById(rootView, id);
      if (removePay == null) {
        break missingId;
      }

      id = R.id.save_lay;
      RelativeLayout saveLay = ViewBindings.findChildViewById(rootView, id);
      if (saveLay == null) {
        break missingId;
      }

      id = R.id.saved;
      TextView saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.select_bc_pay;
      TextView selectBcPay = ViewBindings.findChildViewById(rootView, id);
      if (selectBcPay == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalPayable;
      TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      // Last lookup. Passing this check is the only way to reach the return below, so no partially
      // filled binding can ever be created.
      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Casts the received root to LinearLayout. A view of another class throws ClassCastException
      // here, and only after all the child lookups above have already succeeded.
      return new ActivityCheckoutAddressBinding((LinearLayout) rootView, addressLayout,
          addressLine1, addressLine2, binding_appBar, appliedCouponLayout, applyCoupon,
          applyCouponLayout, banner2, bcPayLay, cancelCoupon, cartBanner, changeAddress, cityState,
          coupon, couponDetailsLayout, couponDiscount, couponLayout, deliveryCharges, deliveryTxt,
          deliveryTxtLay, editAddress, etaDate, etaLayout, loyaltyPoints, mainLayout, name,
          newAddress, noDelivery, payBal, payMoney, payment, paymentButton, phone,
          progressBarLayout, removePay, saveLay, saved, selectBcPay, totalAmount, totalPayable,
          wallet);
    }
    // Turns the numeric id into its full resource name, usually of the form package:id/entry, so
    // the message identifies the view by name rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose. It signals a required view that is absent from
    // the inflated hierarchy, and it is raised before any caller can read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
