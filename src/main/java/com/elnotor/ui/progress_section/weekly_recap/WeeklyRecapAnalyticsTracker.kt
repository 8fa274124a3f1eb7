package com.elnotor.ui.progress_section.weekly_recap

import tech.torravel.fitapps_analytics.AnalyticsTracker

/**
 * Holds the injected AnalyticsTracker and declares no members of its own.
 */
class WeeklyRecapAnalyticsTracker(private val analyticsTracker: AnalyticsTracker)
