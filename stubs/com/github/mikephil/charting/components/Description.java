// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here): only the members the app uses.
package com.github.mikephil.charting.components;

/** The small text drawn in the chart's bottom-right corner. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return text;
    }
}
