/*
 * Gives typed, non-null access to the views of the payment_details_bottamsheet layout, so callers
 * never look them up by id themselves. Both inflate overloads build the view tree and then hand
 * its root to bind. bind looks up every required id in a fixed order and builds the object only
 * when all are found. If any is absent it throws, naming the first missing id. The finished
 * instance holds nothing but final references into one view tree, and getRoot returns the top of
 * that tree for the caller to show or attach.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind. Every public field is therefore set to a real view before any caller can read it. The
 * fields are final, so one binding stays tied to the single view tree it was built from; inflating
 * again yields a new binding with new views.
 */
public final class PaymentDetailsBottamsheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object that
   * constraintMainLayout holds, since bind fills both from the one rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final LinearLayout cardPayBookchor;

  @NonNull
  public final LinearLayout cardPayCash;

  @NonNull
  public final LinearLayout cardPayOnline;

  @NonNull
  public final LinearLayout constraintBookchor;

  @NonNull
  public final LinearLayout constraintBookchorCash;

  /**
   * The layout mixes ConstraintLayout and LinearLayout for the constraint* fields, so each field's
   * declared type must match the XML class of its view. Otherwise the typed lookup in bind fails
   * with a cast error rather than a missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintBookchorCoin;

  @NonNull
  public final ConstraintLayout constraintBookchorPay;

  @NonNull
  public final ConstraintLayout constraintCashPay;

  @NonNull
  public final ConstraintLayout constraintCheckoutBookchorPay;

  @NonNull
  public final ConstraintLayout constraintCoupanDiscount;

  @NonNull
  public final ConstraintLayout constraintDeliveryCharge;

  @NonNull
  public final ConstraintLayout constraintDiscountOnMrp;

  /**
   * Not looked up by id: bind casts rootView itself into this field, so it always equals getRoot()
   * and can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintMainLayout;

  @NonNull
  public final ConstraintLayout constraintOnlinePay;

  @NonNull
  public final LinearLayout constraintPayOnline;

  @NonNull
  public final ConstraintLayout constraintPayonlineDiscount;

  @NonNull
  public final ConstraintLayout constraintPodCharge;

  @NonNull
  public final ConstraintLayout constraintPriceItem;

  @NonNull
  public final ImageView imageCheckoutNoteIcon;

  @NonNull
  public final ImageView imagePayCash;

  @NonNull
  public final ImageView imagePayOnline;

  @NonNull
  public final LinearLayout linearBottam;

  @NonNull
  public final LinearLayout linearView;

  /**
   * The three radio buttons are bound as separate fields; nothing in this binding links their
   * checked states, so any grouping comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton radioBookchorPay;

  @NonNull
  public final RadioButton radioCashPay;

  @NonNull
  public final RadioButton radioOnlinePay;

  /**
   * Bound like every other child, so the scroll container must carry the id scroll somewhere below
   * the root, or bind throws.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textBookchorPay;

  @NonNull
  public final TextView textCashPay;

  @NonNull
  public final TextView textCheckoutBookPay;

  @NonNull
  public final TextView textCheckoutBookchorCoin;

  @NonNull
  public final TextView textCheckoutBookchorPay;

  @NonNull
  public final TextView textCheckoutCouponDiscount;

  @NonNull
  public final TextView textCheckoutCouponOrOffer;

  @NonNull
  public final TextView textCheckoutDeliveryCharge;

  @NonNull
  public final TextView textCheckoutDiscountMrp;

  @NonNull
  public final TextView textCheckoutItemPrice;

  @NonNull
  public final TextView textCheckoutPayonlineDiscount;

  @NonNull
  public final TextView textCheckoutPodCharge;

  @NonNull
  public final TextView textCheckoutTotalPayble;

  @NonNull
  public final TextView textDeliveryCharge;

  @NonNull
  public final TextView textFreeDeliveryCharge;

  @NonNull
  public final TextView textGetDiscountOnpayment;

  @NonNull
  public final TextView textGetFreeDelivery;

  @NonNull
  public final TextView textOnli;

  @NonNull
  public final TextView textOnlinePay;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView textPriceDetails;

  @NonNull
  public final TextView tvCheckoutMrp;

  /**
   * Declared as plain View, so these lookups accept a view of any class with the matching id and
   * can only fail by absence, never by type.
   */
  @NonNull
  public final View viewUnderBookchor;

  @NonNull
  public final View viewUnderBookchorPayOnDlivery;

  @NonNull
  public final View viewUnderOnline;

  @NonNull
  public final View viewUnderScroll;

  /**
   * Parameters are positional and many share a type. Swapping two TextView or ConstraintLayout
   * arguments in the call from bind would still compile but bind the wrong views, so the argument
   * order there must match this list exactly.
   */
  private PaymentDetailsBottamsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDone, @NonNull LinearLayout cardPayBookchor,
      @NonNull LinearLayout cardPayCash, @NonNull LinearLayout cardPayOnline,
      @NonNull LinearLayout constraintBookchor, @NonNull LinearLayout constraintBookchorCash,
      @NonNull ConstraintLayout constraintBookchorCoin,
      @NonNull ConstraintLayout constraintBookchorPay,
      @NonNull ConstraintLayout constraintCashPay,
      @NonNull ConstraintLayout constraintCheckoutBookchorPay,
      @NonNull ConstraintLayout constraintCoupanDiscount,
      @NonNull ConstraintLayout constraintDeliveryCharge,
      @NonNull ConstraintLayout constraintDiscountOnMrp,
      @NonNull ConstraintLayout constraintMainLayout,
      @NonNull ConstraintLayout constraintOnlinePay, @NonNull LinearLayout constraintPayOnline,
      @NonNull ConstraintLayout constraintPayonlineDiscount,
      @NonNull ConstraintLayout constraintPodCharge,
      @NonNull ConstraintLayout constraintPriceItem,
      @NonNull ImageView imageCheckoutNoteIcon, @NonNull ImageView imagePayCash,
      @NonNull ImageView imagePayOnline, @NonNull LinearLayout linearBottam,
      @NonNull LinearLayout linearView, @NonNull RadioButton radioBookchorPay,
      @NonNull RadioButton radioCashPay, @NonNull RadioButton radioOnlinePay,
      @NonNull ScrollView scroll, @NonNull TextView textBookchorPay,
      @NonNull TextView textCashPay, @NonNull TextView textCheckoutBookPay,
      @NonNull TextView textCheckoutBookchorCoin, @NonNull TextView textCheckoutBookchorPay,
      @NonNull TextView textCheckoutCouponDiscount, @NonNull TextView textCheckoutCouponOrOffer,
      @NonNull TextView textCheckoutDeliveryCharge, @NonNull TextView textCheckoutDiscountMrp,
      @NonNull TextView textCheckoutItemPrice, @NonNull TextView textCheckoutPayonlineDiscount,
      @NonNull TextView textCheckoutPodCharge, @NonNull TextView textCheckoutTotalPayble,
      @NonNull TextView textDeliveryCharge, @NonNull TextView textFreeDeliveryCharge,
      @NonNull TextView textGetDiscountOnpayment, @NonNull TextView textGetFreeDelivery,
      @NonNull TextView textOnli, @NonNull TextView textOnlinePay, @NonNull TextView textPayment,
      @NonNull TextView textPriceDetails, @NonNull TextView tvCheckoutMrp,
      @NonNull View viewUnderBookchor, @NonNull View viewUnderBookchorPayOnDlivery,
      @NonNull View viewUnderOnline, @NonNull View viewUnderScroll) {
    // No null checks here; non-null values are ensured by bind, which returns early through the
    // missing-id path before this constructor can see a null.
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.cardPayBookchor = cardPayBookchor;
    this.cardPayCash = cardPayCash;
    this.cardPayOnline = cardPayOnline;
    this.constraintBookchor = constraintBookchor;
    this.constraintBookchorCash = constraintBookchorCash;
    this.constraintBookchorCoin = constraintBookchorCoin;
    this.constraintBookchorPay = constraintBookchorPay;
    this.constraintCashPay = constraintCashPay;
    this.constraintCheckoutBookchorPay = constraintCheckoutBookchorPay;
    this.constraintCoupanDiscount = constraintCoupanDiscount;
    this.constraintDeliveryCharge = constraintDeliveryCharge;
    this.constraintDiscountOnMrp = constraintDiscountOnMrp;
    this.constraintMainLayout = constraintMainLayout;
    this.constraintOnlinePay = constraintOnlinePay;
    this.constraintPayOnline = constraintPayOnline;
    this.constraintPayonlineDiscount = constraintPayonlineDiscount;
    this.constraintPodCharge = constraintPodCharge;
    this.constraintPriceItem = constraintPriceItem;
    this.imageCheckoutNoteIcon = imageCheckoutNoteIcon;
    this.imagePayCash = imagePayCash;
    this.imagePayOnline = imagePayOnline;
    this.linearBottam = linearBottam;
    this.linearView = linearView;
    this.radioBookchorPay = radioBookchorPay;
    this.radioCashPay = radioCashPay;
    this.radioOnlinePay = radioOnlinePay;
    this.scroll = scroll;
    this.textBookchorPay = textBookchorPay;
    this.textCashPay = textCashPay;
    this.textCheckoutBookPay = textCheckoutBookPay;
    this.textCheckoutBookchorCoin = textCheckoutBookchorCoin;
    this.textCheckoutBookchorPay = textCheckoutBookchorPay;
    this.textCheckoutCouponDiscount = textCheckoutCouponDiscount;
    this.textCheckoutCouponOrOffer = textCheckoutCouponOrOffer;
    this.textCheckoutDeliveryCharge = textCheckoutDeliveryCharge;
    this.textCheckoutDiscountMrp = textCheckoutDiscountMrp;
    this.textCheckoutItemPrice = textCheckoutItemPrice;
    this.textCheckoutPayonlineDiscount = textCheckoutPayonlineDiscount;
    this.textCheckoutPodCharge = textCheckoutPodCharge;
    this.textCheckoutTotalPayble = textCheckoutTotalPayble;
    this.textDeliveryCharge = textDeliveryCharge;
    this.textFreeDeliveryCharge = textFreeDeliveryCharge;
    this.textGetDiscountOnpayment = textGetDiscountOnpayment;
    this.textGetFreeDelivery = textGetFreeDelivery;
    this.textOnli = textOnli;
    this.textOnlinePay = textOnlinePay;
    this.textPayment = textPayment;
    this.textPriceDetails = textPriceDetails;
    this.tvCheckoutMrp = tvCheckoutMrp;
    this.viewUnderBookchor = viewUnderBookchor;
    this.viewUnderBookchorPayOnDlivery = viewUnderBookchorPayOnDlivery;
    this.viewUnderOnline = viewUnderOnline;
    this.viewUnderScroll = viewUnderScroll;
  }

  /**
   * Part of the ViewBinding contract, letting generic code get the top view without knowing this
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers without a parent, for example content of a dialog or sheet set later.
   */
  @NonNull
  public static PaymentDetailsBottamsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width, layout_height and other layout_* attributes are
    // not turned into LayoutParams during inflation, so whoever later adds the root supplies its
    // own params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because parent.addView is
   * then called on it; parent is nullable only for the false case.
   */
  @NonNull
  public static PaymentDetailsBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater would otherwise return
    // the parent instead of the new layout root, and bind needs the layout root to find the
    // children and to cast it to ConstraintLayout. The parent is still passed so that layout
    // params are built for its type.
    View root = inflater.inflate(R.layout.payment_details_bottamsheet, parent, false);
    // Attaching after inflation gives the same end state as attachToRoot true, while keeping root
    // pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run the same way whether or not the root was attached, so a missing view throws even
    // after addView has already changed the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout. Passing another view either
   * fails the first lookup with the missing-id exception or, if every id is found, throws
   * ClassCastException at the root casts.
   */
  @NonNull
  public static PaymentDetailsBottamsheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a single exit for failures: each break skips the return at the end and
    // falls through to the code that builds the error, so only one place formats the message. The
    // only way past the block without returning is a break, so id there always holds the id that
    // failed.
    missingId: {
      // Lookups run in the same order as the fields, and the first absent view stops the search.
      // For example, if both button_done and scroll were absent, the message would name
      // button_done, and scroll would never be checked.
      id = R.id.button_done;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of an unrelated class throws ClassCastException here instead of
      // breaking out as missing.
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.card_pay_bookchor;
      LinearLayout cardPayBookchor = ViewBindings.findChildViewById(rootView, id);
      if (cardPayBookchor == null) {
        break missingId;
      }

      id = R.id.card_pay_cash;
      LinearLayout cardPayCash = ViewBindings.findChildViewById(rootView, id);
      if (cardPayCash == null) {
        break missingId;
      }

      id = R.id.card_pay_online;
      LinearLayout cardPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (cardPayOnline == null) {
        break missingId;
      }

      id = R.id.constraint_bookchor;
      LinearLayout constraintBookchor = ViewBindings.findChildViewById(rootView, id);
      if (constraintBookchor == null) {
        break missingId;
      }

      id = R.id.constraint_bookchor_cash;
      LinearLayout constraintBookchorCash = ViewBindings.findChildViewById(rootView, id);
      if (constraintBookchorCash == null) {
        break missingId;
      }

      id = R.id.constraint_bookchor_coin;
      ConstraintLayout constraintBookchorCoin = ViewBindings.findChildViewById(rootView, id);
      if (constraintBookchorCoin == null) {
        break missingId;
      }

      id = R.id.constraint_bookchor_pay;
      ConstraintLayout constraintBookchorPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintBookchorPay == null) {
        break missingId;
      }

      id = R.id.constraint_cash_pay;
      ConstraintLayout constraintCashPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintCashPay == null) {
        break missingId;
      }

      id = R.id.constraint_checkout_bookchor_pay;
      ConstraintLayout constraintCheckoutBookchorPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintCheckoutBookchorPay == null) {
        break missingId;
      }

      id = R.id.constraint_coupan_discount;
      ConstraintLayout constraintCoupanDiscount = ViewBindings.findChildViewById(rootView, id);
      if (constraintCoupanDiscount == null) {
        break missingId;
      }

      id = R.id.constraint_delivery_charge;
      ConstraintLayout constraintDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.constraint_discount_on_mrp;
      ConstraintLayout constraintDiscountOnMrp = ViewBindings.findChildViewById(rootView, id);
      if (constraintDiscountOnMrp == null) {
        break missingId;
      }

      // Taken from rootView directly, so id is not updated and no null check is needed; the cast
      // assumes the layout root is a ConstraintLayout.
      ConstraintLayout constraintMainLayout = (ConstraintLayout) rootView;

      // From here the lookups resume in field order, starting right after the root entry.
      id = R.id.constraint_online_pay;
      ConstraintLayout constraintOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnlinePay == null) {
        break missingId;
      }

      id = R.id.constraint_pay_online;
      LinearLayout constraintPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (constraintPayOnline == null) {
        break missingId;
      }

      id = R.id.constraint_payonline_discount;
      ConstraintLayout constraintPayonlineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (constraintPayonlineDiscount == null) {
        break missingId;
      }

      id = R.id.constraint_pod_charge;
      ConstraintLayout constraintPodCharge = ViewBindings.findChildViewById(rootView, id);
      if (constraintPodCharge == null) {
        break missingId;
      }

      id = R.id.constraint_price_item;
      ConstraintLayout constraintPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (constraintPriceItem == null) {
        break missingId;
      }

      id = R.id.image_checkout_note_icon;
      ImageView imageCheckoutNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckoutNoteIcon == null) {
        break missingId;
      }

      id = R.id.image_pay_cash;
      ImageView imagePayCash = ViewBindings.findChildViewById(rootView, id);
      if (imagePayCash == null) {
        break missingId;
      }

      id = R.id.image_pay_online;
      ImageView imagePayOnline = ViewBindings.findChildViewById(rootView, id);
      if (imagePayOnline == null) {
        break missingId;
      }

      id = R.id.linear_bottam;
      LinearLayout linearBottam = ViewBindings.findChildViewById(rootView, id);
      if (linearBottam == null) {
        break missingId;
      }

      id = R.id.linear_view;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      // All three radio buttons must exist; a layout variant that drops one of the payment options
      // fails binding here instead of leaving a null field.
      id = R.id.radio_bookchor_pay;
      RadioButton radioBookchorPay = ViewBindings.findChildViewById(rootView, id);
      if (radioBookchorPay == null) {
        break missingId;
      }

      id = R.id.radio_cash_pay;
      RadioButton radioCashPay = ViewBindings.findChildViewById(rootView, id);
      if (radioCashPay == null) {
        break missingId;
      }

      id = R.id.radio_online_pay;
      RadioButton radioOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (radioOnlinePay == null) {
        break missingId;
      }

      // The lookup searches below rootView, so the scroll container is found wherever it sits in
      // the tree, not only as a direct child.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_bookchor_pay;
      TextView textBookchorPay = ViewBindings.findChildViewById(rootView, id);
      if (textBookchorPay == null) {
        break missingId;
      }

      id = R.id.text_cash_pay;
      TextView textCashPay = ViewBindings.findChildViewById(rootView, id);
      if (textCashPay == null) {
        break missingId;
      }

      id = R.id.text_checkout_book_pay;
      TextView textCheckoutBookPay = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutBookPay == null) {
        break missingId;
      }

      id = R.id.text_checkout_bookchor_coin;
      TextView textCheckoutBookchorCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutBookchorCoin == null) {
        break missingId;
      }

      id = R.id.text_checkout_bookchor_pay;
      TextView textCheckoutBookchorPay = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutBookchorPay == null) {
        break missingId;
      }

      id = R.id.text_checkout_coupon_discount;
      TextView textCheckoutCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutCouponDiscount == null) {
        break missingId;
      }

      id = R.id.text_checkout_coupon_or_offer;
      TextView textCheckoutCouponOrOffer = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutCouponOrOffer == null) {
        break missingId;
      }

      id = R.id.text_checkout_deliveryCharge;
      TextView textCheckoutDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.text_checkout_discount_mrp;
      TextView textCheckoutDiscountMrp = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutDiscountMrp == null) {
        break missingId;
      }

      id = R.id.text_checkout_item_price;
      TextView textCheckoutItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutItemPrice == null) {
        break missingId;
      }

      id = R.id.text_checkout_payonline_discount;
      TextView textCheckoutPayonlineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutPayonlineDiscount == null) {
        break missingId;
      }

      id = R.id.text_checkout_pod_charge;
      TextView textCheckoutPodCharge = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutPodCharge == null) {
        break missingId;
      }

      id = R.id.text_checkout_total_payble;
      TextView textCheckoutTotalPayble = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutTotalPayble == null) {
        break missingId;
      }

      id = R.id.text_delivery_charge;
      TextView textDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.text_free_delivery_charge;
      TextView textFreeDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (textFreeDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.text_get_discount_onpayment;
      TextView textGetDiscountOnpayment = ViewBindings.findChildViewById(rootView, id);
      if (textGetDiscountOnpayment == null) {
        break missingId;
      }

      id = R.id.text_get_free_delivery;
      TextView textGetFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textGetFreeDelivery == null) {
        break missingId;
      }

      // Each lookup pairs one R.id constant with one field; renaming an id in the XML means
      // changing both the constant used here and the field the result feeds.
      id = R.id.text_onli;
      TextView textOnli = ViewBindings.findChildViewById(rootView, id);
      if (textOnli == null) {
        break missingId;
      }

      id = R.id.text_online_pay;
      TextView textOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (textOnlinePay == null) {
        break missingId;
      }

      id = R.id.text_payment;
      TextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.text_price_details;
      TextView textPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDetails == null) {
        break missingId;
      }

      id = R.id.tv_checkout_mrp;
      TextView tvCheckoutMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutMrp == null) {
        break missingId;
      }

      // Reached only when every earlier lookup succeeded, so a failure here means the preceding
      // ids are all present.
      id = R.id.view_under_bookchor;
      View viewUnderBookchor = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderBookchor == null) {
        break missingId;
      }

      id = R.id.view_under_bookchor_pay_on_dlivery;
      View viewUnderBookchorPayOnDlivery = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderBookchorPayOnDlivery == null) {
        break missingId;
      }

      id = R.id.view_under_online;
      View viewUnderOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderOnline == null) {
        break missingId;
      }

      // Last lookup: passing its check means the binding is complete and the constructor call
      // below runs.
      id = R.id.view_under_scroll;
      View viewUnderScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderScroll == null) {
        break missingId;
      }

      // rootView is cast again for the root field and was already cast for constraintMainLayout,
      // so both arguments are the same object. The argument order must follow the constructor's
      // parameter list exactly.
      return new PaymentDetailsBottamsheetBinding((ConstraintLayout) rootView, buttonDone,
          cardPayBookchor, cardPayCash, cardPayOnline, constraintBookchor, constraintBookchorCash,
          constraintBookchorCoin, constraintBookchorPay, constraintCashPay,
          constraintCheckoutBookchorPay, constraintCoupanDiscount, constraintDeliveryCharge,
          constraintDiscountOnMrp, constraintMainLayout, constraintOnlinePay, constraintPayOnline,
          constraintPayonlineDiscount, constraintPodCharge, constraintPriceItem,
          imageCheckoutNoteIcon, imagePayCash, imagePayOnline, linearBottam, linearView,
          radioBookchorPay, radioCashPay, radioOnlinePay, scroll, textBookchorPay, textCashPay,
          textCheckoutBookPay, textCheckoutBookchorCoin, textCheckoutBookchorPay,
          textCheckoutCouponDiscount, textCheckoutCouponOrOffer, textCheckoutDeliveryCharge,
          textCheckoutDiscountMrp, textCheckoutItemPrice, textCheckoutPayonlineDiscount,
          textCheckoutPodCharge, textCheckoutTotalPayble, textDeliveryCharge,
          textFreeDeliveryCharge, textGetDiscountOnpayment, textGetFreeDelivery, textOnli,
          textOnlinePay, textPayment, textPriceDetails, tvCheckoutMrp, viewUnderBookchor,
          viewUnderBookchorPayOnDlivery, viewUnderOnline, viewUnderScroll);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName turns
    // the numeric id into its package:type/entry form so the message names the view as written in
    // the XML. It throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, while the layout is being bound, makes a layout that lacks a required view
    // fail at once instead of leaving a null field that breaks later at the first use of that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
