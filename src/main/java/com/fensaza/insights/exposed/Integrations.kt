/*
 * Enum of integrations, each carrying a string name that getName returns.
 */
package com.fensaza.insights.exposed

enum class Integrations(private val stringValue: String) {
    CRASHLYTICS("CRASHLYTICS");

    fun getName() = stringValue
}
