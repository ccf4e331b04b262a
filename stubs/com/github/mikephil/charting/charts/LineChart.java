// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * A line chart: each set's points joined straight, in steps or by cubic curves, optionally filled down to zero (with
 * the set's fill drawable or fill colour), with a circle at each point and its value written above it.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The path of a set through its points, in pixels. */
    public Path linePath(LineDataSet set) {
        Path path = new Path();
        List<Entry> entries = set.getEntries();
        int n = entries.size();
        PointF[] p = new PointF[n];
        for (int i = 0; i < n; i++) {
            p[i] = new PointF(pixelX(entries.get(i).getX()), pixelY(entries.get(i).getY()));
        }
        if (n == 0) {
            return path;
        }
        path.moveTo(p[0].x, p[0].y);
        float k = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            PointF prev = p[i - 1];
            PointF cur = p[i];
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(cur.x, prev.y);
                    path.lineTo(cur.x, cur.y);
                    break;
                case CUBIC_BEZIER: {
                    PointF before = p[Math.max(0, i - 2)];
                    PointF next = p[Math.min(n - 1, i + 1)];
                    path.cubicTo(prev.x + (cur.x - before.x) * k, prev.y + (cur.y - before.y) * k,
                            cur.x - (next.x - prev.x) * k, cur.y - (next.y - prev.y) * k, cur.x, cur.y);
                    break;
                }
                case HORIZONTAL_BEZIER: {
                    float mid = prev.x + (cur.x - prev.x) / 2f;
                    path.cubicTo(mid, prev.y, mid, cur.y, cur.x, cur.y);
                    break;
                }
                default:
                    path.lineTo(cur.x, cur.y);
            }
        }
        return path;
    }

    @Override
    protected void drawSets(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            List<Entry> entries = set.getEntries();
            Path line = linePath(set);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float base = pixelY(Math.max(mMinY, 0f));
                fill.lineTo(pixelX(entries.get(entries.size() - 1).getX()), base);
                fill.lineTo(pixelX(entries.get(0).getX()), base);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(set.getFillColor());
                    fillPaint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, fillPaint);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            mLinePaint.setColor(set.getColor());
            canvas.drawPath(line, mLinePaint);
            mLinePaint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mLinePaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mLinePaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        mLinePaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mLinePaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
                    drawValueText(canvas, set.getValueFormatter().getPointLabel(e), x, y - lift,
                            set.getValueTextColor(), set.getValueTextSize());
                }
            }
        }
    }
}
