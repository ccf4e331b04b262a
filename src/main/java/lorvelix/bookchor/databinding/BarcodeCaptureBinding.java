/*
 * Binds the barcode capture screen layout to typed final fields; its ConstraintLayout root holds a
 * CameraSourcePreview, a GraphicOverlay and a RelativeLayout. The inflate overloads create the
 * tree, and bind resolves each child by id, throwing with the resource name of the first one
 * absent. A returned instance therefore has all three views set.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;
import lorvelix.bookchor.camera.CameraSourcePreview;
import lorvelix.bookchor.camera.GraphicOverlay;

public final class BarcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields use the project's own camera view classes, so the views at these ids must be
   * instances of those classes or subclasses, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final RelativeLayout topLayout;

  private BarcodeCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull GraphicOverlay graphicOverlay, @NonNull CameraSourcePreview preview,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done explicitly below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.barcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If more than one view is absent, only the first in the order overlay, preview, top layout is
    // reported.
    missingId: {
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new BarcodeCaptureBinding((ConstraintLayout) rootView, graphicOverlay, preview,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
