/*
 * Binds a single book item layout with a RelativeLayout root. The item holds the book image, a
 * bottom image, a remove control, and separate book, empty and out-of-stock containers. inflate
 * passes the root to bind. bind finds the six children by ID in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class AddBookItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final RelativeLayout bookLayout;

  @NonNull
  public final ImageView bottomIV;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout outStockTv;

  @NonNull
  public final ImageView removeBook;

  private AddBookItemAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookImage,
      @NonNull RelativeLayout bookLayout, @NonNull ImageView bottomIV,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout outStockTv,
      @NonNull ImageView removeBook) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookLayout = bookLayout;
    this.bottomIV = bottomIV;
    this.emptyLayout = emptyLayout;
    this.outStockTv = outStockTv;
    this.removeBook = removeBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBookItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the item is not attached, and its root layout_ attributes get no params built
    // for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a list container is passed as parent, its layout params are applied without attaching.
    // A true attachToParent adds the view by hand and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.add_book_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookItemAdapterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view. The
    // remaining lookups are skipped.
    missingId: {
      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_layout;
      RelativeLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.bottomIV;
      ImageView bottomIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomIV == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // outStockTv is bound as a RelativeLayout, not a TextView, so the layout must declare
      // outStock_tv as a RelativeLayout.
      id = R.id.outStock_tv;
      RelativeLayout outStockTv = ViewBindings.findChildViewById(rootView, id);
      if (outStockTv == null) {
        break missingId;
      }

      id = R.id.remove_book;
      ImageView removeBook = ViewBindings.findChildViewById(rootView, id);
      if (removeBook == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the item layout's top view must be a
      // RelativeLayout.
      return new AddBookItemAdapterBinding((RelativeLayout) rootView, bookImage, bookLayout,
          bottomIV, emptyLayout, outStockTv, removeBook);
    }
    // getResourceName gives a package:id/name string. For example, a missing remove_book ends the
    // message with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
