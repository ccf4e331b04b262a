/*
 * Wraps the root LinearLayout of the offer_layout resource together with its icon ImageView and a
 * TextView, so callers reach them as typed fields. Both inflate overloads inflate the layout and
 * then pass it to bind. bind finds each child by ID and builds the instance only if all of them
 * are present.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class OfferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView offerSpinner;

  private OfferLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView offerSpinner) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.offerSpinner = offerSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than the
    // parent. parent only lends layout parameters, and a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing child's ID for
    // the message below.
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.offer_spinner;
      TextView offerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (offerSpinner == null) {
        break missingId;
      }

      return new OfferLayoutBinding((LinearLayout) rootView, iconImg, offerSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
