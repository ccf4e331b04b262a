/*
 * Gives typed access to the views of R.layout.rating_detail_layout. Either inflate overload builds
 * the view tree and passes its root to bind; callers holding an already inflated root may call
 * bind directly. bind looks up a progress bar and two text views by ID and stores them, with the
 * root, in final fields. The root must be a LinearLayout and all three children must be present,
 * otherwise bind throws before any instance exists.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class RatingDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressRate;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingVal;

  /**
   * Private, so bind is the only way to get an instance, and each field holds a view that a lookup
   * actually returned.
   */
  private RatingDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressRate, @NonNull TextView rating, @NonNull TextView ratingVal) {
    this.rootView = rootView;
    this.progressRate = progressRate;
    this.rating = rating;
    this.ratingVal = ratingVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching stays
    // false here and is done by hand below, so bind receives the inflated root and not the parent.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rating_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.progressRate;
      ProgressBar progressRate = ViewBindings.findChildViewById(rootView, id);
      if (progressRate == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_val;
      TextView ratingVal = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal == null) {
        break missingId;
      }

      return new RatingDetailLayoutBinding((LinearLayout) rootView, progressRate, rating, ratingVal);
    }
    // getResourceName gives the package:type/entry form. For example, if the first two lookups
    // succeed and rating_val fails, the message ends with lorvelix.bookchor:id/rating_val.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
