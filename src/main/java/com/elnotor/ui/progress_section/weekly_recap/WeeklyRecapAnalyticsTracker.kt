package com.elnotor.ui.progress_section.weekly_recap

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.Event

/**
 * Sends the weekly recap's events through the injected AnalyticsTracker.
 */
class WeeklyRecapAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    fun track(event: Event) = analyticsTracker.trackEvent(event)
}
