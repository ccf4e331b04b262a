/*
 * Wraps the view tree of R.layout.product_review, whose root is a LinearLayout, and holds twelve
 * of its child views as public final fields. Both inflate overloads end in bind. bind looks up
 * every child by id and builds the object through the private constructor only when all of them
 * are found. A caller inflates or binds once, then reads the fields and attaches getRoot() where
 * the layout should appear.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ProductReviewBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed only through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView rate1;

  @NonNull
  public final RatingBar ratingBarNew;

  @NonNull
  public final EditText reviewDescription;

  @NonNull
  public final EditText reviewTitle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final LinearLayout uploadReviewImg;

  private ProductReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView bookAuthor,
      @NonNull ImageView bookImage, @NonNull TextView bookTitle, @NonNull ImageView closeButton,
      @NonNull TextView heading, @NonNull TextView rate1, @NonNull RatingBar ratingBarNew,
      @NonNull EditText reviewDescription, @NonNull EditText reviewTitle,
      @NonNull Button submitButton, @NonNull ImageView uploadImg,
      @NonNull LinearLayout uploadReviewImg) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookImage = bookImage;
    this.bookTitle = bookTitle;
    this.closeButton = closeButton;
    this.heading = heading;
    this.rate1 = rate1;
    this.ratingBarNew = ratingBarNew;
    this.reviewDescription = reviewDescription;
    this.reviewTitle = reviewTitle;
    this.submitButton = submitButton;
    this.uploadImg = uploadImg;
    this.uploadReviewImg = uploadReviewImg;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root have no container to apply to
   * and nothing is attached.
   */
  @NonNull
  public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root instead
    // of parent, which is the view bind needs. When parent is given, it still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.product_review, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below with id still set to the view that was not found. Example: if bookAuthor and
    // bookImage resolve but bookTitle does not, id is R.id.bookTitle when control leaves the
    // block.
    missingId: {
      id = R.id.bookAuthor;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rate1;
      TextView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.ratingBarNew;
      RatingBar ratingBarNew = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarNew == null) {
        break missingId;
      }

      id = R.id.reviewDescription;
      EditText reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      EditText reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The ids upload_img and upload_review_img use underscores while the fields are camelCase,
      // so search the layout by the id spelling.
      id = R.id.upload_img;
      ImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_review_img;
      LinearLayout uploadReviewImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadReviewImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ProductReviewBinding((LinearLayout) rootView, bookAuthor, bookImage, bookTitle,
          closeButton, heading, rate1, ratingBarNew, reviewDescription, reviewTitle, submitButton,
          uploadImg, uploadReviewImg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
