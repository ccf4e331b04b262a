/*
 * Binds a cart footer layout whose LinearLayout root holds a button, nested LinearLayouts and many
 * TextViews, and exposes nineteen of them as final fields. inflate builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind resolves each required child in a fixed
 * order and stops at the first one it cannot find. Callers get either a holder with every field
 * non-null or a NullPointerException that names the missing ID. footerLayout and the private root
 * are the same LinearLayout object.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CartFooterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAddress;

  @NonNull
  public final LinearLayout adressLayout;

  @NonNull
  public final LinearLayout appliedCodeLay;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final TextView cancelCoupon;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponCodeApply;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final LinearLayout deliveryChargeFooterLayout;

  @NonNull
  public final TextView deliveryCharges;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView freeDelivery;

  @NonNull
  public final TextView fullAddress;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout openCouponDialog;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalDiscount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. Many parameters share the TextView type, so a swapped argument would still compile
   * and silently point a field at the wrong view.
   */
  private CartFooterNewBinding(@NonNull LinearLayout rootView, @NonNull Button addAddress,
      @NonNull LinearLayout adressLayout, @NonNull LinearLayout appliedCodeLay,
      @NonNull TextView applyCoupon, @NonNull TextView cancelCoupon, @NonNull TextView changeAddress,
      @NonNull TextView couponCode, @NonNull TextView couponCodeApply, @NonNull TextView couponNum,
      @NonNull LinearLayout deliveryChargeFooterLayout, @NonNull TextView deliveryCharges,
      @NonNull LinearLayout footerLayout, @NonNull TextView freeDelivery,
      @NonNull TextView fullAddress, @NonNull TextView grandTotal, @NonNull TextView name,
      @NonNull LinearLayout openCouponDialog, @NonNull TextView total,
      @NonNull TextView totalDiscount) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.adressLayout = adressLayout;
    this.appliedCodeLay = appliedCodeLay;
    this.applyCoupon = applyCoupon;
    this.cancelCoupon = cancelCoupon;
    this.changeAddress = changeAddress;
    this.couponCode = couponCode;
    this.couponCodeApply = couponCodeApply;
    this.couponNum = couponNum;
    this.deliveryChargeFooterLayout = deliveryChargeFooterLayout;
    this.deliveryCharges = deliveryCharges;
    this.footerLayout = footerLayout;
    this.freeDelivery = freeDelivery;
    this.fullAddress = fullAddress;
    this.grandTotal = grandTotal;
    this.name = name;
    this.openCouponDialog = openCouponDialog;
    this.total = total;
    this.totalDiscount = totalDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFooterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not applied until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFooterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, because attachToRoot is false.
    // This way the returned view is always the footer root that bind expects.
    View root = inflater.inflate(R.layout.cart_footer_new, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and it requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFooterNewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and jumps to the error path, with id
    // still set to the ID whose lookup just failed.
    missingId: {
      // Children are resolved in this order, and it decides which ID is reported when several are
      // missing. For example, if both add_address and total are absent, only add_address appears
      // in the message.
      id = R.id.add_address;
      Button addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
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

      id = R.id.cancel_coupon;
      TextView cancelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cancelCoupon == null) {
        break missingId;
      }

      id = R.id.changeAddress;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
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

      id = R.id.coupon_num;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.delivery_charge_footer_layout;
      LinearLayout deliveryChargeFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeFooterLayout == null) {
        break missingId;
      }

      id = R.id.deliveryCharges;
      TextView deliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharges == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and would never return the root
      // itself, so this entry is taken by a cast instead. A root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = R.id.free_delivery;
      TextView freeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (freeDelivery == null) {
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

      // The argument order must match the constructor's parameter order exactly, including
      // footerLayout in twelfth place.
      return new CartFooterNewBinding((LinearLayout) rootView, addAddress, adressLayout,
          appliedCodeLay, applyCoupon, cancelCoupon, changeAddress, couponCode, couponCodeApply,
          couponNum, deliveryChargeFooterLayout, deliveryCharges, footerLayout, freeDelivery,
          fullAddress, grandTotal, name, openCouponDialog, total, totalDiscount);
    }
    // getResourceName gives the full "package:type/entry" form, so the message shows both the ID's
    // package and its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
