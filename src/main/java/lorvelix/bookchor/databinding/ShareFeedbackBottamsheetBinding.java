/*
 * Binds the share_feedback_bottamsheet layout into one object with final, typed references to its
 * ConstraintLayout root and ten child views, five of them TextViews with ids textRatingOne through
 * textRatingFive. inflate creates the tree and hands the root to bind. bind looks up each child by
 * id, reuses the root for shareFeedback, and only then calls the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id, and no instance is
 * built.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Fields are final and non-null for the life of an instance, since the constructor runs only after
 * every lookup in bind has succeeded.
 */
public final class ShareFeedbackBottamsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubmitFeedback;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView rateYourExperience;

  @NonNull
  public final LinearLayout ratings;

  @NonNull
  public final TextView scaleRating;

  /**
   * Same object as rootView. bind fills it by casting the root, because the root carries this id.
   */
  @NonNull
  public final ConstraintLayout shareFeedback;

  @NonNull
  public final TextView textRatingFive;

  @NonNull
  public final TextView textRatingFour;

  @NonNull
  public final TextView textRatingOne;

  @NonNull
  public final TextView textRatingThree;

  @NonNull
  public final TextView textRatingTwo;

  /**
   * Does no checks. The parameter order must match the call in bind exactly: seven parameters are
   * TextViews, so a swap would still compile but bind the wrong views.
   */
  private ShareFeedbackBottamsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSubmitFeedback, @NonNull ImageView imageBack,
      @NonNull TextView rateYourExperience, @NonNull LinearLayout ratings,
      @NonNull TextView scaleRating, @NonNull ConstraintLayout shareFeedback,
      @NonNull TextView textRatingFive, @NonNull TextView textRatingFour,
      @NonNull TextView textRatingOne, @NonNull TextView textRatingThree,
      @NonNull TextView textRatingTwo) {
    this.rootView = rootView;
    this.buttonSubmitFeedback = buttonSubmitFeedback;
    this.imageBack = imageBack;
    this.rateYourExperience = rateYourExperience;
    this.ratings = ratings;
    this.scaleRating = scaleRating;
    this.shareFeedback = shareFeedback;
    this.textRatingFive = textRatingFive;
    this.textRatingFour = textRatingFour;
    this.textRatingOne = textRatingOne;
    this.textRatingThree = textRatingThree;
    this.textRatingTwo = textRatingTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFeedbackBottamsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFeedbackBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so root stays the ConstraintLayout rather than
    // becoming the parent.
    View root = inflater.inflate(R.layout.share_feedback_bottamsheet, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFeedbackBottamsheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // Lookups go in this fixed order, with id updated before each one. When several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.button_submit_feedback;
      AppCompatButton buttonSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rateYourExperience;
      TextView rateYourExperience = ViewBindings.findChildViewById(rootView, id);
      if (rateYourExperience == null) {
        break missingId;
      }

      id = R.id.ratings;
      LinearLayout ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.scaleRating;
      TextView scaleRating = ViewBindings.findChildViewById(rootView, id);
      if (scaleRating == null) {
        break missingId;
      }

      // findChildViewById never matches the view it starts from, so the root's own id is taken by
      // casting rootView. This cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any later lookup runs.
      ConstraintLayout shareFeedback = (ConstraintLayout) rootView;

      id = R.id.text_rating_five;
      TextView textRatingFive = ViewBindings.findChildViewById(rootView, id);
      if (textRatingFive == null) {
        break missingId;
      }

      id = R.id.text_rating_four;
      TextView textRatingFour = ViewBindings.findChildViewById(rootView, id);
      if (textRatingFour == null) {
        break missingId;
      }

      id = R.id.text_rating_one;
      TextView textRatingOne = ViewBindings.findChildViewById(rootView, id);
      if (textRatingOne == null) {
        break missingId;
      }

      id = R.id.text_rating_three;
      TextView textRatingThree = ViewBindings.findChildViewById(rootView, id);
      if (textRatingThree == null) {
        break missingId;
      }

      id = R.id.text_rating_two;
      TextView textRatingTwo = ViewBindings.findChildViewById(rootView, id);
      if (textRatingTwo == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and again as shareFeedback.
      return new ShareFeedbackBottamsheetBinding((ConstraintLayout) rootView,
          buttonSubmitFeedback, imageBack, rateYourExperience, ratings, scaleRating,
          shareFeedback, textRatingFive, textRatingFour, textRatingOne, textRatingThree,
          textRatingTwo);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that exception would then replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
