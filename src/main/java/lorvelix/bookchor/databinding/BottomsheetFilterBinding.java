/*
 * Holds typed references to the views of the bottomsheet_filter layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes a root that is already inflated straight to bind.
 * bind looks up fifteen child views by id in a fixed order, stops at the first one it cannot find,
 * and throws. A returned binding therefore has every field non-null, and each field is final and
 * set once in the private constructor.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.fragment.CustomRecyclerView;

public final class BottomsheetFilterBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot; it is the same
   * object that was passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionButtonLayout;

  @NonNull
  public final TextView apply;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final TextView highLow;

  @NonNull
  public final TextView lowHigh;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout outsideLayout;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final CustomRecyclerView recyclerViewFilterDetail;

  @NonNull
  public final CustomRecyclerView recyclerViewFilterName;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView topLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * arguments as given and does no checks of its own.
   */
  private BottomsheetFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionButtonLayout, @NonNull TextView apply,
      @NonNull RelativeLayout centerLayout, @NonNull TextView clearAll,
      @NonNull RelativeLayout designBottomSheet, @NonNull LinearLayout heading,
      @NonNull TextView highLow, @NonNull TextView lowHigh, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout outsideLayout, @NonNull LinearLayout progressBarLayout,
      @NonNull CustomRecyclerView recyclerViewFilterDetail,
      @NonNull CustomRecyclerView recyclerViewFilterName, @NonNull EditText searchBar,
      @NonNull TextView topLayout) {
    this.rootView = rootView;
    this.actionButtonLayout = actionButtonLayout;
    this.apply = apply;
    this.centerLayout = centerLayout;
    this.clearAll = clearAll;
    this.designBottomSheet = designBottomSheet;
    this.heading = heading;
    this.highLow = highLow;
    this.lowHigh = lowHigh;
    this.mainLayout = mainLayout;
    this.outsideLayout = outsideLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerViewFilterDetail = recyclerViewFilterDetail;
    this.recyclerViewFilterName = recyclerViewFilterName;
    this.searchBar = searchBar;
    this.topLayout = topLayout;
  }

  /**
   * Overrides the interface method with a narrower return type, so callers get the
   * CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container; the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always left false here and done by hand below, so that inflate returns the layout root
    // rather than the parent. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFilterBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break leaves the labelled block
    // it still names the view that was not found.
    int id;
    // Each lookup below breaks out of this block on null; control reaches the return only when all
    // fifteen views were found.
    missingId: {
      id = R.id.actionButtonLayout;
      // The generic lookup takes the type of the local it is assigned to, so a view with this id
      // but a different class fails here with a ClassCastException, not with the missing-view
      // error.
      LinearLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.center_layout;
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      RelativeLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.high_low;
      TextView highLow = ViewBindings.findChildViewById(rootView, id);
      if (highLow == null) {
        break missingId;
      }

      id = R.id.low_high;
      TextView lowHigh = ViewBindings.findChildViewById(rootView, id);
      if (lowHigh == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.outside_layout;
      RelativeLayout outsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (outsideLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilterDetail;
      CustomRecyclerView recyclerViewFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilterDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilterName;
      CustomRecyclerView recyclerViewFilterName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilterName == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind needs a CoordinatorLayout root and throws
      // ClassCastException for any other type.
      return new BottomsheetFilterBinding((CoordinatorLayout) rootView, actionButtonLayout, apply,
          centerLayout, clearAll, designBottomSheet, heading, highLow, lowHigh, mainLayout,
          outsideLayout, progressBarLayout, recyclerViewFilterDetail, recyclerViewFilterName,
          searchBar, topLayout);
    }
    // Turns the leftover id into its full resource name. For example, if the apply view is absent,
    // actionButtonLayout is found, the break happens with id equal to R.id.apply, and the message
    // ends in id/apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
