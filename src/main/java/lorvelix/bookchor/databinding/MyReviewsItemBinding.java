/*
 * Holds typed references to the nine views of the my_reviews_item layout, rooted in a
 * LinearLayout, so callers read fields instead of searching by id. Both inflate overloads build
 * the tree and pass it to bind, which looks up every required child and throws if any is absent.
 * Since only bind calls the private constructor, every instance has all nine references set.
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

public final class MyReviewsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayout type rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once from a lookup that bind has already checked for
   * null, so readers need no null checks.
   */
  @NonNull
  public final TextView additionalTxt;

  @NonNull
  public final TextView editMenu;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewDescription;

  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView status;

  private MyReviewsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView additionalTxt,
      @NonNull TextView editMenu, @NonNull ImageView image, @NonNull TextView productTitle,
      @NonNull TextView reviewDate, @NonNull TextView reviewDescription,
      @NonNull RatingBar reviewRating, @NonNull TextView reviewTitle, @NonNull TextView status) {
    this.rootView = rootView;
    this.additionalTxt = additionalTxt;
    this.editMenu = editMenu;
    this.image = image;
    this.productTitle = productTitle;
    this.reviewDate = reviewDate;
    this.reviewDescription = reviewDescription;
    this.reviewRating = reviewRating;
    this.reviewTitle = reviewTitle;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false stops the
    // inflater from attaching, so bind always receives the layout's own root. If attachToParent is
    // true, parent must not be null, or addView below fails.
    View root = inflater.inflate(R.layout.my_reviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReviewsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets a failed lookup jump to the error path with id still holding the id
    // last tried. Example: if additional_txt is found but edit_menu is not, the break leaves id as
    // edit_menu and the exception names that resource.
    missingId: {
      id = R.id.additional_txt;
      TextView additionalTxt = ViewBindings.findChildViewById(rootView, id);
      if (additionalTxt == null) {
        break missingId;
      }

      id = R.id.edit_menu;
      TextView editMenu = ViewBindings.findChildViewById(rootView, id);
      if (editMenu == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewDescription;
      TextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reviewRating;
      RatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires rootView to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new MyReviewsItemBinding((LinearLayout) rootView, additionalTxt, editMenu, image,
          productTitle, reviewDate, reviewDescription, reviewRating, reviewTitle, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
