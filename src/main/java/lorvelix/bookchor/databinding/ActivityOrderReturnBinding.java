/*
 * Holds typed references to the views of the order-return screen layout, so callers avoid repeated
 * id lookups and casts. A caller gets an instance through inflate, which builds the layout from
 * R.layout.activity_order_return, or through bind, when the view tree already exists. bind looks
 * up every required id beneath the root, fails with a NullPointerException naming the first id it
 * cannot find, and otherwise passes all the views to the private constructor. After that, each
 * field is final, so an instance always points at the same views for its whole life, and getRoot
 * returns the top LinearLayout that the caller sets as content or adds to a parent.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityOrderReturnBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot; bind casts it to
   * LinearLayout, so a layout whose root is another type cannot be bound here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressName;

  /**
   * A nested binding rather than a view, so the popup's own child views are reached through this
   * object's fields and not through fields of this class.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final EditText comments;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView courierAddress;

  @NonNull
  public final EditText courierCompany;

  @NonNull
  public final EditText courierCost;

  @NonNull
  public final EditText courierWebsite;

  @NonNull
  public final EditText courierWeight;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final RadioButton dropOffButton;

  @NonNull
  public final LinearLayout dropOffLayout;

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

  /**
   * Typed as a plain View, so callers get only the base View API for it and must cast themselves
   * if they need anything more specific.
   */
  @NonNull
  public final View lineBreak;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final RadioButton mode1;

  @NonNull
  public final RadioButton mode2;

  @NonNull
  public final Button newAddress;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final RadioButton pickUpButton;

  @NonNull
  public final LinearLayout pickUpLayout;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final TextView points;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RadioButton reason1;

  @NonNull
  public final RadioButton reason2;

  @NonNull
  public final RadioButton reason3;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final RadioGroup refundModes;

  @NonNull
  public final Button retry;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final RadioGroup returnMethods;

  @NonNull
  public final LinearLayout returnMethodsLayout;

  @NonNull
  public final RadioGroup returnReason;

  /**
   * The list widget; this class only locates it, so its adapter and layout manager must be set by
   * the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout selectedAddressLayout;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final LinearLayout spinnerButton;

  @NonNull
  public final TextView terms;

  @NonNull
  public final LinearLayout termsDetail;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final EditText trackingId;

  @NonNull
  public final TextView wallet;

  /**
   * Private, so bind is the only way to build an instance and every instance has passed the null
   * checks there. Many parameters share a type (TextView, EditText, LinearLayout, RadioButton), so
   * a call that passes two of them in the wrong order still compiles and silently wires one field
   * to the other view; bind's argument list must follow this parameter order exactly.
   */
  private ActivityOrderReturnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressName, @NonNull AppBarPopupBinding appBarPopup,
      @NonNull TextView author, @NonNull TextView bookName, @NonNull EditText comments,
      @NonNull TextView coupon, @NonNull TextView courierAddress, @NonNull EditText courierCompany,
      @NonNull EditText courierCost, @NonNull EditText courierWebsite,
      @NonNull EditText courierWeight, @NonNull Spinner dateSpinner,
      @NonNull RadioButton dropOffButton, @NonNull LinearLayout dropOffLayout,
      @NonNull Button finalButton, @NonNull LinearLayout finalLayout, @NonNull TextView finalMessage,
      @NonNull ImageView image, @NonNull TextView intoQuantity, @NonNull View lineBreak,
      @NonNull ScrollView mainLayout, @NonNull RadioButton mode1, @NonNull RadioButton mode2,
      @NonNull Button newAddress, @NonNull LinearLayout noInternet,
      @NonNull RadioButton pickUpButton, @NonNull LinearLayout pickUpLayout,
      @NonNull EditText pincode, @NonNull TextView points, @NonNull ProgressBar progressBar,
      @NonNull TextView quantity, @NonNull RadioButton reason1, @NonNull RadioButton reason2,
      @NonNull RadioButton reason3, @NonNull TextView refundAmount,
      @NonNull RadioGroup refundModes, @NonNull Button retry, @NonNull Button returnButton,
      @NonNull RadioGroup returnMethods, @NonNull LinearLayout returnMethodsLayout,
      @NonNull RadioGroup returnReason, @NonNull RecyclerView rv,
      @NonNull LinearLayout selectedAddressLayout, @NonNull TextView sellingPrice,
      @NonNull LinearLayout spinnerButton, @NonNull TextView terms,
      @NonNull LinearLayout termsDetail, @NonNull ImageView termsIcon,
      @NonNull LinearLayout termsLayout, @NonNull EditText trackingId, @NonNull TextView wallet) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.appBarPopup = appBarPopup;
    this.author = author;
    this.bookName = bookName;
    this.comments = comments;
    this.coupon = coupon;
    this.courierAddress = courierAddress;
    this.courierCompany = courierCompany;
    this.courierCost = courierCost;
    this.courierWebsite = courierWebsite;
    this.courierWeight = courierWeight;
    this.dateSpinner = dateSpinner;
    this.dropOffButton = dropOffButton;
    this.dropOffLayout = dropOffLayout;
    this.finalButton = finalButton;
    this.finalLayout = finalLayout;
    this.finalMessage = finalMessage;
    this.image = image;
    this.intoQuantity = intoQuantity;
    this.lineBreak = lineBreak;
    this.mainLayout = mainLayout;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.newAddress = newAddress;
    this.noInternet = noInternet;
    this.pickUpButton = pickUpButton;
    this.pickUpLayout = pickUpLayout;
    this.pincode = pincode;
    this.points = points;
    this.progressBar = progressBar;
    this.quantity = quantity;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.refundAmount = refundAmount;
    this.refundModes = refundModes;
    this.retry = retry;
    this.returnButton = returnButton;
    this.returnMethods = returnMethods;
    this.returnMethodsLayout = returnMethodsLayout;
    this.returnReason = returnReason;
    this.rv = rv;
    this.selectedAddressLayout = selectedAddressLayout;
    this.sellingPrice = sellingPrice;
    this.spinnerButton = spinnerButton;
    this.terms = terms;
    this.termsDetail = termsDetail;
    this.termsIcon = termsIcon;
    this.termsLayout = termsLayout;
    this.trackingId = trackingId;
    this.wallet = wallet;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to LinearLayout because bind only accepts
   * roots of that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent: the layout is inflated without parent layout
   * params and is not attached anywhere, so the caller decides where getRoot ends up.
   */
  @NonNull
  public static ActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is deliberate even when attaching: LayoutInflater.inflate returns the
    // parent instead of the inflated view when asked to attach, and bind needs the layout's own
    // top view. Passing the parent still lets the root's layout params be taken from it.
    View root = inflater.inflate(R.layout.activity_order_return, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as inflating with attach set to
      // true, but keeps root pointing at the inflated view.
      parent.addView(root);
    }
    // Any missing view is reported from bind, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on an existing view tree, for example one inflated elsewhere. Each id is searched for
   * beneath rootView, so the ids must sit inside this tree, and rootView must be a LinearLayout or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and jumps to the error path, so the successful path is
    // the single return inside the block. Lookups run in field order and stop at the first missing
    // id, so only that one is reported even if several are absent.
    missingId: {
      id = R.id.addressName;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to; a
      // view of the wrong class under this id fails with a ClassCastException rather than through
      // the null check.
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.app_bar_popup;
      // Fetched as a plain View because it is only handed on to the nested binding, which does its
      // own typing of the popup's contents.
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      // Bound straight away, before the remaining lookups, so the nested binding is built from the
      // popup's own root and its children are checked by AppBarPopupBinding.bind rather than here.
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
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

      id = R.id.courierAddress;
      TextView courierAddress = ViewBindings.findChildViewById(rootView, id);
      if (courierAddress == null) {
        break missingId;
      }

      // Several ids use underscores (courier_company through courier_weight, selling_price) while
      // the matching fields use camel case; renaming an id in the layout means changing the R.id
      // reference here, not the field name.
      id = R.id.courier_company;
      EditText courierCompany = ViewBindings.findChildViewById(rootView, id);
      if (courierCompany == null) {
        break missingId;
      }

      id = R.id.courier_cost;
      EditText courierCost = ViewBindings.findChildViewById(rootView, id);
      if (courierCost == null) {
        break missingId;
      }

      id = R.id.courier_website;
      EditText courierWebsite = ViewBindings.findChildViewById(rootView, id);
      if (courierWebsite == null) {
        break missingId;
      }

      id = R.id.courier_weight;
      EditText courierWeight = ViewBindings.findChildViewById(rootView, id);
      if (courierWeight == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.dropOffButton;
      RadioButton dropOffButton = ViewBindings.findChildViewById(rootView, id);
      if (dropOffButton == null) {
        break missingId;
      }

      id = R.id.dropOffLayout;
      LinearLayout dropOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLayout == null) {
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

      id = R.id.lineBreak;
      // Kept as View to match its field, so no narrower cast is made and any view class under this
      // id is accepted.
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The scrolling container is a child of the root LinearLayout, so rootView itself is not the
      // scrollable part of the screen.
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mode1;
      RadioButton mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode2;
      RadioButton mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.newAddress;
      Button newAddress = ViewBindings.findChildViewById(rootView, id);
      if (newAddress == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.pickUpButton;
      RadioButton pickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpButton == null) {
        break missingId;
      }

      id = R.id.pickUpLayout;
      LinearLayout pickUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLayout == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.refundAmount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refundModes;
      RadioGroup refundModes = ViewBindings.findChildViewById(rootView, id);
      if (refundModes == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.returnButton;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.returnMethods;
      RadioGroup returnMethods = ViewBindings.findChildViewById(rootView, id);
      if (returnMethods == null) {
        break missingId;
      }

      id = R.id.returnMethodsLayout;
      LinearLayout returnMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnMethodsLayout == null) {
        break missingId;
      }

      id = R.id.returnReason;
      RadioGroup returnReason = ViewBindings.findChildViewById(rootView, id);
      if (returnReason == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.selectedAddressLayout;
      LinearLayout selectedAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressLayout == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.spinnerButton;
      LinearLayout spinnerButton = ViewBindings.findChildViewById(rootView, id);
      if (spinnerButton == null) {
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

      id = R.id.trackingId;
      EditText trackingId = ViewBindings.findChildViewById(rootView, id);
      if (trackingId == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means every id above resolved to a
      // non-null view.
      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // All the views found above are passed in constructor order. The root cast happens only
      // here, after every lookup has succeeded, so a missing id is reported even when the root has
      // the wrong type.
      return new ActivityOrderReturnBinding((LinearLayout) rootView, addressName,
          binding_appBarPopup, author, bookName, comments, coupon, courierAddress, courierCompany,
          courierCost, courierWebsite, courierWeight, dateSpinner, dropOffButton, dropOffLayout,
          finalButton, finalLayout, finalMessage, image, intoQuantity, lineBreak, mainLayout, mode1,
          mode2, newAddress, noInternet, pickUpButton, pickUpLayout, pincode, points, progressBar,
          quantity, reason1, reason2, reason3, refundAmount, refundModes, retry, returnButton,
          returnMethods, returnMethodsLayout, returnReason, rv, selectedAddressLayout, sellingPrice,
          spinnerButton, terms, termsDetail, termsIcon, termsLayout, trackingId, wallet);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, if courier_cost is absent, the lookups of addressName through courier_company
    // succeed, id is left as R.id.courier_cost, and getResourceName turns it into a name in the
    // form package:id/courier_cost. getResourceName itself throws Resources.NotFoundException if
    // the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a custom exception, so callers that want to handle a
    // layout mismatch must catch that type; the message carries the readable resource name instead
    // of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
