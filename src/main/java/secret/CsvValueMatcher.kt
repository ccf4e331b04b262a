/*
 * Matches the map's value under name against a comma-separated list.
 */
package secret

internal open class CsvValueMatcher(name: String) {
    open val name: String? = name

    open fun matchesCsv(map: Map<String, Any?>?, rhsValue: String?): Boolean {
        if (map == null) return false
        if (rhsValue == null) return false
        if (rhsValue.isBlank()) return false

        // Each entry is trimmed too, so " a, b" matches "b"; a null map or a null or blank list
        // gives false.
        val rhsValues: Array<String> = rhsValue.trim().split(",").toTypedArray()
        val lhsValue = map[name] as String?
        return rhsValues.any { lhsValue == it.trim() }
    }
}
