/*
 * Binds the faq_item layout, a LinearLayout root holding an arrow image and two text views, one
 * for the heading and one for the subheading. Inflation always goes through bind, and bind either
 * returns a binding with all three views or throws an exception that names the first one missing.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subheading;

  private FaqItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIV,
      @NonNull TextView heading, @NonNull TextView subheading) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.heading = heading;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately. attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks arrow, heading, then subheading. The first null exits with id naming that view.
    missingId: {
      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FaqItemBinding((LinearLayout) rootView, arrowIV, heading, subheading);
    }
    // Reached only after a failed lookup. The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
