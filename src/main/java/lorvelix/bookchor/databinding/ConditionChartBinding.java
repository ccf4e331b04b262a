/*
 * Binds one condition_chart layout: a LinearLayout root with three required children, one
 * LinearLayout named check and two TextViews. Both inflate overloads finish in bind. bind resolves
 * the three children by id and either constructs the object or throws NullPointerException for the
 * first absent id.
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

/**
 * Built only through bind, so check, condition and value are never null on an instance.
 */
public final class ConditionChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout check;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView value;

  private ConditionChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout check,
      @NonNull TextView condition, @NonNull TextView value) {
    this.rootView = rootView;
    this.check = check;
    this.condition = condition;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only the layout attributes it defines itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.condition_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.check;
      LinearLayout check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ConditionChartBinding((LinearLayout) rootView, check, condition, value);
    }
    // If check is found but condition is not, id is R.id.condition, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
