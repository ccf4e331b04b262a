/*
 * Wraps the search_dropdown layout, whose root is a TextView with no named children, in a binding
 * that hands that TextView back through getRoot. inflate builds the view and passes it to bind.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lorvelix.bookchor.R;

public final class SearchDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes the TextView's LayoutParams. Attaching
    // happens by hand, so bind receives the TextView and not the parent.
    View root = inflater.inflate(R.layout.search_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDropdownBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the cast below would let a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if given a view that is not a TextView.
    return new SearchDropdownBinding((TextView) rootView);
  }
}
