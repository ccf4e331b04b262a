/*
 * Binds the step3_item_adapter layout, a LinearLayout root containing a check box image, a second
 * image and a text view. bind requires the three children in the order checkBox, img, textView and
 * throws on the first one missing. It reuses the root as step3 instead of searching for it.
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

public final class Step3ItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView img;

  /**
   * Same object as getRoot(), so the two references can be used interchangeably.
   */
  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final TextView textView;

  private Step3ItemAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageView img, @NonNull LinearLayout step3, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.img = img;
    this.step3 = step3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Step3ItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Step3ItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step3_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Step3ItemAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast happens between the img and textView lookups, so a non-LinearLayout root throws
      // ClassCastException only after checkBox and img have been found.
      LinearLayout step3 = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new Step3ItemAdapterBinding((LinearLayout) rootView, checkBox, img, step3, textView);
    }
    // Reached only via break; e.g. if checkBox exists but img does not, id is R.id.img and the
    // message names :id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
