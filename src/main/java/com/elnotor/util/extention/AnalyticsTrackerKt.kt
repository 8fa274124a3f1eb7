/*
 * Sends an analytics event by passing one parameter map to handleProperties, then to logEvent.
 */
package com.elnotor.util.extention

import tech.torravel.fitapps_analytics.AnalyticsTracker

fun AnalyticsTracker.trackEvent(eventName: String, params: Map<String, Any?>) {
    handleProperties(params)
    logEvent(eventName, params)
}
