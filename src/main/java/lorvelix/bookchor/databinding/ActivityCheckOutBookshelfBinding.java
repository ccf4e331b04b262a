/*
 * Binds the checkout-bookshelf layout's views to typed final fields, so callers reach each view
 * without looking it up again. A caller either inflates the layout through one of the two inflate
 * methods, which finish by calling bind, or passes an already inflated root straight to bind. bind
 * looks up 44 required child views by resource id in a fixed order and builds the instance only
 * when every one is found. If any lookup comes back empty, it throws a NullPointerException that
 * names that view's resource. The root, which must be a RelativeLayout, stays private and is
 * handed out only through getRoot.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Every field is final and is set once by the private constructor, so a binding always points at
 * the views found in the one tree it was built from. Binding a new tree means calling bind or
 * inflate again.
 */
public final class ActivityCheckOutBookshelfBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to RelativeLayout. getRoot exposes it under that
   * narrower type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id Free_Delivery; in the other fields too, the field name and the id
   * it is read from can differ in underscores and case.
   */
  @NonNull
  public final TextView FreeDelivery;

  @NonNull
  public final TextView KnowMore;

  @NonNull
  public final TextView addnewAddress;

  @NonNull
  public final LinearLayout addressLayoutM;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView bcPayHeading;

  @NonNull
  public final ImageView bcPayIcon;

  @NonNull
  public final LinearLayout bcPayLay;

  @NonNull
  public final TextView bcPayblncTV;

  @NonNull
  public final TextView bookcoinsTV;

  @NonNull
  public final TextView changeaddress;

  @NonNull
  public final TextView deliveryCharges;

  @NonNull
  public final TextView deliveryChargesTV;

  @NonNull
  public final LinearLayout deliverychargesLay;

  @NonNull
  public final TextView disableTv;

  @NonNull
  public final TextView disableTv2;

  @NonNull
  public final LinearLayout discountMrpLay;

  @NonNull
  public final TextView discountmrp;

  @NonNull
  public final TextView discountmrpTV;

  @NonNull
  public final CardView freeDeliveryCard;

  @NonNull
  public final TextView offerOnlineTV;

  @NonNull
  public final LinearLayout onlineOfferLay;

  @NonNull
  public final TextView onlineOfferTV;

  @NonNull
  public final TextView payDes;

  @NonNull
  public final TextView payOnDelDes;

  @NonNull
  public final LinearLayout payOnDelivery;

  @NonNull
  public final TextView payOnDeliveryHeading;

  @NonNull
  public final ImageView payOnDeliveryIcon;

  @NonNull
  public final TextView payOnlineHeading;

  @NonNull
  public final ImageView payOnlineIcon;

  @NonNull
  public final LinearLayout payOnlineLay;

  @NonNull
  public final TextView payableAmtTV;

  @NonNull
  public final TextView placeOrder;

  /**
   * Looked up and stored like the other views; nothing in this class shows, hides or resets it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three radio buttons are bound as separate fields; this class adds no selection logic
   * between them.
   */
  @NonNull
  public final RadioButton radioBcPay;

  @NonNull
  public final RadioButton radioPayOnDelivery;

  @NonNull
  public final RadioButton radioPayOnline;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView seletctPaymentMethod;

  @NonNull
  public final LinearLayout totalAmtLay;

  @NonNull
  public final TextView totalAmtTv;

  @NonNull
  public final LinearLayout totalMrpLay;

  @NonNull
  public final TextView totalmrpTV;

  /**
   * Only bind calls this, passing the views in the same order as these parameters. Most of the
   * parameters are TextView, so swapping two arguments of one type would still compile but would
   * store a view under the wrong field. Keep this list and the argument list in bind in step when
   * adding or removing a view.
   */
  private ActivityCheckOutBookshelfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FreeDelivery, @NonNull TextView KnowMore, @NonNull TextView addnewAddress,
      @NonNull LinearLayout addressLayoutM, @NonNull TextView addressTV,
      @NonNull LinearLayout back, @NonNull TextView bcPayHeading, @NonNull ImageView bcPayIcon,
      @NonNull LinearLayout bcPayLay, @NonNull TextView bcPayblncTV,
      @NonNull TextView bookcoinsTV, @NonNull TextView changeaddress,
      @NonNull TextView deliveryCharges, @NonNull TextView deliveryChargesTV,
      @NonNull LinearLayout deliverychargesLay, @NonNull TextView disableTv,
      @NonNull TextView disableTv2, @NonNull LinearLayout discountMrpLay,
      @NonNull TextView discountmrp, @NonNull TextView discountmrpTV,
      @NonNull CardView freeDeliveryCard, @NonNull TextView offerOnlineTV,
      @NonNull LinearLayout onlineOfferLay, @NonNull TextView onlineOfferTV,
      @NonNull TextView payDes, @NonNull TextView payOnDelDes,
      @NonNull LinearLayout payOnDelivery, @NonNull TextView payOnDeliveryHeading,
      @NonNull ImageView payOnDeliveryIcon, @NonNull TextView payOnlineHeading,
      @NonNull ImageView payOnlineIcon, @NonNull LinearLayout payOnlineLay,
      @NonNull TextView payableAmtTV, @NonNull TextView placeOrder,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioBcPay,
      @NonNull RadioButton radioPayOnDelivery, @NonNull RadioButton radioPayOnline,
      @NonNull TextView searchTv, @NonNull TextView seletctPaymentMethod,
      @NonNull LinearLayout totalAmtLay, @NonNull TextView totalAmtTv,
      @NonNull LinearLayout totalMrpLay, @NonNull TextView totalmrpTV) {
    // Stores each reference as given; no view is copied, checked or changed here.
    this.rootView = rootView;
    this.FreeDelivery = FreeDelivery;
    this.KnowMore = KnowMore;
    this.addnewAddress = addnewAddress;
    this.addressLayoutM = addressLayoutM;
    this.addressTV = addressTV;
    this.back = back;
    this.bcPayHeading = bcPayHeading;
    this.bcPayIcon = bcPayIcon;
    this.bcPayLay = bcPayLay;
    this.bcPayblncTV = bcPayblncTV;
    this.bookcoinsTV = bookcoinsTV;
    this.changeaddress = changeaddress;
    this.deliveryCharges = deliveryCharges;
    this.deliveryChargesTV = deliveryChargesTV;
    this.deliverychargesLay = deliverychargesLay;
    this.disableTv = disableTv;
    this.disableTv2 = disableTv2;
    this.discountMrpLay = discountMrpLay;
    this.discountmrp = discountmrp;
    this.discountmrpTV = discountmrpTV;
    this.freeDeliveryCard = freeDeliveryCard;
    this.offerOnlineTV = offerOnlineTV;
    this.onlineOfferLay = onlineOfferLay;
    this.onlineOfferTV = onlineOfferTV;
    this.payDes = payDes;
    this.payOnDelDes = payOnDelDes;
    this.payOnDelivery = payOnDelivery;
    this.payOnDeliveryHeading = payOnDeliveryHeading;
    this.payOnDeliveryIcon = payOnDeliveryIcon;
    this.payOnlineHeading = payOnlineHeading;
    this.payOnlineIcon = payOnlineIcon;
    this.payOnlineLay = payOnlineLay;
    this.payableAmtTV = payableAmtTV;
    this.placeOrder = placeOrder;
    this.progressBar = progressBar;
    this.radioBcPay = radioBcPay;
    this.radioPayOnDelivery = radioPayOnDelivery;
    this.radioPayOnline = radioPayOnline;
    this.searchTv = searchTv;
    this.seletctPaymentMethod = seletctPaymentMethod;
    this.totalAmtLay = totalAmtLay;
    this.totalAmtTv = totalAmtTv;
    this.totalMrpLay = totalMrpLay;
    this.totalmrpTV = totalmrpTV;
  }

  /**
   * Returns RelativeLayout instead of the View that ViewBinding declares, a covariant override
   * that spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. LayoutInflater then has no parent to build
   * layout params for the layout's root element, so that element's own layout attributes are
   * dropped until the view is added to a container.
   */
  @NonNull
  public static ActivityCheckOutBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build layout params for the root from the parent's type.
   * If attachToParent is true, parent must not be null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCheckOutBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.activity_check_out_bookshelf, parent, false);
    if (attachToParent) {
      // Attaches by hand only after inflation, so the returned binding's root is the new layout.
      // The parent simply gains it as its last child.
      parent.addView(root);
    }
    // From here the inflate path is identical to calling bind directly, including the exception
    // when a view is missing.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every required id. A missing id ends in a
   * NullPointerException, and a root of another type ends in a ClassCastException, but only after
   * all lookups succeed.
   */
  @NonNull
  public static ActivityCheckOutBookshelfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // A labelled block instead of 44 separate throws: each failed lookup breaks out to the single
    // throw after the block, and id still holds the id that failed.
    missingId: {
      // Each step first sets id and then looks the view up, so when a break happens id names
      // exactly the view that was not found.
      id = R.id.Free_Delivery;
      // findChildViewById searches below rootView and returns null when no descendant has this id.
      // Its generic return type is cast to the declared local type, so a view with the right id
      // but an incompatible class throws a ClassCastException here instead of breaking out.
      TextView Free_Delivery = ViewBindings.findChildViewById(rootView, id);
      if (Free_Delivery == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.KnowMore;
      TextView KnowMore = ViewBindings.findChildViewById(rootView, id);
      if (KnowMore == null) {
        break missingId;
      }

      id = R.id.addnew_address;
      TextView addnew_address = ViewBindings.findChildViewById(rootView, id);
      if (addnew_address == null) {
        break missingId;
      }

      id = R.id.address_layout_m;
      LinearLayout address_layout_m = ViewBindings.findChildViewById(rootView, id);
      if (address_layout_m == null) {
        break missingId;
      }

      id = R.id.address_TV;
      TextView address_TV = ViewBindings.findChildViewById(rootView, id);
      if (address_TV == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bc_pay_heading;
      TextView bc_pay_heading = ViewBindings.findChildViewById(rootView, id);
      if (bc_pay_heading == null) {
        break missingId;
      }

      id = R.id.bc_pay_icon;
      ImageView bc_pay_icon = ViewBindings.findChildViewById(rootView, id);
      if (bc_pay_icon == null) {
        break missingId;
      }

      id = R.id.bc_pay_lay;
      LinearLayout bc_pay_lay = ViewBindings.findChildViewById(rootView, id);
      if (bc_pay_lay == null) {
        break missingId;
      }

      id = R.id.bc_payblnc_TV;
      TextView bc_payblnc_TV = ViewBindings.findChildViewById(rootView, id);
      if (bc_payblnc_TV == null) {
        break missingId;
      }

      id = R.id.bookcoinsTV;
      TextView bookcoinsTV = ViewBindings.findChildViewById(rootView, id);
      if (bookcoinsTV == null) {
        break missingId;
      }

      id = R.id.changeaddress;
      TextView changeaddress = ViewBindings.findChildViewById(rootView, id);
      if (changeaddress == null) {
        break missingId;
      }

      id = R.id.delivery_charges;
      TextView delivery_charges = ViewBindings.findChildViewById(rootView, id);
      if (delivery_charges == null) {
        break missingId;
      }

      id = R.id.deliveryChargesTV;
      TextView deliveryChargesTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesTV == null) {
        break missingId;
      }

      id = R.id.deliverycharges_lay;
      LinearLayout deliverycharges_lay = ViewBindings.findChildViewById(rootView, id);
      if (deliverycharges_lay == null) {
        break missingId;
      }

      id = R.id.disable_tv;
      TextView disable_tv = ViewBindings.findChildViewById(rootView, id);
      if (disable_tv == null) {
        break missingId;
      }

      id = R.id.disable_tv2;
      TextView disable_tv2 = ViewBindings.findChildViewById(rootView, id);
      if (disable_tv2 == null) {
        break missingId;
      }

      id = R.id.discount_mrp_lay;
      LinearLayout discount_mrp_lay = ViewBindings.findChildViewById(rootView, id);
      if (discount_mrp_lay == null) {
        break missingId;
      }

      id = R.id.discountmrp;
      TextView discountmrp = ViewBindings.findChildViewById(rootView, id);
      if (discountmrp == null) {
        break missingId;
      }

      id = R.id.discountmrpTV;
      TextView discountmrpTV = ViewBindings.findChildViewById(rootView, id);
      if (discountmrpTV == null) {
        break missingId;
      }

      // The one CardView in the list; a plain layout carrying this id would fail the cast
      // described above.
      id = R.id.free_delivery_card;
      CardView free_delivery_card = ViewBindings.findChildViewById(rootView, id);
      if (free_delivery_card == null) {
        break missingId;
      }

      id = R.id.offer_onlineTV;
      TextView offer_onlineTV = ViewBindings.findChildViewById(rootView, id);
      if (offer_onlineTV == null) {
        break missingId;
      }

      id = R.id.online_offer_lay;
      LinearLayout online_offer_lay = ViewBindings.findChildViewById(rootView, id);
      if (online_offer_lay == null) {
        break missingId;
      }

      id = R.id.online_offer_TV;
      TextView online_offer_TV = ViewBindings.findChildViewById(rootView, id);
      if (online_offer_TV == null) {
        break missingId;
      }

      id = R.id.pay_des;
      TextView pay_des = ViewBindings.findChildViewById(rootView, id);
      if (pay_des == null) {
        break missingId;
      }

      id = R.id.pay_on_del_des;
      TextView pay_on_del_des = ViewBindings.findChildViewById(rootView, id);
      if (pay_on_del_des == null) {
        break missingId;
      }

      id = R.id.pay_on_delivery;
      LinearLayout pay_on_delivery = ViewBindings.findChildViewById(rootView, id);
      if (pay_on_delivery == null) {
        break missingId;
      }

      id = R.id.pay_on_delivery_heading;
      TextView pay_on_delivery_heading = ViewBindings.findChildViewById(rootView, id);
      if (pay_on_delivery_heading == null) {
        break missingId;
      }

      id = R.id.pay_on_delivery_icon;
      ImageView pay_on_delivery_icon = ViewBindings.findChildViewById(rootView, id);
      if (pay_on_delivery_icon == null) {
        break missingId;
      }

      id = R.id.pay_online_heading;
      TextView pay_online_heading = ViewBindings.findChildViewById(rootView, id);
      if (pay_online_heading == null) {
        break missingId;
      }

      id = R.id.pay_online_icon;
      ImageView pay_online_icon = ViewBindings.findChildViewById(rootView, id);
      if (pay_online_icon == null) {
        break missingId;
      }

      id = R.id.pay_online_lay;
      LinearLayout pay_online_lay = ViewBindings.findChildViewById(rootView, id);
      if (pay_online_lay == null) {
        break missingId;
      }

      id = R.id.payable_amtTV;
      TextView payable_amtTV = ViewBindings.findChildViewById(rootView, id);
      if (payable_amtTV == null) {
        break missingId;
      }

      id = R.id.place_order;
      TextView place_order = ViewBindings.findChildViewById(rootView, id);
      if (place_order == null) {
        break missingId;
      }

      // A ProgressBar is required like any other view here; a layout without it fails binding even
      // though nothing in this class uses it.
      id = R.id.progress_bar;
      ProgressBar progress_bar = ViewBindings.findChildViewById(rootView, id);
      if (progress_bar == null) {
        break missingId;
      }

      // Each of the three radio buttons needs its own id; two sharing one id would make both
      // lookups return the same view.
      id = R.id.radio_bc_pay;
      RadioButton radio_bc_pay = ViewBindings.findChildViewById(rootView, id);
      if (radio_bc_pay == null) {
        break missingId;
      }

      id = R.id.radio_pay_on_delivery;
      RadioButton radio_pay_on_delivery = ViewBindings.findChildViewById(rootView, id);
      if (radio_pay_on_delivery == null) {
        break missingId;
      }

      id = R.id.radio_pay_online;
      RadioButton radio_pay_online = ViewBindings.findChildViewById(rootView, id);
      if (radio_pay_online == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.seletct_payment_method;
      TextView seletct_payment_method = ViewBindings.findChildViewById(rootView, id);
      if (seletct_payment_method == null) {
        break missingId;
      }

      id = R.id.total_amt_lay;
      LinearLayout total_amt_lay = ViewBindings.findChildViewById(rootView, id);
      if (total_amt_lay == null) {
        break missingId;
      }

      id = R.id.total_amtTv;
      TextView total_amtTv = ViewBindings.findChildViewById(rootView, id);
      if (total_amtTv == null) {
        break missingId;
      }

      id = R.id.total_mrp_lay;
      LinearLayout total_mrp_lay = ViewBindings.findChildViewById(rootView, id);
      if (total_mrp_lay == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below proves all 44 references are non-null,
      // which matches the @NonNull annotations on the fields.
      id = R.id.totalmrpTV;
      TextView totalmrpTV = ViewBindings.findChildViewById(rootView, id);
      if (totalmrpTV == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only type check on the root, and it runs only after every
      // child has been found.
      return new ActivityCheckOutBookshelfBinding((RelativeLayout) rootView, Free_Delivery,
          KnowMore, addnew_address, address_layout_m, address_TV, back, bc_pay_heading, bc_pay_icon,
          bc_pay_lay, bc_payblnc_TV, bookcoinsTV, changeaddress, delivery_charges, deliveryChargesTV,
          deliverycharges_lay, disable_tv, disable_tv2, discount_mrp_lay, discountmrp, discountmrpTV,
          free_delivery_card, offer_onlineTV, online_offer_lay, online_offer_TV, pay_des,
          pay_on_del_des, pay_on_delivery, pay_on_delivery_heading, pay_on_delivery_icon,
          pay_online_heading, pay_online_icon, pay_online_lay, payable_amtTV, place_order,
          progress_bar, radio_bc_pay, radio_pay_on_delivery, radio_pay_online, searchTv,
          seletct_payment_method, total_amt_lay, total_amtTv, total_mrp_lay, totalmrpTV);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // names the view. For example, if KnowMore were absent, id would hold R.id.KnowMore when the
    // break happened, and its name would be appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return. Callers of bind
    // and inflate therefore either receive a complete binding or get this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
