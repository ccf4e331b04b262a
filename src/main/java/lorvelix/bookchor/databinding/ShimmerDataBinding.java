/*
 * Wraps the shimmer_data layout in a binding whose only reference is its LinearLayout root; no
 * child views are looked up. The inflate overloads create the tree and pass it to bind, the single
 * path to the private constructor.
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

public final class ShimmerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the binding's root the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.shimmer_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDataBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the cast below would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a LinearLayout.
    return new ShimmerDataBinding((LinearLayout) rootView);
  }
}
