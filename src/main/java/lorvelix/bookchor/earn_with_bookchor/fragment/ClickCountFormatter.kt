/*
 * Formats chart value labels by printing the raw float, so a count of 5 appears as 5.0.
 */
package lorvelix.bookchor.earn_with_bookchor.fragment

import com.github.mikephil.charting.formatter.ValueFormatter

class ClickCountFormatter:ValueFormatter(){
    override fun getFormattedValue(value: Float): String {
        return value.toString()
    }
}
