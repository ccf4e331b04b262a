/*
 * Wraps R.layout.recnt_added_layout without binding any child views. inflate builds the tree, and
 * bind only validates the root and casts it to CardView.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lorvelix.bookchor.R;

public final class RecntAddedLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private RecntAddedLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecntAddedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecntAddedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.recnt_added_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecntAddedLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. Its message names the parameter
    // rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws a ClassCastException here.
    return new RecntAddedLayoutBinding((CardView) rootView);
  }
}
