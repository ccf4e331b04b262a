/*
 * Binds the views of new_cart_select_quantity_btm_sheet_layout: a RelativeLayout root with two
 * text views and a done button in a LinearLayout. The two inflate methods and any direct caller
 * all reach bind. bind searches the four children in order, treats the root as the
 * selectQuantityRLBottomSheet field, and throws as soon as one child is missing. The returned
 * instance keeps fixed references, and getRoot and selectQuantityRLBottomSheet yield the same
 * view.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewCartSelectQuantityBtmSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmsSelectQuantityDoneLy;

  @NonNull
  public final AppCompatButton buttonDoneQuantity;

  /**
   * Set from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout selectQuantityRLBottomSheet;

  @NonNull
  public final TextView textSelectQuantityOne;

  @NonNull
  public final TextView textSelectQuantityTwo;

  private NewCartSelectQuantityBtmSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btmsSelectQuantityDoneLy,
      @NonNull AppCompatButton buttonDoneQuantity,
      @NonNull RelativeLayout selectQuantityRLBottomSheet,
      @NonNull TextView textSelectQuantityOne, @NonNull TextView textSelectQuantityTwo) {
    this.rootView = rootView;
    this.btmsSelectQuantityDoneLy = btmsSelectQuantityDoneLy;
    this.buttonDoneQuantity = buttonDoneQuantity;
    this.selectQuantityRLBottomSheet = selectQuantityRLBottomSheet;
    this.textSelectQuantityOne = textSelectQuantityOne;
    this.textSelectQuantityTwo = textSelectQuantityTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartSelectQuantityBtmSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartSelectQuantityBtmSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the branch below attaches it only on request,
    // and a null parent there throws.
    View root = inflater.inflate(R.layout.new_cart_select_quantity_btm_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartSelectQuantityBtmSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the error names whichever view was looked up last.
    // If text_select_quantity_one is missing, the message names it and text_select_quantity_two is
    // never searched.
    missingId: {
      id = R.id.btms_select_quantity_done_ly;
      LinearLayout btmsSelectQuantityDoneLy = ViewBindings.findChildViewById(rootView, id);
      if (btmsSelectQuantityDoneLy == null) {
        break missingId;
      }

      id = R.id.button_done_quantity;
      AppCompatButton buttonDoneQuantity = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneQuantity == null) {
        break missingId;
      }

      // Sits between lookups but does not change id, so a ClassCastException here is the only
      // failure it can add.
      RelativeLayout selectQuantityRLBottomSheet = (RelativeLayout) rootView;

      id = R.id.text_select_quantity_one;
      TextView textSelectQuantityOne = ViewBindings.findChildViewById(rootView, id);
      if (textSelectQuantityOne == null) {
        break missingId;
      }

      id = R.id.text_select_quantity_two;
      TextView textSelectQuantityTwo = ViewBindings.findChildViewById(rootView, id);
      if (textSelectQuantityTwo == null) {
        break missingId;
      }

      return new NewCartSelectQuantityBtmSheetLayoutBinding((RelativeLayout) rootView,
          btmsSelectQuantityDoneLy, buttonDoneQuantity, selectQuantityRLBottomSheet,
          textSelectQuantityOne, textSelectQuantityTwo);
    }
    // Turns the last id tried into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
