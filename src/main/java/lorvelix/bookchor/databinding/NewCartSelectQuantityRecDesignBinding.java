/*
 * Binds new_cart_select_quantity_rec_design, a RelativeLayout root with a single required text
 * view. The inflate methods and bind share the same path: inflate, then look up the text view,
 * then build the instance that also exposes the root as selectConditionItemsRly.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewCartSelectQuantityRecDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so it equals getRoot.
   */
  @NonNull
  public final RelativeLayout selectConditionItemsRly;

  @NonNull
  public final TextView textSelectConditionTxt;

  private NewCartSelectQuantityRecDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout selectConditionItemsRly,
      @NonNull TextView textSelectConditionTxt) {
    this.rootView = rootView;
    this.selectConditionItemsRly = selectConditionItemsRly;
    this.textSelectConditionTxt = textSelectConditionTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartSelectQuantityRecDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartSelectQuantityRecDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.new_cart_select_quantity_rec_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartSelectQuantityRecDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and sets no id, so it can only fail with ClassCastException. In
      // that case no lookup runs at all.
      RelativeLayout selectConditionItemsRly = (RelativeLayout) rootView;

      // This is the only lookup, so any NullPointerException from bind names
      // text_selectConditionTxt.
      id = R.id.text_selectConditionTxt;
      TextView textSelectConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (textSelectConditionTxt == null) {
        break missingId;
      }

      return new NewCartSelectQuantityRecDesignBinding((RelativeLayout) rootView,
          selectConditionItemsRly, textSelectConditionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
