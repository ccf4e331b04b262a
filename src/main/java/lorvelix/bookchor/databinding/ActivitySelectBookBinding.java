/*
 * Binds the views of the activity_select_book layout to typed final fields so that callers avoid
 * manual ID lookups. inflate builds the layout and delegates to bind. bind looks up each view by
 * ID and stops at the first missing one with an exception naming it. Otherwise it builds the
 * binding around the RelativeLayout root.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.adapter.NonScrollListView;

public final class ActivitySelectBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView clearAll;

  /**
   * Must be a NonScrollListView, the type from lorvelix.bookchor.newDesignbynav.adapter. A plain
   * list view with this ID fails in bind with ClassCastException.
   */
  @NonNull
  public final NonScrollListView listView;

  @NonNull
  public final TextView makePaymentBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView value;

  /**
   * Called only by bind once every lookup has returned non-null. The argument order must match the
   * field order used there.
   */
  private ActivitySelectBookBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull TextView clearAll, @NonNull NonScrollListView listView,
      @NonNull TextView makePaymentBtn, @NonNull TextView price,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchView, @NonNull TextView value) {
    this.rootView = rootView;
    this.back = back;
    this.clearAll = clearAll;
    this.listView = listView;
    this.makePaymentBtn = makePaymentBtn;
    this.price = price;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that bind sees the layout's own top view. It is added to
   * parent afterwards when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivitySelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break missingId skips the return and reaches the shared throw, with id left at the ID
    // whose lookup failed.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.list_view;
      NonScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.make_paymentBtn;
      TextView makePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentBtn == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view with this ID must be an EditText or a subclass; any other class makes the
      // assignment throw ClassCastException.
      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new ActivitySelectBookBinding((RelativeLayout) rootView, back, clearAll, listView,
          makePaymentBtn, price, progressBar, recyclerView, searchView, value);
    }
    // Turns the failed numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
