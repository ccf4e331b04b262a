/*
 * Holds typed references to the views of one coupon row layout whose root is a LinearLayout: four
 * text views, an image view, a nested linear layout and a relative layout. Three static factories
 * lead to bind: the one-argument inflate delegates to the three-argument one, which inflates the
 * tree and passes it to bind. bind checks each id in turn under the given root and builds the
 * instance only when all seven views are found, so every public field is non-null for the object's
 * lifetime.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * All references are final and set once by the private constructor, and bind is its only caller.
 */
public final class ApplyCouponItemsRecDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newCartCouponDescTxt;

  @NonNull
  public final TextView newCartCouponReadMoreTxt;

  @NonNull
  public final LinearLayout newCartCouponTitleLy;

  @NonNull
  public final ImageView newCartSelectCouponImgv;

  @NonNull
  public final RelativeLayout relativeTermsCondition;

  @NonNull
  public final TextView textAnotherText;

  @NonNull
  public final TextView tvOfferName;

  private ApplyCouponItemsRecDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newCartCouponDescTxt, @NonNull TextView newCartCouponReadMoreTxt,
      @NonNull LinearLayout newCartCouponTitleLy, @NonNull ImageView newCartSelectCouponImgv,
      @NonNull RelativeLayout relativeTermsCondition, @NonNull TextView textAnotherText,
      @NonNull TextView tvOfferName) {
    this.rootView = rootView;
    this.newCartCouponDescTxt = newCartCouponDescTxt;
    this.newCartCouponReadMoreTxt = newCartCouponReadMoreTxt;
    this.newCartCouponTitleLy = newCartCouponTitleLy;
    this.newCartSelectCouponImgv = newCartSelectCouponImgv;
    this.relativeTermsCondition = relativeTermsCondition;
    this.textAnotherText = textAnotherText;
    this.tvOfferName = tvOfferName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCouponItemsRecDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCouponItemsRecDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its XML attributes,
    // while false keeps it detached; if attachToParent is true, addView attaches it and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.apply_coupon_items_rec_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCouponItemsRecDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the same order as the constructor arguments, so when several views are
    // missing only the first in that order is named.
    missingId: {
      id = R.id.new_cart_coupon_desc_txt;
      // A view found under this id that is not a TextView throws ClassCastException at this
      // assignment, because the generic result of findChildViewById is cast here.
      TextView newCartCouponDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartCouponDescTxt == null) {
        break missingId;
      }

      id = R.id.new_cart_coupon_read_more_txt;
      TextView newCartCouponReadMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartCouponReadMoreTxt == null) {
        break missingId;
      }

      id = R.id.new_cart_coupon_title_ly;
      LinearLayout newCartCouponTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (newCartCouponTitleLy == null) {
        break missingId;
      }

      id = R.id.new_cart_select_coupon_imgv;
      ImageView newCartSelectCouponImgv = ViewBindings.findChildViewById(rootView, id);
      if (newCartSelectCouponImgv == null) {
        break missingId;
      }

      id = R.id.relative_terms_condition;
      RelativeLayout relativeTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (relativeTermsCondition == null) {
        break missingId;
      }

      id = R.id.text_another_text;
      TextView textAnotherText = ViewBindings.findChildViewById(rootView, id);
      if (textAnotherText == null) {
        break missingId;
      }

      id = R.id.tv_offer_name;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      return new ApplyCouponItemsRecDesignBinding((LinearLayout) rootView, newCartCouponDescTxt,
          newCartCouponReadMoreTxt, newCartCouponTitleLy, newCartSelectCouponImgv,
          relativeTermsCondition, textAnotherText, tvOfferName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_offer_name is reported by that entry name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
