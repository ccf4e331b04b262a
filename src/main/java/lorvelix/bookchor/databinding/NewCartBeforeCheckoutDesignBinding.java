/*
 * Holds typed references to the sixteen views of the new_cart_before_checkout_design layout under
 * a RelativeLayout root: text views, image views, linear layouts, a card view, a compat button and
 * a rating bar. Both inflate overloads build the tree from that layout and hand it to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException on the
 * first one it cannot find. The constructor is private and called only from bind after every
 * lookup succeeded, so all sixteen final fields of a returned binding hold views. The fields point
 * at live views, so changes made through them show in the inflated tree.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewCartBeforeCheckoutDesignBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it as a RelativeLayout, matching the cast that bind applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final, set once in the constructor, and never null for an instance
   * that bind returned.
   */
  @NonNull
  public final TextView newCartAddQuantTxt;

  /**
   * The linear layout fields are found below rootView, so each one is a nested container and never
   * the root itself.
   */
  @NonNull
  public final LinearLayout newCartAfterAddBtnLy;

  /**
   * Typed as the androidx AppCompatButton, so the view found under new_cart_bc_before_add_btn must
   * be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatButton newCartBcBeforeAddBtn;

  @NonNull
  public final ImageView newCartBcMinusImgv;

  @NonNull
  public final ImageView newCartBcPlusImgv;

  /**
   * A CardView from the androidx cardview library, found below the root like every other field.
   */
  @NonNull
  public final CardView newCartBookCardView;

  @NonNull
  public final TextView newCartBookConditionTxt;

  @NonNull
  public final ImageView newCartBookImv;

  @NonNull
  public final LinearLayout newCartBookInfoLy;

  @NonNull
  public final TextView newCartBookRatingText;

  @NonNull
  public final TextView newCartBookTitle;

  @NonNull
  public final LinearLayout newCartConditionLy;

  @NonNull
  public final TextView newCartCutRateTxt;

  @NonNull
  public final LinearLayout newCartRateLy;

  @NonNull
  public final TextView newCartRateTxt;

  /**
   * The only field whose id is not prefixed with new_cart; it is looked up last in bind.
   */
  @NonNull
  public final RatingBar rating;

  /**
   * Reached only from bind, after all sixteen lookups returned views; it stores each one as given.
   */
  private NewCartBeforeCheckoutDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newCartAddQuantTxt, @NonNull LinearLayout newCartAfterAddBtnLy,
      @NonNull AppCompatButton newCartBcBeforeAddBtn, @NonNull ImageView newCartBcMinusImgv,
      @NonNull ImageView newCartBcPlusImgv, @NonNull CardView newCartBookCardView,
      @NonNull TextView newCartBookConditionTxt, @NonNull ImageView newCartBookImv,
      @NonNull LinearLayout newCartBookInfoLy, @NonNull TextView newCartBookRatingText,
      @NonNull TextView newCartBookTitle, @NonNull LinearLayout newCartConditionLy,
      @NonNull TextView newCartCutRateTxt, @NonNull LinearLayout newCartRateLy,
      @NonNull TextView newCartRateTxt, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.newCartAddQuantTxt = newCartAddQuantTxt;
    this.newCartAfterAddBtnLy = newCartAfterAddBtnLy;
    this.newCartBcBeforeAddBtn = newCartBcBeforeAddBtn;
    this.newCartBcMinusImgv = newCartBcMinusImgv;
    this.newCartBcPlusImgv = newCartBcPlusImgv;
    this.newCartBookCardView = newCartBookCardView;
    this.newCartBookConditionTxt = newCartBookConditionTxt;
    this.newCartBookImv = newCartBookImv;
    this.newCartBookInfoLy = newCartBookInfoLy;
    this.newCartBookRatingText = newCartBookRatingText;
    this.newCartBookTitle = newCartBookTitle;
    this.newCartConditionLy = newCartConditionLy;
    this.newCartCutRateTxt = newCartCutRateTxt;
    this.newCartRateLy = newCartRateLy;
    this.newCartRateTxt = newCartRateTxt;
    this.rating = rating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartBeforeCheckoutDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container and no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartBeforeCheckoutDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters; false keeps it from
    // attaching, and attaching is done below so bind always receives the layout's root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.new_cart_before_checkout_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartBeforeCheckoutDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each check breaks out of the labelled block on its first failure, with id still holding the
    // id just tried. Example: if new_cart_add_quant_txt and new_cart_after_add_btn_ly are found
    // but new_cart_bc_before_add_btn is not, id stays on that third id, the thirteen later lookups
    // never run, and the message names it.
    missingId: {
      id = R.id.new_cart_add_quant_txt;
      TextView newCartAddQuantTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartAddQuantTxt == null) {
        break missingId;
      }

      id = R.id.new_cart_after_add_btn_ly;
      LinearLayout newCartAfterAddBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (newCartAfterAddBtnLy == null) {
        break missingId;
      }

      id = R.id.new_cart_bc_before_add_btn;
      AppCompatButton newCartBcBeforeAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (newCartBcBeforeAddBtn == null) {
        break missingId;
      }

      id = R.id.new_cart_bc_minus_imgv;
      ImageView newCartBcMinusImgv = ViewBindings.findChildViewById(rootView, id);
      if (newCartBcMinusImgv == null) {
        break missingId;
      }

      id = R.id.new_cart_bc_plus_imgv;
      ImageView newCartBcPlusImgv = ViewBindings.findChildViewById(rootView, id);
      if (newCartBcPlusImgv == null) {
        break missingId;
      }

      id = R.id.new_cart_book_card_view;
      CardView newCartBookCardView = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookCardView == null) {
        break missingId;
      }

      id = R.id.new_cart_book_condition_txt;
      TextView newCartBookConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookConditionTxt == null) {
        break missingId;
      }

      id = R.id.new_cart_book_imv;
      ImageView newCartBookImv = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookImv == null) {
        break missingId;
      }

      id = R.id.new_cart_book_info_ly;
      LinearLayout newCartBookInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookInfoLy == null) {
        break missingId;
      }

      id = R.id.new_cart_book_rating_text;
      TextView newCartBookRatingText = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookRatingText == null) {
        break missingId;
      }

      id = R.id.new_cart_book_title;
      TextView newCartBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookTitle == null) {
        break missingId;
      }

      id = R.id.new_cart_condition_ly;
      LinearLayout newCartConditionLy = ViewBindings.findChildViewById(rootView, id);
      if (newCartConditionLy == null) {
        break missingId;
      }

      id = R.id.new_cart_cut_rate_txt;
      TextView newCartCutRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartCutRateTxt == null) {
        break missingId;
      }

      id = R.id.new_cart_rate_ly;
      LinearLayout newCartRateLy = ViewBindings.findChildViewById(rootView, id);
      if (newCartRateLy == null) {
        break missingId;
      }

      id = R.id.new_cart_rate_txt;
      TextView newCartRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartRateTxt == null) {
        break missingId;
      }

      // Last of the sixteen lookups; a missing rating view is reported only when every earlier
      // view was present.
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if rootView is not a
      // RelativeLayout, so bind can only be used on a root of that type.
      return new NewCartBeforeCheckoutDesignBinding((RelativeLayout) rootView, newCartAddQuantTxt,
          newCartAfterAddBtnLy, newCartBcBeforeAddBtn, newCartBcMinusImgv, newCartBcPlusImgv,
          newCartBookCardView, newCartBookConditionTxt, newCartBookImv, newCartBookInfoLy,
          newCartBookRatingText, newCartBookTitle, newCartConditionLy, newCartCutRateTxt,
          newCartRateLy, newCartRateTxt, rating);
    }
    // getResourceName turns the id that failed into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
