/*
 * Wraps the scratch_card_list_itemview layout in a binding whose only reference is its CardView
 * root. The inflate overloads build the tree and pass it to bind, which checks for null and casts
 * the root.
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

public final class ScratchCardListItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ScratchCardListItemviewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scratch_card_list_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardListItemviewBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else here would dereference rootView. A null cast
    // succeeds silently and would otherwise be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new ScratchCardListItemviewBinding((CardView) rootView);
  }
}
