/*
 * Gives typed access to R.layout.recently_viewed_item. inflate creates the view tree and hands its
 * root to bind. bind requires an image and a title text view, found by ID, and exposes the
 * LinearLayout root both through getRoot() and as productLayout. If a lookup returns null, bind
 * reports that view's resource name in a NullPointerException instead of returning a binding.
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

public final class RecentlyViewedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final LinearLayout productLayout;

  private RecentlyViewedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookImage,
      @NonNull TextView bookTitle, @NonNull LinearLayout productLayout) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookTitle = bookTitle;
    this.productLayout = productLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyViewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout parameters while the
    // root is still returned. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recently_viewed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyViewedItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      // productLayout is the root itself, not a child, so it needs no lookup and leaves id
      // untouched. It is the same object as rootView.
      LinearLayout productLayout = (LinearLayout) rootView;

      return new RecentlyViewedItemBinding((LinearLayout) rootView, bookImage, bookTitle,
          productLayout);
    }
    // id is assigned before each lookup, so at a break it names the view that failed. If bookImage
    // is found but bookTitle is not, the message names R.id.bookTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
