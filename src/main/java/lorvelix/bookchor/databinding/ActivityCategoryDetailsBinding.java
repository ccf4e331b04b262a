/*
 * Binds the activity_category_details layout to typed fields through the same sequence as the
 * other bindings: inflate, then bind, then a private constructor. Here the root is a
 * RelativeLayout, and one included app bar is exposed as a nested binding.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCategoryDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built by AppBarBinding.bind from the view that carries the app_bar id.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FloatingActionButton filters;

  /**
   * In this layout nodata is a LinearLayout, so code written for a TextView nodata field does not
   * fit here.
   */
  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  private ActivityCategoryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull FloatingActionButton filters,
      @NonNull LinearLayout nodata, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.filters = filters;
    this.nodata = nodata;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's LayoutParams; attaching happens below, and only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_category_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the included layout
      // comes up before filters or nodata are checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.filters;
      FloatingActionButton filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.top_recyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityCategoryDetailsBinding((RelativeLayout) rootView, binding_appBar, filters,
          nodata, shimmerFrameLayout, topRecyclerView);
    }
    // For example, if only top_recyclerView is missing, every earlier check passes and the message
    // names top_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
