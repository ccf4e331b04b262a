/*
 * Gives typed access to R.layout.recent_search_formate, whose one required child is a text view.
 * inflate builds the tree and passes its root to bind, which checks for that child and then wraps
 * the RelativeLayout root.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class RecentSearchFormateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textsearch;

  private RecentSearchFormateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textsearch) {
    this.rootView = rootView;
    this.textsearch = textsearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchFormateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchFormateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done separately, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recent_search_formate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchFormateBinding bind(@NonNull View rootView) {
    // With a single required child, a plain if check takes the place of a labeled block, and the
    // error names R.id.textsearch directly.
    TextView textsearch = ViewBindings.findChildViewById(rootView, R.id.textsearch);
    if (textsearch == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textsearch);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the root is not a RelativeLayout.
    return new RecentSearchFormateBinding((RelativeLayout) rootView, textsearch);
  }
}
