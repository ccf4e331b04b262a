/*
 * Binds the horizontal_view_slider_item layout to typed, non-null references for a book's price,
 * cover, name, cart button, card, progress bar, five star images and tag image. It uses the same
 * child ids, field set and lookup order as HorizontalViewItemBinding, but inflates a different
 * layout. Callers either inflate through one of the two inflate methods or pass an existing root
 * to bind. Both routes end in bind, which checks all twelve children before constructing the
 * binding. If one is missing, bind throws instead of returning a partly filled object.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class HorizontalViewSliderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmbPrice;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final Button cartButton;

  /**
   * A CardView found by R.id.cv beneath the root.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Star images are five independent fields; code that shows a rating must set each one, since
   * there is no array over them.
   */
  @NonNull
  public final ImageView starRating1;

  @NonNull
  public final ImageView starRating2;

  @NonNull
  public final ImageView starRating3;

  @NonNull
  public final ImageView starRating4;

  @NonNull
  public final ImageView starRating5;

  @NonNull
  public final ImageView tagImage;

  /**
   * Private so construction goes through bind, where every argument has already passed a null
   * check.
   */
  private HorizontalViewSliderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bmbPrice, @NonNull ImageView bookImage, @NonNull TextView bookName,
      @NonNull Button cartButton, @NonNull CardView cv, @NonNull ProgressBar progressBar,
      @NonNull ImageView starRating1, @NonNull ImageView starRating2,
      @NonNull ImageView starRating3, @NonNull ImageView starRating4,
      @NonNull ImageView starRating5, @NonNull ImageView tagImage) {
    this.rootView = rootView;
    this.bmbPrice = bmbPrice;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.cartButton = cartButton;
    this.cv = cv;
    this.progressBar = progressBar;
    this.starRating1 = starRating1;
    this.starRating2 = starRating2;
    this.starRating3 = starRating3;
    this.starRating4 = starRating4;
    this.starRating5 = starRating5;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalViewSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalViewSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView attaches the root
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_view_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalViewSliderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id naming
    // the lookup that just failed.
    missingId: {
      id = R.id.bmbPrice;
      TextView bmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (bmbPrice == null) {
        break missingId;
      }

      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.cartButton;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      // The search order is fixed, so if both cv and tagImage are absent, only cv is reported.
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.star_rating1;
      ImageView starRating1 = ViewBindings.findChildViewById(rootView, id);
      if (starRating1 == null) {
        break missingId;
      }

      id = R.id.star_rating2;
      ImageView starRating2 = ViewBindings.findChildViewById(rootView, id);
      if (starRating2 == null) {
        break missingId;
      }

      id = R.id.star_rating3;
      ImageView starRating3 = ViewBindings.findChildViewById(rootView, id);
      if (starRating3 == null) {
        break missingId;
      }

      id = R.id.star_rating4;
      ImageView starRating4 = ViewBindings.findChildViewById(rootView, id);
      if (starRating4 == null) {
        break missingId;
      }

      id = R.id.star_rating5;
      ImageView starRating5 = ViewBindings.findChildViewById(rootView, id);
      if (starRating5 == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the slider item's top view is
      // some other type.
      return new HorizontalViewSliderItemBinding((LinearLayout) rootView, bmbPrice, bookImage,
          bookName, cartButton, cv, progressBar, starRating1, starRating2, starRating3, starRating4,
          starRating5, tagImage);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is more
    // useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required child; nothing is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
