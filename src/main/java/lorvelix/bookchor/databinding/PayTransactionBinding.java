/*
 * Exposes the three TextViews of the pay_transaction layout, amount, datePay and type, plus its
 * LinearLayout root. Instances come only from bind, either directly or through inflate. bind
 * checks each ID in turn and throws on the first one that is absent.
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

public final class PayTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView datePay;

  @NonNull
  public final TextView type;

  private PayTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView datePay, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.datePay = datePay;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below,
    // which fails if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.pay_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search covers only views below rootView, so the amount ID, which payment_detail also
    // uses, resolves to this layout's own view. The order amount, date_pay, type decides which ID
    // is reported when several are missing.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date_pay;
      TextView datePay = ViewBindings.findChildViewById(rootView, id);
      if (datePay == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PayTransactionBinding((LinearLayout) rootView, amount, datePay, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
