/*
 * Binds a cart header layout with a LinearLayout root, exposing two nested LinearLayouts and two
 * TextViews. The inflate overloads create the view tree and route it through bind. bind searches
 * the root's descendants for each required ID and throws on the first one not found. A
 * successfully returned holder therefore has all four fields non-null, and they stay bound to that
 * one view tree.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CartHeaderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreOffer;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView offerSpinner;

  @NonNull
  public final LinearLayout offers;

  private CartHeaderNewBinding(@NonNull LinearLayout rootView, @NonNull TextView moreOffer,
      @NonNull LinearLayout offerLayout, @NonNull TextView offerSpinner,
      @NonNull LinearLayout offers) {
    this.rootView = rootView;
    this.moreOffer = moreOffer;
    this.offerLayout = offerLayout;
    this.offerSpinner = offerSpinner;
    this.offers = offers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout parameters, so the view returned is the
    // header root itself.
    View root = inflater.inflate(R.layout.cart_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartHeaderNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block sends control to the error path, with id still naming the failing
    // lookup. For example, if offer_spinner is missing after more_offer and offer_layout were
    // found, the exception names offer_spinner.
    missingId: {
      id = R.id.more_offer;
      TextView moreOffer = ViewBindings.findChildViewById(rootView, id);
      if (moreOffer == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_spinner;
      TextView offerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (offerSpinner == null) {
        break missingId;
      }

      id = R.id.offers;
      LinearLayout offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CartHeaderNewBinding((LinearLayout) rootView, moreOffer, offerLayout, offerSpinner,
          offers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
