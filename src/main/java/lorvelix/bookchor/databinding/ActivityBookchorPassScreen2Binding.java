/*
 * Gives the activity_bookchor_pass_screen2 layout typed access to seventeen views: sixteen are
 * looked up by id, and one is the root itself. Both inflate overloads produce a root view and pass
 * it to bind, which also serves a view that was inflated elsewhere. bind checks the children one
 * at a time in a fixed order and calls the private constructor only after all of them are found,
 * so callers never see a partly filled binding. The root must be a ConstraintLayout, because bind
 * casts it without checking.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBookchorPassScreen2Binding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as the public main field; getRoot returns it as the layout's
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBookchorPay;

  @NonNull
  public final AppCompatButton buttonTermCondition;

  @NonNull
  public final CardView cardLinear;

  @NonNull
  public final LinearLayout linearBookchor;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final LinearLayout linearMinDiscount;

  @NonNull
  public final LinearLayout linearUnderBestSeller;

  /**
   * main is not found by id. It is the root cast to ConstraintLayout, so it is always the same
   * object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvListCouponCode;

  @NonNull
  public final RecyclerView rvListFaq;

  @NonNull
  public final RecyclerView rvListPassBenifit;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textBookchor;

  @NonNull
  public final TextView textBookchorBenefits;

  @NonNull
  public final TextView textBookchorText;

  @NonNull
  public final TextView textDivName;

  @NonNull
  public final TextView textSeeAll;

  private ActivityBookchorPassScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBookchorPay, @NonNull AppCompatButton buttonTermCondition,
      @NonNull CardView cardLinear, @NonNull LinearLayout linearBookchor,
      @NonNull LinearLayout linearImage, @NonNull LinearLayout linearMinDiscount,
      @NonNull LinearLayout linearUnderBestSeller, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvListCouponCode, @NonNull RecyclerView rvListFaq,
      @NonNull RecyclerView rvListPassBenifit, @NonNull ScrollView scroll,
      @NonNull TextView textBookchor, @NonNull TextView textBookchorBenefits,
      @NonNull TextView textBookchorText, @NonNull TextView textDivName,
      @NonNull TextView textSeeAll) {
    this.rootView = rootView;
    this.buttonBookchorPay = buttonBookchorPay;
    this.buttonTermCondition = buttonTermCondition;
    this.cardLinear = cardLinear;
    this.linearBookchor = linearBookchor;
    this.linearImage = linearImage;
    this.linearMinDiscount = linearMinDiscount;
    this.linearUnderBestSeller = linearUnderBestSeller;
    this.main = main;
    this.rvListCouponCode = rvListCouponCode;
    this.rvListFaq = rvListFaq;
    this.rvListPassBenifit = rvListPassBenifit;
    this.scroll = scroll;
    this.textBookchor = textBookchor;
    this.textBookchorBenefits = textBookchorBenefits;
    this.textBookchorText = textBookchorText;
    this.textDivName = textDivName;
    this.textSeeAll = textSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookchorPassScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent. The caller
    // must set them, or attach the view where the parent's defaults apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookchorPassScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so parent only
    // supplies layout parameters here. Passing true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_bookchor_pass_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookchorPassScreen2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the constructor to the throw at the end, leaving id set to the first
    // missing view in lookup order. For example, if the two buttons and card_linear are present
    // but linear_bookchor is absent, the message names linear_bookchor, and the later views are
    // never checked.
    missingId: {
      id = R.id.button_bookchor_pay;
      AppCompatButton buttonBookchorPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookchorPay == null) {
        break missingId;
      }

      id = R.id.button_term_condition;
      AppCompatButton buttonTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermCondition == null) {
        break missingId;
      }

      id = R.id.card_linear;
      CardView cardLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardLinear == null) {
        break missingId;
      }

      id = R.id.linear_bookchor;
      LinearLayout linearBookchor = ViewBindings.findChildViewById(rootView, id);
      if (linearBookchor == null) {
        break missingId;
      }

      id = R.id.linear_image;
      LinearLayout linearImage = ViewBindings.findChildViewById(rootView, id);
      if (linearImage == null) {
        break missingId;
      }

      id = R.id.linear_min_discount;
      LinearLayout linearMinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearMinDiscount == null) {
        break missingId;
      }

      id = R.id.linear_under_best_seller;
      LinearLayout linearUnderBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (linearUnderBestSeller == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, so id is not updated here. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException instead of
      // producing the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_list_coupon_code;
      RecyclerView rvListCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (rvListCouponCode == null) {
        break missingId;
      }

      id = R.id.rv_list_faq;
      RecyclerView rvListFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvListFaq == null) {
        break missingId;
      }

      id = R.id.rv_list_pass_benifit;
      RecyclerView rvListPassBenifit = ViewBindings.findChildViewById(rootView, id);
      if (rvListPassBenifit == null) {
        break missingId;
      }

      // The scroll view is found by id under the root, so it is a descendant of the
      // ConstraintLayout root and not the root itself.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_bookchor;
      TextView textBookchor = ViewBindings.findChildViewById(rootView, id);
      if (textBookchor == null) {
        break missingId;
      }

      id = R.id.text_bookchor_benefits;
      TextView textBookchorBenefits = ViewBindings.findChildViewById(rootView, id);
      if (textBookchorBenefits == null) {
        break missingId;
      }

      id = R.id.text_bookchor_text;
      TextView textBookchorText = ViewBindings.findChildViewById(rootView, id);
      if (textBookchorText == null) {
        break missingId;
      }

      id = R.id.text_div_name;
      TextView textDivName = ViewBindings.findChildViewById(rootView, id);
      if (textDivName == null) {
        break missingId;
      }

      id = R.id.text_see_all;
      TextView textSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textSeeAll == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as the private rootView and once as main, so
      // both fields refer to one view.
      return new ActivityBookchorPassScreen2Binding((ConstraintLayout) rootView, buttonBookchorPay,
          buttonTermCondition, cardLinear, linearBookchor, linearImage, linearMinDiscount,
          linearUnderBestSeller, main, rvListCouponCode, rvListFaq, rvListPassBenifit, scroll,
          textBookchor, textBookchorBenefits, textBookchorText, textDivName, textSeeAll);
    }
    // Only a break reaches this line, so id always holds a real id from the lookups above, and
    // getResourceName turns it into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
