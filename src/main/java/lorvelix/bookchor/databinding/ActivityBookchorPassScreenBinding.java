/*
 * Binds the activity_bookchor_pass_screen layout, exposing fourteen views as final fields:
 * thirteen are found by id and main is the root itself. The inflate overloads create the root and
 * hand it to bind, which callers may also use directly on an existing view. bind walks the ids in
 * a fixed order and builds the binding only if every lookup succeeds; the first miss ends the walk
 * with an exception naming that id. The root is cast to ConstraintLayout without a check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBookchorPassScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBookchorPay;

  @NonNull
  public final ConstraintLayout constraintTermCondition;

  /**
   * Despite its name, this field holds a TextView. A view with this id must be a TextView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imageBackIcon;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final LinearLayout linearMinDiscount;

  @NonNull
  public final LinearLayout linearUnderBestSeller;

  @NonNull
  public final LinearLayout linearUnderPass;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvListFaq;

  @NonNull
  public final RecyclerView rvListPassBenifit;

  @NonNull
  public final TextView textBookchor;

  @NonNull
  public final TextView textBookchorText;

  /**
   * Typed as plain View, so any widget class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewUnderText;

  private ActivityBookchorPassScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBookchorPay,
      @NonNull ConstraintLayout constraintTermCondition, @NonNull TextView imageBackIcon,
      @NonNull ImageView imageDown, @NonNull LinearLayout linearImage,
      @NonNull LinearLayout linearMinDiscount, @NonNull LinearLayout linearUnderBestSeller,
      @NonNull LinearLayout linearUnderPass, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvListFaq, @NonNull RecyclerView rvListPassBenifit,
      @NonNull TextView textBookchor, @NonNull TextView textBookchorText,
      @NonNull View viewUnderText) {
    this.rootView = rootView;
    this.buttonBookchorPay = buttonBookchorPay;
    this.constraintTermCondition = constraintTermCondition;
    this.imageBackIcon = imageBackIcon;
    this.imageDown = imageDown;
    this.linearImage = linearImage;
    this.linearMinDiscount = linearMinDiscount;
    this.linearUnderBestSeller = linearUnderBestSeller;
    this.linearUnderPass = linearUnderPass;
    this.main = main;
    this.rvListFaq = rvListFaq;
    this.rvListPassBenifit = rvListPassBenifit;
    this.textBookchor = textBookchor;
    this.textBookchorText = textBookchorText;
    this.viewUnderText = viewUnderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookchorPassScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the inflated root no parent, so layout parameters from a containing
    // ViewGroup are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookchorPassScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The view is added below only when
    // attachToParent is true, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bookchor_pass_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookchorPassScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // holding the first lookup that returned null. For example, if image_back_icon is missing, the
    // message names it, and image_down and the views after it are not examined.
    missingId: {
      id = R.id.button_bookchor_pay;
      AppCompatButton buttonBookchorPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookchorPay == null) {
        break missingId;
      }

      id = R.id.constraint_term_condition;
      ConstraintLayout constraintTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (constraintTermCondition == null) {
        break missingId;
      }

      id = R.id.image_back_icon;
      // findChildViewById is generic, so the TextView type comes from this variable. A
      // non-TextView with this id throws ClassCastException here instead of reaching the
      // missing-view message.
      TextView imageBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBackIcon == null) {
        break missingId;
      }

      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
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

      id = R.id.linear_under_pass;
      LinearLayout linearUnderPass = ViewBindings.findChildViewById(rootView, id);
      if (linearUnderPass == null) {
        break missingId;
      }

      // The root is used as main with no lookup, so id keeps the previous value. A
      // non-ConstraintLayout root throws ClassCastException at this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.text_bookchor;
      TextView textBookchor = ViewBindings.findChildViewById(rootView, id);
      if (textBookchor == null) {
        break missingId;
      }

      id = R.id.text_bookchor_text;
      TextView textBookchorText = ViewBindings.findChildViewById(rootView, id);
      if (textBookchorText == null) {
        break missingId;
      }

      id = R.id.view_under_text;
      View viewUnderText = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderText == null) {
        break missingId;
      }

      // rootView and main receive the same object, so getRoot and main always refer to one view.
      return new ActivityBookchorPassScreenBinding((ConstraintLayout) rootView, buttonBookchorPay,
          constraintTermCondition, imageBackIcon, imageDown, linearImage, linearMinDiscount,
          linearUnderBestSeller, linearUnderPass, main, rvListFaq, rvListPassBenifit, textBookchor,
          textBookchorText, viewUnderText);
    }
    // Reached only by a break, so id is one of the looked-up ids, and getResourceName can name it
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
