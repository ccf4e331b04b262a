/*
 * Holds typed references to the views of the new_cart_save_for_latter_btm_sheet_layout layout,
 * whose root is a RelativeLayout. Both inflate methods inflate the layout and pass it to bind, and
 * callers may also call bind directly with a view they already have. bind finds each required
 * child by id and hands all of them to the private constructor. An instance exists only if every
 * lookup succeeded, so no public field is ever null; otherwise bind throws.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewCartSaveForLatterBtmSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmsRemoveDoneLy;

  @NonNull
  public final RelativeLayout frame747;

  @NonNull
  public final AppCompatButton newCartRemoveBtn;

  @NonNull
  public final AppCompatButton newCartSaveForLatterBtn;

  @NonNull
  public final CardView newRemoveCartBookCardView;

  @NonNull
  public final ImageView newRemoveCartBookImv;

  @NonNull
  public final LinearLayout newRemoveCartBookInfoLy;

  @NonNull
  public final TextView newRemoveCartBookSubTitle;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout removeItemRLBottomSheet;

  @NonNull
  public final TextView tvRemoveItemTitle;

  /**
   * Private and without checks of its own, so bind is the only way to build an instance, and bind
   * must have found every argument.
   */
  private NewCartSaveForLatterBtmSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btmsRemoveDoneLy, @NonNull RelativeLayout frame747,
      @NonNull AppCompatButton newCartRemoveBtn, @NonNull AppCompatButton newCartSaveForLatterBtn,
      @NonNull CardView newRemoveCartBookCardView, @NonNull ImageView newRemoveCartBookImv,
      @NonNull LinearLayout newRemoveCartBookInfoLy,
      @NonNull TextView newRemoveCartBookSubTitle,
      @NonNull RelativeLayout removeItemRLBottomSheet, @NonNull TextView tvRemoveItemTitle) {
    this.rootView = rootView;
    this.btmsRemoveDoneLy = btmsRemoveDoneLy;
    this.frame747 = frame747;
    this.newCartRemoveBtn = newCartRemoveBtn;
    this.newCartSaveForLatterBtn = newCartSaveForLatterBtn;
    this.newRemoveCartBookCardView = newRemoveCartBookCardView;
    this.newRemoveCartBookImv = newRemoveCartBookImv;
    this.newRemoveCartBookInfoLy = newRemoveCartBookInfoLy;
    this.newRemoveCartBookSubTitle = newRemoveCartBookSubTitle;
    this.removeItemRLBottomSheet = removeItemRLBottomSheet;
    this.tvRemoveItemTitle = tvRemoveItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartSaveForLatterBtmSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from one and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartSaveForLatterBtmSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params that suit it. attachToRoot is
    // always false, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.new_cart_save_for_latter_btm_sheet_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartSaveForLatterBtmSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a null result breaks out with id naming the first missing
    // view and skips every later lookup. For example, if btms_remove_done_ly is found but
    // frame_747 is not, the block exits with id equal to R.id.frame_747.
    missingId: {
      id = R.id.btms_remove_done_ly;
      LinearLayout btmsRemoveDoneLy = ViewBindings.findChildViewById(rootView, id);
      if (btmsRemoveDoneLy == null) {
        break missingId;
      }

      id = R.id.frame_747;
      RelativeLayout frame747 = ViewBindings.findChildViewById(rootView, id);
      if (frame747 == null) {
        break missingId;
      }

      id = R.id.new_cart_remove_btn;
      AppCompatButton newCartRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (newCartRemoveBtn == null) {
        break missingId;
      }

      id = R.id.new_cart_save_for_latter_btn;
      AppCompatButton newCartSaveForLatterBtn = ViewBindings.findChildViewById(rootView, id);
      if (newCartSaveForLatterBtn == null) {
        break missingId;
      }

      id = R.id.new_remove_cart_book_card_view;
      CardView newRemoveCartBookCardView = ViewBindings.findChildViewById(rootView, id);
      if (newRemoveCartBookCardView == null) {
        break missingId;
      }

      id = R.id.new_remove_cart_book_imv;
      ImageView newRemoveCartBookImv = ViewBindings.findChildViewById(rootView, id);
      if (newRemoveCartBookImv == null) {
        break missingId;
      }

      id = R.id.new_remove_cart_book_info_ly;
      LinearLayout newRemoveCartBookInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (newRemoveCartBookInfoLy == null) {
        break missingId;
      }

      id = R.id.new_remove_cart_book_sub_title;
      TextView newRemoveCartBookSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (newRemoveCartBookSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It leaves id
      // unchanged, so its place among the lookups does not affect the error message.
      RelativeLayout removeItemRLBottomSheet = (RelativeLayout) rootView;

      id = R.id.tv_remove_item_title;
      TextView tvRemoveItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveItemTitle == null) {
        break missingId;
      }

      return new NewCartSaveForLatterBtmSheetLayoutBinding((RelativeLayout) rootView,
          btmsRemoveDoneLy, frame747, newCartRemoveBtn, newCartSaveForLatterBtn,
          newRemoveCartBookCardView, newRemoveCartBookImv, newRemoveCartBookInfoLy,
          newRemoveCartBookSubTitle, removeItemRLBottomSheet, tvRemoveItemTitle);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so the
    // message ends in id/frame_747 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
