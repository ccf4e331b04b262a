/*
 * Binds the wallet_transactions_item row: a LinearLayout with TextViews amount, dateAdded,
 * description and type, and an ImageView icon. Both inflate overloads end in bind. bind looks up
 * these five views by id in that order and returns a binding whose public fields point at them, or
 * throws a NullPointerException naming the first id not found.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class WalletTransactionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dateAdded;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView type;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private WalletTransactionsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView dateAdded, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.dateAdded = dateAdded;
    this.description = description;
    this.icon = icon;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens separately, and
    // setting attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.wallet_transactions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block gives every failed lookup one shared exit. id always holds the id of the most
    // recent lookup, which is the failed one whenever a break occurs.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date_added;
      TextView dateAdded = ViewBindings.findChildViewById(rootView, id);
      if (dateAdded == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // A top-level element other than LinearLayout fails this cast with ClassCastException even
      // when all five children are present.
      return new WalletTransactionsItemBinding((LinearLayout) rootView, amount, dateAdded,
          description, icon, type);
    }
    // For example, with icon absent, amount, dateAdded and description are found, id becomes
    // R.id.icon and the break fires, so type is never looked up and the message names the icon
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
