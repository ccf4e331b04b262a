// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Axis labels from a list: the label of x is the entry at index round(x), or "" outside the list. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[]{};
    private int mValueCount = 0;

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            setValues(values.toArray(new String[0]));
        }
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValueCount || index != (int) value) {
            return "";
        }
        return mValues[index];
    }

    public void setValues(String[] values) {
        if (values == null) {
            values = new String[]{};
        }
        this.mValues = values;
        this.mValueCount = values.length;
    }
}
