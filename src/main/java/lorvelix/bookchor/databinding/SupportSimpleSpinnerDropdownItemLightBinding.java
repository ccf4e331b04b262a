/*
 * Binds support_simple_spinner_dropdown_item_light, a layout whose root is a single TextView. The
 * root is exposed both as getRoot() and as text1, and bind performs no id lookups at all.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lorvelix.bookchor.R;

public final class SupportSimpleSpinnerDropdownItemLightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SupportSimpleSpinnerDropdownItemLightBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportSimpleSpinnerDropdownItemLightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportSimpleSpinnerDropdownItemLightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a TextView, or the cast in bind throws ClassCastException.
    View root = inflater.inflate(R.layout.support_simple_spinner_dropdown_item_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportSimpleSpinnerDropdownItemLightBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new SupportSimpleSpinnerDropdownItemLightBinding((TextView) rootView, text1);
  }
}
