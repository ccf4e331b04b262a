/*
 * Wraps the inflated activity_bookshelf_search_result layout in an object that holds typed
 * references to its sixteen named views and its RelativeLayout root. Callers get an instance from
 * inflate, which inflates the layout and hands the resulting view to bind, or they call bind
 * directly on a view that is already inflated. bind looks up each id in a fixed order and stops at
 * the first one that is absent. It calls the private constructor only after every lookup succeeds,
 * so every public field of a returned instance is non-null.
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
import lorvelix.bookchor.newDesignbynav.adapter.NonScrollListView;

public final class ActivityBookshelfSearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final RecyclerView authorRecycler;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout cateLayout;

  @NonNull
  public final RecyclerView cateRecycler;

  @NonNull
  public final NonScrollListView listView;

  @NonNull
  public final TextView popularAuthor;

  @NonNull
  public final TextView popularCate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final RecyclerView suggesionRecycler;

  @NonNull
  public final LinearLayout suggessionLayout;

  @NonNull
  public final TextView trendingSearches;

  /**
   * Private, so bind is the only way to build an instance; it stores views that bind has already
   * checked and does no validation of its own.
   */
  private ActivityBookshelfSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addBtn, @NonNull LinearLayout authorLayout,
      @NonNull RecyclerView authorRecycler, @NonNull LinearLayout back,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout cateLayout,
      @NonNull RecyclerView cateRecycler, @NonNull NonScrollListView listView,
      @NonNull TextView popularAuthor, @NonNull TextView popularCate,
      @NonNull RecyclerView recycler, @NonNull TextView searchTv, @NonNull EditText searchView,
      @NonNull RecyclerView suggesionRecycler, @NonNull LinearLayout suggessionLayout,
      @NonNull TextView trendingSearches) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.authorLayout = authorLayout;
    this.authorRecycler = authorRecycler;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.cateLayout = cateLayout;
    this.cateRecycler = cateRecycler;
    this.listView = listView;
    this.popularAuthor = popularAuthor;
    this.popularCate = popularCate;
    this.recycler = recycler;
    this.searchTv = searchTv;
    this.searchView = searchView;
    this.suggesionRecycler = suggesionRecycler;
    this.suggessionLayout = suggessionLayout;
    this.trendingSearches = trendingSearches;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookshelfSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookshelfSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // Attaching is always deferred here and done by hand below, so bind sees the same tree whether
    // or not the view ends up attached.
    View root = inflater.inflate(R.layout.activity_bookshelf_search_result, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookshelfSearchResultBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by break it still holds the id of the view
    // that was not found.
    int id;
    // Each break jumps past the return to the error code after this block; reaching the return
    // means all sixteen lookups succeeded.
    missingId: {
      id = R.id.addBtn;
      // The generic result is cast to the declared type on assignment. A view with this id but a
      // different class throws ClassCastException here rather than being treated as missing.
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.author_layout;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.author_recycler;
      RecyclerView authorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (authorRecycler == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cate_layout;
      LinearLayout cateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cateLayout == null) {
        break missingId;
      }

      id = R.id.cate_recycler;
      RecyclerView cateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cateRecycler == null) {
        break missingId;
      }

      id = R.id.list_view;
      NonScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.popular_author;
      TextView popularAuthor = ViewBindings.findChildViewById(rootView, id);
      if (popularAuthor == null) {
        break missingId;
      }

      id = R.id.popular_cate;
      TextView popularCate = ViewBindings.findChildViewById(rootView, id);
      if (popularCate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.suggesion_recycler;
      RecyclerView suggesionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggesionRecycler == null) {
        break missingId;
      }

      id = R.id.suggession_layout;
      LinearLayout suggessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggessionLayout == null) {
        break missingId;
      }

      id = R.id.trending_searches;
      TextView trendingSearches = ViewBindings.findChildViewById(rootView, id);
      if (trendingSearches == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout itself, otherwise
      // ClassCastException; the sixteen children were found inside it.
      return new ActivityBookshelfSearchResultBinding((RelativeLayout) rootView, addBtn,
          authorLayout, authorRecycler, back, bottomLayout, cateLayout, cateRecycler, listView,
          popularAuthor, popularCate, recycler, searchTv, searchView, suggesionRecycler,
          suggessionLayout, trendingSearches);
    }
    // Turns the numeric id into its full resource name for the message. Only the first missing id
    // in lookup order is reported: if both back and recycler are absent, the break happens at back
    // and the message names back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
