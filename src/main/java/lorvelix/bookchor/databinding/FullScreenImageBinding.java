/*
 * View binding for the full_screen_image layout, whose root is a RelativeLayout. It holds a close
 * image, a zoomable PhotoView, a progress bar and a VideoView. inflate optionally adds the root to
 * a parent and then delegates to bind. bind finds the four children in field order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class FullScreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  private FullScreenImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
      @NonNull PhotoView imageView, @NonNull ProgressBar progressBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root is returned. attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error message after a break names the right view.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The generic lookup is typed by the assignment, so if this id belonged to a non-PhotoView
      // view, the assignment would throw ClassCastException instead of breaking out.
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting the root assumes it is a RelativeLayout, so binding any
      // other root type throws ClassCastException.
      return new FullScreenImageBinding((RelativeLayout) rootView, closeImg, imageView, progressBar,
          videoView);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
