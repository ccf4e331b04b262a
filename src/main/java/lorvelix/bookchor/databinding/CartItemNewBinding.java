/*
 * Holds typed references to the 26 named child views of the cart_item_new layout, plus its
 * LinearLayout root. Instances come only from bind, which callers reach directly with an inflated
 * root or through either inflate overload. bind looks up each id in a fixed order and throws on
 * the first one it cannot find, so a returned object always has every field filled. The views are
 * of four kinds: TextView, ImageView, LinearLayout and one CardView. The type declared for each
 * lookup must match what the layout puts under that id.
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

public final class CartItemNewBinding implements ViewBinding {
  /**
   * This is the bind argument itself, cast to LinearLayout; getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so code that holds a binding
   * can read these fields without null checks for as long as the binding lives.
   */
  @NonNull
  public final ImageView addQuant;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView bcDeliveryCharge;

  @NonNull
  public final TextView bcOfferPrice;

  @NonNull
  public final LinearLayout bcoinEarnLayout;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookCondition;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deliveryChargeLayout;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView minusQuant;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final LinearLayout offerItem;

  @NonNull
  public final TextView offerItemTxt;

  @NonNull
  public final TextView productSla;

  /**
   * This is the only CardView field. If the layout put another view type under product_sla_layout,
   * the typed assignment in bind would throw ClassCastException instead of binding.
   */
  @NonNull
  public final CardView productSlaLayout;

  @NonNull
  public final TextView quantity;

  /**
   * This view is bound from its own id, quantity1, separately from quantity above, and bind fails
   * if either one is missing.
   */
  @NonNull
  public final TextView quantity1;

  @NonNull
  public final LinearLayout quntAddMinus;

  @NonNull
  public final TextView saveLater;

  @NonNull
  public final LinearLayout saveRemoveLay;

  @NonNull
  public final TextView subTotal;

  /**
   * Takes 27 views in a fixed order, which the return statement in bind must match. Many
   * parameters share a type, so two swapped TextView arguments would still compile and bind the
   * wrong view to a field.
   */
  private CartItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addQuant,
      @NonNull LinearLayout authorLayout, @NonNull TextView bcDeliveryCharge,
      @NonNull TextView bcOfferPrice, @NonNull LinearLayout bcoinEarnLayout,
      @NonNull TextView bookAuthor, @NonNull TextView bookCondition, @NonNull TextView bookTitle,
      @NonNull LinearLayout cardLayout, @NonNull TextView delete,
      @NonNull LinearLayout deliveryChargeLayout, @NonNull TextView discount,
      @NonNull LinearLayout freeLayout, @NonNull ImageView image, @NonNull ImageView minusQuant,
      @NonNull TextView mrp, @NonNull LinearLayout offerItem, @NonNull TextView offerItemTxt,
      @NonNull TextView productSla, @NonNull CardView productSlaLayout,
      @NonNull TextView quantity, @NonNull TextView quantity1,
      @NonNull LinearLayout quntAddMinus, @NonNull TextView saveLater,
      @NonNull LinearLayout saveRemoveLay, @NonNull TextView subTotal) {
    this.rootView = rootView;
    this.addQuant = addQuant;
    this.authorLayout = authorLayout;
    this.bcDeliveryCharge = bcDeliveryCharge;
    this.bcOfferPrice = bcOfferPrice;
    this.bcoinEarnLayout = bcoinEarnLayout;
    this.bookAuthor = bookAuthor;
    this.bookCondition = bookCondition;
    this.bookTitle = bookTitle;
    this.cardLayout = cardLayout;
    this.delete = delete;
    this.deliveryChargeLayout = deliveryChargeLayout;
    this.discount = discount;
    this.freeLayout = freeLayout;
    this.image = image;
    this.minusQuant = minusQuant;
    this.mrp = mrp;
    this.offerItem = offerItem;
    this.offerItemTxt = offerItemTxt;
    this.productSla = productSla;
    this.productSlaLayout = productSlaLayout;
    this.quantity = quantity;
    this.quantity1 = quantity1;
    this.quntAddMinus = quntAddMinus;
    this.saveLater = saveLater;
    this.saveRemoveLay = saveRemoveLay;
    this.subTotal = subTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container to build its layout parameters from, and
   * nothing is attached.
   */
  @NonNull
  public static CartItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout parameters.
    // Attaching is left to the addView below, which runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CartItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // Each break leaves this block with id naming the view that was not found, so control skips
    // the constructor call and reaches the throw below.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing id is ever
      // reported, even if several views are absent.
      id = R.id.add_quant;
      ImageView addQuant = ViewBindings.findChildViewById(rootView, id);
      if (addQuant == null) {
        break missingId;
      }

      id = R.id.author_layout;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.bc_delivery_charge;
      TextView bcDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (bcDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.bc_offer_price;
      TextView bcOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (bcOfferPrice == null) {
        break missingId;
      }

      id = R.id.bcoin_earn_layout;
      LinearLayout bcoinEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcoinEarnLayout == null) {
        break missingId;
      }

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

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delivery_charge_layout;
      LinearLayout deliveryChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeLayout == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.free_layout;
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.offer_item;
      LinearLayout offerItem = ViewBindings.findChildViewById(rootView, id);
      if (offerItem == null) {
        break missingId;
      }

      id = R.id.offer_item_txt;
      TextView offerItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerItemTxt == null) {
        break missingId;
      }

      id = R.id.product_sla;
      TextView productSla = ViewBindings.findChildViewById(rootView, id);
      if (productSla == null) {
        break missingId;
      }

      // findChildViewById is generic, so the CardView type here comes from the variable. The cast
      // is checked on this assignment, not inside the lookup.
      id = R.id.product_sla_layout;
      CardView productSlaLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSlaLayout == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity1;
      TextView quantity1 = ViewBindings.findChildViewById(rootView, id);
      if (quantity1 == null) {
        break missingId;
      }

      id = R.id.qunt_add_minus;
      LinearLayout quntAddMinus = ViewBindings.findChildViewById(rootView, id);
      if (quntAddMinus == null) {
        break missingId;
      }

      id = R.id.save_later;
      TextView saveLater = ViewBindings.findChildViewById(rootView, id);
      if (saveLater == null) {
        break missingId;
      }

      id = R.id.save_remove_lay;
      LinearLayout saveRemoveLay = ViewBindings.findChildViewById(rootView, id);
      if (saveRemoveLay == null) {
        break missingId;
      }

      id = R.id.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      // This line is reached only after all 26 lookups have returned views. The root cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      return new CartItemNewBinding((LinearLayout) rootView, addQuant, authorLayout,
          bcDeliveryCharge, bcOfferPrice, bcoinEarnLayout, bookAuthor, bookCondition, bookTitle,
          cardLayout, delete, deliveryChargeLayout, discount, freeLayout, image, minusQuant, mrp,
          offerItem, offerItemTxt, productSla, productSlaLayout, quantity, quantity1, quntAddMinus,
          saveLater, saveRemoveLay, subTotal);
    }
    // For example, if the layout lacked quantity1, the 21 lookups before it succeed and id holds
    // R.id.quantity1. The message then reads "Missing required view with ID: " followed by the
    // name in the form package:id/quantity1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
