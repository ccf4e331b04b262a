/*
 * Binds the add-new-address form layout to typed fields. These are text inputs for name, phone,
 * house, road, landmark, city and pin code, plus address-type labels, a checkbox, a save button
 * and scrolling containers. inflate turns the layout resource into a view tree and hands the root
 * to bind, which resolves eighteen children by id one after another and also wraps the
 * ConstraintLayout root. All fields are final and set once by the private constructor, so a
 * binding either has every view or is never created; the first unresolved id aborts with a
 * NullPointerException naming it.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityAddNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids as written, so this one starts with a capital letter like
   * its id RoadNo.
   */
  @NonNull
  public final EditText RoadNo;

  @NonNull
  public final TextView addNewAddress;

  @NonNull
  public final TextView autoFillAddress;

  @NonNull
  public final TextView backpressPayAddNewAddress;

  /**
   * Typed as AppCompatButton, so the view with id button_save must be of that class or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhoneNo;

  @NonNull
  public final TextView home;

  @NonNull
  public final EditText houseNo;

  @NonNull
  public final EditText landMark;

  /**
   * Not a child lookup: main is the root view itself, stored alongside rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView office;

  @NonNull
  public final LinearLayout phoneNumberMakingHorizontal;

  @NonNull
  public final EditText pinCode;

  /**
   * Typed as CheckBox, so the view with id radio must be a CheckBox or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox radio;

  @NonNull
  public final ScrollView scrollviews;

  @NonNull
  public final TextView textUseCurrentLocation;

  @NonNull
  public final TextView typeOfAddress;

  /**
   * The parameter order mirrors the field order and must match the argument list built at the end
   * of bind.
   */
  private ActivityAddNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText RoadNo, @NonNull TextView addNewAddress, @NonNull TextView autoFillAddress,
      @NonNull TextView backpressPayAddNewAddress, @NonNull AppCompatButton buttonSave,
      @NonNull EditText city, @NonNull EditText editName, @NonNull EditText editPhoneNo,
      @NonNull TextView home, @NonNull EditText houseNo, @NonNull EditText landMark,
      @NonNull ConstraintLayout main, @NonNull TextView office,
      @NonNull LinearLayout phoneNumberMakingHorizontal, @NonNull EditText pinCode,
      @NonNull CheckBox radio, @NonNull ScrollView scrollviews,
      @NonNull TextView textUseCurrentLocation, @NonNull TextView typeOfAddress) {
    this.rootView = rootView;
    this.RoadNo = RoadNo;
    this.addNewAddress = addNewAddress;
    this.autoFillAddress = autoFillAddress;
    this.backpressPayAddNewAddress = backpressPayAddNewAddress;
    this.buttonSave = buttonSave;
    this.city = city;
    this.editName = editName;
    this.editPhoneNo = editPhoneNo;
    this.home = home;
    this.houseNo = houseNo;
    this.landMark = landMark;
    this.main = main;
    this.office = office;
    this.phoneNumberMakingHorizontal = phoneNumberMakingHorizontal;
    this.pinCode = pinCode;
    this.radio = radio;
    this.scrollviews = scrollviews;
    this.textUseCurrentLocation = textUseCurrentLocation;
    this.typeOfAddress = typeOfAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the new root; attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in field-name order, capitals first as with RoadNo, and that order decides which
    // missing id gets reported.
    missingId: {
      id = R.id.RoadNo;
      EditText RoadNo = ViewBindings.findChildViewById(rootView, id);
      if (RoadNo == null) {
        break missingId;
      }

      id = R.id.addNewAddress;
      TextView addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.autoFillAddress;
      TextView autoFillAddress = ViewBindings.findChildViewById(rootView, id);
      if (autoFillAddress == null) {
        break missingId;
      }

      // Ids and field names can differ in form: the id backpress_pay_add_new_address maps to the
      // camelCase field.
      id = R.id.backpress_pay_add_new_address;
      TextView backpressPayAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (backpressPayAddNewAddress == null) {
        break missingId;
      }

      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhoneNo;
      EditText editPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNo == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.houseNo;
      EditText houseNo = ViewBindings.findChildViewById(rootView, id);
      if (houseNo == null) {
        break missingId;
      }

      id = R.id.landMark;
      EditText landMark = ViewBindings.findChildViewById(rootView, id);
      if (landMark == null) {
        break missingId;
      }

      // The root is used directly as main, so this step needs no null check and cannot end the
      // block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.office;
      TextView office = ViewBindings.findChildViewById(rootView, id);
      if (office == null) {
        break missingId;
      }

      id = R.id.phoneNumberMakingHorizontal;
      LinearLayout phoneNumberMakingHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberMakingHorizontal == null) {
        break missingId;
      }

      id = R.id.pinCode;
      EditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.radio;
      CheckBox radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.scrollviews;
      ScrollView scrollviews = ViewBindings.findChildViewById(rootView, id);
      if (scrollviews == null) {
        break missingId;
      }

      id = R.id.text_useCurrentLocation;
      TextView textUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (textUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.typeOfAddress;
      TextView typeOfAddress = ViewBindings.findChildViewById(rootView, id);
      if (typeOfAddress == null) {
        break missingId;
      }

      // rootView and main receive the same cast root, so getRoot() and main return one object.
      return new ActivityAddNewAddressBinding((ConstraintLayout) rootView, RoadNo, addNewAddress,
          autoFillAddress, backpressPayAddNewAddress, buttonSave, city, editName, editPhoneNo, home,
          houseNo, landMark, main, office, phoneNumberMakingHorizontal, pinCode, radio, scrollviews,
          textUseCurrentLocation, typeOfAddress);
    }
    // For example, a layout lacking pinCode reaches here with id set to R.id.pinCode, after every
    // earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
