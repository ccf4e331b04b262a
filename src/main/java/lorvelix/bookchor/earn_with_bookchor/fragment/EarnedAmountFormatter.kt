/*
 * Chart value formatter that prefixes positive amounts with the rupee sign and blanks zero or
 * negative ones, so 250.0 becomes ₹250.0.
 */
package lorvelix.bookchor.earn_with_bookchor.fragment

import com.github.mikephil.charting.formatter.ValueFormatter

class EarnedAmountFormatter:ValueFormatter(){
    override fun getFormattedValue(value: Float): String {
        return if (value>0)"\u20B9$value" else ""
    }
}
