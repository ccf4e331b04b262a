/*
 * Gives typed access to the two child views of the bundle_layout layout, imageItem and title,
 * under a LinearLayout root. inflate builds the layout and hands its root to bind, which looks up
 * both views by id and throws when either is missing.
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

public final class BundleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView title;

  private BundleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so the layout root is what bind receives; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bundle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // R.id.title is also used in the bundle_book_item layout; the search here is limited to this
      // rootView, so the two do not clash.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws.
      return new BundleLayoutBinding((LinearLayout) rootView, imageItem, title);
    }
    // If image_item is absent, the break happens at once with id equal to R.id.image_item, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
