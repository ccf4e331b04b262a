/*
 * Binds R.layout.activity_condition_chart, whose root must be a LinearLayout, to typed fields.
 * inflate builds the views and calls bind, which finds each required child under the root, wraps
 * the app bar in its own AppBarBinding and hands everything to the private constructor. Binding
 * either returns every view or throws a NullPointerException naming the first missing id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityConditionChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested AppBarBinding, not the raw view found under R.id.app_bar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retry;

  private ActivityConditionChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout noInternet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Button retry) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned root is the new view
    // and not parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_condition_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound before the other lookups, so its nested binding is built even when a
      // later id is missing and bind then throws.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      // Uses R.id.progressBar, a different id from the R.id.progress_bar that the checkout payment
      // binding looks up.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a prior check; a layout with another root type
      // throws ClassCastException here.
      return new ActivityConditionChartBinding((LinearLayout) rootView, binding_appBar, mainLayout,
          noInternet, progressBar, recyclerView, retry);
    }
    // getResourceName gives the full package:type/entry name, e.g. a missing retry button yields
    // Missing required view with ID: lorvelix.bookchor:id/retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
