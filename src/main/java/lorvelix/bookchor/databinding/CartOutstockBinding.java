/*
 * Binds the cart_outstock layout, whose LinearLayout root holds two Buttons and a RecyclerView,
 * into one object. inflate creates the root and passes it to bind, which finds close, proceed and
 * rv in that order and throws naming the first one that is absent. bind attaches no listeners and
 * sets no adapter.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CartOutstockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button proceed;

  @NonNull
  public final RecyclerView rv;

  private CartOutstockBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull Button proceed, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.close = close;
    this.proceed = proceed;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOutstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOutstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters; the addView below
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_outstock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOutstockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // A missing view breaks out here with id still set, which skips construction.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new CartOutstockBinding((LinearLayout) rootView, close, proceed, rv);
    }
    // If only rv is missing, close and proceed are found first, id holds R.id.rv, and the message
    // ends with its name in the form package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
