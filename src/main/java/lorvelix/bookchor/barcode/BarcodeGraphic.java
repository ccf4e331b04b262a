package lorvelix.bookchor.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import lorvelix.bookchor.camera.GraphicOverlay;

/** A barcode found by the camera, drawn on the overlay as its value. */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private final Paint textPaint = new Paint();
    private volatile String rawValue;

    public BarcodeGraphic(GraphicOverlay<?> overlay) {
        super(overlay);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(36f);
    }

    public void updateItem(String rawValue) {
        this.rawValue = rawValue;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (rawValue != null) canvas.drawText(rawValue, 20f, 60f, textPaint);
    }
}
