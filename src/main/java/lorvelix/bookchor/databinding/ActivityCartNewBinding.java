/*
 * Binds the activity_cart_new layout, rooted in a RelativeLayout, to thirty-six typed fields.
 * These span buttons, text views, a SwitchCompat, a CheckBox, a CardView, a nested
 * ConstraintLayout and a Shimmer placeholder. The inflate overloads create the tree and delegate
 * to bind, which looks up each child in a fixed order and constructs the binding only when none is
 * missing. A failed lookup aborts the whole bind with an exception naming that id, so a caller
 * never sees a partly filled binding.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityCartNewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot typed as RelativeLayout; it is distinct from
   * mainCLayout, which is a child ConstraintLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button under add_address_btn. Like every field it is public and final, so callers may attach
   * listeners but never reassign it.
   */
  @NonNull
  public final Button addAddressBtn;

  /**
   * The field name follows the id adress_layout as spelled there; the lookup in bind goes by that
   * id, so the id and the lookup must change together.
   */
  @NonNull
  public final LinearLayout adressLayout;

  @NonNull
  public final LinearLayout appliedCodeLay;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final TextView backpressPay;

  @NonNull
  public final TextView bcCoinBal;

  @NonNull
  public final LinearLayout bcCoinLayout;

  /**
   * Typed as SwitchCompat from appcompat, so callers reach its checked state without a cast. The
   * view under bc_coin_switch must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat bcCoinSwitch;

  @NonNull
  public final TextView bcPayMoney;

  @NonNull
  public final TextView bcoin;

  @NonNull
  public final RelativeLayout bcoinLay;

  @NonNull
  public final LinearLayout cartItemLayout;

  @NonNull
  public final TextView changeAddress;

  /**
   * Held as CheckBox so its checked state is readable directly; being final, it refers to the same
   * widget for the binding's lifetime.
   */
  @NonNull
  public final CheckBox checkboxVideo;

  @NonNull
  public final TextView coinPay;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponCodeApply;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final TextView deliveryCharges;

  @NonNull
  public final TextView fullAddress;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView headingTxt;

  /**
   * A ConstraintLayout nested inside the RelativeLayout root; unlike the root, it is found by the
   * id main_c_layout and is checked like any other child.
   */
  @NonNull
  public final ConstraintLayout mainCLayout;

  @NonNull
  public final LinearLayout mainLayoutItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout openCouponDialog;

  @NonNull
  public final Button proceed;

  /**
   * Typed as the androidx CardView, so the layout must use that class under save_total_lay rather
   * than another container.
   */
  @NonNull
  public final CardView saveTotalLay;

  @NonNull
  public final TextView savedTxt;

  /**
   * Comes from the Shimmer library imported above, so the layout depends on it. Like every field
   * it is required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView totalPayable;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Private and called only from bind after every lookup has passed, which is what makes all
   * thirty-seven arguments non-null. Many share the TextView type, so a reordered argument still
   * compiles but binds the wrong view.
   */
  private ActivityCartNewBinding(@NonNull RelativeLayout rootView, @NonNull Button addAddressBtn,
      @NonNull LinearLayout adressLayout, @NonNull LinearLayout appliedCodeLay,
      @NonNull TextView applyCoupon, @NonNull TextView backpressPay, @NonNull TextView bcCoinBal,
      @NonNull LinearLayout bcCoinLayout, @NonNull SwitchCompat bcCoinSwitch,
      @NonNull TextView bcPayMoney, @NonNull TextView bcoin, @NonNull RelativeLayout bcoinLay,
      @NonNull LinearLayout cartItemLayout, @NonNull TextView changeAddress,
      @NonNull CheckBox checkboxVideo, @NonNull TextView coinPay, @NonNull TextView couponCode,
      @NonNull TextView couponCodeApply, @NonNull LinearLayout couponLayout,
      @NonNull TextView couponNum, @NonNull TextView deliveryCharges,
      @NonNull TextView fullAddress, @NonNull TextView grandTotal, @NonNull TextView headingTxt,
      @NonNull ConstraintLayout mainCLayout, @NonNull LinearLayout mainLayoutItem,
      @NonNull TextView name, @NonNull LinearLayout openCouponDialog, @NonNull Button proceed,
      @NonNull CardView saveTotalLay, @NonNull TextView savedTxt,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull Toolbar toolbar3,
      @NonNull TextView total, @NonNull TextView totalDiscount, @NonNull TextView totalPayable,
      @NonNull LinearLayout videoLayout) {
    // The constructor only stores references and does no lookup or setup, so all checking lives in
    // bind.
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.adressLayout = adressLayout;
    this.appliedCodeLay = appliedCodeLay;
    this.applyCoupon = applyCoupon;
    this.backpressPay = backpressPay;
    this.bcCoinBal = bcCoinBal;
    this.bcCoinLayout = bcCoinLayout;
    this.bcCoinSwitch = bcCoinSwitch;
    this.bcPayMoney = bcPayMoney;
    this.bcoin = bcoin;
    this.bcoinLay = bcoinLay;
    this.cartItemLayout = cartItemLayout;
    this.changeAddress = changeAddress;
    this.checkboxVideo = checkboxVideo;
    this.coinPay = coinPay;
    this.couponCode = couponCode;
    this.couponCodeApply = couponCodeApply;
    this.couponLayout = couponLayout;
    this.couponNum = couponNum;
    this.deliveryCharges = deliveryCharges;
    this.fullAddress = fullAddress;
    this.grandTotal = grandTotal;
    this.headingTxt = headingTxt;
    this.mainCLayout = mainCLayout;
    this.mainLayoutItem = mainLayoutItem;
    this.name = name;
    this.openCouponDialog = openCouponDialog;
    this.proceed = proceed;
    this.saveTotalLay = saveTotalLay;
    this.savedTxt = savedTxt;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.toolbar3 = toolbar3;
    this.total = total;
    this.totalDiscount = totalDiscount;
    this.totalPayable = totalPayable;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must then place getRoot
    // into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root for bind to inspect, while
    // parent only informs layout params. When attachToParent is set, the root is added here, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cart_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. Only the first null is reported, so a
      // layout missing several ids surfaces them one run at a time.
      id = R.id.add_address_btn;
      Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.adress_layout;
      LinearLayout adressLayout = ViewBindings.findChildViewById(rootView, id);
      if (adressLayout == null) {
        break missingId;
      }

      id = R.id.applied_code_lay;
      LinearLayout appliedCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (appliedCodeLay == null) {
        break missingId;
      }

      id = R.id.applyCoupon;
      TextView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.backpress_pay;
      TextView backpressPay = ViewBindings.findChildViewById(rootView, id);
      if (backpressPay == null) {
        break missingId;
      }

      id = R.id.bc_coin_bal;
      TextView bcCoinBal = ViewBindings.findChildViewById(rootView, id);
      if (bcCoinBal == null) {
        break missingId;
      }

      id = R.id.bc_coin_layout;
      LinearLayout bcCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcCoinLayout == null) {
        break missingId;
      }

      id = R.id.bc_coin_switch;
      SwitchCompat bcCoinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bcCoinSwitch == null) {
        break missingId;
      }

      id = R.id.bc_pay_money;
      TextView bcPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (bcPayMoney == null) {
        break missingId;
      }

      id = R.id.bcoin;
      TextView bcoin = ViewBindings.findChildViewById(rootView, id);
      if (bcoin == null) {
        break missingId;
      }

      // Must be a RelativeLayout under the id bcoinLay; a type mismatch throws ClassCastException
      // here rather than the missing-view exception below.
      id = R.id.bcoinLay;
      RelativeLayout bcoinLay = ViewBindings.findChildViewById(rootView, id);
      if (bcoinLay == null) {
        break missingId;
      }

      id = R.id.cart_item_layout;
      LinearLayout cartItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartItemLayout == null) {
        break missingId;
      }

      id = R.id.changeAddress;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.checkbox_video;
      CheckBox checkboxVideo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVideo == null) {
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

      id = R.id.coupon_code_apply;
      TextView couponCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeApply == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_num;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.deliveryCharges;
      TextView deliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharges == null) {
        break missingId;
      }

      id = R.id.full_address;
      TextView fullAddress = ViewBindings.findChildViewById(rootView, id);
      if (fullAddress == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.heading_txt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.main_c_layout;
      ConstraintLayout mainCLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_item;
      LinearLayout mainLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.openCouponDialog;
      LinearLayout openCouponDialog = ViewBindings.findChildViewById(rootView, id);
      if (openCouponDialog == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.save_total_lay;
      CardView saveTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (saveTotalLay == null) {
        break missingId;
      }

      id = R.id.saved_txt;
      TextView savedTxt = ViewBindings.findChildViewById(rootView, id);
      if (savedTxt == null) {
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

      id = R.id.total_discount;
      TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.totalPayable;
      TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      // The last check; getting past it means all thirty-six children exist with their declared
      // types.
      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast requires the root element of activity_cart_new to be a RelativeLayout, and the
      // arguments follow the constructor's parameter order exactly.
      return new ActivityCartNewBinding((RelativeLayout) rootView, addAddressBtn, adressLayout,
          appliedCodeLay, applyCoupon, backpressPay, bcCoinBal, bcCoinLayout, bcCoinSwitch,
          bcPayMoney, bcoin, bcoinLay, cartItemLayout, changeAddress, checkboxVideo, coinPay,
          couponCode, couponCodeApply, couponLayout, couponNum, deliveryCharges, fullAddress,
          grandTotal, headingTxt, mainCLayout, mainLayoutItem, name, openCouponDialog, proceed,
          saveTotalLay, savedTxt, shimmerFrameLayout, toolbar3, total, totalDiscount, totalPayable,
          videoLayout);
    }
    // Example: if coupon_code is absent, id equals R.id.coupon_code at the break, so the exception
    // names that resource and every lookup from coupon_code_apply on is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
