// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** A bar chart: one bar per entry, barWidth wide (x units), from 0 to its y, with its value written above it. */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return mData == null ? 0f : mData.getBarWidth() / 2f;
    }

    /** The pixel rectangle of a bar. */
    public RectF getBarBounds(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float top = pixelY(Math.max(0f, e.getY()));
        float bottom = pixelY(Math.min(0f, e.getY()));
        return new RectF(pixelX(e.getX() - half), top, pixelX(e.getX() + half), bottom);
    }

    @Override
    protected void drawSets(Canvas canvas) {
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (BarEntry e : set.getEntries()) {
                RectF bar = getBarBounds(e);
                if (set.hasGradient()) {
                    mBarPaint.setShader(new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                            set.getGradientStartColor(), set.getGradientEndColor(), Shader.TileMode.CLAMP));
                } else {
                    mBarPaint.setShader(null);
                    mBarPaint.setColor(set.getColor());
                }
                canvas.drawRect(bar, mBarPaint);
                if (set.isDrawValuesEnabled()) {
                    float y = e.getY() >= 0 ? bar.top - dp(4f) : bar.bottom + sp(set.getValueTextSize());
                    drawValueText(canvas, set.getValueFormatter().getBarLabel(e), bar.centerX(), y,
                            set.getValueTextColor(), set.getValueTextSize());
                }
            }
        }
    }
}
