/*
 * Turns each deep link lookup status into one "deep_link__status" product event, with a status
 * label and any details.
 */
package com.elnotor.core_analytics

import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler

/**
 * Reports how a deep link was resolved: found with its data, not found, or failed.
 */
class DeepLinksStatusAnalyticsTracker @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) {
    fun track(status: AppsflyerUdlHandler.Status) {
        // For Result, rawData entries are added after "status", so a rawData key named "status"
        // replaces "found". A null rawData sends the label alone.
        val params: Map<String, Any?> = when (status) {
            is AppsflyerUdlHandler.Status.Result -> mapOf("status" to "found") + (status.rawData ?: emptyMap())
            is AppsflyerUdlHandler.Status.Error -> mapOf("status" to "error", "error" to status.error.name)
            AppsflyerUdlHandler.Status.NotFound -> mapOf("status" to "not_found")
        }
        analyticsManager.trackProductEvent("deep_link__status", params)
    }
}
