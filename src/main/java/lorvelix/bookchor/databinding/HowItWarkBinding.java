/*
 * Binds the how_it_wark layout, giving callers typed references to a circular image and three text
 * views, under a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * looks up the four children by id and returns a binding only when all of them exist. Otherwise it
 * throws, naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HowItWarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, found by R.id.circleIV.
   */
  @NonNull
  public final CircleImageView circleIV;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView snoTV;

  @NonNull
  public final TextView subheadingTv;

  private HowItWarkBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView circleIV,
      @NonNull TextView headingTv, @NonNull TextView snoTV, @NonNull TextView subheadingTv) {
    this.rootView = rootView;
    this.circleIV = circleIV;
    this.headingTv = headingTv;
    this.snoTV = snoTV;
    this.subheadingTv = subheadingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.how_it_wark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every null lookup exits this block early to the throw below, with id holding the id that
    // failed.
    missingId: {
      id = R.id.circleIV;
      CircleImageView circleIV = ViewBindings.findChildViewById(rootView, id);
      if (circleIV == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      // The resource id is sno_TV while the field is snoTV, so searching for one name will not
      // find the other.
      id = R.id.sno_TV;
      TextView snoTV = ViewBindings.findChildViewById(rootView, id);
      if (snoTV == null) {
        break missingId;
      }

      id = R.id.subheadingTv;
      TextView subheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (subheadingTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new HowItWarkBinding((LinearLayout) rootView, circleIV, headingTv, snoTV,
          subheadingTv);
    }
    // For example, a layout without subheadingTv reaches here with id equal to R.id.subheadingTv,
    // and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
