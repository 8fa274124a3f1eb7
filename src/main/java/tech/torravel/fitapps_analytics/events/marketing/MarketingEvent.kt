package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.events.Event

/**
 * Abstract class for marketing events.
 */
sealed class MarketingEvent : Event()
