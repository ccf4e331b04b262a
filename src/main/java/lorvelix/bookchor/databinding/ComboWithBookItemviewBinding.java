/*
 * Exposes the views of one combo_with_book_itemview layout as final fields. The layout has a
 * ConstraintLayout root and thirteen required children: four ImageViews, one LinearLayout, one
 * RatingBar and seven TextViews. inflate creates the view tree and passes it to bind. bind
 * resolves the children by id in a fixed order and either builds the object through the private
 * constructor or throws on the first missing child. After construction the object only hands out
 * references, so callers read views straight from its fields.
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

/**
 * Only the static factories can construct it, and they ensure that all thirteen child fields and
 * the root are non-null.
 */
public final class ComboWithBookItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxComboBookItem;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final LinearLayout imageBookchorLogo;

  @NonNull
  public final ImageView imageCrossIcon;

  @NonNull
  public final TextView newCartBookRatingText;

  @NonNull
  public final RatingBar rating;

  /**
   * Declared as ImageView, so the view under this id must be an ImageView, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ImageView textAdded;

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

  private ComboWithBookItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxComboBookItem, @NonNull ImageView imageBook,
      @NonNull LinearLayout imageBookchorLogo, @NonNull ImageView imageCrossIcon,
      @NonNull TextView newCartBookRatingText, @NonNull RatingBar rating, @NonNull ImageView textAdded,
      @NonNull TextView textBookIsbn, @NonNull TextView tvAuthorName, @NonNull TextView tvBookName,
      @NonNull TextView tvDiscount, @NonNull TextView tvMrp, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.checkboxComboBookItem = checkboxComboBookItem;
    this.imageBook = imageBook;
    this.imageBookchorLogo = imageBookchorLogo;
    this.imageCrossIcon = imageCrossIcon;
    this.newCartBookRatingText = newCartBookRatingText;
    this.rating = rating;
    this.textAdded = textAdded;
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
    // Returns the root given to bind, with its ConstraintLayout type kept.
    return rootView;
  }

  @NonNull
  public static ComboWithBookItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboWithBookItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // the root is attached manually below, which throws NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.combo_with_book_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboWithBookItemviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Each step stores the id before searching, so whichever lookup fails leaves exactly its own
      // id for the error path.
      id = R.id.checkbox_combo_book_item;
      // findChildViewById's result is assigned to the declared type, so a view of the wrong class
      // under this id throws ClassCastException instead of breaking out.
      ImageView checkboxComboBookItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxComboBookItem == null) {
        break missingId;
      }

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

      id = R.id.image_cross_icon;
      ImageView imageCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCrossIcon == null) {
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

      // For example, if every view through rating is found but text_added is not, the later seven
      // searches never run.
      id = R.id.text_added;
      ImageView textAdded = ViewBindings.findChildViewById(rootView, id);
      if (textAdded == null) {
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

      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all thirteen lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ComboWithBookItemviewBinding((ConstraintLayout) rootView, checkboxComboBookItem,
          imageBook, imageBookchorLogo, imageCrossIcon, newCartBookRatingText, rating, textAdded,
          textBookIsbn, tvAuthorName, tvBookName, tvDiscount, tvMrp, tvSubTotal);
    }
    // With the text_added example above, id is R.id.text_added, and its resource name becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
