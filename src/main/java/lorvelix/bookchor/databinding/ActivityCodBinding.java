/*
 * Binds R.layout.activity_cod to typed fields: inflate creates the view tree and calls bind, bind
 * looks up each required id under the root, and the private constructor stores the results. The
 * app bar is handled differently from the other views: its view is found by R.id.app_bar and
 * wrapped by AppBarBinding.bind, so callers reach it through the nested appBar binding rather than
 * a raw View. A missing id stops binding with a NullPointerException that names the first absent
 * id in lookup order.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityCodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding that AppBarBinding.bind builds from the view under R.id.app_bar, not
   * that view itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextView codChargeTxt;

  @NonNull
  public final TextView codCharges;

  @NonNull
  public final LinearLayout codChargesLayout;

  @NonNull
  public final LinearLayout codUnavailable;

  @NonNull
  public final TextView codUnavailableText;

  @NonNull
  public final Button confirmOrder;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This is a LinearLayout found by R.id.progressBarLayout, not a ProgressBar, so code that needs
   * a ProgressBar has to look inside it.
   */
  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final LinearLayout termsDetail;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final LinearLayout termsLay;

  @NonNull
  public final TextView totalPayable;

  @NonNull
  public final LinearLayout totalPayableLayout;

  private ActivityCodBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull TextView codChargeTxt, @NonNull TextView codCharges,
      @NonNull LinearLayout codChargesLayout, @NonNull LinearLayout codUnavailable,
      @NonNull TextView codUnavailableText, @NonNull Button confirmOrder,
      @NonNull TextView grandTotal, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout progressBarLayout, @NonNull LinearLayout terms,
      @NonNull LinearLayout termsDetail, @NonNull ImageView termsIcon,
      @NonNull LinearLayout termsLay, @NonNull TextView totalPayable,
      @NonNull LinearLayout totalPayableLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.codChargeTxt = codChargeTxt;
    this.codCharges = codCharges;
    this.codChargesLayout = codChargesLayout;
    this.codUnavailable = codUnavailable;
    this.codUnavailableText = codUnavailableText;
    this.confirmOrder = confirmOrder;
    this.grandTotal = grandTotal;
    this.mainLayout = mainLayout;
    this.progressBarLayout = progressBarLayout;
    this.terms = terms;
    this.termsDetail = termsDetail;
    this.termsIcon = termsIcon;
    this.termsLay = termsLay;
    this.totalPayable = totalPayable;
    this.totalPayableLayout = totalPayableLayout;
  }

  /**
   * Returns the LinearLayout that bind was given, the same object whether the binding came from
   * inflate or from bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so the value passed to bind
    // is the new root and not parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Checks run top to bottom, starting with the app bar, so if R.id.app_bar is absent that id is
    // the one reported even when later ids are missing too.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Only a null lookup is handled in this method; what happens when views are missing inside
      // the app bar is decided by AppBarBinding.bind, and the lookups below run only after it
      // returns.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.cod_charge_txt;
      TextView codChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (codChargeTxt == null) {
        break missingId;
      }

      id = R.id.codCharges;
      TextView codCharges = ViewBindings.findChildViewById(rootView, id);
      if (codCharges == null) {
        break missingId;
      }

      id = R.id.codChargesLayout;
      LinearLayout codChargesLayout = ViewBindings.findChildViewById(rootView, id);
      if (codChargesLayout == null) {
        break missingId;
      }

      id = R.id.codUnavailable;
      LinearLayout codUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (codUnavailable == null) {
        break missingId;
      }

      id = R.id.codUnavailableText;
      TextView codUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (codUnavailableText == null) {
        break missingId;
      }

      id = R.id.confirmOrder;
      Button confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      // R.id.grandTotal and R.id.mainLayout are also looked up by the checkout payment binding; R
      // ids are app-wide ints, and this search is limited to the views under rootView, so the same
      // id in another layout does not interfere.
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

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsDetail;
      LinearLayout termsDetail = ViewBindings.findChildViewById(rootView, id);
      if (termsDetail == null) {
        break missingId;
      }

      id = R.id.termsIcon;
      ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.terms_lay;
      LinearLayout termsLay = ViewBindings.findChildViewById(rootView, id);
      if (termsLay == null) {
        break missingId;
      }

      id = R.id.totalPayable;
      TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      id = R.id.totalPayableLayout;
      LinearLayout totalPayableLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so activity_cod must have a LinearLayout at its top
      // level or this throws ClassCastException.
      return new ActivityCodBinding((LinearLayout) rootView, binding_appBar, codChargeTxt,
          codCharges, codChargesLayout, codUnavailable, codUnavailableText, confirmOrder,
          grandTotal, mainLayout, progressBarLayout, terms, termsDetail, termsIcon, termsLay,
          totalPayable, totalPayableLayout);
    }
    // For example, a layout without termsIcon produces the message Missing required view with ID:
    // lorvelix.bookchor:id/termsIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
