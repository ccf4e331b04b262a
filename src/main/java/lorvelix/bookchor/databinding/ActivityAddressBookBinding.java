/*
 * Turns the address book layout into typed references. inflate builds the tree from
 * R.layout.activity_address_book and hands its root to bind. bind looks up seven required ids
 * under that root, wraps the included app bar in its own AppBarBinding, and returns one holder of
 * final fields. bind can also be called on a tree inflated elsewhere. The first id not found ends
 * binding with a NullPointerException, so the layout and this class must keep the same ids and
 * widget types.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityAddressBookBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; the app bar's own views are reached through its fields.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView newAddress;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout sorryLayout;

  private ActivityAddressBookBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout mainLayout, @NonNull TextView newAddress,
      @NonNull LinearLayout noInternet, @NonNull Button retry, @NonNull RecyclerView rv,
      @NonNull LinearLayout sorryLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainLayout = mainLayout;
    this.newAddress = newAddress;
    this.noInternet = noInternet;
    this.retry = retry;
    this.rv = rv;
    this.sorryLayout = sorryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is left
    // to the next step, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // id is set before each lookup and left unchanged on a break, so it names the first missing
    // view in this order. If both newAddress and retry are absent, only newAddress is reported.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.newAddress;
      TextView newAddress = ViewBindings.findChildViewById(rootView, id);
      if (newAddress == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sorryLayout;
      LinearLayout sorryLayout = ViewBindings.findChildViewById(rootView, id);
      if (sorryLayout == null) {
        break missingId;
      }

      return new ActivityAddressBookBinding((LinearLayout) rootView, binding_appBar, mainLayout,
          newAddress, noInternet, retry, rv, sorryLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example
    // lorvelix.bookchor:id/rv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
