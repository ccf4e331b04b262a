/*
 * Wraps a cart header layout whose root is a RelativeLayout, exposing an ImageView, a LinearLayout
 * and two TextViews. inflate creates the tree, optionally attaches it, and calls bind. bind
 * resolves the four children in order and builds the holder only when all of them are present.
 * getRoot is declared with the RelativeLayout type, so callers can use RelativeLayout-specific
 * methods without casting.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CartHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cartBanner;

  @NonNull
  public final LinearLayout errLayout;

  @NonNull
  public final TextView items;

  @NonNull
  public final TextView total;

  private CartHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cartBanner,
      @NonNull LinearLayout errLayout, @NonNull TextView items, @NonNull TextView total) {
    this.rootView = rootView;
    this.cartBanner = cartBanner;
    this.errLayout = errLayout;
    this.items = items;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout parameters, but attachToRoot false keeps
    // the header root as the returned view.
    View root = inflater.inflate(R.layout.cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so the error path can report which child was
    // missing. For example, if err_layout is absent, id is R.id.err_layout at the break.
    missingId: {
      id = R.id.cart_banner;
      ImageView cartBanner = ViewBindings.findChildViewById(rootView, id);
      if (cartBanner == null) {
        break missingId;
      }

      id = R.id.err_layout;
      LinearLayout errLayout = ViewBindings.findChildViewById(rootView, id);
      if (errLayout == null) {
        break missingId;
      }

      id = R.id.items;
      TextView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root; a view from a layout with a different root type
      // fails with ClassCastException instead of the missing-view message.
      return new CartHeaderBinding((RelativeLayout) rootView, cartBanner, errLayout, items, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
