/*
 * Binds the cart_popup layout: a LinearLayout root holding the cartItems text view and two
 * Buttons, close and viewCart. inflate makes the root and passes it to bind. bind resolves the
 * three ids in order and builds the object only when all of them exist; otherwise it throws,
 * naming the first absent id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CartPopupBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind; the constructor stores it after the cast, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartItems;

  @NonNull
  public final Button close;

  @NonNull
  public final Button viewCart;

  private CartPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cartItems,
      @NonNull Button close, @NonNull Button viewCart) {
    this.rootView = rootView;
    this.cartItems = cartItems;
    this.close = close;
    this.viewCart = viewCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout parameters, so a null parent works when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.cart_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.cartItems;
      TextView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.viewCart;
      Button viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new CartPopupBinding((LinearLayout) rootView, cartItems, close, viewCart);
    }
    // For example, with viewCart absent, id is R.id.viewCart and the message names it in the form
    // package:id/viewCart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
