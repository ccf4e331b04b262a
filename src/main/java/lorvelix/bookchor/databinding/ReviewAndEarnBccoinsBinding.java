/*
 * Gives typed access to R.layout.review_and_earn_bccoins under a RelativeLayout root. The bound
 * children are two LinearLayouts, an image, five text views and a RecyclerView. inflate builds the
 * tree and calls bind, which finds the nine children by ID in a fixed order. bind either
 * constructs the binding with every field set or throws a NullPointerException naming the first
 * child it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ReviewAndEarnBccoinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView coinsCredit;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView postInReview;

  @NonNull
  public final TextView queTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submiturl;

  @NonNull
  public final TextView titleTV;

  /**
   * Parameter order must match the call in bind. The five TextViews and the two LinearLayouts
   * could be swapped without a compile error, and the wrong views would then land in these fields.
   */
  private ReviewAndEarnBccoinsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull ImageView backgroundImage, @NonNull TextView coinsCredit,
      @NonNull LinearLayout left, @NonNull TextView postInReview, @NonNull TextView queTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView submiturl, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.back = back;
    this.backgroundImage = backgroundImage;
    this.coinsCredit = coinsCredit;
    this.left = left;
    this.postInReview = postInReview;
    this.queTv = queTv;
    this.recyclerView = recyclerView;
    this.submiturl = submiturl;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewAndEarnBccoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewAndEarnBccoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attaching stays off, so bind receives the inflated
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.review_and_earn_bccoins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewAndEarnBccoinsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Every lookup updates id beforehand, so whichever check breaks out leaves id naming its own
    // view.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.coins_credit;
      TextView coinsCredit = ViewBindings.findChildViewById(rootView, id);
      if (coinsCredit == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.post_in_review;
      TextView postInReview = ViewBindings.findChildViewById(rootView, id);
      if (postInReview == null) {
        break missingId;
      }

      id = R.id.queTv;
      TextView queTv = ViewBindings.findChildViewById(rootView, id);
      if (queTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is located like the other children. Any adapter or layout manager is left
      // for callers to set after bind returns.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submiturl;
      TextView submiturl = ViewBindings.findChildViewById(rootView, id);
      if (submiturl == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups pass. A wrong root type
      // therefore shows as a ClassCastException, not a missing-view error.
      return new ReviewAndEarnBccoinsBinding((RelativeLayout) rootView, back, backgroundImage,
          coinsCredit, left, postInReview, queTv, recyclerView, submiturl, titleTV);
    }
    // For example, if back and backgroundImage are found but coins_credit is not, id holds
    // R.id.coins_credit, and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
