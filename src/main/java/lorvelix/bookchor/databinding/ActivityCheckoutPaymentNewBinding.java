/*
 * Binds the checkout payment layout to typed fields. inflate turns
 * R.layout.activity_checkout_payment_new into a view tree and hands its root to bind. bind looks
 * up each required child by id and passes them all to the private constructor. The result holds
 * one final reference per view plus the LinearLayout root returned by getRoot, so callers reach
 * views through fields instead of repeated lookups. bind is the only place in this class that
 * creates instances, and it throws a NullPointerException naming the first id it cannot find, so a
 * layout edit that drops an id fails the first time the screen is bound.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Every field is final and assigned once in the constructor, so all references in one instance
 * come from the same bound view tree.
 */
public final class ActivityCheckoutPaymentNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public field names follow the layout ids with underscores turned into camel case, e.g.
   * R.id.no_COD becomes noCOD and R.id.bc_pay_used_Tv becomes bcPayUsedTv.
   */
  @NonNull
  public final LinearLayout COD;

  @NonNull
  public final CardView advanceFlowCard;

  @NonNull
  public final TextView advancePayment;

  @NonNull
  public final TextView amountPayable;

  @NonNull
  public final TextView amountPayableTag;

  @NonNull
  public final LinearLayout appliedCodeLay;

  @NonNull
  public final TextView backpressPay;

  @NonNull
  public final LinearLayout bcCoinLayout;

  @NonNull
  public final TextView bcPayHeading;

  @NonNull
  public final ImageView bcPayIcon;

  @NonNull
  public final LinearLayout bcPayLay;

  @NonNull
  public final TextView bcPayUsedTv;

  @NonNull
  public final LinearLayout bcpayLayout;

  @NonNull
  public final TextView coinPay;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView deliveryCharges;

  @NonNull
  public final TextView disableTv;

  @NonNull
  public final CardView freeDeliveryCard;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noCOD;

  @NonNull
  public final TextView payBal;

  @NonNull
  public final Button placeOrderBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three RadioButton fields come from three separate lookups and this class does not group
   * them, so any mutual exclusion between them comes from the layout or the calling code.
   */
  @NonNull
  public final RadioButton radioBcPay;

  @NonNull
  public final RadioButton radioCod;

  @NonNull
  public final RadioButton radioRazorpay;

  @NonNull
  public final LinearLayout razorpayPayment;

  /**
   * Typed as the shimmer library's class, so the view under R.id.shimmerFrameLayout must be that
   * class or a subclass; a plain FrameLayout there fails with ClassCastException when bind assigns
   * it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar, so the
   * layout must declare the appcompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final TextView total;

  /**
   * Private, so an instance can only be obtained from bind, directly or through inflate; it stores
   * each argument as given and does no checks of its own, relying on bind to pass only non-null
   * views.
   */
  private ActivityCheckoutPaymentNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout COD, @NonNull CardView advanceFlowCard,
      @NonNull TextView advancePayment, @NonNull TextView amountPayable,
      @NonNull TextView amountPayableTag, @NonNull LinearLayout appliedCodeLay,
      @NonNull TextView backpressPay, @NonNull LinearLayout bcCoinLayout,
      @NonNull TextView bcPayHeading, @NonNull ImageView bcPayIcon, @NonNull LinearLayout bcPayLay,
      @NonNull TextView bcPayUsedTv, @NonNull LinearLayout bcpayLayout, @NonNull TextView coinPay,
      @NonNull TextView couponCode, @NonNull TextView couponDiscount,
      @NonNull LinearLayout couponLayout, @NonNull CardView cv, @NonNull TextView deliveryCharges,
      @NonNull TextView disableTv, @NonNull CardView freeDeliveryCard,
      @NonNull TextView grandTotal, @NonNull LinearLayout mainLayout, @NonNull LinearLayout noCOD,
      @NonNull TextView payBal, @NonNull Button placeOrderBtn, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioBcPay, @NonNull RadioButton radioCod,
      @NonNull RadioButton radioRazorpay, @NonNull LinearLayout razorpayPayment,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull Toolbar toolbar3,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.COD = COD;
    this.advanceFlowCard = advanceFlowCard;
    this.advancePayment = advancePayment;
    this.amountPayable = amountPayable;
    this.amountPayableTag = amountPayableTag;
    this.appliedCodeLay = appliedCodeLay;
    this.backpressPay = backpressPay;
    this.bcCoinLayout = bcCoinLayout;
    this.bcPayHeading = bcPayHeading;
    this.bcPayIcon = bcPayIcon;
    this.bcPayLay = bcPayLay;
    this.bcPayUsedTv = bcPayUsedTv;
    this.bcpayLayout = bcpayLayout;
    this.coinPay = coinPay;
    this.couponCode = couponCode;
    this.couponDiscount = couponDiscount;
    this.couponLayout = couponLayout;
    this.cv = cv;
    this.deliveryCharges = deliveryCharges;
    this.disableTv = disableTv;
    this.freeDeliveryCard = freeDeliveryCard;
    this.grandTotal = grandTotal;
    this.mainLayout = mainLayout;
    this.noCOD = noCOD;
    this.payBal = payBal;
    this.placeOrderBtn = placeOrderBtn;
    this.progressBar = progressBar;
    this.radioBcPay = radioBcPay;
    this.radioCod = radioCod;
    this.radioRazorpay = radioRazorpay;
    this.razorpayPayment = razorpayPayment;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.toolbar3 = toolbar3;
    this.total = total;
  }

  /**
   * Returns the same LinearLayout that bind received, whether the binding came from inflate or
   * from bind; this is the view to hand to setContentView or to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCheckoutPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutPaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, because LayoutInflater.inflate with
    // true returns the parent rather than the new root, and bind needs the root itself; passing
    // parent still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.activity_checkout_payment_new, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutPaymentNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Lookups run in the order below, so when several ids are missing only the first one in this
    // order is reported; the local views exist only inside the block, which is why the error path
    // after it has nothing but id to work with.
    missingId: {
      id = R.id.COD;
      // findChildViewById searches the views under rootView and returns a generic type that is
      // cast to the declared local type on assignment. A view with the right id but the wrong
      // class throws ClassCastException here instead of returning null.
      LinearLayout COD = ViewBindings.findChildViewById(rootView, id);
      if (COD == null) {
        break missingId;
      }

      id = R.id.advance_flow_card;
      CardView advanceFlowCard = ViewBindings.findChildViewById(rootView, id);
      if (advanceFlowCard == null) {
        break missingId;
      }

      id = R.id.advance_payment;
      TextView advancePayment = ViewBindings.findChildViewById(rootView, id);
      if (advancePayment == null) {
        break missingId;
      }

      id = R.id.amountPayable;
      TextView amountPayable = ViewBindings.findChildViewById(rootView, id);
      if (amountPayable == null) {
        break missingId;
      }

      id = R.id.amountPayableTag;
      TextView amountPayableTag = ViewBindings.findChildViewById(rootView, id);
      if (amountPayableTag == null) {
        break missingId;
      }

      id = R.id.applied_code_lay;
      LinearLayout appliedCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (appliedCodeLay == null) {
        break missingId;
      }

      id = R.id.backpress_pay;
      TextView backpressPay = ViewBindings.findChildViewById(rootView, id);
      if (backpressPay == null) {
        break missingId;
      }

      id = R.id.bc_coin_layout;
      LinearLayout bcCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcCoinLayout == null) {
        break missingId;
      }

      id = R.id.bc_pay_heading;
      TextView bcPayHeading = ViewBindings.findChildViewById(rootView, id);
      if (bcPayHeading == null) {
        break missingId;
      }

      id = R.id.bc_pay_icon;
      ImageView bcPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (bcPayIcon == null) {
        break missingId;
      }

      id = R.id.bc_pay_lay;
      LinearLayout bcPayLay = ViewBindings.findChildViewById(rootView, id);
      if (bcPayLay == null) {
        break missingId;
      }

      id = R.id.bc_pay_used_Tv;
      TextView bcPayUsedTv = ViewBindings.findChildViewById(rootView, id);
      if (bcPayUsedTv == null) {
        break missingId;
      }

      // R.id.bcpay_layout and R.id.bc_pay_lay are different ids bound to different fields,
      // bcpayLayout and bcPayLay, so calling code must pick the one it means.
      id = R.id.bcpay_layout;
      LinearLayout bcpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcpayLayout == null) {
        break missingId;
      }

      id = R.id.coin_pay;
      TextView coinPay = ViewBindings.findChildViewById(rootView, id);
      if (coinPay == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_discount;
      TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.deliveryCharges;
      TextView deliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharges == null) {
        break missingId;
      }

      id = R.id.disable_tv;
      TextView disableTv = ViewBindings.findChildViewById(rootView, id);
      if (disableTv == null) {
        break missingId;
      }

      id = R.id.free_delivery_card;
      CardView freeDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryCard == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_COD;
      LinearLayout noCOD = ViewBindings.findChildViewById(rootView, id);
      if (noCOD == null) {
        break missingId;
      }

      id = R.id.pay_bal;
      TextView payBal = ViewBindings.findChildViewById(rootView, id);
      if (payBal == null) {
        break missingId;
      }

      id = R.id.place_order_btn;
      Button placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      // This layout uses R.id.progress_bar, while the condition chart binding looks up
      // R.id.progressBar, a separate id, so the two layouts cannot share the same id reference.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_bc_pay;
      RadioButton radioBcPay = ViewBindings.findChildViewById(rootView, id);
      if (radioBcPay == null) {
        break missingId;
      }

      id = R.id.radio_cod;
      RadioButton radioCod = ViewBindings.findChildViewById(rootView, id);
      if (radioCod == null) {
        break missingId;
      }

      id = R.id.radio_razorpay;
      RadioButton radioRazorpay = ViewBindings.findChildViewById(rootView, id);
      if (radioRazorpay == null) {
        break missingId;
      }

      id = R.id.razorpayPayment;
      LinearLayout razorpayPayment = ViewBindings.findChildViewById(rootView, id);
      if (razorpayPayment == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above either succeeded or broke
      // out of the block; the cast of rootView to LinearLayout is not checked beforehand.
      return new ActivityCheckoutPaymentNewBinding((LinearLayout) rootView, COD, advanceFlowCard,
          advancePayment, amountPayable, amountPayableTag, appliedCodeLay, backpressPay,
          bcCoinLayout, bcPayHeading, bcPayIcon, bcPayLay, bcPayUsedTv, bcpayLayout, coinPay,
          couponCode, couponDiscount, couponLayout, cv, deliveryCharges, disableTv,
          freeDeliveryCard, grandTotal, mainLayout, noCOD, payBal, placeOrderBtn, progressBar,
          radioBcPay, radioCod, radioRazorpay, razorpayPayment, shimmerFrameLayout, toolbar3, total);
    }
    // getResourceName turns the int id into a package:type/entry string; for example, a missing
    // coupon_code view gives the message Missing required view with ID:
    // lorvelix.bookchor:id/coupon_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
