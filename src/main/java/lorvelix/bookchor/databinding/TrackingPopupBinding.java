/*
 * Gives typed access to the tracking_popup layout: a LinearLayout root containing a close image,
 * copy and track buttons, and text views for courier name, shipping date and tracking id. inflate
 * builds the layout and delegates to bind, which looks up the six children in declaration order.
 * bind either returns a binding holding all of them or throws NullPointerException naming the
 * first absent id. Every field is final and set once in the private constructor, so a binding
 * always reflects the views present when bind ran.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class TrackingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button copy;

  @NonNull
  public final TextView courierName;

  @NonNull
  public final TextView shippingDate;

  @NonNull
  public final Button trackButton;

  @NonNull
  public final TextView trackingId;

  private TrackingPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull Button copy, @NonNull TextView courierName, @NonNull TextView shippingDate,
      @NonNull Button trackButton, @NonNull TextView trackingId) {
    this.rootView = rootView;
    this.close = close;
    this.copy = copy;
    this.courierName = courierName;
    this.shippingDate = shippingDate;
    this.trackButton = trackButton;
    this.trackingId = trackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment happens below so that bind sees
    // the popup's own root.
    View root = inflater.inflate(R.layout.tracking_popup, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // Ids here mix styles, such as courier_name for courierName and trackButton for trackButton,
      // so a failure message shows the id as written in the layout.
      id = R.id.courier_name;
      TextView courierName = ViewBindings.findChildViewById(rootView, id);
      if (courierName == null) {
        break missingId;
      }

      id = R.id.shipping_date;
      TextView shippingDate = ViewBindings.findChildViewById(rootView, id);
      if (shippingDate == null) {
        break missingId;
      }

      id = R.id.trackButton;
      Button trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      id = R.id.trackingId;
      TextView trackingId = ViewBindings.findChildViewById(rootView, id);
      if (trackingId == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; this is checked only after
      // all six children were found.
      return new TrackingPopupBinding((LinearLayout) rootView, close, copy, courierName,
          shippingDate, trackButton, trackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
