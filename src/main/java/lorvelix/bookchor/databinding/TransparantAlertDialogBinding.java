/*
 * Binds transparant_alert_dialog, a RelativeLayout root holding two images and four text views:
 * top, centre and bottom coupon texts, a tv_yay text, a cancel image and a logo image. Callers
 * inflate the layout or pass an existing root to bind. bind resolves the six children in a fixed
 * order and hands them to the private constructor, so an instance exists only when every one was
 * found. A missing child aborts with NullPointerException naming its id, and a root that is not a
 * RelativeLayout fails the final cast.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class TransparantAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomTextCouponPop;

  @NonNull
  public final ImageView cancleButton;

  @NonNull
  public final TextView centerTextCouponDiscount;

  @NonNull
  public final ImageView couponAlertBookchorLogo;

  @NonNull
  public final TextView topTextCouponApplied;

  @NonNull
  public final TextView tvYay;

  private TransparantAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomTextCouponPop, @NonNull ImageView cancleButton,
      @NonNull TextView centerTextCouponDiscount, @NonNull ImageView couponAlertBookchorLogo,
      @NonNull TextView topTextCouponApplied, @NonNull TextView tvYay) {
    this.rootView = rootView;
    this.bottomTextCouponPop = bottomTextCouponPop;
    this.cancleButton = cancleButton;
    this.centerTextCouponDiscount = centerTextCouponDiscount;
    this.couponAlertBookchorLogo = couponAlertBookchorLogo;
    this.topTextCouponApplied = topTextCouponApplied;
    this.tvYay = tvYay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparantAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparantAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent without
    // adding it twice when attachToParent is true.
    View root = inflater.inflate(R.layout.transparant_alert_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparantAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomText_coupon_pop;
      TextView bottomTextCouponPop = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextCouponPop == null) {
        break missingId;
      }

      // Field names follow the layout ids in camel case, e.g. cancle_button becomes cancleButton
      // and bottomText_coupon_pop becomes bottomTextCouponPop.
      id = R.id.cancle_button;
      ImageView cancleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleButton == null) {
        break missingId;
      }

      id = R.id.centerText_coupon_discount;
      TextView centerTextCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (centerTextCouponDiscount == null) {
        break missingId;
      }

      id = R.id.coupon_alert_bookchor_logo;
      ImageView couponAlertBookchorLogo = ViewBindings.findChildViewById(rootView, id);
      if (couponAlertBookchorLogo == null) {
        break missingId;
      }

      id = R.id.topText_coupon_applied;
      TextView topTextCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (topTextCouponApplied == null) {
        break missingId;
      }

      id = R.id.tv_yay;
      TextView tvYay = ViewBindings.findChildViewById(rootView, id);
      if (tvYay == null) {
        break missingId;
      }

      return new TransparantAlertDialogBinding((RelativeLayout) rootView, bottomTextCouponPop,
          cancleButton, centerTextCouponDiscount, couponAlertBookchorLogo, topTextCouponApplied,
          tvYay);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to
    // rootView's resources; otherwise, e.g., a missing tv_yay yields a message ending in
    // :id/tv_yay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
