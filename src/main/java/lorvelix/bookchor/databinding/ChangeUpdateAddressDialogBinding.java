/*
 * Binds one change_update_address_dialog layout: a RelativeLayout root with four required
 * children, one of them a RecyclerView. Both inflate overloads funnel into bind. bind resolves the
 * children by id in sequence and either returns a fully populated object or throws
 * NullPointerException naming the first missing id. The fields are final and public, so callers
 * read views directly and never look them up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Only the static factories can create instances, and they guarantee all four fields are non-null.
 */
public final class ChangeUpdateAddressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addNewAddress;

  @NonNull
  public final TextView donebtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private ChangeUpdateAddressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addNewAddress, @NonNull TextView donebtn,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.donebtn = donebtn;
    this.mainLayout = mainLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object given to bind, returned with its RelativeLayout type.
    return rootView;
  }

  @NonNull
  public static ChangeUpdateAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUpdateAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.change_update_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeUpdateAddressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Each result is assigned to its declared widget type, so a view found under this id but of
      // another class throws ClassCastException here.
      id = R.id.add_new_address;
      LinearLayout addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.donebtn;
      TextView donebtn = ViewBindings.findChildViewById(rootView, id);
      if (donebtn == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast only after every child lookup has
      // passed.
      return new ChangeUpdateAddressDialogBinding((RelativeLayout) rootView, addNewAddress, donebtn,
          mainLayout, recyclerview);
    }
    // If add_new_address and donebtn are found but main_layout is not, id is R.id.main_layout, and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
