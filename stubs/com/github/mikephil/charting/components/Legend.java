// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.components;

/** The key under the chart: a colour box and the label of each data set. */
public class Legend extends ComponentBase {
    private float mFormSize = 8f;

    public float getFormSize() {
        return mFormSize;
    }
}
