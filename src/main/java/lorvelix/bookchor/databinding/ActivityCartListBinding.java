/*
 * Binds the activity_cart_list layout, whose root is a ConstraintLayout, to fourteen typed fields.
 * The two inflate overloads create the view tree from that layout and hand the root to bind. bind
 * looks up every child in a fixed order and builds the binding only when all are found; otherwise
 * it throws, naming the first missing id. Every public field is therefore non-null once an
 * instance exists, and getRoot returns the view that callers install as the screen's content.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityCartListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView backpressPay;

  @NonNull
  public final TextView bcoin;

  @NonNull
  public final RelativeLayout bcoinLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final Button proceedButtonBc;

  @NonNull
  public final LinearLayout progressFlow;

  @NonNull
  public final TextView shareCart;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView totalPayable;

  @NonNull
  public final FrameLayout wlFragContainer;

  @NonNull
  public final TabLayout wlTabLayout;

  /**
   * Private so that bind is the only way in, which is what guarantees no argument is null.
   * Arguments are positional, so two of the several TextView parameters could be swapped without a
   * compile error.
   */
  private ActivityCartListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addNew,
      @NonNull LinearLayout amountLayout, @NonNull TextView backpressPay, @NonNull TextView bcoin,
      @NonNull RelativeLayout bcoinLay, @NonNull LinearLayout bottomLay,
      @NonNull TextView headingTxt, @NonNull Button proceedButtonBc,
      @NonNull LinearLayout progressFlow, @NonNull TextView shareCart, @NonNull Toolbar toolbar2,
      @NonNull TextView totalPayable, @NonNull FrameLayout wlFragContainer,
      @NonNull TabLayout wlTabLayout) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.amountLayout = amountLayout;
    this.backpressPay = backpressPay;
    this.bcoin = bcoin;
    this.bcoinLay = bcoinLay;
    this.bottomLay = bottomLay;
    this.headingTxt = headingTxt;
    this.proceedButtonBc = proceedButtonBc;
    this.progressFlow = progressFlow;
    this.shareCart = shareCart;
    this.toolbar2 = toolbar2;
    this.totalPayable = totalPayable;
    this.wlFragContainer = wlFragContainer;
    this.wlTabLayout = wlTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root then gets no layout params from a container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned value the layout's
    // own root for bind, while parent still shapes its layout params. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_new;
      // findChildViewById returns null when no descendant has the id. The assignment to a typed
      // local throws ClassCastException if the view found is of a different class.
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.backpress_pay;
      TextView backpressPay = ViewBindings.findChildViewById(rootView, id);
      if (backpressPay == null) {
        break missingId;
      }

      id = R.id.bcoin;
      TextView bcoin = ViewBindings.findChildViewById(rootView, id);
      if (bcoin == null) {
        break missingId;
      }

      id = R.id.bcoinLay;
      RelativeLayout bcoinLay = ViewBindings.findChildViewById(rootView, id);
      if (bcoinLay == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.heading_txt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.proceedButton_bc;
      Button proceedButtonBc = ViewBindings.findChildViewById(rootView, id);
      if (proceedButtonBc == null) {
        break missingId;
      }

      id = R.id.progress_flow;
      LinearLayout progressFlow = ViewBindings.findChildViewById(rootView, id);
      if (progressFlow == null) {
        break missingId;
      }

      id = R.id.share_cart;
      TextView shareCart = ViewBindings.findChildViewById(rootView, id);
      if (shareCart == null) {
        break missingId;
      }

      // The Toolbar here is the androidx appcompat class; a platform android.widget.Toolbar under
      // this id would fail the typed assignment.
      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.totalPayable;
      TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      id = R.id.wl_FragContainer;
      FrameLayout wlFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (wlFragContainer == null) {
        break missingId;
      }

      id = R.id.wl_tabLayout;
      TabLayout wlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wlTabLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityCartListBinding((ConstraintLayout) rootView, addNew, amountLayout,
          backpressPay, bcoin, bcoinLay, bottomLay, headingTxt, proceedButtonBc, progressFlow,
          shareCart, toolbar2, totalPayable, wlFragContainer, wlTabLayout);
    }
    // Example: with wl_FragContainer absent, id holds R.id.wl_FragContainer at the break, so the
    // exception names it and wl_tabLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
