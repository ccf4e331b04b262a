package secret

/**
 * An attribute whose values may be numbers or names: a rule value matches when one of its comma separated
 * parts equals the attribute (case ignored) or, written ">N", ">=N", "<N", "<=N", holds for it as a number.
 */
internal open class SessionAttribute(name: String) : CsvValueMatcher(name) {
    override fun matchesCsv(map: Map<String, Any?>?, rhsValue: String?): Boolean {
        if (map == null || rhsValue.isNullOrBlank()) return false
        val actual = map[name]?.toString()?.trim() ?: return false
        return rhsValue.split(",").map { it.trim() }.any { part ->
            val number = actual.toDoubleOrNull()
            when {
                part.startsWith(">=") -> number != null && part.substring(2).trim().toDoubleOrNull()?.let { number >= it } == true
                part.startsWith("<=") -> number != null && part.substring(2).trim().toDoubleOrNull()?.let { number <= it } == true
                part.startsWith(">") -> number != null && part.substring(1).trim().toDoubleOrNull()?.let { number > it } == true
                part.startsWith("<") -> number != null && part.substring(1).trim().toDoubleOrNull()?.let { number < it } == true
                else -> part.equals(actual, ignoreCase = true)
            }
        }
    }
}
