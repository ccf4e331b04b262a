/*
 * Gives direct, typed access to the eight required child views of the points_detail_item layout,
 * whose root is a LinearLayout. Both inflate overloads build that view tree and pass its root to
 * bind. bind finds each child by id in a fixed order and builds the instance through the private
 * constructor only when all of them are present. bind can also be called on a view that was
 * inflated elsewhere. Every field is final and set once, so an instance stays tied to the one view
 * tree it was bound to.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class PointsDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateAdded;

  @NonNull
  public final TextView dateExpiry;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final LinearLayout orderIdLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView worth;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what lets each
   * field carry NonNull.
   */
  private PointsDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateAdded,
      @NonNull TextView dateExpiry, @NonNull TextView orderId,
      @NonNull LinearLayout orderIdLayout, @NonNull TextView points, @NonNull TextView status,
      @NonNull TextView type, @NonNull TextView worth) {
    this.rootView = rootView;
    this.dateAdded = dateAdded;
    this.dateExpiry = dateExpiry;
    this.orderId = orderId;
    this.orderIdLayout = orderIdLayout;
    this.points = points;
    this.status = status;
    this.type = type;
    this.worth = worth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // that parent. It also makes inflate return the new root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.points_detail_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both date_expiry and worth were missing, the exception
      // would name date_expiry, the earlier of the two.
      id = R.id.date_added;
      TextView dateAdded = ViewBindings.findChildViewById(rootView, id);
      if (dateAdded == null) {
        break missingId;
      }

      id = R.id.date_expiry;
      TextView dateExpiry = ViewBindings.findChildViewById(rootView, id);
      if (dateExpiry == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderIdLayout;
      LinearLayout orderIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLayout == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.worth;
      TextView worth = ViewBindings.findChildViewById(rootView, id);
      if (worth == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all eight children were found.
      return new PointsDetailItemBinding((LinearLayout) rootView, dateAdded, dateExpiry, orderId,
          orderIdLayout, points, status, type, worth);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null;
    // getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
