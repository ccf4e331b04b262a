/*
 * Holds typed references to the views of the activity_order_placed layout, so callers reach each
 * view through a field instead of an id lookup. Both inflate methods build the view tree and pass
 * its root to bind, which is the only path to the private constructor. bind looks up each child id
 * in one fixed order and builds the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find. The root must be a ConstraintLayout, and the main field
 * is that same root object.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOrderPlacedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backpressPay;

  @NonNull
  public final AppCompatButton buttonMyOrder;

  @NonNull
  public final LottieAnimationView demoImage;

  @NonNull
  public final TextView description;

  /**
   * This is the root view itself, not a child: bind casts the root into this field instead of
   * searching for an id, so it is always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView orderPlaced;

  @NonNull
  public final TextView savedText;

  private ActivityOrderPlacedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backpressPay, @NonNull AppCompatButton buttonMyOrder,
      @NonNull LottieAnimationView demoImage, @NonNull TextView description,
      @NonNull ConstraintLayout main, @NonNull TextView orderPlaced, @NonNull TextView savedText) {
    this.rootView = rootView;
    this.backpressPay = backpressPay;
    this.buttonMyOrder = buttonMyOrder;
    this.demoImage = demoImage;
    this.description = description;
    this.main = main;
    this.orderPlaced = orderPlaced;
    this.savedText = savedText;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, which bind
    // needs. Passing the parent still applies its layout params. Attaching is then done by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPlacedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just tried,
    // so the code after the block reports exactly that view and skips every later lookup.
    missingId: {
      id = R.id.backpress_pay;
      TextView backpressPay = ViewBindings.findChildViewById(rootView, id);
      if (backpressPay == null) {
        break missingId;
      }

      id = R.id.button_my_order;
      AppCompatButton buttonMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyOrder == null) {
        break missingId;
      }

      id = R.id.demoImage;
      LottieAnimationView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast runs before orderPlaced and savedText are checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even when those views are present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.orderPlaced;
      TextView orderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaced == null) {
        break missingId;
      }

      id = R.id.savedText;
      TextView savedText = ViewBindings.findChildViewById(rootView, id);
      if (savedText == null) {
        break missingId;
      }

      return new ActivityOrderPlacedBinding((ConstraintLayout) rootView, backpressPay,
          buttonMyOrder, demoImage, description, main, orderPlaced, savedText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry; for example, a missing backpress_pay ends the message
    // with id/backpress_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
