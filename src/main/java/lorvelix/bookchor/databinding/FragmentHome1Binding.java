/*
 * Gives typed access to the views of the fragment_home1 layout: a LinearLayout root and six
 * required children, among them a swipe-refresh layout, a RecyclerView, a progress bar and a
 * floating action button. Both inflate overloads end in bind, which looks up each child by id
 * under the root and only then calls the private constructor. An instance therefore exists only
 * when every view was found. Otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintOnboardingBanner;

  @NonNull
  public final ExtendedFloatingActionButton extendedFloatingActionButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutHomePage;

  @NonNull
  public final RecyclerView rvListMain;

  private FragmentHome1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintOnboardingBanner,
      @NonNull ExtendedFloatingActionButton extendedFloatingActionButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayoutHomePage, @NonNull RecyclerView rvListMain) {
    this.rootView = rootView;
    this.constraintOnboardingBanner = constraintOnboardingBanner;
    this.extendedFloatingActionButton = extendedFloatingActionButton;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.refreshLayoutHomePage = refreshLayoutHomePage;
    this.rvListMain = rvListMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater has no parent to derive layout params from
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because inflating with attachment returns the parent
    // instead of the layout's root. The parent is still passed so the root gets layout params from
    // it. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the return and
    // reaching the throw below. The lookup order decides which id is reported when several views
    // are missing.
    missingId: {
      id = R.id.constraint_onboarding_banner;
      // Searches the views under rootView for this id; null means the layout has no such view.
      ConstraintLayout constraintOnboardingBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnboardingBanner == null) {
        break missingId;
      }

      id = R.id.extendedFloatingActionButton;
      ExtendedFloatingActionButton extendedFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (extendedFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout_home_page;
      SwipeRefreshLayout refreshLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutHomePage == null) {
        break missingId;
      }

      id = R.id.rv_list_main;
      RecyclerView rvListMain = ViewBindings.findChildViewById(rootView, id);
      if (rvListMain == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentHome1Binding((LinearLayout) rootView, constraintOnboardingBanner,
          extendedFloatingActionButton, nestedScrollView, progressBar, refreshLayoutHomePage,
          rvListMain);
    }
    // Turns the numeric id into its full resource name, for example
    // "lorvelix.bookchor:id/progress_bar", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
