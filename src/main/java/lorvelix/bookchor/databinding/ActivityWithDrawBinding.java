/*
 * Binds the withdraw layout: a LinearLayout root with three TextViews for balance, total amount
 * and the withdraw action. inflate passes the inflated root to bind. bind finds each view by ID
 * and fails with the name of the first view it cannot find.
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

public final class ActivityWithDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bcBal;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView totalAmt;

  private ActivityWithDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView bcBal,
      @NonNull TextView btnWithdraw, @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.bcBal = bcBal;
    this.btnWithdraw = btnWithdraw;
    this.totalAmt = totalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view comes back unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps a single path to bind. That path
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the throw with id still naming that view. Lookups stop at the first
    // miss.
    missingId: {
      id = R.id.bc_bal;
      TextView bcBal = ViewBindings.findChildViewById(rootView, id);
      if (bcBal == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.total_amt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // btnWithdraw is typed as a TextView, so callers get TextView methods only. The root cast
      // requires a LinearLayout top view.
      return new ActivityWithDrawBinding((LinearLayout) rootView, bcBal, btnWithdraw, totalAmt);
    }
    // getResourceName yields a package:id/name string for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
