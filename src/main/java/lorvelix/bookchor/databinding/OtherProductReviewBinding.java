/*
 * Binds the other_product_review layout, a LinearLayout root with twelve required children, to
 * final fields. The children are four RatingBars, six TextViews, a nested LinearLayout and a
 * Button. Callers get an instance from inflate, which inflates the layout and then delegates to
 * bind, or they call bind directly on a view they already hold. bind resolves each child in a
 * fixed order and throws on the first one it cannot find, so a binding is never returned with a
 * view left unset.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class OtherProductReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar bindability;

  /**
   * Although the ID suggests a button, this view is held as a TextView, so only TextView and View
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView offerTxt;

  @NonNull
  public final LinearLayout offerTxtLay;

  @NonNull
  public final RatingBar pageQuality;

  @NonNull
  public final RatingBar printing;

  @NonNull
  public final TextView rate1;

  @NonNull
  public final TextView rate2;

  @NonNull
  public final TextView rate3;

  @NonNull
  public final TextView rate4;

  @NonNull
  public final RatingBar redabilityRate;

  @NonNull
  public final Button submitButton;

  private OtherProductReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar bindability, @NonNull TextView closeButton, @NonNull TextView offerTxt,
      @NonNull LinearLayout offerTxtLay, @NonNull RatingBar pageQuality,
      @NonNull RatingBar printing, @NonNull TextView rate1, @NonNull TextView rate2,
      @NonNull TextView rate3, @NonNull TextView rate4, @NonNull RatingBar redabilityRate,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.bindability = bindability;
    this.closeButton = closeButton;
    this.offerTxt = offerTxt;
    this.offerTxtLay = offerTxtLay;
    this.pageQuality = pageQuality;
    this.printing = printing;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.redabilityRate = redabilityRate;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching happens
    // after inflation, so bind always receives the inflated layout root rather than the parent.
    // Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.other_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProductReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in the same order as the fields. Example: if offer_txt and
    // submitButton are both missing, the third check fails first, id is left on offer_txt, and the
    // exception names only that ID.
    missingId: {
      id = R.id.bindability;
      // ViewBindings.findChildViewById searches below rootView, so an ID that appears elsewhere in
      // the window does not count here.
      RatingBar bindability = ViewBindings.findChildViewById(rootView, id);
      if (bindability == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.offer_txt;
      TextView offerTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerTxt == null) {
        break missingId;
      }

      id = R.id.offer_txt_lay;
      LinearLayout offerTxtLay = ViewBindings.findChildViewById(rootView, id);
      if (offerTxtLay == null) {
        break missingId;
      }

      id = R.id.page_quality;
      RatingBar pageQuality = ViewBindings.findChildViewById(rootView, id);
      if (pageQuality == null) {
        break missingId;
      }

      id = R.id.printing;
      RatingBar printing = ViewBindings.findChildViewById(rootView, id);
      if (printing == null) {
        break missingId;
      }

      id = R.id.rate1;
      TextView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      TextView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      TextView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      TextView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.redability_rate;
      RatingBar redabilityRate = ViewBindings.findChildViewById(rootView, id);
      if (redabilityRate == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view exception.
      return new OtherProductReviewBinding((LinearLayout) rootView, bindability, closeButton,
          offerTxt, offerTxtLay, pageQuality, printing, rate1, rate2, rate3, rate4, redabilityRate,
          submitButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
