// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: grid lines, labels (count, granularity) and the formatter that writes them. */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected int mGridColor = Color.GRAY;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Number of labels (2..25, as in the library). */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
                }
            };
        }
        return mAxisValueFormatter;
    }

    /** The label text for an axis value. */
    public String getFormattedLabel(float value) {
        return getValueFormatter().getAxisLabel(value, this);
    }
}
