/*
 * Binds the child views with ids in R.layout.fragment_author_detail to final fields, with a
 * LinearLayout as the root returned by getRoot. inflate builds the tree and passes its root to
 * bind. bind looks up each of the eighteen required children in a fixed order and throws for the
 * first one it cannot find. Only when all are present does it call the private constructor, so
 * every public field of a returned instance is non-null and fixed for its lifetime.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAuthorDetailBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind; a layout whose root is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorDescription;

  @NonNull
  public final LinearLayout authorDescriptionLy;

  @NonNull
  public final LinearLayout authorDetail;

  @NonNull
  public final TextView authorGenre;

  @NonNull
  public final LinearLayout authorGenreLay;

  /**
   * A view class from the de.hdodenhof circleimageview library; its lookup is typed to
   * CircleImageView, so a plain ImageView with this id fails the cast in bind.
   */
  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout authorPrize;

  /**
   * The RatingBar is only referenced; its rating and step settings come from the layout or the
   * caller.
   */
  @NonNull
  public final RatingBar authorRating;

  @NonNull
  public final TextView favRemove;

  @NonNull
  public final TextView follow;

  @NonNull
  public final LinearLayout genreDetials;

  /**
   * Only stored; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView genreRecyclerView;

  @NonNull
  public final TextView morePrize;

  @NonNull
  public final LinearLayout priceDetials;

  @NonNull
  public final LinearLayout prizelay;

  @NonNull
  public final TextView prizesTV;

  @NonNull
  public final TextView totalBooks;

  /**
   * Private, so bind is the only entry point. Several parameters share a type (TextView,
   * LinearLayout), so their order must match bind's constructor call exactly.
   */
  private FragmentAuthorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorDescription, @NonNull LinearLayout authorDescriptionLy,
      @NonNull LinearLayout authorDetail, @NonNull TextView authorGenre,
      @NonNull LinearLayout authorGenreLay, @NonNull CircleImageView authorImage,
      @NonNull TextView authorName, @NonNull LinearLayout authorPrize,
      @NonNull RatingBar authorRating, @NonNull TextView favRemove, @NonNull TextView follow,
      @NonNull LinearLayout genreDetials, @NonNull RecyclerView genreRecyclerView,
      @NonNull TextView morePrize, @NonNull LinearLayout priceDetials,
      @NonNull LinearLayout prizelay, @NonNull TextView prizesTV, @NonNull TextView totalBooks) {
    this.rootView = rootView;
    this.authorDescription = authorDescription;
    this.authorDescriptionLy = authorDescriptionLy;
    this.authorDetail = authorDetail;
    this.authorGenre = authorGenre;
    this.authorGenreLay = authorGenreLay;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.authorPrize = authorPrize;
    this.authorRating = authorRating;
    this.favRemove = favRemove;
    this.follow = follow;
    this.genreDetials = genreDetials;
    this.genreRecyclerView = genreRecyclerView;
    this.morePrize = morePrize;
    this.priceDetials = priceDetials;
    this.prizelay = prizelay;
    this.prizesTV = prizesTV;
    this.totalBooks = totalBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have nothing to resolve against, and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent; any
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.fragment_author_detail, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or one created elsewhere. It searches the children of
   * rootView, not rootView itself, and returns nothing partial.
   */
  @NonNull
  public static FragmentAuthorDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup leaves id set to the failing view's id and skips the constructor
    // call entirely.
    missingId: {
      // Order matters only for reporting: when several views are absent, the first one in this
      // sequence is the one named.
      id = R.id.author_description;
      TextView authorDescription = ViewBindings.findChildViewById(rootView, id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.author_description_ly;
      LinearLayout authorDescriptionLy = ViewBindings.findChildViewById(rootView, id);
      if (authorDescriptionLy == null) {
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

      id = R.id.author_genre_lay;
      LinearLayout authorGenreLay = ViewBindings.findChildViewById(rootView, id);
      if (authorGenreLay == null) {
        break missingId;
      }

      id = R.id.authorImage;
      // The typed local makes a wrong view class fail with ClassCastException instead of being
      // treated as missing.
      CircleImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_prize;
      LinearLayout authorPrize = ViewBindings.findChildViewById(rootView, id);
      if (authorPrize == null) {
        break missingId;
      }

      id = R.id.authorRating;
      RatingBar authorRating = ViewBindings.findChildViewById(rootView, id);
      if (authorRating == null) {
        break missingId;
      }

      id = R.id.fav_remove;
      TextView favRemove = ViewBindings.findChildViewById(rootView, id);
      if (favRemove == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.genre_detials;
      LinearLayout genreDetials = ViewBindings.findChildViewById(rootView, id);
      if (genreDetials == null) {
        break missingId;
      }

      id = R.id.genre_recyclerView;
      RecyclerView genreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genreRecyclerView == null) {
        break missingId;
      }

      id = R.id.morePrize;
      TextView morePrize = ViewBindings.findChildViewById(rootView, id);
      if (morePrize == null) {
        break missingId;
      }

      id = R.id.price_detials;
      LinearLayout priceDetials = ViewBindings.findChildViewById(rootView, id);
      if (priceDetials == null) {
        break missingId;
      }

      id = R.id.prizelay;
      LinearLayout prizelay = ViewBindings.findChildViewById(rootView, id);
      if (prizelay == null) {
        break missingId;
      }

      id = R.id.prizesTV;
      TextView prizesTV = ViewBindings.findChildViewById(rootView, id);
      if (prizesTV == null) {
        break missingId;
      }

      id = R.id.total_books;
      TextView totalBooks = ViewBindings.findChildViewById(rootView, id);
      if (totalBooks == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a wrong root type surfaces
      // here rather than as a missing id.
      return new FragmentAuthorDetailBinding((LinearLayout) rootView, authorDescription,
          authorDescriptionLy, authorDetail, authorGenre, authorGenreLay, authorImage, authorName,
          authorPrize, authorRating, favRemove, follow, genreDetials, genreRecyclerView, morePrize,
          priceDetials, prizelay, prizesTV, totalBooks);
    }
    // getResourceName turns the int id into a readable name: for example, if morePrize is the
    // first view absent, the message ends in id/morePrize.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null return upholds bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
