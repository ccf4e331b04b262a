// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * A chart with x and y axes: maps data values to pixels in the content area, draws the grid lines and the axis
 * labels (x labels through the x axis formatter), then lets the subclass draw its sets.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mMinX, mMaxX, mMinY, mMaxY;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Half the width of what is drawn at one x (bars), in x units. */
    protected float xPadding() {
        return 0f;
    }

    protected void calcRanges() {
        mMinX = mData.getXMin() - xPadding();
        mMaxX = mData.getXMax() + xPadding();
        mMinY = Math.min(0f, mData.getYMin());
        mMaxY = Math.max(0f, mData.getYMax());
        float span = mMaxY - mMinY;
        if (span == 0f) {
            span = 1f;
        }
        mMaxY += span * 0.1f;
        if (mMinY < 0f) {
            mMinY -= span * 0.1f;
        }
        if (mMaxX == mMinX) {
            mMinX -= 0.5f;
            mMaxX += 0.5f;
        }
    }

    public float pixelX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - mMinX) / (mMaxX - mMinX) * c.width();
    }

    public float pixelY(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - mMinY) / (mMaxY - mMinY) * c.height();
    }

    private boolean xLabelsAt(XAxis.XAxisPosition... positions) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return false;
        }
        for (XAxis.XAxisPosition p : positions) {
            if (mXAxis.getPosition() == p) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected float contentOffsetBottom() {
        return xLabelsAt(XAxis.XAxisPosition.BOTTOM, XAxis.XAxisPosition.BOTH_SIDED)
                ? sp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset()) * 2 : 0f;
    }

    @Override
    protected float contentOffsetTop() {
        return xLabelsAt(XAxis.XAxisPosition.TOP, XAxis.XAxisPosition.BOTH_SIDED)
                ? sp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset()) * 2 : dp(4f);
    }

    @Override
    protected float contentOffsetLeft() {
        return mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? sp(mAxisLeft.getTextSize()) * 3 : 0f;
    }

    @Override
    protected float contentOffsetRight() {
        return mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? sp(mAxisRight.getTextSize()) * 3 : 0f;
    }

    /** The x values where the x axis puts a label and a grid line. */
    protected float[] xLabelValues() {
        float step = mXAxis.isGranularityEnabled() ? Math.max(mXAxis.getGranularity(), 1e-6f) : 1f;
        float first = (float) Math.ceil((mMinX + xPadding()) / step) * step;
        float last = mMaxX - xPadding();
        int n = Math.max(0, (int) Math.floor((last - first) / step) + 1);
        int every = Math.max(1, (int) Math.ceil(n / (double) Math.max(1, mXAxis.getLabelCount())));
        int count = (n + every - 1) / every;
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = first + i * every * step;
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData != null && !isEmpty()) {
            calcRanges();
        }
        super.onDraw(canvas);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        float[] xs = xLabelValues();
        mGridPaint.setStrokeWidth(dp(0.5f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            for (float x : xs) {
                canvas.drawLine(pixelX(x), c.top, pixelX(x), c.bottom, mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            int count = axis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float v = mMinY + (mMaxY - mMinY) * i / (count - 1);
                float py = pixelY(v);
                if (axis.isDrawGridLinesEnabled()) {
                    mGridPaint.setColor(axis.getGridColor());
                    canvas.drawLine(c.left, py, c.right, py, mGridPaint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    mTextPaint.setColor(axis.getTextColor());
                    mTextPaint.setTextSize(sp(axis.getTextSize()));
                    boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
                    mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(axis.getFormattedLabel(v), left ? c.left - dp(4f) : c.right + dp(4f), py, mTextPaint);
                }
            }
        }
        drawSets(canvas);
        if (xLabelsAt(XAxis.XAxisPosition.BOTTOM, XAxis.XAxisPosition.BOTH_SIDED, XAxis.XAxisPosition.TOP,
                XAxis.XAxisPosition.TOP_INSIDE, XAxis.XAxisPosition.BOTTOM_INSIDE)) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            XAxis.XAxisPosition p = mXAxis.getPosition();
            float yBottom = p == XAxis.XAxisPosition.BOTTOM_INSIDE ? c.bottom - dp(mXAxis.getYOffset())
                    : c.bottom + dp(mXAxis.getYOffset()) + sp(mXAxis.getTextSize());
            float yTop = p == XAxis.XAxisPosition.TOP_INSIDE ? c.top + dp(mXAxis.getYOffset()) + sp(mXAxis.getTextSize())
                    : c.top - dp(mXAxis.getYOffset());
            for (float x : xs) {
                String label = mXAxis.getFormattedLabel(x);
                if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTTOM_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, pixelX(x), yBottom, mTextPaint);
                }
                if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, pixelX(x), yTop, mTextPaint);
                }
            }
        }
    }

    /** Draws the data sets in the content area. */
    protected abstract void drawSets(Canvas canvas);

    protected void drawValueText(Canvas canvas, String text, float x, float y, int color, float textSizeSp) {
        if (text == null || text.isEmpty()) {
            return;
        }
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(sp(textSizeSp));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, mTextPaint);
    }
}
