/*
 * Binds the single_book_item layout, rooted in a FrameLayout, to six typed children: one image
 * view and five text views. inflate produces the tree and defers to bind. bind resolves each child
 * by ID in order and throws a NullPointerException naming the first one it cannot find.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class SingleBookItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final TextView bookNumber;

  @NonNull
  public final TextView clicks;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView rupee;

  @NonNull
  public final TextView title;

  /**
   * Only bind constructs this, after checking that each view is non-null.
   */
  private SingleBookItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bookImg,
      @NonNull TextView bookNumber, @NonNull TextView clicks, @NonNull TextView condition,
      @NonNull TextView rupee, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.bookNumber = bookNumber;
    this.clicks = clicks;
    this.condition = condition;
    this.rupee = rupee;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the item root. A parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.single_book_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBookItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // For a layout missing clicks, lookups stop after book_img and book_number succeed. clicks is
    // then reported without condition, rupee or title being checked.
    missingId: {
      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_number;
      TextView bookNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookNumber == null) {
        break missingId;
      }

      id = R.id.clicks;
      TextView clicks = ViewBindings.findChildViewById(rootView, id);
      if (clicks == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.rupee;
      TextView rupee = ViewBindings.findChildViewById(rootView, id);
      if (rupee == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a wrong root type shows up as ClassCastException
      // only once all children are found.
      return new SingleBookItemBinding((FrameLayout) rootView, bookImg, bookNumber, clicks,
          condition, rupee, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
