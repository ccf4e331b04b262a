/*
 * Callback interface whose single method receives a list of Integrations values.
 */
package com.fensaza.insights.exposed

interface IVWOIntegrationCallback {

    fun onVWOIntegrationCompleted(vwoIntegrations: List<Integrations>)
}
