/*
 * Binds the wishlist-items layout, a ConstraintLayout root holding a nodata panel, a RecyclerView
 * and a Toolbar, and exposes these three as final fields. inflate hands the inflated root to bind.
 * bind looks up the three views in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityWishlistItemsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbarWishlistItem;

  private ActivityWishlistItemsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nodata, @NonNull RecyclerView rvItems,
      @NonNull Toolbar toolbarWishlistItem) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.rvItems = rvItems;
    this.toolbarWishlistItem = toolbarWishlistItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishlistItemsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is returned unattached, and its root layout_ attributes get no
    // params built for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishlistItemsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the view is added
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wishlist__items_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishlistItemsNewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view;
    // later views are not checked.
    missingId: {
      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar_wishlist_item;
      Toolbar toolbarWishlistItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWishlistItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top view must be a
      // ConstraintLayout.
      return new ActivityWishlistItemsNewBinding((ConstraintLayout) rootView, nodata, rvItems,
          toolbarWishlistItem);
    }
    // Example: if toolbar_wishlist_item is absent, the message ends with that view's
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
