package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding class for the views in layout file {@code list_item_div.xml}.
 */
public final class ListItemDivBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to this type, so the layout root must
   * stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout SliderDots;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView cartButton;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout divBasicInfo;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout divColor;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView divDiscount;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView divHour;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView divMinute;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView divSecond;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView divTitle;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView divTitleBanner;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView divTitleBannerleft;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout divTitleDiv;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout divTitleDivBanner;

  /**
   * All IDs used in the layout file as a {@link FlexboxLayout} instance.
   */
  @NonNull
  public final FlexboxLayout flexboxlayout;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout layoutBanner;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout linearBannerLay;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * All IDs used in the layout file as a {@link OnboardingBannerBinding} instance.
   */
  @NonNull
  public final OnboardingBannerBinding onboardingBanner;

  /**
   * All IDs used in the layout file as a {@link RecyclerView} instance.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * All IDs used in the layout file as a {@link FrameLayout} instance.
   */
  @NonNull
  public final FrameLayout sliderLayout;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout storyLayout;

  /**
   * All IDs used in the layout file as a {@link RecyclerView} instance.
   */
  @NonNull
  public final RecyclerView storyRV;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView storyTitle;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout timerLayout;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView viewMore;

  /**
   * All IDs used in the layout file as a {@link ViewPager} instance.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Every argument must be non-null. Only bind calls this, after checking each lookup. divColor is
   * the root itself, and onboardingBanner is a binding rather than a view.
   */
  private ListItemDivBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout SliderDots,
      @NonNull TextView cartButton, @NonNull LinearLayout divBasicInfo,
      @NonNull LinearLayout divColor, @NonNull TextView divDiscount, @NonNull TextView divHour,
      @NonNull TextView divMinute, @NonNull TextView divSecond, @NonNull TextView divTitle,
      @NonNull TextView divTitleBanner, @NonNull TextView divTitleBannerleft,
      @NonNull LinearLayout divTitleDiv, @NonNull LinearLayout divTitleDivBanner,
      @NonNull FlexboxLayout flexboxlayout, @NonNull LinearLayout layoutBanner,
      @NonNull LinearLayout linearBannerLay, @NonNull LinearLayout mainLayout,
      @NonNull OnboardingBannerBinding onboardingBanner, @NonNull RecyclerView rv,
      @NonNull FrameLayout sliderLayout, @NonNull LinearLayout storyLayout,
      @NonNull RecyclerView storyRV, @NonNull TextView storyTitle,
      @NonNull LinearLayout timerLayout, @NonNull TextView viewMore,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.cartButton = cartButton;
    this.divBasicInfo = divBasicInfo;
    this.divColor = divColor;
    this.divDiscount = divDiscount;
    this.divHour = divHour;
    this.divMinute = divMinute;
    this.divSecond = divSecond;
    this.divTitle = divTitle;
    this.divTitleBanner = divTitleBanner;
    this.divTitleBannerleft = divTitleBannerleft;
    this.divTitleDiv = divTitleDiv;
    this.divTitleDivBanner = divTitleDivBanner;
    this.flexboxlayout = flexboxlayout;
    this.layoutBanner = layoutBanner;
    this.linearBannerLay = linearBannerLay;
    this.mainLayout = mainLayout;
    this.onboardingBanner = onboardingBanner;
    this.rv = rv;
    this.sliderLayout = sliderLayout;
    this.storyLayout = storyLayout;
    this.storyRV = storyRV;
    this.storyTitle = storyTitle;
    this.timerLayout = timerLayout;
    this.viewMore = viewMore;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was passed to bind. This is also the object held in divColor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding for the given {@link LayoutInflater}. This method is useful when
   * inflating a new layout hierarchy.
   *
   * <p>In many cases, you will want to call {@link #inflate(LayoutInflater, ViewGroup, boolean)},
   * which will automatically handle adding the new view to a parent container.
   *
   * <p>This version of the method accesses the current theme to inflate the views and may
   * leave some attributes unset if they are defined to be inherited from the theme.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the views.
   * @return The new view binding for the given inflated view.
   */
  @NonNull
  public static ListItemDivBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. The
    // container that later adds the view has to supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding for the given {@link LayoutInflater} and optionally attach it to the
   * given parent.
   *
   * <p>This method accesses the current theme to inflate the views and may leave some attributes
   * unset if they are defined to be inherited from the theme.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the views.
   * @param parent The parent to which the new views can be optionally attached to.
   * @param attachToParent {@code true} to attach the new views to the given parent, {@code false} to
   *     leave them detached.
   * @return The new view binding for the given inflated view, optionally attached to the
   *     given parent.
   */
  @NonNull
  public static ListItemDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Passing false
    // makes inflate return the layout root itself rather than parent, which is the view bind
    // expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_div, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to a new view binding instance.
   *
   * @param rootView The root view that contains the required IDs.
   * @return The new view binding instance bound to the given view.
   * @throws NullPointerException If {@code rootView} doesn't contain all required IDs.
   */
  @NonNull
  public static ListItemDivBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. Reaching the return means
    // every required view was found. Lookups run in field order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.cartButton;
      TextView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.divBasicInfo;
      LinearLayout divBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (divBasicInfo == null) {
        break missingId;
      }

      // The root itself carries this id, and a child lookup does not match the root. It is
      // therefore taken by cast with no null check. Unlike the root in the detail item layout,
      // mainLayout here is a separate child found by lookup below.
      LinearLayout divColor = (LinearLayout) rootView;

      id = R.id.divDiscount;
      TextView divDiscount = ViewBindings.findChildViewById(rootView, id);
      if (divDiscount == null) {
        break missingId;
      }

      id = R.id.divHour;
      TextView divHour = ViewBindings.findChildViewById(rootView, id);
      if (divHour == null) {
        break missingId;
      }

      id = R.id.divMinute;
      TextView divMinute = ViewBindings.findChildViewById(rootView, id);
      if (divMinute == null) {
        break missingId;
      }

      id = R.id.divSecond;
      TextView divSecond = ViewBindings.findChildViewById(rootView, id);
      if (divSecond == null) {
        break missingId;
      }

      id = R.id.divTitle;
      TextView divTitle = ViewBindings.findChildViewById(rootView, id);
      if (divTitle == null) {
        break missingId;
      }

      id = R.id.divTitleBanner;
      TextView divTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (divTitleBanner == null) {
        break missingId;
      }

      id = R.id.divTitleBannerleft;
      TextView divTitleBannerleft = ViewBindings.findChildViewById(rootView, id);
      if (divTitleBannerleft == null) {
        break missingId;
      }

      id = R.id.divTitle_div;
      LinearLayout divTitleDiv = ViewBindings.findChildViewById(rootView, id);
      if (divTitleDiv == null) {
        break missingId;
      }

      id = R.id.divTitle_div_banner;
      LinearLayout divTitleDivBanner = ViewBindings.findChildViewById(rootView, id);
      if (divTitleDivBanner == null) {
        break missingId;
      }

      id = R.id.flexboxlayout;
      FlexboxLayout flexboxlayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxlayout == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.linear_banner_lay;
      LinearLayout linearBannerLay = ViewBindings.findChildViewById(rootView, id);
      if (linearBannerLay == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The included layout is found as a plain View of whatever root type it has. It is then
      // wrapped in its own binding, which does the lookups for the views inside it.
      id = R.id.onboarding_banner;
      View onboardingBanner = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBanner == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the view. Callers reach the included layout's
      // views through it, and its root through getRoot.
      OnboardingBannerBinding binding_onboardingBanner = OnboardingBannerBinding.bind(onboardingBanner);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      FrameLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.story_layout;
      LinearLayout storyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyLayout == null) {
        break missingId;
      }

      id = R.id.storyRV;
      RecyclerView storyRV = ViewBindings.findChildViewById(rootView, id);
      if (storyRV == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the LinearLayouts and TextViews, so a swap would still compile and silently bind
      // the wrong view.
      return new ListItemDivBinding((LinearLayout) rootView, SliderDots, cartButton, divBasicInfo,
          divColor, divDiscount, divHour, divMinute, divSecond, divTitle, divTitleBanner,
          divTitleBannerleft, divTitleDiv, divTitleDivBanner, flexboxlayout, layoutBanner,
          linearBannerLay, mainLayout, binding_onboardingBanner, rv, sliderLayout, storyLayout,
          storyRV, storyTitle, timerLayout, viewMore, viewPager);
    }
    // Reached only through a break. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
