/*
 * Gives typed access to the views of one change_update_address_bookshelf layout, whose root is a
 * LinearLayout holding six required children. inflate builds the view tree and hands it to bind.
 * bind resolves each child by id and fails fast on the first one that is absent. The resulting
 * object only keeps references: its fields are final and are set once by the private constructor.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Instances exist only through bind, so a caller never sees a partly filled object.
 */
public final class ChangeUpdateAddressBookshelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout checkitem;

  @NonNull
  public final TextView editbtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView removebtn;

  @NonNull
  public final RadioButton selectAddress;

  private ChangeUpdateAddressBookshelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout checkitem, @NonNull TextView editbtn,
      @NonNull TextView name, @NonNull TextView removebtn,
      @NonNull RadioButton selectAddress) {
    this.rootView = rootView;
    this.address = address;
    this.checkitem = checkitem;
    this.editbtn = editbtn;
    this.name = name;
    this.removebtn = removebtn;
    this.selectAddress = selectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, typed as LinearLayout, for adding to a container or
    // setting as content.
    return rootView;
  }

  @NonNull
  public static ChangeUpdateAddressBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach, so the root's own layout attributes get
    // no parent-derived params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUpdateAddressBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below only on request.
    // Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.change_update_address_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeUpdateAddressBookshelfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and the first failure stops the
      // rest from running.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkitem;
      LinearLayout checkitem = ViewBindings.findChildViewById(rootView, id);
      if (checkitem == null) {
        break missingId;
      }

      id = R.id.editbtn;
      TextView editbtn = ViewBindings.findChildViewById(rootView, id);
      if (editbtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.removebtn;
      TextView removebtn = ViewBindings.findChildViewById(rootView, id);
      if (removebtn == null) {
        break missingId;
      }

      id = R.id.select_address;
      RadioButton selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ChangeUpdateAddressBookshelfBinding((LinearLayout) rootView, address, checkitem,
          editbtn, name, removebtn, selectAddress);
    }
    // For example, when the first five views exist but select_address does not, id holds
    // R.id.select_address, and getResourceName turns it into the text that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
