// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view: holds its data, x axis, description and legend, and draws them (the data itself is drawn by the
 * subclass in drawData). Without data it shows the no-data text.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mTouchEnabled = true;
    protected String mNoDataText = "No chart data available.";
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes the ranges after the data changed, and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        requestLayout();
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Extra space around the drawing area, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchEnabled && super.onTouchEvent(event);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(sp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float bottomExtra = 0f;
        if (mLegend.isEnabled()) {
            bottomExtra += sp(mLegend.getTextSize()) + dp(8f);
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(getPaddingLeft() + dp(mExtraLeftOffset) + contentOffsetLeft(),
                getPaddingTop() + dp(mExtraTopOffset) + contentOffsetTop(),
                getPaddingRight() + dp(mExtraRightOffset) + contentOffsetRight(),
                getPaddingBottom() + dp(mExtraBottomOffset) + contentOffsetBottom() + bottomExtra);
        drawData(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
    }

    /** Room the subclass needs around the data (axis labels), in pixels. */
    protected float contentOffsetLeft() {
        return 0f;
    }

    protected float contentOffsetTop() {
        return 0f;
    }

    protected float contentOffsetRight() {
        return 0f;
    }

    protected float contentOffsetBottom() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null) {
            return;
        }
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextSize(sp(mDescription.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), mTextPaint);
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mData == null) {
            return;
        }
        float x = getPaddingLeft() + dp(mLegend.getXOffset());
        float textSize = sp(mLegend.getTextSize());
        float y = getHeight() - getPaddingBottom() - dp(mLegend.getYOffset());
        float box = dp(mLegend.getFormSize());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            boxPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, boxPaint);
            x += box + dp(4f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            mTextPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + dp(12f);
        }
    }
}
