/*
 * Binds the activity_category_filters layout, which has two recycler views, a search field, apply
 * and clear-all text views and an included popup app bar. As in the other bindings, inflate
 * creates the tree and bind checks each required id in order. Success produces an instance whose
 * fields are all non-null. The first missing id ends the lookup with a NullPointerException that
 * carries its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityCategoryFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionButtonLayout;

  /**
   * Exposed as AppBarPopupBinding because app_bar_popup is an included layout, so its children are
   * reached through this nested binding.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView clearAll;

  /**
   * mainLayout is a LinearLayout here, while the category books binding declares a field of the
   * same name as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout progressBarLayout;

  /**
   * recyclerViewFilterDetail and recyclerViewFilterName are two separate required RecyclerViews,
   * each looked up by its own id.
   */
  @NonNull
  public final RecyclerView recyclerViewFilterDetail;

  @NonNull
  public final RecyclerView recyclerViewFilterName;

  @NonNull
  public final EditText searchBar;

  private ActivityCategoryFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionButtonLayout, @NonNull AppBarPopupBinding appBarPopup,
      @NonNull TextView apply, @NonNull TextView clearAll, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout progressBarLayout, @NonNull RecyclerView recyclerViewFilterDetail,
      @NonNull RecyclerView recyclerViewFilterName, @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.actionButtonLayout = actionButtonLayout;
    this.appBarPopup = appBarPopup;
    this.apply = apply;
    this.clearAll = clearAll;
    this.mainLayout = mainLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerViewFilterDetail = recyclerViewFilterDetail;
    this.recyclerViewFilterName = recyclerViewFilterName;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource is different from the one inflated in the category details binding,
    // even though the class names are alike.
    View root = inflater.inflate(R.layout.activity_category_filters, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryFiltersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // actionButtonLayout is checked first. If it and searchBar are both absent, the message
      // names actionButtonLayout, because the lookup stops at the first failure.
      id = R.id.actionButtonLayout;
      LinearLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_popup;
      // Found as a plain View and then wrapped, so any lookup of the popup's inner views happens
      // inside AppBarPopupBinding.bind.
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilterDetail;
      RecyclerView recyclerViewFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilterDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilterName;
      RecyclerView recyclerViewFilterName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilterName == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The casts and the constructor run only when all nine lookups have succeeded, so a
      // partially filled binding is never returned.
      return new ActivityCategoryFiltersBinding((RelativeLayout) rootView, actionButtonLayout,
          binding_appBarPopup, apply, clearAll, mainLayout, progressBarLayout,
          recyclerViewFilterDetail, recyclerViewFilterName, searchBar);
    }
    // id still holds the value assigned just before the failed check, and that is what makes the
    // message accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
