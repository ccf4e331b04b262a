/*
 * Gives typed access to the fragment_my layout, whose root is a single TextView, so rootView and
 * position refer to the same view. The inflate overloads build the view and pass it to bind, which
 * casts it without any id lookup.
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

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView position;

  private FragmentMyBinding(@NonNull TextView rootView, @NonNull TextView position) {
    this.rootView = rootView;
    this.position = position;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is just the parameter name before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so a root that is not a TextView throws
    // ClassCastException here.
    TextView position = (TextView) rootView;

    return new FragmentMyBinding((TextView) rootView, position);
  }
}
