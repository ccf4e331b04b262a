/*
 * Binds the vertical_view_item layout, whose root is a CardView containing TextViews (author,
 * bookTitle, mrp, sellingPrice, discount), a RatingBar, six ImageViews and four ProgressBars. Both
 * inflate overloads end in bind. bind finds each required child by id in a fixed order and either
 * builds the binding or throws an exception naming the first missing id. The cv field is taken
 * from the root itself rather than looked up, so cv and getRoot() return the same CardView.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class VerticalViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView cart;

  /**
   * Same object as rootView: bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mrp;

  /**
   * Four ProgressBars, named after cart, read, tbr and wishlist. Each is a separate view bound by
   * its own id and is not tied to the matching ImageView by anything in this class.
   */
  @NonNull
  public final ProgressBar progressBarCart;

  @NonNull
  public final ProgressBar progressBarRead;

  @NonNull
  public final ProgressBar progressBarTbr;

  @NonNull
  public final ProgressBar progressBarWishlist;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView read;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final ImageView tbr;

  @NonNull
  public final ImageView wishlist;

  /**
   * Takes cv as a separate argument even though it is the root, so the parameters match the public
   * fields one to one; bind passes the same CardView twice.
   */
  private VerticalViewItemBinding(@NonNull CardView rootView, @NonNull TextView author,
      @NonNull TextView bookTitle, @NonNull ImageView cart, @NonNull CardView cv,
      @NonNull TextView discount, @NonNull ImageView image, @NonNull TextView mrp,
      @NonNull ProgressBar progressBarCart, @NonNull ProgressBar progressBarRead,
      @NonNull ProgressBar progressBarTbr, @NonNull ProgressBar progressBarWishlist,
      @NonNull RatingBar ratingBar, @NonNull ImageView read, @NonNull TextView sellingPrice,
      @NonNull ImageView tagImage, @NonNull ImageView tbr, @NonNull ImageView wishlist) {
    this.rootView = rootView;
    this.author = author;
    this.bookTitle = bookTitle;
    this.cart = cart;
    this.cv = cv;
    this.discount = discount;
    this.image = image;
    this.mrp = mrp;
    this.progressBarCart = progressBarCart;
    this.progressBarRead = progressBarRead;
    this.progressBarTbr = progressBarTbr;
    this.progressBarWishlist = progressBarWishlist;
    this.ratingBar = ratingBar;
    this.read = read;
    this.sellingPrice = sellingPrice;
    this.tagImage = tagImage;
    this.tbr = tbr;
    this.wishlist = wishlist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vertical_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result breaks out with id still naming the view
    // that was not found. Lookups after the first failure never run.
    missingId: {
      // findChildViewById looks only below rootView, never at rootView itself.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      // Because findChildViewById skips the view it is called on, the root is cast directly
      // instead of searched for. This cast sits between lookups, so a root that is not a CardView
      // throws ClassCastException only after author, bookTitle and cart have been found.
      CardView cv = (CardView) rootView;

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.progressBarCart;
      ProgressBar progressBarCart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCart == null) {
        break missingId;
      }

      id = R.id.progressBarRead;
      ProgressBar progressBarRead = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRead == null) {
        break missingId;
      }

      id = R.id.progressBarTbr;
      ProgressBar progressBarTbr = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTbr == null) {
        break missingId;
      }

      id = R.id.progressBarWishlist;
      ProgressBar progressBarWishlist = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWishlist == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.read;
      ImageView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tbr;
      ImageView tbr = ViewBindings.findChildViewById(rootView, id);
      if (tbr == null) {
        break missingId;
      }

      id = R.id.wishlist;
      ImageView wishlist = ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      // The root is cast again here; this cast succeeds exactly when the earlier one did.
      return new VerticalViewItemBinding((CardView) rootView, author, bookTitle, cart, cv, discount,
          image, mrp, progressBarCart, progressBarRead, progressBarTbr, progressBarWishlist,
          ratingBar, read, sellingPrice, tagImage, tbr, wishlist);
    }
    // For example, if only wishlist is missing, every earlier lookup passes and id is
    // R.id.wishlist when the break runs. The exception message then ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
