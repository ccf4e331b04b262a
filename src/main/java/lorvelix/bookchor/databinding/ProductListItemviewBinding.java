/*
 * Binds the product_list_itemview layout, whose ConstraintLayout root is also exposed as
 * constraintMainLayout. bind looks up eleven required children by id: a book ImageView, a
 * LinearLayout under image_bookchor_logo, a RatingBar and eight TextViews. The inflate overloads
 * create this tree and delegate to bind, which casts the root first and then resolves the children
 * in a fixed order. A NullPointerException naming the first missing id is thrown rather than
 * returning a binding with gaps.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ProductListItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintMainLayout;

  @NonNull
  public final ImageView imageBook;

  /**
   * Typed as LinearLayout, so the view under image_bookchor_logo must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout imageBookchorLogo;

  @NonNull
  public final TextView newCartBookRatingText;

  /**
   * bind accepts only a RatingBar under this id; a view of another class fails with
   * ClassCastException at the assignment instead of being reported as missing.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView textBookCondition;

  @NonNull
  public final TextView textBookIsbn;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvSubTotal;

  /**
   * bind passes the same root object as both rootView and constraintMainLayout.
   */
  private ProductListItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMainLayout, @NonNull ImageView imageBook,
      @NonNull LinearLayout imageBookchorLogo, @NonNull TextView newCartBookRatingText,
      @NonNull RatingBar rating, @NonNull TextView textBookCondition,
      @NonNull TextView textBookIsbn, @NonNull TextView tvAuthorName, @NonNull TextView tvBookName,
      @NonNull TextView tvDiscount, @NonNull TextView tvMrp, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.constraintMainLayout = constraintMainLayout;
    this.imageBook = imageBook;
    this.imageBookchorLogo = imageBookchorLogo;
    this.newCartBookRatingText = newCartBookRatingText;
    this.rating = rating;
    this.textBookCondition = textBookCondition;
    this.textBookIsbn = textBookIsbn;
    this.tvAuthorName = tvAuthorName;
    this.tvBookName = tvBookName;
    this.tvDiscount = tvDiscount;
    this.tvMrp = tvMrp;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ConstraintLayout root itself, not the
    // parent, because bind casts what it receives.
    View root = inflater.inflate(R.layout.product_list_itemview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must supply a parent when
      // asking for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemviewBinding bind(@NonNull View rootView) {
    // The root view itself is the main constraint layout.
    ConstraintLayout constraintMainLayout = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The root cast happens before this block, so a root of another type throws ClassCastException
    // before any child is checked.
    missingId: {
      // Lookups follow this order, so if tv_bookName and tv_mrp were both missing, the message
      // would name tv_bookName, because it is checked first.
      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.image_bookchor_logo;
      LinearLayout imageBookchorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageBookchorLogo == null) {
        break missingId;
      }

      id = R.id.new_cart_book_rating_text;
      TextView newCartBookRatingText = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookRatingText == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.text_book_condition;
      TextView textBookCondition = ViewBindings.findChildViewById(rootView, id);
      if (textBookCondition == null) {
        break missingId;
      }

      id = R.id.text_book_isbn;
      TextView textBookIsbn = ViewBindings.findChildViewById(rootView, id);
      if (textBookIsbn == null) {
        break missingId;
      }

      id = R.id.tv_authorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_bookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      // tv_sub_total is the last check, so reaching the return below means all eleven lookups
      // returned views.
      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast on the same view succeeded before the block.
      return new ProductListItemviewBinding((ConstraintLayout) rootView, constraintMainLayout,
          imageBook, imageBookchorLogo, newCartBookRatingText, rating, textBookCondition,
          textBookIsbn, tvAuthorName, tvBookName, tvDiscount, tvMrp, tvSubTotal);
    }
    // id still holds the id whose lookup returned null; getResourceName converts it into the name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
