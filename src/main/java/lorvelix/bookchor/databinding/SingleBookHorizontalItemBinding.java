/*
 * Binds the single_book_horizontal_item layout, whose root is a RelativeLayout, to nine typed
 * child-view fields: six text views, an image view, a rating bar and a linear layout. inflate
 * creates the view tree and hands it to bind. bind confirms every child exists before creating the
 * holder, and otherwise throws a NullPointerException naming the first missing ID.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class SingleBookHorizontalItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final TextView mrp;

  /**
   * Typed as RatingBar. If the view with ID rateStar is another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RatingBar rateStar;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout ratinglay;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView shareEarn;

  @NonNull
  public final TextView title;

  private SingleBookHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView author, @NonNull ImageView bookImg, @NonNull TextView mrp,
      @NonNull RatingBar rateStar, @NonNull TextView rating, @NonNull LinearLayout ratinglay,
      @NonNull TextView sellingPrice, @NonNull TextView shareEarn, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.bookImg = bookImg;
    this.mrp = mrp;
    this.rateStar = rateStar;
    this.rating = rating;
    this.ratinglay = ratinglay;
    this.sellingPrice = sellingPrice;
    this.shareEarn = shareEarn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBookHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container-generated layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBookHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching after inflation keeps bind working on the item root
    // rather than on the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.single_book_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBookHorizontalItemBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the exception can name it.
    int id;
    // Nine lookups, each breaking out to the throw on null. A layout missing both rating and title
    // reports rating, the earlier of the two.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.rateStar;
      RatingBar rateStar = ViewBindings.findChildViewById(rootView, id);
      if (rateStar == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratinglay;
      LinearLayout ratinglay = ViewBindings.findChildViewById(rootView, id);
      if (ratinglay == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.share_earn;
      TextView shareEarn = ViewBindings.findChildViewById(rootView, id);
      if (shareEarn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine children were found, and only now is the root cast and the holder built.
      return new SingleBookHorizontalItemBinding((RelativeLayout) rootView, author, bookImg, mrp,
          rateStar, rating, ratinglay, sellingPrice, shareEarn, title);
    }
    // The resource name of the failing ID, for example one ending in id/share_earn, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
