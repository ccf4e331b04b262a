/*
 * Holds typed references to the views of the cart_item_later layout, made either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind, which
 * looks up each child id in a fixed order and passes the found views to the private constructor,
 * so a caller never receives an object with a missing view. The root must be a LinearLayout,
 * because bind casts it.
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

public final class CartItemLaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is non-null after construction, as are the other public view fields, because bind
   * calls the constructor only after all nine lookups succeed.
   */
  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookCondition;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView moveToCart;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView subTotal;

  /**
   * The constructor is private, so every instance comes through bind and its checks.
   */
  private CartItemLaterBinding(@NonNull LinearLayout rootView, @NonNull TextView bookAuthor,
      @NonNull TextView bookCondition, @NonNull TextView bookTitle,
      @NonNull LinearLayout cardLayout, @NonNull TextView discount, @NonNull ImageView image,
      @NonNull TextView moveToCart, @NonNull TextView mrp, @NonNull TextView subTotal) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookCondition = bookCondition;
    this.bookTitle = bookTitle;
    this.cardLayout = cardLayout;
    this.discount = discount;
    this.image = image;
    this.moveToCart = moveToCart;
    this.mrp = mrp;
    this.subTotal = subTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater with attachToRoot false gives the root layout parameters from
    // parent without adding it to parent. The separate addView runs only when attachToParent is
    // true, so a null parent is fine when it is false.
    View root = inflater.inflate(R.layout.cart_item_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemLaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // skips the return below.
    missingId: {
      id = R.id.bookAuthor;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_condition;
      TextView bookCondition = ViewBindings.findChildViewById(rootView, id);
      if (bookCondition == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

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

      id = R.id.move_to_cart;
      TextView moveToCart = ViewBindings.findChildViewById(rootView, id);
      if (moveToCart == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      return new CartItemLaterBinding((LinearLayout) rootView, bookAuthor, bookCondition,
          bookTitle, cardLayout, discount, image, moveToCart, mrp, subTotal);
    }
    // For example, if book_condition is absent, id is R.id.book_condition here and the message
    // ends with its full name in the form package:id/book_condition. The views after it in the
    // order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
