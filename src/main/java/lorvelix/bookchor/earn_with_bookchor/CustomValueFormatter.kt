/*
 * Formats MPAndroidChart values by adding " Rs" to the float's default text, so 120 is shown as
 * "120.0 Rs".
 */
package lorvelix.bookchor.earn_with_bookchor

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return "$value Rs"
    }
}
