// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.data;

import java.util.List;

/** The bars of a bar chart; a gradient (start at the bar's top, end at its base) may replace the flat colour. */
public class BarDataSet extends DataSet<BarEntry> {
    private Integer mGradientStart;
    private Integer mGradientEnd;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setGradientColor(int startColor, int endColor) {
        mGradientStart = startColor;
        mGradientEnd = endColor;
    }

    public boolean hasGradient() {
        return mGradientStart != null;
    }

    public int getGradientStartColor() {
        return mGradientStart != null ? mGradientStart : getColor();
    }

    public int getGradientEndColor() {
        return mGradientEnd != null ? mGradientEnd : getColor();
    }
}
