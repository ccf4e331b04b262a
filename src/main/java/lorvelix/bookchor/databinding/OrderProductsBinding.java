/*
 * Gives typed access to the single ImageView inside the order_products layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and delegate to bind, which finds the
 * image by ID or throws a NullPointerException naming it.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class OrderProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookImage;

  private OrderProductsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookImage) {
    this.rootView = rootView;
    this.bookImage = bookImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view itself; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductsBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means bookImage was not found under
    // rootView.
    missingId: {
      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new OrderProductsBinding((LinearLayout) rootView, bookImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
