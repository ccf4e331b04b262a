/*
 * Wraps the views of the fav_auth_item layout in final typed fields: a LinearLayout row with an
 * author's name, genre, circular image, rating bar, remove icon and three more TextViews. Either
 * inflate overload creates the layout and hands the root to bind. bind resolves nine children by
 * id and builds the holder only if every one is present. No field changes after construction, so
 * each instance stays tied to the one view tree it was bound from.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FavAuthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authName;

  @NonNull
  public final LinearLayout authorDetail;

  @NonNull
  public final TextView authorGenre;

  /**
   * CircleImageView comes from the de.hdodenhof library. It is returned through the generic
   * findChildViewById, so a view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final RatingBar authorRating;

  @NonNull
  public final ImageView favRemove;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView liked;

  @NonNull
  public final TextView totalBooks;

  private FavAuthItemBinding(@NonNull LinearLayout rootView, @NonNull TextView authName,
      @NonNull LinearLayout authorDetail, @NonNull TextView authorGenre,
      @NonNull CircleImageView authorImage, @NonNull RatingBar authorRating,
      @NonNull ImageView favRemove, @NonNull TextView follow, @NonNull TextView liked,
      @NonNull TextView totalBooks) {
    this.rootView = rootView;
    this.authName = authName;
    this.authorDetail = authorDetail;
    this.authorGenre = authorGenre;
    this.authorImage = authorImage;
    this.authorRating = authorRating;
    this.favRemove = favRemove;
    this.follow = follow;
    this.liked = liked;
    this.totalBooks = totalBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view is added by hand when
    // attachToParent is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fav_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavAuthItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order, and the first null breaks out with id still set to that
    // view's id. The thrown message therefore names exactly one missing view, even if several are
    // absent.
    missingId: {
      id = R.id.auth_name;
      TextView authName = ViewBindings.findChildViewById(rootView, id);
      if (authName == null) {
        break missingId;
      }

      id = R.id.author_detail;
      LinearLayout authorDetail = ViewBindings.findChildViewById(rootView, id);
      if (authorDetail == null) {
        break missingId;
      }

      id = R.id.author_genre;
      TextView authorGenre = ViewBindings.findChildViewById(rootView, id);
      if (authorGenre == null) {
        break missingId;
      }

      id = R.id.authorImage;
      CircleImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorRating;
      RatingBar authorRating = ViewBindings.findChildViewById(rootView, id);
      if (authorRating == null) {
        break missingId;
      }

      id = R.id.fav_remove;
      ImageView favRemove = ViewBindings.findChildViewById(rootView, id);
      if (favRemove == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.liked;
      TextView liked = ViewBindings.findChildViewById(rootView, id);
      if (liked == null) {
        break missingId;
      }

      id = R.id.total_books;
      TextView totalBooks = ViewBindings.findChildViewById(rootView, id);
      if (totalBooks == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. With any other root type, bind
      // throws ClassCastException here after all lookups succeed.
      return new FavAuthItemBinding((LinearLayout) rootView, authName, authorDetail, authorGenre,
          authorImage, authorRating, favRemove, follow, liked, totalBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
