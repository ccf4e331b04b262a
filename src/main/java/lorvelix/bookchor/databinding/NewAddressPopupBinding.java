/*
 * Holds typed references to the thirteen views of the new_address_popup layout under a
 * LinearLayout root: nine edit texts, a radio group, three radio buttons and a button. inflate
 * builds the tree from that layout and passes its root to bind. bind looks each child up by id in
 * a fixed order and throws on the first that is missing. Because only bind calls the private
 * constructor, every field of a returned binding is set and final.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewAddressPopupBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a LinearLayout, the type bind's cast requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and, for any instance bind returned, never null.
   */
  @NonNull
  public final EditText addressLine1;

  @NonNull
  public final EditText addressLine2;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText landmark;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText state;

  @NonNull
  public final Button submit;

  /**
   * type1, type2 and type4 are looked up from rootView on their own, not through radioGroup, so
   * each is found wherever it sits below the root.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type4;

  /**
   * Only bind calls this, once all thirteen views have been found; the values are stored as given.
   */
  private NewAddressPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText addressLine1,
      @NonNull EditText addressLine2, @NonNull EditText city, @NonNull EditText landmark,
      @NonNull EditText name, @NonNull EditText phone, @NonNull EditText pincode,
      @NonNull RadioGroup radioGroup, @NonNull EditText state, @NonNull Button submit,
      @NonNull RadioButton type1, @NonNull RadioButton type2, @NonNull RadioButton type4) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.city = city;
    this.landmark = landmark;
    this.name = name;
    this.phone = phone;
    this.pincode = pincode;
    this.radioGroup = radioGroup;
    this.state = state;
    this.submit = submit;
    this.type1 = type1;
    this.type2 = type2;
    this.type4 = type4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAddressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is left free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while parent still supplies layout parameters;
    // attaching happens by hand below so bind gets the layout's root and not the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_address_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAddressPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out at once, leaving id set to the id just tried. Example: if
    // addressLine1 is found but addressLine2 is not, id stays addressLine2, and the eleven later
    // lookups never run.
    missingId: {
      id = R.id.addressLine1;
      EditText addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      EditText addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.landmark;
      EditText landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type4;
      RadioButton type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new NewAddressPopupBinding((LinearLayout) rootView, addressLine1, addressLine2, city,
          landmark, name, phone, pincode, radioGroup, state, submit, type1, type2, type4);
    }
    // getResourceName gives the full package:type/entry name of the id, which the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
