/*
 * Binds a cart row layout whose LinearLayout root holds seventeen required children: images, text
 * views, nested layouts, a CardView and a plain View. Each inflate overload builds the tree and
 * passes its root to bind. bind resolves every child by ID in a fixed order and builds the holder
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing ID,
 * so a returned holder never has null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addQuant;

  @NonNull
  public final TextView bookCondition;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView image;

  /**
   * mainLay and mainLayout come from different IDs (main_lay and mainLayout) and are separate
   * views.
   */
  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView minusQuant;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final LinearLayout quant;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView subTotal;

  /**
   * Typed as plain View, so the layout may use any view class for view_line without breaking the
   * binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor. Several adjacent parameters share a type (ImageView,
   * TextView, LinearLayout), so the argument order in bind must match it exactly, or fields would
   * point at the wrong views without a compile error.
   */
  private CartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addQuant,
      @NonNull TextView bookCondition, @NonNull TextView bookTitle, @NonNull CardView cv,
      @NonNull LinearLayout delete, @NonNull TextView discount, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView image, @NonNull LinearLayout mainLay,
      @NonNull LinearLayout mainLayout, @NonNull ImageView minusQuant, @NonNull TextView mrp,
      @NonNull LinearLayout quant, @NonNull TextView quantity, @NonNull TextView subTotal,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.addQuant = addQuant;
    this.bookCondition = bookCondition;
    this.bookTitle = bookTitle;
    this.cv = cv;
    this.delete = delete;
    this.discount = discount;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.image = image;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.minusQuant = minusQuant;
    this.mrp = mrp;
    this.quant = quant;
    this.quantity = quantity;
    this.subTotal = subTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are ignored until it is added to a
    // container such as a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent given here only supplies layout parameters, and the
    // returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      // Adding the view by hand requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block skips construction and falls through to the error path, with id holding
    // the ID of the lookup that returned null.
    missingId: {
      id = R.id.add_quant;
      ImageView addQuant = ViewBindings.findChildViewById(rootView, id);
      if (addQuant == null) {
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

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minus_quant;
      ImageView minusQuant = ViewBindings.findChildViewById(rootView, id);
      if (minusQuant == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.quant;
      LinearLayout quant = ViewBindings.findChildViewById(rootView, id);
      if (quant == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      // This is the last lookup, so a view_line ID that is missing is reported only when all
      // sixteen earlier children were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the arguments follow the constructor's
      // parameter order exactly.
      return new CartItemBinding((LinearLayout) rootView, addQuant, bookCondition, bookTitle, cv,
          delete, discount, errorLayout, errorText, image, mainLay, mainLayout, minusQuant, mrp,
          quant, quantity, subTotal, viewLine);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
