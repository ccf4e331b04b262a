/*
 * Binds the views of the wishlist_popup layout to typed fields, so callers reach the two buttons,
 * the price text, its layout and the radio group without their own lookups. Both inflate methods
 * inflate the layout and hand the root to bind. bind looks up each child by id and builds the
 * binding only when all five views are found; otherwise it throws, naming the first id that was
 * not found. The layout root must be a LinearLayout, because bind casts it.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class WishlistPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button cart;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final LinearLayout mrpLayout;

  @NonNull
  public final RadioGroup radioGroup;

  private WishlistPopupBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button cart, @NonNull TextView mrp, @NonNull LinearLayout mrpLayout,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cart = cart;
    this.mrp = mrp;
    this.mrpLayout = mrpLayout;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent's layout params are applied without adding
    // the view; the add is done explicitly below only when requested, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.wishlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and breaks
    // out of this block, id still holds the id that was not found.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cart;
      Button cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.mrpLayout;
      LinearLayout mrpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mrpLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new WishlistPopupBinding((LinearLayout) rootView, cancel, cart, mrp, mrpLayout,
          radioGroup);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
