/*
 * Binds the wishlist_item row: a LinearLayout root, also exposed as mainLayout, containing a
 * Button addToCart, ImageViews delete and image, a nested LinearLayout priceLayout, and TextViews
 * mrp, sellingPrice, outOfStock and title. Both inflate overloads create the tree and call bind.
 * bind checks every required child in a fixed order and builds the binding only when all are
 * present; otherwise it throws an exception naming the first missing id.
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

public final class WishlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView and getRoot(); it is not a separate child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView outOfStock;

  /**
   * A nested LinearLayout distinct from the root, found by its own id.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind; it stores each reference as given and performs no
   * checks of its own.
   */
  private WishlistItemBinding(@NonNull LinearLayout rootView, @NonNull Button addToCart,
      @NonNull ImageView delete, @NonNull ImageView image, @NonNull LinearLayout mainLayout,
      @NonNull TextView mrp, @NonNull TextView outOfStock, @NonNull LinearLayout priceLayout,
      @NonNull TextView sellingPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.delete = delete;
    this.image = image;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.outOfStock = outOfStock;
    this.priceLayout = priceLayout;
    this.sellingPrice = sellingPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added with addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.wishlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that returned null,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.addToCart;
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, because findChildViewById does not test the root
      // itself. The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after addToCart, delete and image have been found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      TextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as mainLayout, so both fields refer
      // to one view.
      return new WishlistItemBinding((LinearLayout) rootView, addToCart, delete, image, mainLayout,
          mrp, outOfStock, priceLayout, sellingPrice, title);
    }
    // For example, if outOfStock is the only missing view, id is R.id.outOfStock at the break, and
    // priceLayout, sellingPrice and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
