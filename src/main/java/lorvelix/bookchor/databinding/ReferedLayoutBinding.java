/*
 * Gives typed access to R.layout.refered_layout: two text views, close and send, and an edit text,
 * referCode. inflate builds the tree and calls bind, which finds each child by ID in a fixed
 * order. The root must be a LinearLayout. Any absent child stops bind with a NullPointerException
 * naming that child's resource, so a returned binding always holds all three views.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ReferedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText referCode;

  @NonNull
  public final TextView send;

  private ReferedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull EditText referCode, @NonNull TextView send) {
    this.rootView = rootView;
    this.close = close;
    this.referCode = referCode;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only; the manual addView keeps the
    // returned root intact. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.refered_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferedLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Each lookup sets id first, so a break always leaves id naming the view that failed. For
    // example, a layout lacking referCode is reported as R.id.referCode even though close was
    // found.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.referCode;
      EditText referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ReferedLayoutBinding((LinearLayout) rootView, close, referCode, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
