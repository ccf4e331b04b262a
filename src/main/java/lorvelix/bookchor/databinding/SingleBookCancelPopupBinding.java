/*
 * Binds the single_book_cancel_popup layout, exposing its twenty child views as typed final
 * fields: two buttons, two image views, three linear layouts and thirteen text views. Both inflate
 * overloads funnel into bind, which resolves every child by ID in a fixed order under the root and
 * returns a holder only when all of them are present. If any lookup fails, bind stops at that view
 * and throws a NullPointerException carrying the resource name of the missing ID. The root must be
 * a CardView, since bind casts to it before constructing the holder.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class SingleBookCancelPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonYesCancel;

  @NonNull
  public final ImageView imageBook;

  /**
   * Typed as LinearLayout. The view with this ID must be a LinearLayout or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout imageBookchorLogo;

  @NonNull
  public final ImageView imagePopupClose;

  @NonNull
  public final LinearLayout linearNewTotal;

  @NonNull
  public final LinearLayout linearText;

  @NonNull
  public final TextView textCancelAmm;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textTotalCancelAmount;

  @NonNull
  public final TextView textTotalPayAm;

  @NonNull
  public final TextView textTotalPayable;

  @NonNull
  public final TextView textTotalPaybleAfterCancel;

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
  public final TextView tvSubTotal;

  /**
   * Private. bind is the only caller and passes the views in the same order as the fields are
   * declared.
   */
  private SingleBookCancelPopupBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonYesCancel,
      @NonNull ImageView imageBook, @NonNull LinearLayout imageBookchorLogo,
      @NonNull ImageView imagePopupClose, @NonNull LinearLayout linearNewTotal,
      @NonNull LinearLayout linearText, @NonNull TextView textCancelAmm,
      @NonNull TextView textOrderId, @NonNull TextView textPaymentType,
      @NonNull TextView textTotalCancelAmount, @NonNull TextView textTotalPayAm,
      @NonNull TextView textTotalPayable, @NonNull TextView textTotalPaybleAfterCancel,
      @NonNull TextView tvAuthorName, @NonNull TextView tvBookCondition,
      @NonNull TextView tvBookName, @NonNull TextView tvDiscount, @NonNull TextView tvMrp,
      @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonYesCancel = buttonYesCancel;
    this.imageBook = imageBook;
    this.imageBookchorLogo = imageBookchorLogo;
    this.imagePopupClose = imagePopupClose;
    this.linearNewTotal = linearNewTotal;
    this.linearText = linearText;
    this.textCancelAmm = textCancelAmm;
    this.textOrderId = textOrderId;
    this.textPaymentType = textPaymentType;
    this.textTotalCancelAmount = textTotalCancelAmount;
    this.textTotalPayAm = textTotalPayAm;
    this.textTotalPayable = textTotalPayable;
    this.textTotalPaybleAfterCancel = textTotalPaybleAfterCancel;
    this.tvAuthorName = tvAuthorName;
    this.tvBookCondition = tvBookCondition;
    this.tvBookName = tvBookName;
    this.tvDiscount = tvDiscount;
    this.tvMrp = tvMrp;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBookCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBookCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so that bind always receives the popup root itself.
    // When LayoutInflater attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.single_book_cancel_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBookCancelPopupBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which ID failed.
    int id;
    // Labeled block used as an early exit: each null result breaks straight to the throw, skipping
    // the remaining lookups and the constructor.
    missingId: {
      // Lookups run in field order. For example, if button_cancel and tv_mrp were both absent, the
      // exception names button_cancel, because the block exits at the first miss.
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_yes_cancel;
      AppCompatButton buttonYesCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonYesCancel == null) {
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

      id = R.id.image_popup_close;
      ImageView imagePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (imagePopupClose == null) {
        break missingId;
      }

      id = R.id.linear_new_total;
      LinearLayout linearNewTotal = ViewBindings.findChildViewById(rootView, id);
      if (linearNewTotal == null) {
        break missingId;
      }

      id = R.id.linear_text;
      LinearLayout linearText = ViewBindings.findChildViewById(rootView, id);
      if (linearText == null) {
        break missingId;
      }

      id = R.id.text_cancel_amm;
      TextView textCancelAmm = ViewBindings.findChildViewById(rootView, id);
      if (textCancelAmm == null) {
        break missingId;
      }

      id = R.id.text_order_id;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_total_cancel_amount;
      TextView textTotalCancelAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCancelAmount == null) {
        break missingId;
      }

      id = R.id.text_total_pay_am;
      TextView textTotalPayAm = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPayAm == null) {
        break missingId;
      }

      id = R.id.text_total_payable;
      TextView textTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPayable == null) {
        break missingId;
      }

      // Each found view is held in a local until the end, so nothing is built from a partial set
      // of children.
      id = R.id.text_total_payble_after_cancel;
      TextView textTotalPaybleAfterCancel = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPaybleAfterCancel == null) {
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

      // This is the last lookup, and passing it is the only way to reach the constructor call
      // below.
      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView. Argument order must match the
      // constructor's parameter list exactly, because many arguments share the TextView type and a
      // swap would still compile.
      return new SingleBookCancelPopupBinding((CardView) rootView, buttonCancel, buttonYesCancel,
          imageBook, imageBookchorLogo, imagePopupClose, linearNewTotal, linearText,
          textCancelAmm, textOrderId, textPaymentType, textTotalCancelAmount, textTotalPayAm,
          textTotalPayable, textTotalPaybleAfterCancel, tvAuthorName, tvBookCondition, tvBookName,
          tvDiscount, tvMrp, tvSubTotal);
    }
    // Reached only through a break, so id holds the missing view's ID, and getResourceName yields
    // its full name, such as one ending in id/text_order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
