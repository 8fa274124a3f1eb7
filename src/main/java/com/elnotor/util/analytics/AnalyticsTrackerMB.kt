/*
 * Singleton tracker that overrides the base tracker's default-params hook so each params map it
 * returns starts with deferred_link_name, which may be null.
 */
package com.elnotor.util.analytics

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Singleton
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.AnalyticsTracker

@StabilityInferred(parameters = 0)
@Singleton
class AnalyticsTrackerMB(analyticsManager: AnalyticsManager) : AnalyticsTracker(analyticsManager) {
    var deferredLinkName: String? = null

    override fun addDefaultParams(params: Map<String, Any>?): Map<String, Any?> {
        return mutableMapOf<String, Any?>(
            "deferred_link_name" to deferredLinkName
        ).apply {
            // Caller params go in after the default, so a caller key deferred_link_name replaces
            // it; null params yield a map with only that entry.
            params?.let { putAll(params) }
        }
    }
}
