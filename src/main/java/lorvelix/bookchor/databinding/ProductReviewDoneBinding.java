/*
 * Holds the LinearLayout root of R.layout.product_review_done and four of its child views as
 * public final fields. Inflation always goes through bind. bind finds each child by id in a fixed
 * order and either returns a filled binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ProductReviewDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView detail;

  @NonNull
  public final Button myReview;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ProductReviewDoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView detail, @NonNull Button myReview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.detail = detail;
    this.myReview = myReview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; when parent is given,
    // it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.product_review_done, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewDoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order closeButton, detail, myReview, title decides which id is reported when more
    // than one is absent. For example, with detail and title both gone, the message names detail
    // and title is never looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.myReview;
      Button myReview = ViewBindings.findChildViewById(rootView, id);
      if (myReview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a LinearLayout.
      return new ProductReviewDoneBinding((LinearLayout) rootView, closeButton, detail, myReview,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
