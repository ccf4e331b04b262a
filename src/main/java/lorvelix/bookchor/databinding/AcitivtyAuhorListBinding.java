/*
 * Binds the author-list screen layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds each required child by id, wraps the
 * included app bar in its own binding, and stores everything in one immutable instance. A missing
 * child stops the lookup at that view and raises a NullPointerException naming its resource, so no
 * partly filled binding is ever returned.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class AcitivtyAuhorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBarPopup;

  @NonNull
  public final RecyclerView authorRecyclerView;

  @NonNull
  public final TextView errTxt;

  @NonNull
  public final LinearLayout noData;

  /**
   * This is a separate view from noData; their ids differ only in letter case, and both must be
   * present.
   */
  @NonNull
  public final LinearLayout nodata;

  private AcitivtyAuhorListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarPopup, @NonNull RecyclerView authorRecyclerView,
      @NonNull TextView errTxt, @NonNull LinearLayout noData, @NonNull LinearLayout nodata) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.authorRecyclerView = authorRecyclerView;
    this.errTxt = errTxt;
    this.noData = noData;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyAuhorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyAuhorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params and attaching is
    // done by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.acitivty_auhor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyAuhorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.app_bar_popup;
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      // The included app bar is kept as a nested binding rather than as a plain view.
      AppBarBinding binding_appBarPopup = AppBarBinding.bind(appBarPopup);

      id = R.id.author_recyclerView;
      RecyclerView authorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerView == null) {
        break missingId;
      }

      id = R.id.err_txt;
      TextView errTxt = ViewBindings.findChildViewById(rootView, id);
      if (errTxt == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must itself be a LinearLayout or this
      // cast throws ClassCastException.
      return new AcitivtyAuhorListBinding((LinearLayout) rootView, binding_appBarPopup,
          authorRecyclerView, errTxt, noData, nodata);
    }
    // id still holds the lookup that failed: if err_txt is absent, for example, the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
