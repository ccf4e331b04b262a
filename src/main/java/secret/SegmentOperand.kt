package secret

import org.json.JSONObject

/**
 * One condition of a segment rule: {"<name>": "<csv of values>"}, or for a custom variable
 * {"custom_variable": {"name": "<variable>", "value": "<csv of values>"}} (also {"custom_variable": {"<variable>": "<csv>"}}).
 */
class SegmentOperand(key: String, rawValue: Any) {
    val name: String = key

    val variableName: String?

    val value: String?

    init {
        if (rawValue is JSONObject) {
            if (rawValue.has("name")) {
                variableName = rawValue.optString("name")
                value = rawValue.opt("value")?.toString()
            } else {
                val first = rawValue.keys().asSequence().firstOrNull()
                variableName = first
                value = first?.let { rawValue.opt(it)?.toString() }
            }
        } else {
            variableName = null
            value = rawValue.toString()
        }
    }

    private fun csvContains(csv: String?, subject: String): Boolean =
        csv != null && csv.split(",").any { it.trim().equals(subject.trim(), ignoreCase = true) }

    fun matchesCustomVariable(variable: String, customVariables: Map<String, Any>?): Boolean {
        val actual = customVariables?.get(variable) ?: return false
        return csvContains(value, actual.toString())
    }

    fun matchesDeviceType(subject: String, expected: String): Boolean =
        subject.isNotEmpty() && csvContains(expected, subject)
}
