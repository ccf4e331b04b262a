/*
 * Gives typed access to the three child views of the bundle_description layout, bookTitle,
 * description and image, under a LinearLayout root. inflate builds the layout and passes its root
 * to bind, which finds each view by id and throws on the first one missing.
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

public final class BundleDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  private BundleDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView bookTitle,
      @NonNull TextView description, @NonNull ImageView image) {
    this.rootView = rootView;
    this.bookTitle = bookTitle;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bundle_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id that was not found.
    missingId: {
      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root of another class than LinearLayout
      // fails here with ClassCastException.
      return new BundleDescriptionBinding((LinearLayout) rootView, bookTitle, description, image);
    }
    // If image is absent, bookTitle and description are found, the break leaves id at R.id.image,
    // and the message ends in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
