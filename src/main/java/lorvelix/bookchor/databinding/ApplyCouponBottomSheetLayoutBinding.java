/*
 * Binds the coupon bottom sheet layout to a final object with one typed field per view; its
 * RelativeLayout root holds a button, a linear layout, a RecyclerView, an edit field and a text
 * view. inflate builds the view tree and hands it to bind, and bind may also be called directly on
 * a root inflated elsewhere. The root appears twice, as the private rootView returned by getRoot
 * and as the public applyCouponRLBottomSheet field, and both refer to the same object.
 * Construction happens only after every lookup succeeds, so no field is ever null.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ApplyCouponBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout applyCouponRLBottomSheet;

  @NonNull
  public final AppCompatButton btmsApplyCouponBtn;

  @NonNull
  public final LinearLayout btmsApplyCouponDoneLy;

  @NonNull
  public final RecyclerView btmsApplyCouponsItemRec;

  @NonNull
  public final EditText editCouponApply;

  @NonNull
  public final TextView tvApplyCoupon;

  private ApplyCouponBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyCouponRLBottomSheet, @NonNull AppCompatButton btmsApplyCouponBtn,
      @NonNull LinearLayout btmsApplyCouponDoneLy,
      @NonNull RecyclerView btmsApplyCouponsItemRec, @NonNull EditText editCouponApply,
      @NonNull TextView tvApplyCoupon) {
    this.rootView = rootView;
    this.applyCouponRLBottomSheet = applyCouponRLBottomSheet;
    this.btmsApplyCouponBtn = btmsApplyCouponBtn;
    this.btmsApplyCouponDoneLy = btmsApplyCouponDoneLy;
    this.btmsApplyCouponsItemRec = btmsApplyCouponsItemRec;
    this.editCouponApply = editCouponApply;
    this.tvApplyCoupon = tvApplyCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCouponBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so layout
    // attributes set on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCouponBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from its XML attributes while
    // keeping it detached; if attachToParent is true, addView attaches it and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.apply_coupon_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCouponBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root needs no lookup and is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException before any child is checked.
      RelativeLayout applyCouponRLBottomSheet = (RelativeLayout) rootView;

      id = R.id.btmsApplyCouponBtn;
      AppCompatButton btmsApplyCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (btmsApplyCouponBtn == null) {
        break missingId;
      }

      id = R.id.btms_apply_coupon_done_ly;
      LinearLayout btmsApplyCouponDoneLy = ViewBindings.findChildViewById(rootView, id);
      if (btmsApplyCouponDoneLy == null) {
        break missingId;
      }

      id = R.id.btms_apply_coupons_item_rec;
      RecyclerView btmsApplyCouponsItemRec = ViewBindings.findChildViewById(rootView, id);
      if (btmsApplyCouponsItemRec == null) {
        break missingId;
      }

      id = R.id.edit_coupon_apply;
      EditText editCouponApply = ViewBindings.findChildViewById(rootView, id);
      if (editCouponApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_coupon;
      TextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      return new ApplyCouponBottomSheetLayoutBinding((RelativeLayout) rootView,
          applyCouponRLBottomSheet, btmsApplyCouponBtn, btmsApplyCouponDoneLy,
          btmsApplyCouponsItemRec, editCouponApply, tvApplyCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
