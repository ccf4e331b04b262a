package lorvelix.bookchor.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for the camera's preview surface (the device is not rebuilt): a plain ViewGroup that starts and stops
 * its {@link CameraSource} and clears the overlay drawn on top of it.
 */
public class CameraSourcePreview extends ViewGroup {

    private CameraSource cameraSource;
    private GraphicOverlay<?> overlay;

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(CameraSource cameraSource, GraphicOverlay<?> overlay) {
        this.overlay = overlay;
        start(cameraSource);
    }

    public void start(CameraSource cameraSource) {
        if (cameraSource == null) {
            stop();
            return;
        }
        this.cameraSource = cameraSource;
        cameraSource.start();
        if (overlay != null) overlay.clear();
    }

    public void stop() {
        if (cameraSource != null) cameraSource.stop();
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
