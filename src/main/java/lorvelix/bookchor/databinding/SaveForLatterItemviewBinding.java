/*
 * Turns a save_for_latter_itemview view tree into one object with typed, final references to its
 * CardView root and the sixteen child views the item uses, so callers look each view up once
 * instead of calling findViewById on every use. Callers go through either inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a tree they already
 * hold. bind looks up every child by id in a fixed order. It fails with a NullPointerException
 * naming the first id it cannot find. The private constructor is reached only from bind, so every
 * instance has all its fields set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Instances do not change after bind returns: every field is final and set once in the
 * constructor, and bind passes no null because it returns before constructing whenever a lookup
 * has failed.
 */
public final class SaveForLatterItemviewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonMoveToCart;

  @NonNull
  public final CardView cardImageBookCover;

  @NonNull
  public final CardView cardShareAndRemove;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout linearRemove;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearStockLayoutSaveForLater;

  /**
   * Refers to the same object as rootView. The root carries this id itself, so bind fills it by
   * casting the root rather than by searching the children.
   */
  @NonNull
  public final CardView mainCardItem;

  @NonNull
  public final ImageView newCartBookImvSaveForLater;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textBookAmmount;

  @NonNull
  public final TextView textBookAmmountOff;

  @NonNull
  public final TextView textBookDiscountPrice;

  @NonNull
  public final TextView textBookName;

  @NonNull
  public final TextView textCon;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView textNotifyMe;

  /**
   * Stores the references exactly as bind passes them and checks nothing itself, which is why it
   * stays private and bind is the only way to build an instance.
   */
  private SaveForLatterItemviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonMoveToCart, @NonNull CardView cardImageBookCover,
      @NonNull CardView cardShareAndRemove, @NonNull ImageView imageShare,
      @NonNull LinearLayout linearRemove, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout linearStockLayoutSaveForLater, @NonNull CardView mainCardItem,
      @NonNull ImageView newCartBookImvSaveForLater, @NonNull TextView textAuthor,
      @NonNull TextView textBookAmmount, @NonNull TextView textBookAmmountOff,
      @NonNull TextView textBookDiscountPrice, @NonNull TextView textBookName,
      @NonNull TextView textCon, @NonNull TextView textCondition, @NonNull TextView textNotifyMe) {
    this.rootView = rootView;
    this.buttonMoveToCart = buttonMoveToCart;
    this.cardImageBookCover = cardImageBookCover;
    this.cardShareAndRemove = cardShareAndRemove;
    this.imageShare = imageShare;
    this.linearRemove = linearRemove;
    this.linearShare = linearShare;
    this.linearStockLayoutSaveForLater = linearStockLayoutSaveForLater;
    this.mainCardItem = mainCardItem;
    this.newCartBookImvSaveForLater = newCartBookImvSaveForLater;
    this.textAuthor = textAuthor;
    this.textBookAmmount = textBookAmmount;
    this.textBookAmmountOff = textBookAmmountOff;
    this.textBookDiscountPrice = textBookDiscountPrice;
    this.textBookName = textBookName;
    this.textCon = textCon;
    this.textCondition = textCondition;
    this.textNotifyMe = textNotifyMe;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView instance on every call; mainCardItem points at it as well.
    return rootView;
  }

  @NonNull
  public static SaveForLatterItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not turned into
    // LayoutParams; whoever adds the view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveForLatterItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build the root's LayoutParams. Attaching is done by hand
    // below so that root stays the inflated CardView, because inflate with attach set to true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.save_for_latter_itemview, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree inflated from save_for_latter_itemview, or one with the same ids and a CardView
   * root. The lookups search only below rootView, never rootView itself.
   */
  @NonNull
  public static SaveForLatterItemviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code. id
    // is set before each lookup, so after a break it holds the id that failed; because lookups run
    // in this order, only the first missing view here is named when several are absent.
    missingId: {
      id = R.id.button_move_to_cart;
      AppCompatButton buttonMoveToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveToCart == null) {
        break missingId;
      }

      id = R.id.card_image_book_cover;
      CardView cardImageBookCover = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBookCover == null) {
        break missingId;
      }

      id = R.id.card_share_and_remove;
      CardView cardShareAndRemove = ViewBindings.findChildViewById(rootView, id);
      if (cardShareAndRemove == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.linear_remove;
      LinearLayout linearRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearRemove == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_stock_layout_save_for_later;
      LinearLayout linearStockLayoutSaveForLater = ViewBindings.findChildViewById(rootView, id);
      if (linearStockLayoutSaveForLater == null) {
        break missingId;
      }

      // No lookup for the root: findChildViewById skips the view it starts from, so the root's own
      // id would never match. A root that is not a CardView throws ClassCastException here rather
      // than a missing-view error.
      CardView mainCardItem = (CardView) rootView;

      id = R.id.new_cart_book_imv_save_for_later;
      ImageView newCartBookImvSaveForLater = ViewBindings.findChildViewById(rootView, id);
      if (newCartBookImvSaveForLater == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_book_ammount;
      TextView textBookAmmount = ViewBindings.findChildViewById(rootView, id);
      if (textBookAmmount == null) {
        break missingId;
      }

      id = R.id.text_book_ammount_off;
      TextView textBookAmmountOff = ViewBindings.findChildViewById(rootView, id);
      if (textBookAmmountOff == null) {
        break missingId;
      }

      id = R.id.text_book_discount_price;
      TextView textBookDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textBookDiscountPrice == null) {
        break missingId;
      }

      id = R.id.text_book_name;
      TextView textBookName = ViewBindings.findChildViewById(rootView, id);
      if (textBookName == null) {
        break missingId;
      }

      id = R.id.text_con;
      TextView textCon = ViewBindings.findChildViewById(rootView, id);
      if (textCon == null) {
        break missingId;
      }

      id = R.id.text_condition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.text_notify_me;
      TextView textNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyMe == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is passed twice, once as rootView
      // and once as mainCardItem.
      return new SaveForLatterItemviewBinding((CardView) rootView, buttonMoveToCart,
          cardImageBookCover, cardShareAndRemove, imageShare, linearRemove, linearShare,
          linearStockLayoutSaveForLater, mainCardItem, newCartBookImvSaveForLater, textAuthor,
          textBookAmmount, textBookAmmountOff, textBookDiscountPrice, textBookName, textCon,
          textCondition, textNotifyMe);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name, not a bare number. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown, not a layout-specific type, so code that wants to
    // catch a missing view must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
