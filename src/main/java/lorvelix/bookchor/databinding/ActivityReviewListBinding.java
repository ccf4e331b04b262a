/*
 * Binds the activity_review_list layout to typed fields: an app bar wrapped as AppBarBinding, an
 * error text, two LinearLayout containers and a RecyclerView. The inflate overloads create the
 * views and call bind. bind checks five ids in order and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it returns an instance whose fields are all non-null.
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

public final class ActivityReviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBarPopup;

  @NonNull
  public final TextView errTxt;

  /**
   * noData and nodata are two separate ids that differ only in letter case. The layout must
   * contain both, or bind fails on whichever one is checked first.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView reviewLayout;

  private ActivityReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarPopup, @NonNull TextView errTxt, @NonNull LinearLayout noData,
      @NonNull LinearLayout nodata, @NonNull RecyclerView reviewLayout) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.errTxt = errTxt;
    this.noData = noData;
    this.nodata = nodata;
    this.reviewLayout = reviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for layout params, but the inflater never attaches it.
    // Attaching, when asked, happens in the next step, so bind still receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids are checked in the order below. If both noData and nodata were absent, the break happens
    // at noData, so the message names noData and the nodata check is never reached.
    missingId: {
      id = R.id.app_bar_popup;
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      AppBarBinding binding_appBarPopup = AppBarBinding.bind(appBarPopup);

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

      id = R.id.reviewLayout;
      RecyclerView reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      return new ActivityReviewListBinding((LinearLayout) rootView, binding_appBarPopup, errTxt,
          noData, nodata, reviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
