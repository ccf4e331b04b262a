/*
 * Gives typed access to one condition_chart_layout: a LinearLayout root holding five required
 * views, a RadioButton and two TextViews among them. inflate creates the views and delegates to
 * bind. bind looks up each child by id in order and either fills the private constructor or throws
 * naming the first id it could not find. Fields are final, so a binding always points at the views
 * it was built with.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Instances come only from bind, so all five child fields are guaranteed non-null.
 */
public final class ConditionChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final FrameLayout horizontalLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RadioButton selectCondition;

  @NonNull
  public final TextView sellingPrice;

  private ConditionChartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView condition, @NonNull FrameLayout horizontalLayout,
      @NonNull LinearLayout mainLayout, @NonNull RadioButton selectCondition,
      @NonNull TextView sellingPrice) {
    this.rootView = rootView;
    this.condition = condition;
    this.horizontalLayout = horizontalLayout;
    this.mainLayout = mainLayout;
    this.selectCondition = selectCondition;
    this.sellingPrice = sellingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ConditionChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added manually below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.condition_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionChartLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups follow the field order, and the first miss ends the search with id pointing at
      // that view.
      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.horizontalLayout;
      FrameLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.select_condition;
      // Assigned as a RadioButton, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      RadioButton selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root is reported only after all five children
      // are found.
      return new ConditionChartLayoutBinding((LinearLayout) rootView, condition, horizontalLayout,
          mainLayout, selectCondition, sellingPrice);
    }
    // Example: with condition, horizontalLayout and mainLayout present but select_condition
    // absent, id is R.id.select_condition, and the message gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
