/*
 * Binds the order_details_status layout, whose LinearLayout root holds two plain Views and two
 * TextViews, to typed public fields. Both inflate overloads inflate the layout and hand it to
 * bind. bind resolves the four child IDs in order and throws with the first missing one's name.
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

public final class OrderDetailsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View stCircle;

  @NonNull
  public final View stLine;

  @NonNull
  public final TextView stStatusTxt;

  @NonNull
  public final TextView stTime;

  private OrderDetailsStatusBinding(@NonNull LinearLayout rootView, @NonNull View stCircle,
      @NonNull View stLine, @NonNull TextView stStatusTxt, @NonNull TextView stTime) {
    this.rootView = rootView;
    this.stCircle = stCircle;
    this.stLine = stLine;
    this.stStatusTxt = stStatusTxt;
    this.stTime = stTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than parent; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.order_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the ID currently searched. With st_line and st_Time both missing, the block exits
    // at st_line and only that name is reported.
    missingId: {
      id = R.id.st_circle;
      View stCircle = ViewBindings.findChildViewById(rootView, id);
      if (stCircle == null) {
        break missingId;
      }

      id = R.id.st_line;
      View stLine = ViewBindings.findChildViewById(rootView, id);
      if (stLine == null) {
        break missingId;
      }

      id = R.id.st_statusTxt;
      TextView stStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (stStatusTxt == null) {
        break missingId;
      }

      id = R.id.st_Time;
      TextView stTime = ViewBindings.findChildViewById(rootView, id);
      if (stTime == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new OrderDetailsStatusBinding((LinearLayout) rootView, stCircle, stLine, stStatusTxt,
          stTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
