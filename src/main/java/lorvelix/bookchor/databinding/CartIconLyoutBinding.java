/*
 * Binds a small cart icon layout whose RelativeLayout root contains a FrameLayout and a TextView.
 * inflate builds and optionally attaches the tree, then calls bind. bind resolves both children
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CartIconLyoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final FrameLayout cartIcon;

  private CartIconLyoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cartCount,
      @NonNull FrameLayout cartIcon) {
    this.rootView = rootView;
    this.cartCount = cartCount;
    this.cartIcon = cartIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartIconLyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartIconLyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the icon layout's own root as the result; the manual addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_icon_lyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartIconLyoutBinding bind(@NonNull View rootView) {
    int id;
    // The count view is looked up before the icon, so if both are missing, the exception names
    // cartCount.
    missingId: {
      id = R.id.cartCount;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      FrameLayout cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the type that getRoot
      // declares.
      return new CartIconLyoutBinding((RelativeLayout) rootView, cartCount, cartIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
