/*
 * Evaluates a JSON segment tree against a map of custom variables. Each node is an object whose
 * first key is either a logical operator listed in ParamNames, which recurses into its operand, or
 * an attribute name. An attribute node's value is wrapped in a SegmentOperand: custom_variable and
 * device_type have their own matchers, and other names go to a CsvValueMatcher found by name.
 * matchesSegment is the entry point and reports any exception as a logged false.
 */
package secret

import com.fensaza.insights.events.VWOLog
import org.json.JSONArray
import org.json.JSONObject

class SegmentEvaluator {

    fun matchesSegment(dsl: JSONObject, customVariables: Map<String, Any>): Boolean {

        return try {
            evaluateNode(dsl, customVariables)
        } catch (e: Exception) {
            // Anything thrown outside a leaf's own catch, such as a bad array element, is logged
            // with the variables and counts as no match.
            VWOLog.e("SEGMENTATION_ERROR", mapOf("err" to e.message, "customVariables" to customVariables.toString()).toString(), e, true, true)
            false
        }
    }

    @Suppress("DEPRECATION")
    fun evaluateNode(node: Any?, customVariables: Map<String, Any>?): Boolean {
        // ParamNames supplies the logical operator keys checked below.
        val paramNames = ParamNames()
        if (node !is JSONObject) return false
        // An empty object matches nothing.
        if (!node.keys().hasNext()) return false

        // Only the first key that keys() yields is used; any other keys in the same object are
        // ignored.
        val key = node.keys().next()
        val value = node.opt(key) ?: return false

        if (paramNames.names.contains(key)) {
            // or returns true at the first matching element, so later elements are not evaluated;
            // an empty array gives false.
            if (key == "or") {
                if (value !is JSONArray) return false
                val length = value.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        if (evaluateNode(value[i], customVariables)) {
                            return true
                        }
                    }
                }
                return false
            } else if (key == "and") {
                // and returns false at the first failing element; an empty array gives true, so
                // {"and": []} matches every input.
                if (value !is JSONArray) return false
                val length = value.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        if (!evaluateNode(value[i], customVariables)) {
                            return false
                        }
                    }
                }
                return true
            } else {
                val operandMatches = evaluateNode(value, customVariables)
                // Only not gives a result here: {"not": X} is true when X fails. Any other
                // ParamNames key still evaluates its operand but always returns false.
                return key.equals("not", ignoreCase = true) && !operandMatches
            }
        } else {
            val operand = SegmentOperand(key, value)

            return try {
                when {
                    operand.name.equals("custom_variable", ignoreCase = true) -> {
                        // A missing variable name is passed as an empty string.
                        operand.matchesCustomVariable(operand.variableName ?: "", customVariables)
                    }

                    operand.name.equals("device_type", ignoreCase = true) -> {
                        if (customVariables == null) {
                            false
                        } else {
                            // device_type is read from customVariables, trimmed, with null
                            // becoming empty, and then compared with the trimmed operand value.
                            val deviceType = customVariables["device_type"] as String?
                            val subject = deviceType?.trim() ?: ""
                            operand.matchesDeviceType(subject, operand.value?.trim() ?: "")
                        }
                    }

                    else -> {
                        // The list is rebuilt on every call, and the first matcher whose name
                        // equals the operand name is used.
                        val matcher = listOf<CsvValueMatcher>(
                            DayOfWeekAttribute.INSTANCE,
                            AppVersionAttribute.INSTANCE,
                            AndroidVersionAttribute.INSTANCE,
                            BrowserAttribute.INSTANCE,
                            OsAttribute.INSTANCE,
                            HeightAttribute.INSTANCE,
                            DeviceModelAttribute.INSTANCE,
                            HourOfDayAttribute.INSTANCE,
                            CountryAttribute.INSTANCE,
                            RegionAttribute.INSTANCE,
                            CityAttribute.INSTANCE,
                            NetworkAttribute.INSTANCE,
                            ViewAttribute.INSTANCE,
                            LanguageAttribute.INSTANCE,
                            TimezoneAttribute.INSTANCE,
                            ScreenWidthAttribute.INSTANCE,
                            IpAddressAttribute.INSTANCE
                        ).firstOrNull { it.name == operand.name }
                        if (matcher == null) return false
                        // customVariables may be null here; matchesCsv then returns false.
                        matcher.matchesCsv(customVariables, operand.value)
                    }
                }
            } catch (e: Exception) {
                // A failing leaf is logged and counts as no match, so an or can still succeed
                // through another branch.
                VWOLog.e("SegmentOperand", e, false, true)
                false
            }
        }
    }
}
