/*
 * Wraps the activity_category_books layout and hands callers typed references to every view it
 * requires, so no code has to call findViewById itself. A caller uses inflate, which builds the
 * view tree and passes it to bind, or calls bind on an existing tree. bind looks up each id in a
 * fixed order and creates an instance through the private constructor only once all of them are
 * found. The first id that is missing stops the lookup and raises a NullPointerException that
 * names it. Two included layouts are exposed as nested bindings, not as plain views.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.adapter.NonScrollListView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityCategoryBooksBinding implements ViewBinding {
  /**
   * Typed as the concrete ConstraintLayout so getRoot can return that type instead of the plain
   * View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a View, because app_bar is an included layout; bind wraps the
   * found view with AppBarBinding.bind.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * This is also a nested binding: bind wraps the view found under bottom_layout with
   * FilterActivityBinding.bind.
   */
  @NonNull
  public final FilterActivityBinding bottomLayout;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final FrameLayout cartIcon;

  @NonNull
  public final ConstraintLayout constraintEdit;

  @NonNull
  public final RelativeLayout filerLayout;

  @NonNull
  public final ImageView imageCartIcon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final NonScrollListView nonScrolllistView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and progressBar1 are separate views with their own ids, and the layout must
   * contain both of them.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout relative1;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final EditText searchview;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView textChangeText;

  @NonNull
  public final TextView textSearchByStore;

  /**
   * This constructor is private and bind calls it only after every lookup has succeeded, so every
   * public field is non-null for the life of the object.
   */
  private ActivityCategoryBooksBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FilterActivityBinding bottomLayout, @NonNull TextView cartCount,
      @NonNull FrameLayout cartIcon, @NonNull ConstraintLayout constraintEdit,
      @NonNull RelativeLayout filerLayout, @NonNull ImageView imageCartIcon,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout noInternet,
      @NonNull TextView nodata, @NonNull NonScrollListView nonScrolllistView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar1,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout relative1,
      @NonNull RecyclerView rvMenu, @NonNull EditText searchview,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView textChangeText,
      @NonNull TextView textSearchByStore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.cartCount = cartCount;
    this.cartIcon = cartIcon;
    this.constraintEdit = constraintEdit;
    this.filerLayout = filerLayout;
    this.imageCartIcon = imageCartIcon;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.nodata = nodata;
    this.nonScrolllistView = nonScrolllistView;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.relative1 = relative1;
    this.rvMenu = rvMenu;
    this.searchview = searchview;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.textChangeText = textChangeText;
    this.textSearchByStore = textSearchByStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater gets no container from which to build LayoutParams for
    // the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater build LayoutParams that
    // suit the parent's type, and leaves the actual attaching to the explicit step below.
    View root = inflater.inflate(R.layout.activity_category_books, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBooksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each break jumps past the remaining lookups and the constructor to the throw after this
    // block, and id then still holds the id that just failed.
    missingId: {
      id = R.id.app_bar;
      // This is looked up as a plain View because it is only handed on to AppBarBinding.bind,
      // which resolves the included layout's own children.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      FilterActivityBinding binding_bottomLayout = FilterActivityBinding.bind(bottomLayout);

      id = R.id.cartCount;
      // The generic return type is assigned without a check, so a view with this id but a
      // different class fails with a ClassCastException, not with the missing-view error.
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      FrameLayout cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.constraint_edit;
      ConstraintLayout constraintEdit = ViewBindings.findChildViewById(rootView, id);
      if (constraintEdit == null) {
        break missingId;
      }

      id = R.id.filer_layout;
      RelativeLayout filerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filerLayout == null) {
        break missingId;
      }

      id = R.id.image_cart_icon;
      ImageView imageCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCartIcon == null) {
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

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.non_scrolllist_view;
      NonScrollListView nonScrolllistView = ViewBindings.findChildViewById(rootView, id);
      if (nonScrolllistView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative1;
      FrameLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.searchview;
      EditText searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.text_change_text;
      TextView textChangeText = ViewBindings.findChildViewById(rootView, id);
      if (textChangeText == null) {
        break missingId;
      }

      id = R.id.text_search_by_store;
      TextView textSearchByStore = ViewBindings.findChildViewById(rootView, id);
      if (textSearchByStore == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A root of any other type
      // throws a ClassCastException here, after all the lookups have succeeded.
      return new ActivityCategoryBooksBinding((ConstraintLayout) rootView, binding_appBar,
          binding_bottomLayout, cartCount, cartIcon, constraintEdit, filerLayout, imageCartIcon,
          mainLayout, noInternet, nodata, nonScrolllistView, progressBar, progressBar1, recyclerView,
          relative1, rvMenu, searchview, shimmerFrameLayout, textChangeText, textSearchByStore);
    }
    // getResourceName turns the failing int id into its readable entry name. For example, if the
    // cartIcon lookup failed, id was set to R.id.cartIcon just before it, so the name ends in
    // id/cartIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so it goes straight to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
