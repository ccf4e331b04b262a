/*
 * Binds the author detail layout. inflate creates the tree from R.layout.activity_author_detail,
 * and bind looks up the included author app bar, a round author image and a description text
 * beneath the root, returning them in one holder. A missing one stops binding with a
 * NullPointerException naming its id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAuthorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarAuthorBinding appBarAuthor;

  /**
   * Typed as CircleImageView from the circleimageview library, so the view at id authorImage must
   * be that class or the lookup cast fails.
   */
  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final TextView description;

  private ActivityAuthorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarAuthorBinding appBarAuthor, @NonNull CircleImageView authorImage,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.appBarAuthor = appBarAuthor;
    this.authorImage = authorImage;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_author_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, since inflation above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorDetailBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // id is set before each of the three lookups, so a break leaves it holding the id that was not
    // found, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.app_bar_author;
      View appBarAuthor = ViewBindings.findChildViewById(rootView, id);
      if (appBarAuthor == null) {
        break missingId;
      }
      AppBarAuthorBinding binding_appBarAuthor = AppBarAuthorBinding.bind(appBarAuthor);

      id = R.id.authorImage;
      CircleImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityAuthorDetailBinding((LinearLayout) rootView, binding_appBarAuthor,
          authorImage, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
