/*
 * Binds a banner layout whose LinearLayout root contains one required ImageView and exposes that
 * view as a final field. Both inflate overloads end in bind, which either returns a holder with
 * the view set or throws, naming the view's resource.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  private BannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    // If attachToParent is true while parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // With only one required view, the check uses R.id.banner directly instead of a labeled block
    // that tracks the current id.
    ImageView banner = ViewBindings.findChildViewById(rootView, R.id.banner);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast assumes a LinearLayout root; any other type throws ClassCastException.
    return new BannerItemBinding((LinearLayout) rootView, banner);
  }
}
