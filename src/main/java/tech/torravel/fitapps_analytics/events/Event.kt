package tech.torravel.fitapps_analytics.events

import tech.torravel.fitapps_analytics.AnalyticsManager

/**
 * Abstract class for analytics events.
 */
abstract class Event {

    /**
     * Use for track implemented event.
     * @param analyticsManager
     */
    abstract fun track(analyticsManager: AnalyticsManager)
}
