/*
 * Binds R.layout.product_row_slider_image, a LinearLayout holding an ImageView and a VideoView, so
 * every row built from it carries both views. Both inflate overloads end in bind. bind requires
 * both children and throws a NullPointerException naming the first absent one.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ProductRowSliderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookImage;

  /**
   * Bound alongside bookImage. The binding neither hides either view nor starts playback, so that
   * is left to the caller.
   */
  @NonNull
  public final VideoView videoView;

  private ProductRowSliderImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookImage, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRowSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRowSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.product_row_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRowSliderImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With bookImage found but videoView absent, control breaks out here with id = R.id.videoView,
    // and the throw below names that view.
    missingId: {
      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ProductRowSliderImageBinding((LinearLayout) rootView, bookImage, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
