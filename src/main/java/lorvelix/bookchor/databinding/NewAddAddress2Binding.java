/*
 * Holds typed references to the seventeen views of the new_add_address2 layout, whose root is a
 * RelativeLayout holding edit texts, a checkbox, an image, text views and nested layouts. Either
 * inflate overload builds the tree from that layout and hands it to bind. bind finds each required
 * child by id, in a fixed order, and throws on the first one it cannot find. The private
 * constructor is reached only from bind after every lookup succeeded, so no field of a returned
 * instance is null. The fields are final and point at the live views, so edits made through them
 * change the inflated tree directly.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewAddAddress2Binding implements ViewBinding {
  /**
   * Private root of the tree; getRoot returns it typed as RelativeLayout, the same type the cast
   * in bind enforces.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final, assigned once in the constructor and never null for an
   * instance that bind returned.
   */
  @NonNull
  public final EditText addressLine1;

  @NonNull
  public final EditText addressLine2;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView cancelbtn;

  @NonNull
  public final EditText city;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final CheckBox defaultAddress;

  @NonNull
  public final TextView homeRadio;

  @NonNull
  public final EditText landmark;

  /**
   * A LinearLayout found among rootView's descendants, so it is a container inside the root and
   * never the root itself.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final EditText state;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workRadio;

  /**
   * Stores each argument unchanged; callers cannot reach it, so the non-null checks in bind are
   * the only guard on these values.
   */
  private NewAddAddress2Binding(@NonNull RelativeLayout rootView, @NonNull EditText addressLine1,
      @NonNull EditText addressLine2, @NonNull FrameLayout bottomSheet,
      @NonNull ImageView cancelbtn, @NonNull EditText city, @NonNull TextView currentLocation,
      @NonNull CheckBox defaultAddress, @NonNull TextView homeRadio, @NonNull EditText landmark,
      @NonNull LinearLayout mainLayout, @NonNull EditText name, @NonNull EditText phone,
      @NonNull EditText pincode, @NonNull EditText state, @NonNull TextView submit,
      @NonNull TextView title, @NonNull TextView workRadio) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.bottomSheet = bottomSheet;
    this.cancelbtn = cancelbtn;
    this.city = city;
    this.currentLocation = currentLocation;
    this.defaultAddress = defaultAddress;
    this.homeRadio = homeRadio;
    this.landmark = landmark;
    this.mainLayout = mainLayout;
    this.name = name;
    this.phone = phone;
    this.pincode = pincode;
    this.state = state;
    this.submit = submit;
    this.title = title;
    this.workRadio = workRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAddAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container and no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAddAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still supplies layout parameters, and
    // attaching is done by hand below so bind receives the layout's root rather than the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.new_add_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAddAddress2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order and each failure breaks out at once, so only the first missing
    // view is reported. Example: if both addressLine1 and city are absent, the first check breaks
    // with id still set to addressLine1, and city is never looked up.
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

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      ImageView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.current_location;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.default_address;
      CheckBox defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.home_radio;
      TextView homeRadio = ViewBindings.findChildViewById(rootView, id);
      if (homeRadio == null) {
        break missingId;
      }

      id = R.id.landmark;
      EditText landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.work_radio;
      TextView workRadio = ViewBindings.findChildViewById(rootView, id);
      if (workRadio == null) {
        break missingId;
      }

      // Only reachable after all seventeen lookups returned views; if rootView is not a
      // RelativeLayout, the cast throws ClassCastException instead.
      return new NewAddAddress2Binding((RelativeLayout) rootView, addressLine1, addressLine2,
          bottomSheet, cancelbtn, city, currentLocation, defaultAddress, homeRadio, landmark,
          mainLayout, name, phone, pincode, state, submit, title, workRadio);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which the
    // NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
