/*
 * Binds an author list item layout to an object with a typed field for each view; its LinearLayout
 * root holds a CircleImageView, a text view and a progress bar. The inflate overloads produce the
 * view tree and pass it to bind. bind resolves the children by id and throws, naming the first one
 * that is missing, or otherwise constructs the holder. mainLayout and getRoot() return the same
 * LinearLayout.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AuthorsInFocusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final TextView authorName;

  /**
   * This field is not looked up by id: bind fills it with the root view cast to LinearLayout, so
   * it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  private AuthorsInFocusItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImage, @NonNull TextView authorName,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorsInFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorsInFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; whether the root is attached depends on the
    // flag below.
    View root = inflater.inflate(R.layout.authors_in_focus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorsInFocusItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authorImage;
      CircleImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // This cast sits between the child lookups, so a missing authorImage or authorName is
      // reported before a root of the wrong type would throw ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AuthorsInFocusItemBinding((LinearLayout) rootView, authorImage, authorName,
          mainLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
