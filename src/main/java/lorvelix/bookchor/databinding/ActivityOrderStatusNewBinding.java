/*
 * Holds direct references to the views of the activity_order_status_new layout, so callers do not
 * repeat id lookups. inflate builds the view tree and hands it to bind. bind finds each required
 * view by id, turns the included popup app bar into its own nested binding, and constructs one
 * immutable instance. Every field is final and set once in the private constructor, so instances
 * come only through inflate or bind. A missing view ends bind with a NullPointerException rather
 * than a partly filled binding.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityOrderStatusNewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by AppBarPopupBinding.bind from the view with id app_bar_popup, rather
   * than the raw included view itself.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateExpiry;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final Button myOrders;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final Button retry;

  @NonNull
  public final CardView saveTotalLay;

  @NonNull
  public final TextView savedTxt;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final TextView totalBal;

  @NonNull
  public final Button viewScratch;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityOrderStatusNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarPopupBinding appBarPopup, @NonNull CardView cardView,
      @NonNull TextView dateExpiry, @NonNull TextView desc, @NonNull TextView expiry,
      @NonNull LinearLayout linear, @NonNull FrameLayout mainLayout, @NonNull Button myOrders,
      @NonNull LinearLayout noInternet, @NonNull TextView offerName, @NonNull TextView orderStatus,
      @NonNull Button retry, @NonNull CardView saveTotalLay, @NonNull TextView savedTxt,
      @NonNull FrameLayout secondLayout, @NonNull TextView totalBal, @NonNull Button viewScratch) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.cardView = cardView;
    this.dateExpiry = dateExpiry;
    this.desc = desc;
    this.expiry = expiry;
    this.linear = linear;
    this.mainLayout = mainLayout;
    this.myOrders = myOrders;
    this.noInternet = noInternet;
    this.offerName = offerName;
    this.orderStatus = orderStatus;
    this.retry = retry;
    this.saveTotalLay = saveTotalLay;
    this.savedTxt = savedTxt;
    this.secondLayout = secondLayout;
    this.totalBal = totalBal;
    this.viewScratch = viewScratch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params for the
    // root from parent without attaching it. The addView below does the attaching, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup fails here the inflated root is still left
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatusNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so when several views are
    // missing only the first in this order is reported.
    missingId: {
      id = R.id.app_bar_popup;
      // findChildViewById searches the views below rootView. The include is fetched as a plain
      // View because its nested binding is built from it on the next line.
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date_expiry;
      TextView dateExpiry = ViewBindings.findChildViewById(rootView, id);
      if (dateExpiry == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.my_orders;
      Button myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.offer_name;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.save_total_lay;
      CardView saveTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (saveTotalLay == null) {
        break missingId;
      }

      id = R.id.saved_txt;
      TextView savedTxt = ViewBindings.findChildViewById(rootView, id);
      if (savedTxt == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.total_bal;
      TextView totalBal = ViewBindings.findChildViewById(rootView, id);
      if (totalBal == null) {
        break missingId;
      }

      id = R.id.viewScratch;
      Button viewScratch = ViewBindings.findChildViewById(rootView, id);
      if (viewScratch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would fail here
      // with a ClassCastException, even after every lookup succeeded.
      return new ActivityOrderStatusNewBinding((LinearLayout) rootView, binding_appBarPopup,
          cardView, dateExpiry, desc, expiry, linear, mainLayout, myOrders, noInternet, offerName,
          orderStatus, retry, saveTotalLay, savedTxt, secondLayout, totalBal, viewScratch);
    }
    // Reached only through a break, with id still holding the last id tried, which is the absent
    // one. getResourceName renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
