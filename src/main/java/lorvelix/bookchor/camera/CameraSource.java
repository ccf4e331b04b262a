package lorvelix.bookchor.camera;

import android.content.Context;

/**
 * Stand-in for the camera that scans a book's barcode (a device, not rebuilt here): it holds the scan's settings
 * and its listener, is started and stopped by {@link CameraSourcePreview}, and hands on each barcode the device
 * reads: {@link #deliver(String)} is the device's side (a test calls it the way the camera would).
 */
public class CameraSource {

    public interface BarcodeListener {
        void onBarcode(String rawValue);
    }

    private final Context context;
    private final BarcodeListener listener;
    private boolean running;

    public CameraSource(Context context, BarcodeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public CameraSource start() {
        running = true;
        return this;
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /** a barcode read by the device; ignored while the camera is stopped */
    public boolean deliver(String rawValue) {
        if (!running || rawValue == null || rawValue.isEmpty()) return false;
        listener.onBarcode(rawValue);
        return true;
    }
}
