/*
 * Binds the activity_cancel_order layout: a LinearLayout root holding thirty-five named views and
 * one included section wrapped in its own AppBarPopupBinding. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, then calls bind. bind walks the ids one by one,
 * in the same order as the fields, breaking out at the first one not found. Only after all
 * thirty-six lookups succeed does it pass every reference to the private constructor, so no public
 * field of an instance is null. A missing view ends in a NullPointerException whose message
 * carries that view's resource name.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityCancelOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included section rather than a view, built from the included root inside
   * bind.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final Button cancel;

  /**
   * reason1 to reason4 are bound as separate fields, so callers can reach those buttons without
   * going through this group; bind requires both the group and each button to be present.
   */
  @NonNull
  public final RadioGroup cancelReason;

  @NonNull
  public final TextView cancellationAmount;

  @NonNull
  public final CardView cancellationAmountLayout;

  @NonNull
  public final CardView cancellationModeLayout;

  @NonNull
  public final RadioGroup cancellationModes;

  @NonNull
  public final EditText comments;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final Button finalButton;

  @NonNull
  public final LinearLayout finalLayout;

  @NonNull
  public final TextView finalMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intoQuantity;

  @NonNull
  public final TextView itemPrice;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind; only its absence
   * fails.
   */
  @NonNull
  public final View lineBreak;

  /**
   * ScrollView here, while the cancel-all binding uses NestedScrollView under the same field name.
   * Each type must match its own layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final RadioButton mode2;

  @NonNull
  public final RadioButton mode3;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final LinearLayout paymentDetailLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RadioButton reason1;

  @NonNull
  public final RadioButton reason2;

  @NonNull
  public final RadioButton reason3;

  @NonNull
  public final RadioButton reason4;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView terms;

  @NonNull
  public final LinearLayout termsDetail;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView wallet;

  /**
   * Private and reached only from bind, which passes the views by position in field order. Several
   * arguments share a type, such as reason1 to reason4 as RadioButton, so changing the order here
   * or at the call would swap views without any error.
   */
  private ActivityCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarPopupBinding appBarPopup, @NonNull TextView author, @NonNull TextView bookName,
      @NonNull Button cancel, @NonNull RadioGroup cancelReason,
      @NonNull TextView cancellationAmount, @NonNull CardView cancellationAmountLayout,
      @NonNull CardView cancellationModeLayout, @NonNull RadioGroup cancellationModes,
      @NonNull EditText comments, @NonNull TextView coupon, @NonNull Button finalButton,
      @NonNull LinearLayout finalLayout, @NonNull TextView finalMessage, @NonNull ImageView image,
      @NonNull TextView intoQuantity, @NonNull TextView itemPrice, @NonNull View lineBreak,
      @NonNull ScrollView mainLayout, @NonNull RadioButton mode2, @NonNull RadioButton mode3,
      @NonNull LinearLayout noInternet, @NonNull LinearLayout paymentDetailLayout,
      @NonNull TextView points, @NonNull TextView quantity, @NonNull RadioButton reason1,
      @NonNull RadioButton reason2, @NonNull RadioButton reason3, @NonNull RadioButton reason4,
      @NonNull Button retry, @NonNull TextView sellingPrice, @NonNull TextView terms,
      @NonNull LinearLayout termsDetail, @NonNull ImageView termsIcon,
      @NonNull LinearLayout termsLayout, @NonNull TextView wallet) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.author = author;
    this.bookName = bookName;
    this.cancel = cancel;
    this.cancelReason = cancelReason;
    this.cancellationAmount = cancellationAmount;
    this.cancellationAmountLayout = cancellationAmountLayout;
    this.cancellationModeLayout = cancellationModeLayout;
    this.cancellationModes = cancellationModes;
    this.comments = comments;
    this.coupon = coupon;
    this.finalButton = finalButton;
    this.finalLayout = finalLayout;
    this.finalMessage = finalMessage;
    this.image = image;
    this.intoQuantity = intoQuantity;
    this.itemPrice = itemPrice;
    this.lineBreak = lineBreak;
    this.mainLayout = mainLayout;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.noInternet = noInternet;
    this.paymentDetailLayout = paymentDetailLayout;
    this.points = points;
    this.quantity = quantity;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.retry = retry;
    this.sellingPrice = sellingPrice;
    this.terms = terms;
    this.termsDetail = termsDetail;
    this.termsIcon = termsIcon;
    this.termsLayout = termsLayout;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no LayoutParams come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's LayoutParams from it, while false
    // keeps attaching under the manual control below.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names exactly the view whose lookup returned
    // null.
    int id;
    // A break anywhere in this block skips the return and lands on the error code below; falling
    // through to the return means every lookup succeeded.
    missingId: {
      id = R.id.app_bar_popup;
      // Found as a plain View because AppBarPopupBinding.bind, not this method, binds what is
      // inside it.
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      // Runs before any of the remaining ids are checked, so a failure inside
      // AppBarPopupBinding.bind surfaces ahead of a missing author or any later view.
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      id = R.id.author;
      // The generic lookup is cast to TextView on assignment, so a view with this id but another
      // class throws ClassCastException here instead of counting as missing.
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelReason;
      RadioGroup cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.cancellationAmount;
      TextView cancellationAmount = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAmount == null) {
        break missingId;
      }

      id = R.id.cancellationAmountLayout;
      CardView cancellationAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAmountLayout == null) {
        break missingId;
      }

      id = R.id.cancellationModeLayout;
      CardView cancellationModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationModeLayout == null) {
        break missingId;
      }

      id = R.id.cancellationModes;
      RadioGroup cancellationModes = ViewBindings.findChildViewById(rootView, id);
      if (cancellationModes == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.finalButton;
      Button finalButton = ViewBindings.findChildViewById(rootView, id);
      if (finalButton == null) {
        break missingId;
      }

      id = R.id.finalLayout;
      LinearLayout finalLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalLayout == null) {
        break missingId;
      }

      id = R.id.finalMessage;
      TextView finalMessage = ViewBindings.findChildViewById(rootView, id);
      if (finalMessage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.intoQuantity;
      TextView intoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (intoQuantity == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.lineBreak;
      // The target type is View, so this assignment cannot fail its cast and only the null check
      // applies.
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // Must be a ScrollView or a subclass of it, or the assignment throws ClassCastException.
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mode2;
      RadioButton mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode3;
      RadioButton mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.payment_detail_layout;
      LinearLayout paymentDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailLayout == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reason1;
      RadioButton reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      RadioButton reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      RadioButton reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      RadioButton reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsDetail;
      LinearLayout termsDetail = ViewBindings.findChildViewById(rootView, id);
      if (termsDetail == null) {
        break missingId;
      }

      id = R.id.termsIcon;
      ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups and the nested bind have passed. The root itself
      // must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCancelOrderBinding((LinearLayout) rootView, binding_appBarPopup, author,
          bookName, cancel, cancelReason, cancellationAmount, cancellationAmountLayout,
          cancellationModeLayout, cancellationModes, comments, coupon, finalButton, finalLayout,
          finalMessage, image, intoQuantity, itemPrice, lineBreak, mainLayout, mode2, mode3,
          noInternet, paymentDetailLayout, points, quantity, reason1, reason2, reason3, reason4,
          retry, sellingPrice, terms, termsDetail, termsIcon, termsLayout, wallet);
    }
    // Example: if author and wallet are both absent, the break happens at the author check, so id
    // still equals R.id.author and later ids are never assigned. The message then shows the full
    // resource name of author, taken from the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
