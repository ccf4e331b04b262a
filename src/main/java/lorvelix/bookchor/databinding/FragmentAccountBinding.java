/*
 * Holds direct references to the account layout's views that carry ids, so callers avoid repeated
 * view lookups. An instance comes from inflate, which builds the tree from
 * R.layout.fragment_account_ and passes its root to bind, or from bind alone when the tree already
 * exists. bind finds each required child in a fixed order. If all are found it hands them to the
 * private constructor; otherwise it throws for the first one that is absent. Every reference is
 * final and set once at construction, so the object only exposes views and never changes which
 * views it points to.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * any of the concrete fields below.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts whatever
   * root it is given to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView acBcPayTotal;

  @NonNull
  public final TextView acImageText;

  /**
   * The only ScrollView held here; because bind assigns the lookup to a ScrollView-typed local, a
   * view with this id of another class fails with ClassCastException rather than being reported
   * missing.
   */
  @NonNull
  public final ScrollView acMainLayout;

  @NonNull
  public final ImageView acProfileImage;

  @NonNull
  public final TextView acUserPhone;

  @NonNull
  public final TextView acUsername;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final LinearLayout authorLay;

  @NonNull
  public final LinearLayout bcCoins;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout dynamicMenus;

  @NonNull
  public final LinearLayout ewbLayout;

  @NonNull
  public final LinearLayout feedbackLay;

  @NonNull
  public final ImageView gotoEditProfile;

  @NonNull
  public final LinearLayout helpcenterlay;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout noInternetLayout;

  /**
   * Unlike every other field this is a nested binding, not a widget: bind finds the included view
   * by id and wraps it with OnboardingBannerBinding.bind before storing it.
   */
  @NonNull
  public final OnboardingBannerBinding onboardingBanner;

  @NonNull
  public final LinearLayout orderLay;

  @NonNull
  public final LinearLayout otherAppLayout;

  @NonNull
  public final LinearLayout payLay;

  @NonNull
  public final ImageButton payLayGo;

  @NonNull
  public final LinearLayout privacyPolicyLay;

  @NonNull
  public final LinearLayout referEarn;

  @NonNull
  public final ImageView referEarnBanner;

  @NonNull
  public final LinearLayout referEarnLayout;

  @NonNull
  public final Button retry;

  @NonNull
  public final LinearLayout reviewLay;

  @NonNull
  public final LinearLayout scratechLay;

  /**
   * A view from the com.facebook.shimmer library, stored like any other widget; this binding
   * starts or stops nothing on it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout wishLay;

  /**
   * Private, so bind is the only way to create an instance; it performs no checks and relies on
   * bind having already rejected every null lookup.
   */
  private FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull TextView acBcPayTotal,
      @NonNull TextView acImageText, @NonNull ScrollView acMainLayout,
      @NonNull ImageView acProfileImage, @NonNull TextView acUserPhone,
      @NonNull TextView acUsername, @NonNull LinearLayout addressLay,
      @NonNull LinearLayout authorLay, @NonNull LinearLayout bcCoins, @NonNull LinearLayout contact,
      @NonNull LinearLayout dynamicMenus, @NonNull LinearLayout ewbLayout,
      @NonNull LinearLayout feedbackLay, @NonNull ImageView gotoEditProfile,
      @NonNull LinearLayout helpcenterlay, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout logout, @NonNull LinearLayout noInternetLayout,
      @NonNull OnboardingBannerBinding onboardingBanner, @NonNull LinearLayout orderLay,
      @NonNull LinearLayout otherAppLayout, @NonNull LinearLayout payLay,
      @NonNull ImageButton payLayGo, @NonNull LinearLayout privacyPolicyLay,
      @NonNull LinearLayout referEarn, @NonNull ImageView referEarnBanner,
      @NonNull LinearLayout referEarnLayout, @NonNull Button retry,
      @NonNull LinearLayout reviewLay, @NonNull LinearLayout scratechLay,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull LinearLayout userInfo,
      @NonNull LinearLayout wishLay) {
    // Each argument goes into its same-named field. Many parameters share the LinearLayout type,
    // so the argument order in bind's constructor call must match this list exactly; a swap would
    // still compile but point a field at the wrong view.
    this.rootView = rootView;
    this.acBcPayTotal = acBcPayTotal;
    this.acImageText = acImageText;
    this.acMainLayout = acMainLayout;
    this.acProfileImage = acProfileImage;
    this.acUserPhone = acUserPhone;
    this.acUsername = acUsername;
    this.addressLay = addressLay;
    this.authorLay = authorLay;
    this.bcCoins = bcCoins;
    this.contact = contact;
    this.dynamicMenus = dynamicMenus;
    this.ewbLayout = ewbLayout;
    this.feedbackLay = feedbackLay;
    this.gotoEditProfile = gotoEditProfile;
    this.helpcenterlay = helpcenterlay;
    this.layoutProfile = layoutProfile;
    this.logout = logout;
    this.noInternetLayout = noInternetLayout;
    this.onboardingBanner = onboardingBanner;
    this.orderLay = orderLay;
    this.otherAppLayout = otherAppLayout;
    this.payLay = payLay;
    this.payLayGo = payLayGo;
    this.privacyPolicyLay = privacyPolicyLay;
    this.referEarn = referEarn;
    this.referEarnBanner = referEarnBanner;
    this.referEarnLayout = referEarnLayout;
    this.retry = retry;
    this.reviewLay = reviewLay;
    this.scratechLay = scratechLay;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.userInfo = userInfo;
    this.wishLay = wishLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call, typed more narrowly than the View the interface
    // requires.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's XML
    // layout attributes are dropped and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent, which is what bind needs; attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.fragment_account_, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups and checks as a view supplied directly
    // to bind.
    return bind(root);
  }

  /**
   * Returns only when every required child is found beneath rootView; there is no partial result,
   * so one absent view makes the whole binding fail.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id; the block never runs off its end because it finishes with a return.
    missingId: {
      // Lookups run in the order written, so if several views are absent only the first one in
      // this sequence is named in the exception.
      id = R.id.ac_Bc_Pay_Total;
      // findChildViewById searches the children of rootView rather than rootView itself, and the
      // typed local turns a wrong view class into ClassCastException.
      TextView acBcPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (acBcPayTotal == null) {
        break missingId;
      }

      id = R.id.ac_ImageText;
      TextView acImageText = ViewBindings.findChildViewById(rootView, id);
      if (acImageText == null) {
        break missingId;
      }

      id = R.id.ac_mainLayout;
      ScrollView acMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (acMainLayout == null) {
        break missingId;
      }

      id = R.id.ac_ProfileImage;
      ImageView acProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (acProfileImage == null) {
        break missingId;
      }

      id = R.id.ac_UserPhone;
      TextView acUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (acUserPhone == null) {
        break missingId;
      }

      id = R.id.ac_Username;
      TextView acUsername = ViewBindings.findChildViewById(rootView, id);
      if (acUsername == null) {
        break missingId;
      }

      id = R.id.addressLay;
      LinearLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.authorLay;
      LinearLayout authorLay = ViewBindings.findChildViewById(rootView, id);
      if (authorLay == null) {
        break missingId;
      }

      id = R.id.bc_coins;
      LinearLayout bcCoins = ViewBindings.findChildViewById(rootView, id);
      if (bcCoins == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.dynamic_menus;
      LinearLayout dynamicMenus = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMenus == null) {
        break missingId;
      }

      id = R.id.ewb_layout;
      LinearLayout ewbLayout = ViewBindings.findChildViewById(rootView, id);
      if (ewbLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLay;
      LinearLayout feedbackLay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLay == null) {
        break missingId;
      }

      id = R.id.gotoEditProfile;
      ImageView gotoEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (gotoEditProfile == null) {
        break missingId;
      }

      id = R.id.helpcenterlay;
      LinearLayout helpcenterlay = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterlay == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_banner;
      // Fetched as a plain View because only the included layout's root is needed to build the
      // nested binding.
      View onboardingBanner = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBanner == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups; the field stores this nested binding, not
      // the raw view.
      OnboardingBannerBinding binding_onboardingBanner = OnboardingBannerBinding.bind(onboardingBanner);

      id = R.id.orderLay;
      LinearLayout orderLay = ViewBindings.findChildViewById(rootView, id);
      if (orderLay == null) {
        break missingId;
      }

      id = R.id.other_app_layout;
      LinearLayout otherAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherAppLayout == null) {
        break missingId;
      }

      id = R.id.payLay;
      LinearLayout payLay = ViewBindings.findChildViewById(rootView, id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.payLayGo;
      ImageButton payLayGo = ViewBindings.findChildViewById(rootView, id);
      if (payLayGo == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLay;
      LinearLayout privacyPolicyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLay == null) {
        break missingId;
      }

      id = R.id.refer_earn;
      LinearLayout referEarn = ViewBindings.findChildViewById(rootView, id);
      if (referEarn == null) {
        break missingId;
      }

      id = R.id.refer_earn_banner;
      ImageView referEarnBanner = ViewBindings.findChildViewById(rootView, id);
      if (referEarnBanner == null) {
        break missingId;
      }

      id = R.id.refer_earn_layout;
      LinearLayout referEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (referEarnLayout == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.reviewLay;
      LinearLayout reviewLay = ViewBindings.findChildViewById(rootView, id);
      if (reviewLay == null) {
        break missingId;
      }

      id = R.id.scratechLay;
      LinearLayout scratechLay = ViewBindings.findChildViewById(rootView, id);
      if (scratechLay == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.wishLay;
      LinearLayout wishLay = ViewBindings.findChildViewById(rootView, id);
      if (wishLay == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here rather than being reported as a missing id.
      return new FragmentAccountBinding((FrameLayout) rootView, acBcPayTotal, acImageText,
          acMainLayout, acProfileImage, acUserPhone, acUsername, addressLay, authorLay, bcCoins,
          contact, dynamicMenus, ewbLayout, feedbackLay, gotoEditProfile, helpcenterlay,
          layoutProfile, logout, noInternetLayout, binding_onboardingBanner, orderLay,
          otherAppLayout, payLay, payLayGo, privacyPolicyLay, referEarn, referEarnBanner,
          referEarnLayout, retry, reviewLay, scratechLay, shimmerFrameLayout, userInfo, wishLay);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name: for
    // example, if acImageText is absent, id is R.id.ac_ImageText and the message ends in
    // id/ac_ImageText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
