/*
 * Holds typed references to the views of the activity_cancel_order_all layout, rooted at a
 * LinearLayout. One entry is a nested binding for an included section rather than a view. inflate
 * inflates the layout and passes the root to bind. bind checks the six ids in turn and builds an
 * instance only when all are present; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityCancelOrderAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a binding object for the included section, created by AppBarPopupBinding.bind
   * while this class is being bound.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RecyclerView cancelRecyclerView;

  @NonNull
  public final EditText comments;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextView viewableOrderIDTv;

  private ActivityCancelOrderAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarPopupBinding appBarPopup, @NonNull Button cancel,
      @NonNull RecyclerView cancelRecyclerView, @NonNull EditText comments,
      @NonNull NestedScrollView mainLayout, @NonNull TextView viewableOrderIDTv) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.cancel = cancel;
    this.cancelRecyclerView = cancelRecyclerView;
    this.comments = comments;
    this.mainLayout = mainLayout;
    this.viewableOrderIDTv = viewableOrderIDTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind sees the same tree either way. A true attachToParent with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancel_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_popup;
      // Looked up as a plain View, since its contents are bound separately by
      // AppBarPopupBinding.bind right after the null check and before any remaining id is checked.
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_recyclerView;
      RecyclerView cancelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecyclerView == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // Typed as NestedScrollView, so a view with this id of any other class throws
      // ClassCastException on assignment.
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.viewable_orderID_Tv;
      TextView viewableOrderIDTv = ViewBindings.findChildViewById(rootView, id);
      if (viewableOrderIDTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityCancelOrderAllBinding((LinearLayout) rootView, binding_appBarPopup,
          cancel, cancelRecyclerView, comments, mainLayout, viewableOrderIDTv);
    }
    // id still holds the id of the first lookup that returned null. For example, if app_bar_popup,
    // cancel and cancel_recyclerView were found but comments was not, the message names comments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
