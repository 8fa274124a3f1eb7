/*
 * The event name comes from the screen id, so "home" becomes "home__continue__click".
 */
package tech.torravel.fitapps_analytics.events.marketing

internal data class ContinueClickMarketingEvent(
    val screenId: String,
) : CustomMarketingEvent("%s__continue__click".format(screenId))
