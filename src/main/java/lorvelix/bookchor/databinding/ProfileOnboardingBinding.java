/*
 * Binds R.layout.profile_onboarding, a RelativeLayout root holding twenty-four child views. They
 * include text views, edit fields, step containers with their RecyclerViews, a ProgressBar and a
 * SwipeStack from the link.fls.swipestack library. bind looks up all of them in a fixed order, and
 * one missing id aborts the whole binding with a NullPointerException naming it. Every view must
 * therefore exist in the layout, whatever its visibility. Both inflate overloads reduce to bind,
 * and callers then read the public final fields.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import link.fls.swipestack.SwipeStack;

public final class ProfileOnboardingBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the review bindings, this root is a RelativeLayout, and
   * getRoot returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView coins;

  /**
   * Bound from R.id.complete_profile; the field name is the camelCase form of that id.
   */
  @NonNull
  public final TextView completeProfile;

  @NonNull
  public final EditText dobEdt;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final LinearLayout men;

  /**
   * profileNextBtn and profileSkipBtn are TextViews, not Buttons, so clicks are handled through
   * the plain View listener they inherit.
   */
  @NonNull
  public final TextView profileNextBtn;

  @NonNull
  public final TextView profileSkipBtn;

  /**
   * Found by R.id.progress; the binding sets no range or value on this ProgressBar.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * A single TextView named step, distinct from the step1 to step5 LinearLayouts that follow.
   */
  @NonNull
  public final TextView step;

  /**
   * step1 through step5 are LinearLayouts. step2, step3 and step4 each pair with a RecyclerView
   * (step2Rcy, step3Rcy, step4Rcy), while step1 and step5 have none bound here.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final TextView step1TitleTv;

  @NonNull
  public final LinearLayout step2;

  /**
   * The binding sets no adapter or layout manager on the RecyclerViews, and the caller must set
   * both before any items show.
   */
  @NonNull
  public final RecyclerView step2Rcy;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final RecyclerView step3Rcy;

  @NonNull
  public final LinearLayout step4;

  @NonNull
  public final RecyclerView step4Rcy;

  @NonNull
  public final LinearLayout step5;

  /**
   * Bound from R.id.subtitle_Tv. That exact mixed-case spelling is referenced in bind, so renaming
   * the id in the layout breaks this lookup.
   */
  @NonNull
  public final TextView subtitleTv;

  /**
   * The binding only finds this third-party SwipeStack by id and sets no adapter or listener on
   * it.
   */
  @NonNull
  public final SwipeStack swipeStack;

  @NonNull
  public final LinearLayout womenmen;

  /**
   * Takes the root plus all twenty-four children in the same order as the fields. Because the
   * constructor is private, bind is its only caller and passes each view only after its null
   * check.
   */
  private ProfileOnboardingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDislike,
      @NonNull ImageView btnLike, @NonNull LinearLayout buttonContainer, @NonNull TextView coins,
      @NonNull TextView completeProfile, @NonNull EditText dobEdt, @NonNull EditText emailEdt,
      @NonNull LinearLayout men, @NonNull TextView profileNextBtn, @NonNull TextView profileSkipBtn,
      @NonNull ProgressBar progress, @NonNull TextView step, @NonNull LinearLayout step1,
      @NonNull TextView step1TitleTv, @NonNull LinearLayout step2, @NonNull RecyclerView step2Rcy,
      @NonNull LinearLayout step3, @NonNull RecyclerView step3Rcy, @NonNull LinearLayout step4,
      @NonNull RecyclerView step4Rcy, @NonNull LinearLayout step5, @NonNull TextView subtitleTv,
      @NonNull SwipeStack swipeStack, @NonNull LinearLayout womenmen) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.buttonContainer = buttonContainer;
    this.coins = coins;
    this.completeProfile = completeProfile;
    this.dobEdt = dobEdt;
    this.emailEdt = emailEdt;
    this.men = men;
    this.profileNextBtn = profileNextBtn;
    this.profileSkipBtn = profileSkipBtn;
    this.progress = progress;
    this.step = step;
    this.step1 = step1;
    this.step1TitleTv = step1TitleTv;
    this.step2 = step2;
    this.step2Rcy = step2Rcy;
    this.step3 = step3;
    this.step3Rcy = step3Rcy;
    this.step4 = step4;
    this.step4Rcy = step4Rcy;
    this.step5 = step5;
    this.subtitleTv = subtitleTv;
    this.swipeStack = swipeStack;
    this.womenmen = womenmen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RelativeLayout root itself rather than parent; parent,
    // when present, still supplies layout params.
    View root = inflater.inflate(R.layout.profile_onboarding, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and the first null breaks out with id pointing at that view.
    // Example: if dobEdt and swipeStack are both missing, dobEdt is checked sixth and triggers the
    // break. swipeStack is then never looked up, and the message names dobEdt.
    missingId: {
      id = R.id.btnDislike;
      ImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.complete_profile;
      TextView completeProfile = ViewBindings.findChildViewById(rootView, id);
      if (completeProfile == null) {
        break missingId;
      }

      id = R.id.dobEdt;
      EditText dobEdt = ViewBindings.findChildViewById(rootView, id);
      if (dobEdt == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.men;
      LinearLayout men = ViewBindings.findChildViewById(rootView, id);
      if (men == null) {
        break missingId;
      }

      // The ids profile_nextBtn and profile_skipBtn mix an underscore with camel case; the fields
      // drop the underscore.
      id = R.id.profile_nextBtn;
      TextView profileNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileNextBtn == null) {
        break missingId;
      }

      id = R.id.profile_skipBtn;
      TextView profileSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileSkipBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      // R.id.step1_titleTv maps to the field step1TitleTv, so search by the id spelling when
      // tracing it in the layout.
      id = R.id.step1_titleTv;
      TextView step1TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (step1TitleTv == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2_rcy;
      RecyclerView step2Rcy = ViewBindings.findChildViewById(rootView, id);
      if (step2Rcy == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step3_rcy;
      RecyclerView step3Rcy = ViewBindings.findChildViewById(rootView, id);
      if (step3Rcy == null) {
        break missingId;
      }

      id = R.id.step4;
      LinearLayout step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step4_rcy;
      RecyclerView step4Rcy = ViewBindings.findChildViewById(rootView, id);
      if (step4Rcy == null) {
        break missingId;
      }

      id = R.id.step5;
      LinearLayout step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.subtitle_Tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.swipeStack;
      SwipeStack swipeStack = ViewBindings.findChildViewById(rootView, id);
      if (swipeStack == null) {
        break missingId;
      }

      id = R.id.womenmen;
      LinearLayout womenmen = ViewBindings.findChildViewById(rootView, id);
      if (womenmen == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root to be that type; otherwise
      // ClassCastException is thrown before any binding exists.
      return new ProfileOnboardingBinding((RelativeLayout) rootView, btnDislike, btnLike,
          buttonContainer, coins, completeProfile, dobEdt, emailEdt, men, profileNextBtn,
          profileSkipBtn, progress, step, step1, step1TitleTv, step2, step2Rcy, step3, step3Rcy,
          step4, step4Rcy, step5, subtitleTv, swipeStack, womenmen);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
