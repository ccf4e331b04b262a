/*
 * Gives typed access to R.layout.referred_friends_item: five text views and a CircleImageView,
 * found by ID under a LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * checks the children one at a time in a fixed order. It either builds the binding with all six or
 * throws a NullPointerException naming the first one it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReferredFriendsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earning;

  @NonNull
  public final TextView email;

  /**
   * This field is a TextView bound to R.id.id; it is unrelated to the int id used inside bind.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orders;

  private ReferredFriendsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView earning,
      @NonNull TextView email, @NonNull TextView id, @NonNull CircleImageView image,
      @NonNull TextView name, @NonNull TextView orders) {
    this.rootView = rootView;
    this.earning = earning;
    this.email = email;
    this.id = id;
    this.image = image;
    this.name = name;
    this.orders = orders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferredFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferredFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.referred_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferredFriendsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.earning;
      TextView earning = ViewBindings.findChildViewById(rootView, id);
      if (earning == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The local int id already holds the resource ID under check, so the TextView found for
      // R.id.id is kept in idText and passed to the constructor parameter named id.
      id = R.id.id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orders;
      TextView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Several are TextViews, so a swap here
      // would still compile but bind the wrong fields.
      return new ReferredFriendsItemBinding((LinearLayout) rootView, earning, email, idText, image,
          name, orders);
    }
    // The reported name comes from the last ID assigned. If earning, email and the id text view
    // are found but image is not, the message names R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
