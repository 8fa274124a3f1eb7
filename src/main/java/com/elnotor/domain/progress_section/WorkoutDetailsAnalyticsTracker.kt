package com.elnotor.domain.progress_section

import tech.torravel.fitapps_analytics.AnalyticsTracker

/**
 * Exposes its AnalyticsTracker publicly, so callers log through it directly.
 */
class WorkoutDetailsAnalyticsTracker(
    val analyticsTracker: AnalyticsTracker
)
