/*
 * Wraps an inflated popup layout, a FrameLayout root holding two image views, in an object that
 * exposes those views as typed fields. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves each child by id and throws before construction if one is absent, so a returned
 * instance always holds non-null views.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class AppUpdatePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView skipUpdate;

  @NonNull
  public final ImageView updateBanner;

  private AppUpdatePopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView skipUpdate,
      @NonNull ImageView updateBanner) {
    this.rootView = rootView;
    this.skipUpdate = skipUpdate;
    this.updateBanner = updateBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching,
    // when asked, happens just below, and then parent must not be null.
    View root = inflater.inflate(R.layout.app_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdatePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.skip_update;
      ImageView skipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (skipUpdate == null) {
        break missingId;
      }

      id = R.id.updateBanner;
      ImageView updateBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateBanner == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new AppUpdatePopupBinding((FrameLayout) rootView, skipUpdate, updateBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
