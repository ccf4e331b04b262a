/*
 * Binds the author books layout. inflate creates the tree from R.layout.activity_author_books, and
 * bind resolves eight required ids beneath the root into one holder of final fields, wrapping the
 * popup app bar in AppBarPopupBinding. The no-internet, no-data and sorry panels are looked up
 * together with the main layout and the list, so all of them are reachable from the holder at
 * once. The first missing id ends binding with a NullPointerException naming it.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityAuthorBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included popup app bar, not a View; its children are reached through its own
   * fields.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  /**
   * A RelativeLayout, unlike the LinearLayout root. The generic lookup result is cast to each
   * local's declared type, so a different widget class at that id would throw a ClassCastException
   * instead of taking the missing-id path.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView requestBook;

  @NonNull
  public final Button retry;

  @NonNull
  public final LinearLayout sorryLayout;

  private ActivityAuthorBooksBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarPopupBinding appBarPopup, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout noInternet, @NonNull LinearLayout nodata,
      @NonNull RecyclerView recyclerView, @NonNull ImageView requestBook, @NonNull Button retry,
      @NonNull LinearLayout sorryLayout) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.requestBook = requestBook;
    this.retry = retry;
    this.sorryLayout = sorryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the result is a standalone tree whose root
    // gets no layout params from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_author_books, parent, false);
    // Attaching happens here rather than in the inflater call, so a non-null parent is required
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorBooksBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Lookups stop at the first miss. With recyclerView and retry both absent, id still holds
    // R.id.recyclerView when the block is left, so only that id is reported.
    missingId: {
      id = R.id.app_bar_popup;
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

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
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requestBook;
      ImageView requestBook = ViewBindings.findChildViewById(rootView, id);
      if (requestBook == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.sorryLayout;
      LinearLayout sorryLayout = ViewBindings.findChildViewById(rootView, id);
      if (sorryLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast.
      return new ActivityAuthorBooksBinding((LinearLayout) rootView, binding_appBarPopup, mainLayout,
          noInternet, nodata, recyclerView, requestBook, retry, sorryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
