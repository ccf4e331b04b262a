/*
 * Binds the add_pay layout: a LinearLayout root with a card container, a money value TextView and
 * a RadioButton. inflate passes the inflated root to bind. bind finds each of the three views by
 * ID and fails with the name of the first one that is absent.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class AddPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextView moneyVal;

  @NonNull
  public final RadioButton selectCondition;

  private AddPayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout card,
      @NonNull TextView moneyVal, @NonNull RadioButton selectCondition) {
    this.rootView = rootView;
    this.card = card;
    this.moneyVal = moneyVal;
    this.selectCondition = selectCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then adding the view keeps one path to bind. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.add_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPayBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the throw with id holding that view's ID. Lookups stop at the first
    // miss.
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.money_val;
      TextView moneyVal = ViewBindings.findChildViewById(rootView, id);
      if (moneyVal == null) {
        break missingId;
      }

      id = R.id.select_condition;
      RadioButton selectCondition = ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new AddPayBinding((LinearLayout) rootView, card, moneyVal, selectCondition);
    }
    // Only reached after a break. The numeric id becomes a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
