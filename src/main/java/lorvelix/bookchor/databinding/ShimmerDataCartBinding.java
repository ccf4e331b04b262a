/*
 * Binds the shimmer_data_cart layout by keeping only its LinearLayout root, exposed through
 * getRoot; there are no child fields. Callers inflate it, optionally into a parent, or bind a tree
 * they already have.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lorvelix.bookchor.R;

public final class ShimmerDataCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerDataCartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDataCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDataCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_data_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDataCartBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a LinearLayout.
    return new ShimmerDataCartBinding((LinearLayout) rootView);
  }
}
