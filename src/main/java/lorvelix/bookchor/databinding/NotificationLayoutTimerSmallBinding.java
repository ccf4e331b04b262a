/*
 * Binds the notification_layout_timer_small layout to typed fields for a Chronometer and four
 * TextViews beneath a LinearLayout root. Callers either inflate, which creates the views and
 * passes the root to bind, or call bind on an existing root. Both paths yield an instance only
 * when all five IDs are present.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NotificationLayoutTimerSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView codeTV;

  @NonNull
  public final TextView notificationBtn;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Reachable only from bind, which has already rejected every null argument.
   */
  private NotificationLayoutTimerSmallBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull TextView codeTV,
      @NonNull TextView notificationBtn, @NonNull TextView notificationText,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.codeTV = codeTV;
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
  public static NotificationLayoutTimerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutTimerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching, when asked, happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout_timer_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutTimerSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are tried in this order and id is updated first each time. Example: with
      // notification_text absent, the first three lookups succeed, the fourth breaks, and the
      // thrown message names notification_text.
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.code_TV;
      TextView codeTV = ViewBindings.findChildViewById(rootView, id);
      if (codeTV == null) {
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

      // The LinearLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child was found.
      return new NotificationLayoutTimerSmallBinding((LinearLayout) rootView, chronometer, codeTV,
          notificationBtn, notificationText, notificationTitle);
    }
    // Converts the last tried ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
