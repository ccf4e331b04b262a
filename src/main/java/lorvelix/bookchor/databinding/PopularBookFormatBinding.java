/*
 * Gives typed access to the six required child views of the popular_book_format layout, whose root
 * is a RelativeLayout: one ImageView and five TextViews. inflate creates the view tree, adds it to
 * a parent only when asked, and hands the root to bind. bind resolves each child by id and returns
 * a binding only once all six are found; otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the same root view that was bound.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class PopularBookFormatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorname;

  @NonNull
  public final TextView bookname;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView offPer;

  @NonNull
  public final TextView price;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private PopularBookFormatBinding(@NonNull RelativeLayout rootView, @NonNull TextView authorname,
      @NonNull TextView bookname, @NonNull ImageView image, @NonNull TextView mrp,
      @NonNull TextView offPer, @NonNull TextView price) {
    this.rootView = rootView;
    this.authorname = authorname;
    this.bookname = bookname;
    this.image = image;
    this.mrp = mrp;
    this.offPer = offPer;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularBookFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularBookFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.popular_book_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularBookFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If image and price were both absent, the block would exit while id is R.id.image, because
      // image is checked first.
      id = R.id.authorname;
      TextView authorname = ViewBindings.findChildViewById(rootView, id);
      if (authorname == null) {
        break missingId;
      }

      id = R.id.bookname;
      TextView bookname = ViewBindings.findChildViewById(rootView, id);
      if (bookname == null) {
        break missingId;
      }

      id = R.id.image;
      // The result is assigned to an ImageView, so a view of an incompatible class under this id
      // fails with ClassCastException instead of being treated as missing.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.off_per;
      TextView offPer = ViewBindings.findChildViewById(rootView, id);
      if (offPer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; getRoot relies on that narrower type.
      return new PopularBookFormatBinding((RelativeLayout) rootView, authorname, bookname, image,
          mrp, offPer, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
