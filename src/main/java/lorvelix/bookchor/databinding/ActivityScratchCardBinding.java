/*
 * Binds the activity_scratch_card layout to typed fields. Its ConstraintLayout root holds text
 * views, an AppCompatButton, a CardView and a LottieAnimationView. inflate creates the tree and
 * passes it to bind, which looks up seven children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The main field is never looked up: it
 * is the root view itself, so it refers to the same object that getRoot returns.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityScratchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backpressPay;

  @NonNull
  public final AppCompatButton buttonSubmitFeedback;

  @NonNull
  public final CardView demoImage;

  @NonNull
  public final TextView description;

  /**
   * The lookup result is assigned to this type, so the layout must declare this view as a
   * LottieAnimationView. A different class at that id fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView orderPlaced;

  @NonNull
  public final TextView textViewScratchCard;

  private ActivityScratchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backpressPay, @NonNull AppCompatButton buttonSubmitFeedback,
      @NonNull CardView demoImage, @NonNull TextView description,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ConstraintLayout main,
      @NonNull TextView orderPlaced, @NonNull TextView textViewScratchCard) {
    this.rootView = rootView;
    this.backpressPay = backpressPay;
    this.buttonSubmitFeedback = buttonSubmitFeedback;
    this.demoImage = demoImage;
    this.description = description;
    this.lottieAnimation = lottieAnimation;
    this.main = main;
    this.orderPlaced = orderPlaced;
    this.textViewScratchCard = textViewScratchCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind needs. parent,
    // when given, only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids are tried in the order below. Because id is reassigned before each lookup, after a break
    // it still holds the id that returned null.
    missingId: {
      id = R.id.backpress_pay;
      TextView backpressPay = ViewBindings.findChildViewById(rootView, id);
      if (backpressPay == null) {
        break missingId;
      }

      id = R.id.button_submit_feedback;
      AppCompatButton buttonSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.demoImage;
      CardView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Taking the root directly needs no null check. A root that is not a ConstraintLayout raises
      // ClassCastException at this cast, before orderPlaced and textViewScratchCard are looked up,
      // even if those views are missing too.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.orderPlaced;
      TextView orderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaced == null) {
        break missingId;
      }

      id = R.id.text_view_scratch_card;
      TextView textViewScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewScratchCard == null) {
        break missingId;
      }

      return new ActivityScratchCardBinding((ConstraintLayout) rootView, backpressPay,
          buttonSubmitFeedback, demoImage, description, lottieAnimation, main, orderPlaced,
          textViewScratchCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
