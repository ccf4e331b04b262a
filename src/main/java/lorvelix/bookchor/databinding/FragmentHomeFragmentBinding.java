/*
 * Gives typed access to the views of the fragment_home_fragment layout: a CoordinatorLayout root
 * plus nine required children. These include two RecyclerViews, a shimmer frame, a retry button
 * and a no-internet panel. The inflate overloads build the tree and then hand it to bind. bind
 * finds every child by id before constructing the object, so all fields are non-null once an
 * instance exists. A missing view stops bind with a NullPointerException carrying that view's
 * resource name.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton floatingBtn;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  /**
   * Typed ProgressBar, while progressBar2 below is a LinearLayout, so code using the two cannot
   * treat them alike.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout progressBar2;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private FragmentHomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton floatingBtn, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout noInternet, @NonNull ProgressBar progressBar1,
      @NonNull LinearLayout progressBar2, @NonNull Button retry, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvMenu, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.floatingBtn = floatingBtn;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.retry = retry;
    this.rv = rv;
    this.rvMenu = rvMenu;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind receives the layout's own root.
    // The parent, if any, supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_home_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error
    int id;
    // Every failed lookup breaks here with id still set to the view just tried. Only if all nine
    // lookups succeed does the return inside run. The order floating_btn, mainLayout, ...,
    // shimmerFrameLayout decides which id the error names.
    missingId: {
      id = R.id.floating_btn;
      ExtendedFloatingActionButton floatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtn == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      // Looks the view up as a LinearLayout; the layout must declare it with a compatible type or
      // the assignment fails with ClassCastException.
      LinearLayout progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // Casts rootView to CoordinatorLayout; binding a view with a different root type throws
      // ClassCastException here.
      return new FragmentHomeFragmentBinding((CoordinatorLayout) rootView, floatingBtn, mainLayout,
          noInternet, progressBar1, progressBar2, retry, rv, rvMenu, shimmerFrameLayout);
    }
    // Converts the int id to a name such as "lorvelix.bookchor:id/retry" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
