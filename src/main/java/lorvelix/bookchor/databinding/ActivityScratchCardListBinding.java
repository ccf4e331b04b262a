/*
 * Binds the activity_scratch_card_list layout, a ConstraintLayout root with a TextView and a
 * RecyclerView, to typed fields. bind checks the two children in order and throws a
 * NullPointerException naming the first missing id. inflate only builds the tree and delegates to
 * bind.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityScratchCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backpressPay;

  /**
   * Not a child lookup: bind assigns the root itself, so main and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvAllScratchCardList;

  private ActivityScratchCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backpressPay, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvAllScratchCardList) {
    this.rootView = rootView;
    this.backpressPay = backpressPay;
    this.main = main;
    this.rvAllScratchCardList = rvAllScratchCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. The view is
    // added to the parent only afterwards, and only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_scratch_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchCardListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backpress_pay;
      TextView backpressPay = ViewBindings.findChildViewById(rootView, id);
      if (backpressPay == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before the list lookup runs, even when
      // backpressPay was found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_all_scratch_card_list;
      RecyclerView rvAllScratchCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvAllScratchCardList == null) {
        break missingId;
      }

      return new ActivityScratchCardListBinding((ConstraintLayout) rootView, backpressPay, main,
          rvAllScratchCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
