/*
 * Holds typed references to the eleven child views of the cancel_product_bottam_sheet layout,
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind, which can also be called on a root inflated elsewhere. bind looks up each view by id in a
 * fixed order and throws on the first one missing. Otherwise it builds the binding through the
 * private constructor, so every field of an instance is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CancelProductBottamSheetBinding implements ViewBinding {
  /**
   * The layout root itself, exposed only through getRoot; bind casts it rather than looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so bind requires the view with this id to be an AppCompatButton
   * or a subclass; a view of another class throws ClassCastException during the lookup.
   */
  @NonNull
  public final AppCompatButton buttonOrderCancel;

  @NonNull
  public final AppCompatButton buttonSingleBookCancel;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final LinearLayout linearBooksDetails;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookCondition;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSubTotal;

  /**
   * Private, so the only way to get an instance is bind, after all eleven lookups succeed.
   */
  private CancelProductBottamSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOrderCancel,
      @NonNull AppCompatButton buttonSingleBookCancel, @NonNull ImageView imageBook,
      @NonNull LinearLayout linearBooksDetails, @NonNull TextView tvAuthorName,
      @NonNull TextView tvBookCondition, @NonNull TextView tvBookName, @NonNull TextView tvDiscount,
      @NonNull TextView tvMrp, @NonNull TextView tvOrderId, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.buttonOrderCancel = buttonOrderCancel;
    this.buttonSingleBookCancel = buttonSingleBookCancel;
    this.imageBook = imageBook;
    this.linearBooksDetails = linearBooksDetails;
    this.tvAuthorName = tvAuthorName;
    this.tvBookCondition = tvBookCondition;
    this.tvBookName = tvBookName;
    this.tvDiscount = tvDiscount;
    this.tvMrp = tvMrp;
    this.tvOrderId = tvOrderId;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelProductBottamSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelProductBottamSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cancel_product_bottam_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelProductBottamSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding its id, so the code after
    // the block knows which view was missing.
    missingId: {
      id = R.id.button_order_cancel;
      // The generic lookup takes the type of this local, so the class check happens on assignment
      // here.
      AppCompatButton buttonOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderCancel == null) {
        break missingId;
      }

      id = R.id.button_single_book_cancel;
      AppCompatButton buttonSingleBookCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSingleBookCancel == null) {
        break missingId;
      }

      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.linear_books_details;
      LinearLayout linearBooksDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearBooksDetails == null) {
        break missingId;
      }

      id = R.id.tv_authorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_book_condition;
      TextView tvBookCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCondition == null) {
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

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new CancelProductBottamSheetBinding((ConstraintLayout) rootView, buttonOrderCancel,
          buttonSingleBookCancel, imageBook, linearBooksDetails, tvAuthorName, tvBookCondition,
          tvBookName, tvDiscount, tvMrp, tvOrderId, tvSubTotal);
    }
    // For example, if tv_discount is absent, the seven lookups from button_order_cancel through
    // tv_bookName succeed, the break leaves id at R.id.tv_discount, and the message ends in
    // id/tv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
