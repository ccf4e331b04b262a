/*
 * View binding for the have_a_coupon_code_book_list_itemview layout: a ConstraintLayout root with
 * a book image inside a CardView and four text views for title, MRP, percentage and selling price.
 * inflate optionally adds the root to a parent and then calls bind. bind finds six required
 * children, one after another, and stops at the first missing id with a NullPointerException
 * naming it.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class HaveACouponCodeBookListItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView textBookTitle;

  @NonNull
  public final TextView textMrp;

  @NonNull
  public final TextView textPersentaage;

  @NonNull
  public final TextView textSellingPrice;

  /**
   * Private, so instances come only from bind, which guarantees that every argument has been found
   * and is non-null.
   */
  private HaveACouponCodeBookListItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBook, @NonNull CardView imageCard,
      @NonNull TextView textBookTitle, @NonNull TextView textMrp,
      @NonNull TextView textPersentaage, @NonNull TextView textSellingPrice) {
    this.rootView = rootView;
    this.imageBook = imageBook;
    this.imageCard = imageCard;
    this.textBookTitle = textBookTitle;
    this.textMrp = textMrp;
    this.textPersentaage = textPersentaage;
    this.textSellingPrice = textSellingPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaveACouponCodeBookListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaveACouponCodeBookListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself. addView then attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.have_a_coupon_code_book_list_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaveACouponCodeBookListItemviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure message can name it after a break.
    int id;
    missingId: {
      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.text_book_title;
      TextView textBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBookTitle == null) {
        break missingId;
      }

      id = R.id.text_mrp;
      TextView textMrp = ViewBindings.findChildViewById(rootView, id);
      if (textMrp == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.text_persentaage;
      TextView textPersentaage = ViewBindings.findChildViewById(rootView, id);
      if (textPersentaage == null) {
        break missingId;
      }

      id = R.id.text_selling_price;
      TextView textSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSellingPrice == null) {
        break missingId;
      }

      // All six views were found. The root is cast to ConstraintLayout, so binding a view of
      // another type throws ClassCastException.
      return new HaveACouponCodeBookListItemviewBinding((ConstraintLayout) rootView, imageBook,
          imageCard, textBookTitle, textMrp, textPersentaage, textSellingPrice);
    }
    // Maps the failed numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
