/*
 * Turns the activity_cancel_order_status layout into a typed set of view references. inflate
 * builds the view tree and passes its root to bind, which finds each required child by id. bind
 * then either returns a binding holding them all or throws, naming the first one that is missing.
 * The root must be a LinearLayout, and the app_bar_popup child is wrapped in its own
 * AppBarPopupBinding. Callers show getRoot and reach the children through the public fields.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityCancelOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding built from the app_bar_popup view, not as a plain View.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final Button myOrderBtn;

  @NonNull
  public final TextView textStatusCancel;

  private ActivityCancelOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarPopupBinding appBarPopup, @NonNull TextView msgTV, @NonNull Button myOrderBtn,
      @NonNull TextView textStatusCancel) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.msgTV = msgTV;
    this.myOrderBtn = myOrderBtn;
    this.textStatusCancel = textStatusCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself, which bind needs. The parent
    // only lends layout params, and attaching is done afterwards by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_popup;
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      id = R.id.msg_TV;
      TextView msgTV = ViewBindings.findChildViewById(rootView, id);
      if (msgTV == null) {
        break missingId;
      }

      id = R.id.my_order_btn;
      Button myOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (myOrderBtn == null) {
        break missingId;
      }

      id = R.id.text_status_cancel;
      TextView textStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (textStatusCancel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCancelOrderStatusBinding((LinearLayout) rootView, binding_appBarPopup,
          msgTV, myOrderBtn, textStatusCancel);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // msg_TV is absent the message names that resource, and my_order_btn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
