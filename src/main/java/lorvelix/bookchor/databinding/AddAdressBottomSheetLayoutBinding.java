/*
 * Binds the add-address bottom sheet, a RelativeLayout root with an address list, a done area and
 * button, and an add-new-address row. inflate passes the root to bind. bind looks up each child by
 * ID and throws naming the first one that is missing. One field, idRLBottomSheet, is the root
 * itself rather than a child, so it and getRoot refer to the same object.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class AddAdressBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView btmsAddAddressItemRec;

  @NonNull
  public final LinearLayout btmsAddressDoneLy;

  @NonNull
  public final AppCompatButton buttonAddressDone;

  @NonNull
  public final RelativeLayout idRLBottomSheet;

  @NonNull
  public final LinearLayout linearAddNewAddress;

  private AddAdressBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView btmsAddAddressItemRec, @NonNull LinearLayout btmsAddressDoneLy,
      @NonNull AppCompatButton buttonAddressDone, @NonNull RelativeLayout idRLBottomSheet,
      @NonNull LinearLayout linearAddNewAddress) {
    this.rootView = rootView;
    this.btmsAddAddressItemRec = btmsAddAddressItemRec;
    this.btmsAddressDoneLy = btmsAddressDoneLy;
    this.buttonAddressDone = buttonAddressDone;
    this.idRLBottomSheet = idRLBottomSheet;
    this.linearAddNewAddress = linearAddNewAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAdressBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached; a bottom sheet host is expected to set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAdressBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_adress_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAdressBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the throw with id naming that view. Views after the first miss are
    // not checked.
    missingId: {
      id = R.id.btms_add_address_item_rec;
      RecyclerView btmsAddAddressItemRec = ViewBindings.findChildViewById(rootView, id);
      if (btmsAddAddressItemRec == null) {
        break missingId;
      }

      id = R.id.btms_address_done_ly;
      LinearLayout btmsAddressDoneLy = ViewBindings.findChildViewById(rootView, id);
      if (btmsAddressDoneLy == null) {
        break missingId;
      }

      id = R.id.button_address_done;
      AppCompatButton buttonAddressDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddressDone == null) {
        break missingId;
      }

      // This view is not looked up: it is the root cast to RelativeLayout. id still holds
      // button_address_done here, but a wrong root type throws ClassCastException rather than the
      // missing-view error.
      RelativeLayout idRLBottomSheet = (RelativeLayout) rootView;

      id = R.id.linear_add_new_address;
      LinearLayout linearAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewAddress == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as idRLBottomSheet.
      return new AddAdressBottomSheetLayoutBinding((RelativeLayout) rootView,
          btmsAddAddressItemRec, btmsAddressDoneLy, buttonAddressDone, idRLBottomSheet,
          linearAddNewAddress);
    }
    // For example, a missing linear_add_new_address produces a message ending in that
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
