/*
 * Binds the view_scratch_card_details_bottam_sheet layout: a ConstraintLayout root, also exposed
 * as bottomSheet, with a LinearLayout linear and a plain View views beneath it. Both inflate
 * overloads produce the tree and call bind. bind casts the root, finds the two children, and
 * builds the binding or throws an exception naming the missing id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ViewScratchCardDetailsBottamSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so bottomSheet and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout linear;

  /**
   * Typed only as View, so callers need a cast to reach any subclass methods.
   */
  @NonNull
  public final View views;

  private ViewScratchCardDetailsBottamSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull LinearLayout linear, @NonNull View views) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.linear = linear;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScratchCardDetailsBottamSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScratchCardDetailsBottamSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.view_scratch_card_details_bottam_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScratchCardDetailsBottamSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root rather than searched for, because findChildViewById only looks below
      // the view it is given. The cast runs before any lookup, so a wrong root type fails with
      // ClassCastException before a missing-child error can occur.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      return new ViewScratchCardDetailsBottamSheetBinding((ConstraintLayout) rootView, bottomSheet,
          linear, views);
    }
    // id holds R.id.linear or R.id.views, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
