/*
 * Binds the category_books layout: a LinearLayout root with two ImageViews and a RecyclerView.
 * Both inflate overloads finish in bind, which looks up all_book_banner, recyclerViewTop and
 * top_book_banner in that order. It constructs the binding only if every one is found, and names
 * the first absent id in a NullPointerException.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CategoryBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allBookBanner;

  /**
   * This field is found by type RecyclerView; bind leaves its adapter and layout manager unset.
   */
  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final ImageView topBookBanner;

  private CategoryBooksBinding(@NonNull LinearLayout rootView, @NonNull ImageView allBookBanner,
      @NonNull RecyclerView recyclerViewTop, @NonNull ImageView topBookBanner) {
    this.rootView = rootView;
    this.allBookBanner = allBookBanner;
    this.recyclerViewTop = recyclerViewTop;
    this.topBookBanner = topBookBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent from gaining the view here; the addView below is
    // the only place the view is attached.
    View root = inflater.inflate(R.layout.category_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBooksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // A failed lookup breaks out with id naming the missing view, so the return is skipped.
    missingId: {
      id = R.id.all_book_banner;
      ImageView allBookBanner = ViewBindings.findChildViewById(rootView, id);
      if (allBookBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.top_book_banner;
      ImageView topBookBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBookBanner == null) {
        break missingId;
      }

      return new CategoryBooksBinding((LinearLayout) rootView, allBookBanner, recyclerViewTop,
          topBookBanner);
    }
    // If top_book_banner were absent, the two earlier lookups would succeed, id would hold
    // R.id.top_book_banner, and its name in the form package:id/top_book_banner would end the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
