/*
 * Binds the payment_detail layout, a LinearLayout root with the TextViews amount and payMode, to
 * final fields. inflate builds the layout and hands its root to bind. bind finds both children by
 * ID and throws, naming the missing ID, if either one is absent.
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

public final class PaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView payMode;

  private PaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView payMode) {
    this.rootView = rootView;
    this.amount = amount;
    this.payMode = payMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below performs the attaching, so attachToParent set to true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // amount is looked up before pay_mode, so if both are absent, the exception names amount.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.pay_mode;
      TextView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PaymentDetailBinding((LinearLayout) rootView, amount, payMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
