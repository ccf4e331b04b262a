/*
 * Binds a card item layout, a RelativeLayout root with two image views, to an object that holds
 * each view as a final field. inflate creates the tree and delegates to bind. bind looks up both
 * images by id, throws naming the first missing one, and only then constructs the holder.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class BookSwapcardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCard;

  @NonNull
  public final ImageView imageViewTop;

  private BookSwapcardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCard, @NonNull ImageView imageViewTop) {
    this.rootView = rootView;
    this.imageViewCard = imageViewCard;
    this.imageViewTop = imageViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookSwapcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are built for the root from its XML attributes; use the
    // three-argument form when the root will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookSwapcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_swapcard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSwapcardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewCard;
      ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.imageViewTop;
      ImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // after both lookups succeed.
      return new BookSwapcardItemBinding((RelativeLayout) rootView, imageViewCard, imageViewTop);
    }
    // The name is resolved only after a lookup fails, so it is never fetched on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
