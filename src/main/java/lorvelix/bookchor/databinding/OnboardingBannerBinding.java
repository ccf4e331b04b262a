/*
 * Gives typed access to the views of the onboarding_banner layout: a RelativeLayout root, a nested
 * RelativeLayout card, two ImageViews, four TextViews and an AppCompatSeekBar. Instances come only
 * from bind, reached directly or through the inflate overloads, so every field is non-null once
 * construction succeeds. bind checks the eight child IDs in a fixed order and stops at the first
 * one not found, reporting it by resource name in a NullPointerException.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class OnboardingBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeOnboarding;

  @NonNull
  public final ImageView coinsimg;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final TextView completeProfileDes;

  /**
   * A child RelativeLayout distinct from rootView; getRoot returns the outer layout, not this
   * card.
   */
  @NonNull
  public final RelativeLayout onboardingCard;

  @NonNull
  public final TextView percentProfile;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final AppCompatSeekBar progress;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance.
   */
  private OnboardingBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeOnboarding, @NonNull ImageView coinsimg,
      @NonNull TextView completeBtn, @NonNull TextView completeProfileDes,
      @NonNull RelativeLayout onboardingCard, @NonNull TextView percentProfile,
      @NonNull TextView profileTitle, @NonNull AppCompatSeekBar progress) {
    this.rootView = rootView;
    this.closeOnboarding = closeOnboarding;
    this.coinsimg = coinsimg;
    this.completeBtn = completeBtn;
    this.completeProfileDes = completeProfileDes;
    this.onboardingCard = onboardingCard;
    this.percentProfile = percentProfile;
    this.profileTitle = profileTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own view. Attaching
    // is then done by hand when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.onboarding_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID being searched, so after a break it names the missing view. With several views
    // missing, only the first in this order (close_onboarding, coinsimg, completeBtn and so on) is
    // reported.
    missingId: {
      id = R.id.close_onboarding;
      ImageView closeOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (closeOnboarding == null) {
        break missingId;
      }

      id = R.id.coinsimg;
      ImageView coinsimg = ViewBindings.findChildViewById(rootView, id);
      if (coinsimg == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      TextView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.complete_profile_des;
      TextView completeProfileDes = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileDes == null) {
        break missingId;
      }

      id = R.id.onboarding_card;
      RelativeLayout onboardingCard = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCard == null) {
        break missingId;
      }

      id = R.id.percent_profile;
      TextView percentProfile = ViewBindings.findChildViewById(rootView, id);
      if (percentProfile == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new OnboardingBannerBinding((RelativeLayout) rootView, closeOnboarding, coinsimg,
          completeBtn, completeProfileDes, onboardingCard, percentProfile, profileTitle, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
