/*
 * Inflates the notification_badge layout straight into a required parent and uses that parent as
 * the binding's root, so getRoot returns the caller's container rather than a view made by the
 * layout.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badgeCart;

  private NotificationBadgeBinding(@NonNull View rootView, @NonNull TextView badgeCart) {
    this.rootView = rootView;
    this.badgeCart = badgeCart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into an immediate NullPointerException named parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent with no attach flag makes the inflater add the new views to parent, so
    // bind can then find badge_cart by searching parent.
    inflater.inflate(R.layout.notification_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_cart;
      TextView badgeCart = ViewBindings.findChildViewById(rootView, id);
      if (badgeCart == null) {
        break missingId;
      }

      return new NotificationBadgeBinding(rootView, badgeCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
