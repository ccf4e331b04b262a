/*
 * Wraps the filter_detail_item layout: a RelativeLayout root holding a CheckBox, two TextViews and
 * an inner LinearLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves four children by id and builds the holder, whose fields are final, or throws
 * NullPointerException naming the first absent id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class FilterDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final TextView filterValue;

  /**
   * An inner LinearLayout found by id. It is distinct from rootView, which is the RelativeLayout
   * at the top of the layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private FilterDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView filterName, @NonNull TextView filterValue,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.filterName = filterName;
    this.filterValue = filterValue;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching, so the root's layout params are
    // not set from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is checkbox, filterName, filterValue, mainLayout. For example, if only filterValue
    // is missing, the first two lookups succeed and id is R.id.filterValue when the block is left.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filterValue;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new FilterDetailItemBinding((RelativeLayout) rootView, checkbox, filterName,
          filterValue, mainLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
