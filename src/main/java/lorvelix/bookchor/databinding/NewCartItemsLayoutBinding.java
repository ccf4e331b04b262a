/*
 * Holds direct references to the root LinearLayout of R.layout.new_cart_items_layout and to 37 of
 * its descendants, one public final field per view with an id. Either inflate overload builds the
 * tree and passes its root to bind. bind can also be called directly on a view that is already
 * inflated. bind resolves every id in a fixed order and fails on the first one it cannot find, so
 * an instance exists only when all 37 views were found with the expected types. The fields never
 * change after construction.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewCartItemsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so access goes through the ViewBinding method, which has a
   * narrowed LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with this id in the layout file must be that class or a
   * subclass, because bind assigns its lookup result to a variable of this type.
   */
  @NonNull
  public final RelativeLayout frame747;

  @NonNull
  public final ImageView imageDotIcon;

  @NonNull
  public final LinearLayout linearConditionLayout;

  @NonNull
  public final LinearLayout linearDayReplacement;

  @NonNull
  public final LinearLayout linearDeliveryAndReplacement;

  @NonNull
  public final LinearLayout linearDeliveryCharge;

  @NonNull
  public final LinearLayout linearExtraCharge;

  @NonNull
  public final LinearLayout linearExtraOff;

  @NonNull
  public final LinearLayout linearFreeBook;

  @NonNull
  public final LinearLayout linearStockLayout;

  @NonNull
  public final LinearLayout linearUnderBookchorCoin;

  /**
   * The only androidx CardView field; bind expects the view with this id to be a CardView or a
   * subclass of it.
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
  public final TextView newCartBookQuantityTxt;

  @NonNull
  public final TextView newCartBookSubTitle;

  @NonNull
  public final TextView newCartBookTitle;

  @NonNull
  public final LinearLayout newCartConditionLy;

  @NonNull
  public final TextView newCartCutRateTxt;

  /**
   * An ImageView with no listener set here; any click behavior must be attached by the code that
   * holds the binding.
   */
  @NonNull
  public final ImageView newCartDeleteIcon;

  @NonNull
  public final LinearLayout newCartQuantityLy;

  @NonNull
  public final LinearLayout newCartRateLy;

  @NonNull
  public final TextView newCartRateOfferTxt;

  @NonNull
  public final TextView newCartRateTxt;

  @NonNull
  public final TextView newCartRateTxtOfferPrice;

  @NonNull
  public final LinearLayout newCartSavedCoinLy;

  @NonNull
  public final TextView newCartSavedCoinTxt;

  @NonNull
  public final TextView textDeliverTime;

  @NonNull
  public final TextView textExtraCharge;

  @NonNull
  public final TextView textExtraDis;

  @NonNull
  public final TextView textFlatSavePrice;

  @NonNull
  public final TextView textItemStatus;

  @NonNull
  public final TextView textNotifyMe;

  @NonNull
  public final TextView textReplacement;

  @NonNull
  public final TextView textSavePrice;

  /**
   * Has its own id, separate from textSavePrice; the two are looked up and stored independently.
   */
  @NonNull
  public final TextView textSavePrice1;

  private NewCartItemsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frame747, @NonNull ImageView imageDotIcon,
      @NonNull LinearLayout linearConditionLayout, @NonNull LinearLayout linearDayReplacement,
      @NonNull LinearLayout linearDeliveryAndReplacement,
      @NonNull LinearLayout linearDeliveryCharge, @NonNull LinearLayout linearExtraCharge,
      @NonNull LinearLayout linearExtraOff, @NonNull LinearLayout linearFreeBook,
      @NonNull LinearLayout linearStockLayout, @NonNull LinearLayout linearUnderBookchorCoin,
      @NonNull CardView newCartBookCardView, @NonNull TextView newCartBookConditionTxt,
      @NonNull ImageView newCartBookImv, @NonNull LinearLayout newCartBookInfoLy,
      @NonNull TextView newCartBookQuantityTxt, @NonNull TextView newCartBookSubTitle,
      @NonNull TextView newCartBookTitle, @NonNull LinearLayout newCartConditionLy,
      @NonNull TextView newCartCutRateTxt, @NonNull ImageView newCartDeleteIcon,
      @NonNull LinearLayout newCartQuantityLy, @NonNull LinearLayout newCartRateLy,
      @NonNull TextView newCartRateOfferTxt, @NonNull TextView newCartRateTxt,
      @NonNull TextView newCartRateTxtOfferPrice, @NonNull LinearLayout newCartSavedCoinLy,
      @NonNull TextView newCartSavedCoinTxt, @NonNull TextView textDeliverTime,
      @NonNull TextView textExtraCharge, @NonNull TextView textExtraDis,
      @NonNull TextView textFlatSavePrice, @NonNull TextView textItemStatus,
      @NonNull TextView textNotifyMe, @NonNull TextView textReplacement,
      @NonNull TextView textSavePrice, @NonNull TextView textSavePrice1) {
    // bind passes the same view it searched, cast to LinearLayout, so getRoot returns exactly the
    // view the children were found under.
    this.rootView = rootView;
    this.frame747 = frame747;
    this.imageDotIcon = imageDotIcon;
    this.linearConditionLayout = linearConditionLayout;
    this.linearDayReplacement = linearDayReplacement;
    this.linearDeliveryAndReplacement = linearDeliveryAndReplacement;
    this.linearDeliveryCharge = linearDeliveryCharge;
    this.linearExtraCharge = linearExtraCharge;
    this.linearExtraOff = linearExtraOff;
    this.linearFreeBook = linearFreeBook;
    this.linearStockLayout = linearStockLayout;
    this.linearUnderBookchorCoin = linearUnderBookchorCoin;
    this.newCartBookCardView = newCartBookCardView;
    this.newCartBookConditionTxt = newCartBookConditionTxt;
    this.newCartBookImv = newCartBookImv;
    this.newCartBookInfoLy = newCartBookInfoLy;
    this.newCartBookQuantityTxt = newCartBookQuantityTxt;
    this.newCartBookSubTitle = newCartBookSubTitle;
    this.newCartBookTitle = newCartBookTitle;
    this.newCartConditionLy = newCartConditionLy;
    this.newCartCutRateTxt = newCartCutRateTxt;
    this.newCartDeleteIcon = newCartDeleteIcon;
    this.newCartQuantityLy = newCartQuantityLy;
    this.newCartRateLy = newCartRateLy;
    this.newCartRateOfferTxt = newCartRateOfferTxt;
    this.newCartRateTxt = newCartRateTxt;
    this.newCartRateTxtOfferPrice = newCartRateTxtOfferPrice;
    this.newCartSavedCoinLy = newCartSavedCoinLy;
    this.newCartSavedCoinTxt = newCartSavedCoinTxt;
    this.textDeliverTime = textDeliverTime;
    this.textExtraCharge = textExtraCharge;
    this.textExtraDis = textExtraDis;
    this.textFlatSavePrice = textFlatSavePrice;
    this.textItemStatus = textItemStatus;
    this.textNotifyMe = textNotifyMe;
    this.textReplacement = textReplacement;
    this.textSavePrice = textSavePrice;
    this.textSavePrice1 = textSavePrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. When
    // attachToParent is true, a non-null parent must be supplied, because addView is then called
    // on it directly.
    View root = inflater.inflate(R.layout.new_cart_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only the inflated subtree, so their result does not depend on whether the
    // root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewCartItemsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after it can still read which id
    // was being looked up.
    int id;
    // A break is the only way to reach the throw below; the success path returns from inside this
    // block.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries this id.
      id = R.id.frame_747;
      RelativeLayout frame747 = ViewBindings.findChildViewById(rootView, id);
      if (frame747 == null) {
        break missingId;
      }

      // The generic lookup result is assigned to the declared type with no explicit cast. A view
      // of another class under this id therefore fails with ClassCastException at this assignment,
      // rather than taking the missing-view path.
      id = R.id.image_dot_icon;
      ImageView imageDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDotIcon == null) {
        break missingId;
      }

      id = R.id.linear_condition_layout;
      LinearLayout linearConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearConditionLayout == null) {
        break missingId;
      }

      id = R.id.linear_day_replacement;
      LinearLayout linearDayReplacement = ViewBindings.findChildViewById(rootView, id);
      if (linearDayReplacement == null) {
        break missingId;
      }

      id = R.id.linear_delivery_and_replacement;
      LinearLayout linearDeliveryAndReplacement = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryAndReplacement == null) {
        break missingId;
      }

      // Views nested inside other layouts are still found, because each child's whole subtree is
      // searched, not only the direct children of the root.
      id = R.id.linear_delivery_charge;
      LinearLayout linearDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.linear_extra_charge;
      LinearLayout linearExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (linearExtraCharge == null) {
        break missingId;
      }

      id = R.id.linear_extra_off;
      LinearLayout linearExtraOff = ViewBindings.findChildViewById(rootView, id);
      if (linearExtraOff == null) {
        break missingId;
      }

      id = R.id.linear_free_book;
      LinearLayout linearFreeBook = ViewBindings.findChildViewById(rootView, id);
      if (linearFreeBook == null) {
        break missingId;
      }

      id = R.id.linear_stock_layout;
      LinearLayout linearStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearStockLayout == null) {
        break missingId;
      }

      id = R.id.linear_under_bookchor_coin;
      LinearLayout linearUnderBookchorCoin = ViewBindings.findChildViewById(rootView, id);
      if (linearUnderBookchorCoin == null) {
        break missingId;
      }

      // If the layout replaced this CardView with a plain FrameLayout, bind would fail here with
      // ClassCastException, not with the missing-view message.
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

      id = R.id.new_cart_book_quantity_txt;
      TextView newCartBookQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookQuantityTxt == null) {
        break missingId;
      }

      id = R.id.new_cart_book_sub_title;
      TextView newCartBookSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookSubTitle == null) {
        break missingId;
      }

      // Example: if every view up to new_cart_book_sub_title is found but new_cart_book_title is
      // absent, the break below leaves id equal to R.id.new_cart_book_title, and the message ends
      // in id/new_cart_book_title.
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

      id = R.id.new_cart_delete_icon;
      ImageView newCartDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (newCartDeleteIcon == null) {
        break missingId;
      }

      id = R.id.new_cart_quantity_ly;
      LinearLayout newCartQuantityLy = ViewBindings.findChildViewById(rootView, id);
      if (newCartQuantityLy == null) {
        break missingId;
      }

      id = R.id.new_cart_rate_ly;
      LinearLayout newCartRateLy = ViewBindings.findChildViewById(rootView, id);
      if (newCartRateLy == null) {
        break missingId;
      }

      // Each id should appear once in the layout. The lookup returns the first match it meets, so
      // a duplicate id would bind whichever view comes first without any error.
      id = R.id.new_cart_rate_offer_txt;
      TextView newCartRateOfferTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartRateOfferTxt == null) {
        break missingId;
      }

      id = R.id.new_cart_rate_txt;
      TextView newCartRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartRateTxt == null) {
        break missingId;
      }

      id = R.id.new_cart_rate_txt_offer_price;
      TextView newCartRateTxtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (newCartRateTxtOfferPrice == null) {
        break missingId;
      }

      id = R.id.new_cart_saved_coin_ly;
      LinearLayout newCartSavedCoinLy = ViewBindings.findChildViewById(rootView, id);
      if (newCartSavedCoinLy == null) {
        break missingId;
      }

      id = R.id.new_cart_saved_coin_txt;
      TextView newCartSavedCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (newCartSavedCoinTxt == null) {
        break missingId;
      }

      // The order of these checks decides only which missing view is reported first; success needs
      // all of them present whatever the order.
      id = R.id.text_deliver_time;
      TextView textDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverTime == null) {
        break missingId;
      }

      id = R.id.text_extra_charge;
      TextView textExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (textExtraCharge == null) {
        break missingId;
      }

      id = R.id.text_extra_dis;
      TextView textExtraDis = ViewBindings.findChildViewById(rootView, id);
      if (textExtraDis == null) {
        break missingId;
      }

      id = R.id.text_flat_save_price;
      TextView textFlatSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textFlatSavePrice == null) {
        break missingId;
      }

      // A view whose visibility is GONE is still found; only a view absent from the inflated tree
      // takes the break.
      id = R.id.text_item_status;
      TextView textItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (textItemStatus == null) {
        break missingId;
      }

      id = R.id.text_notify_me;
      TextView textNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyMe == null) {
        break missingId;
      }

      id = R.id.text_replacement;
      TextView textReplacement = ViewBindings.findChildViewById(rootView, id);
      if (textReplacement == null) {
        break missingId;
      }

      id = R.id.text_save_price;
      TextView textSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textSavePrice == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor call below means all 37 lookups
      // returned non-null views.
      id = R.id.text_save_price1;
      TextView textSavePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textSavePrice1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root class
      // throws ClassCastException here, after all the child lookups have already succeeded.
      return new NewCartItemsLayoutBinding((LinearLayout) rootView, frame747, imageDotIcon,
          linearConditionLayout, linearDayReplacement, linearDeliveryAndReplacement,
          linearDeliveryCharge, linearExtraCharge, linearExtraOff, linearFreeBook, linearStockLayout,
          linearUnderBookchorCoin, newCartBookCardView, newCartBookConditionTxt, newCartBookImv,
          newCartBookInfoLy, newCartBookQuantityTxt, newCartBookSubTitle, newCartBookTitle,
          newCartConditionLy, newCartCutRateTxt, newCartDeleteIcon, newCartQuantityLy,
          newCartRateLy, newCartRateOfferTxt, newCartRateTxt, newCartRateTxtOfferPrice,
          newCartSavedCoinLy, newCartSavedCoinTxt, textDeliverTime, textExtraCharge, textExtraDis,
          textFlatSavePrice, textItemStatus, textNotifyMe, textReplacement, textSavePrice,
          textSavePrice1);
    }
    // Reached only through a break. getResourceName turns the id left in id into its full name,
    // package:id/entry, so the exception text names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
