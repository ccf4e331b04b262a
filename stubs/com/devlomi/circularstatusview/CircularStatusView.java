// Stand-in for CircularStatusView (com.devlomi:circularstatusview is not served here): only the members the app uses.
package com.devlomi.circularstatusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

/**
 * The ring around a story avatar: a circle cut into one arc per story, with a gap between the arcs; each arc has
 * the common colour or its own (seen stories grey).
 */
public class CircularStatusView extends View {
    private int portionsCount = 1;
    private int portionsColor = Color.parseColor("#2A9D8F");
    private float portionWidth;
    private float portionSpacing;
    private final SparseIntArray portionColors = new SparseIntArray();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        portionWidth = dp(3);
        portionSpacing = dp(5);
        paint.setStyle(Paint.Style.STROKE);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setPortionsCount(int count) {
        portionsCount = Math.max(1, count);
        invalidate();
    }

    /** One colour for every arc (per-arc colours set before are dropped). */
    public void setPortionsColor(int color) {
        portionsColor = color;
        portionColors.clear();
        invalidate();
    }

    public void setPortionColorForIndex(int index, int color) {
        if (index < 0 || index >= portionsCount) {
            throw new IllegalArgumentException("Index is Bigger than the count!");
        }
        portionColors.put(index, color);
        invalidate();
    }

    public int getPortionColorForIndex(int index) {
        return portionColors.get(index, portionsColor);
    }

    /** Gap between arcs, in dp. */
    public void setPortionSpacing(int spacingDp) {
        portionSpacing = dp(spacingDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float half = portionWidth / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f - half;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStrokeWidth(portionWidth);
        float gapDeg = portionsCount > 1 ? (float) Math.toDegrees(portionSpacing / r) : 0f;
        float sweep = 360f / portionsCount - gapDeg;
        for (int i = 0; i < portionsCount; i++) {
            paint.setColor(getPortionColorForIndex(i));
            float start = -90f + i * (360f / portionsCount) + gapDeg / 2f;
            canvas.drawArc(oval, start, Math.max(sweep, 1f), false, paint);
        }
    }
}
