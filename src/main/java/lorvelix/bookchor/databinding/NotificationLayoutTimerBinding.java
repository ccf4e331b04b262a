/*
 * Holds typed references to the seven child views of the notification_layout_timer layout, among
 * them a Chronometer and an ImageView, under a LinearLayout root. The inflate overloads create the
 * views and pass the root to bind. bind checks each child in a fixed order and either throws for
 * the first missing ID or builds an instance whose final fields are all non-null.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NotificationLayoutTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView codeTV;

  @NonNull
  public final ImageView largeImg;

  @NonNull
  public final TextView notificationBtn;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Private, so an instance exists only after bind has verified every view; arguments are stored
   * without further checks.
   */
  private NotificationLayoutTimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull Chronometer chronometer, @NonNull TextView codeTV,
      @NonNull ImageView largeImg, @NonNull TextView notificationBtn,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.chronometer = chronometer;
    this.codeTV = codeTV;
    this.largeImg = largeImg;
    this.notificationBtn = notificationBtn;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params. Attach stays false, so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.notification_layout_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so it names the failing view after a break. Example: if code_TV
    // is absent, cancel_button and chronometer resolve, id equals R.id.code_TV, and the exception
    // names code_TV.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // The lookup's type comes from the assignment, so a view with this ID but another class
      // throws ClassCastException here, not the missing-view error.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.code_TV;
      TextView codeTV = ViewBindings.findChildViewById(rootView, id);
      if (codeTV == null) {
        break missingId;
      }

      id = R.id.large_img;
      ImageView largeImg = ViewBindings.findChildViewById(rootView, id);
      if (largeImg == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      TextView notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationLayoutTimerBinding((LinearLayout) rootView, cancelButton, chronometer,
          codeTV, largeImg, notificationBtn, notificationText, notificationTitle);
    }
    // The numeric ID is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
