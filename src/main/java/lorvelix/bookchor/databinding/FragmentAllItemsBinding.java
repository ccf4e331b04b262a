/*
 * Binds the eight child views with ids in R.layout.fragment_all__items_ to final fields and keeps
 * the FrameLayout root for getRoot. inflate builds the tree and delegates to bind, which checks
 * each child in turn and throws for the first one absent, so a returned instance never holds a
 * null view.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentAllItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button done;

  @NonNull
  public final LinearLayout itemLayoutMain;

  @NonNull
  public final LinearLayout noItem;

  @NonNull
  public final LinearLayout noItemLater;

  /**
   * Only stored here; bind attaches no adapter or layout manager, so the caller has to set both
   * before rv shows anything.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView transactionDate;

  /**
   * Private, so instances come only from bind after all eight lookups succeed; the argument order
   * must match bind's call.
   */
  private FragmentAllItemsBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull Button done, @NonNull LinearLayout itemLayoutMain, @NonNull LinearLayout noItem,
      @NonNull LinearLayout noItemLater, @NonNull RecyclerView rv,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView transactionDate) {
    this.rootView = rootView;
    this.balance = balance;
    this.done = done;
    this.itemLayoutMain = itemLayoutMain;
    this.noItem = noItem;
    this.noItemLater = noItemLater;
    this.rv = rv;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attachToRoot stays false so
    // bind receives the layout root, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_all__items_, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; lookups search beneath rootView in the
   * order written.
   */
  @NonNull
  public static FragmentAllItemsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.item_layout_main;
      LinearLayout itemLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutMain == null) {
        break missingId;
      }

      id = R.id.no_item;
      LinearLayout noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_later;
      LinearLayout noItemLater = ViewBindings.findChildViewById(rootView, id);
      if (noItemLater == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after every child has been found.
      return new FragmentAllItemsBinding((FrameLayout) rootView, balance, done, itemLayoutMain,
          noItem, noItemLater, rv, shimmerFrameLayout, transactionDate);
    }
    // For example, if transaction_date is the first view absent, id still equals
    // R.id.transaction_date and the message ends in id/transaction_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
