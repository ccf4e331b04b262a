/*
 * Caches the two required views of the activity_points_detail layout under a LinearLayout root.
 * One is a popup app bar bound as its own nested AppBarPopupBinding; the other is a RecyclerView.
 * inflate builds the tree and passes it to bind, which either returns a complete instance or
 * throws naming the id it could not find.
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

public final class ActivityPointsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final RecyclerView rv;

  private ActivityPointsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarPopupBinding appBarPopup, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.app_bar_popup;
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root cast requires the layout's top view to
      // be a LinearLayout.
      return new ActivityPointsDetailBinding((LinearLayout) rootView, binding_appBarPopup, rv);
    }
    // With only two lookups, id is app_bar_popup if the first failed and rv if the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
