/*
 * Binds the coin transactions layout. inflate creates the tree from
 * R.layout.activity_all_coins_trans and passes its root to bind, which requires only the included
 * app bar and the transaction list and returns them with the root in one holder. A missing one
 * stops binding with a NullPointerException naming its id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityAllCoinsTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView transactionRecyclerview;

  private ActivityAllCoinsTransBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull RecyclerView transactionRecyclerview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.transactionRecyclerview = transactionRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCoinsTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCoinsTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_coins_trans, parent, false);
    // Inflation itself never attaches; with attachToParent true the root is added here, which
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCoinsTransBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Other children of the root are not checked. Binding succeeds as soon as app_bar and
    // transaction_recyclerview are both found, looked up in that order, and the first one missing
    // is the one reported.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.transaction_recyclerview;
      RecyclerView transactionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerview == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new ActivityAllCoinsTransBinding((LinearLayout) rootView, binding_appBar,
          transactionRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
