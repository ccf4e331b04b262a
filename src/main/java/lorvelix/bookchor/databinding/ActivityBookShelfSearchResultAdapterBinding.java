/*
 * Wraps the activity_book_shelf_search_result_adapter layout so callers reach its seven child
 * views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, and bind can also be called on a row that was inflated elsewhere. bind resolves every
 * child by id in a fixed order and calls the private constructor only when all of them are found.
 * If any is absent it throws before an instance exists, so a constructed binding never holds a
 * null view.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBookShelfSearchResultAdapterBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so the layout's top-level element must
   * be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalRating;

  private ActivityBookShelfSearchResultAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBtn, @NonNull TextView authorName, @NonNull ImageView bookImg,
      @NonNull ImageView check, @NonNull RatingBar ratingBar, @NonNull TextView title,
      @NonNull TextView totalRating) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.authorName = authorName;
    this.bookImg = bookImg;
    this.check = check;
    this.ratingBar = ratingBar;
    this.title = title;
    this.totalRating = totalRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookShelfSearchResultAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookShelfSearchResultAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; the add happens next, and only on request. Passing true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_book_shelf_search_result_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookShelfSearchResultAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw below, with
    // id still naming the lookup that failed. For example, if addBtn is found but author_name is
    // not, the message names author_name rather than addBtn.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_rating;
      TextView totalRating = ViewBindings.findChildViewById(rootView, id);
      if (totalRating == null) {
        break missingId;
      }

      return new ActivityBookShelfSearchResultAdapterBinding((LinearLayout) rootView, addBtn,
          authorName, bookImg, check, ratingBar, title, totalRating);
    }
    // getResourceName turns the numeric id into its full resource name; this line is reached only
    // through a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
