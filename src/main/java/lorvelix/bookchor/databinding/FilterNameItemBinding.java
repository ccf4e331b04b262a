/*
 * Binds the filter_name_item layout, a LinearLayout root with one TextView, filterName. inflate
 * creates the tree and delegates to bind, which finds filterName by id. If it is absent, bind
 * throws NullPointerException with its resource name.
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

public final class FilterNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterName;

  private FilterNameItemBinding(@NonNull LinearLayout rootView, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, so layout params come from the parent.
    // Adding happens next only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNameItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout makes this throw
      // ClassCastException.
      return new FilterNameItemBinding((LinearLayout) rootView, filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
