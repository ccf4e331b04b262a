/*
 * Helpers for screen-tracking segment checks, two-decimal rounding and null-to-empty string
 * conversion.
 */
package secret

import com.fensaza.insights.VWOInsights
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun screenTrackingEnabled(activityName: String): Boolean {
    // Without a server configuration payload, no screen is tracked.
    val payload = VWOInsights.GlobalState.serverConfiguration?.rawPayload ?: return false
    val attrs = mapOf("screen" to activityName)
    return SegmentEvaluator().matchesSegment(payload, attrs)
}

fun Double.roundUpTwoDecimals(): Double {
    val symbols = DecimalFormatSymbols(Locale.US)
    val format = DecimalFormat("#.##", symbols).apply {
        roundingMode = RoundingMode.CEILING
    }
    return format.format(this).toDouble()
}

fun String?.nullToEmpty(): String {
    if (this == null) return ""

    return this
}
