/*
 * Carries an event name and optional params and hands them to AnalyticsManager.trackProductEvent,
 * either unchanged through track or through sendIntercepted after a caller-supplied interceptor.
 */
package tech.torravel.fitapps_analytics.events.product

import tech.torravel.fitapps_analytics.AnalyticsManager

open class CustomProductEvent(
    val eventName: String,
    open val params: Map<String, *>?
) : ProductEvent() {

    /**
     * Final, so subclasses can change the send path only through sendIntercepted.
     */
    final override fun track(analyticsManager: AnalyticsManager) {
        analyticsManager.trackProductEvent(eventName, params)
    }

    open fun sendIntercepted(
        analyticsManager: AnalyticsManager,
        paramsInterceptor: (Map<String, *>?) -> Map<String, *>?
    ) {
        // The interceptor may receive null and may return null.
        val interceptedParams = paramsInterceptor(params)
        analyticsManager.trackProductEvent(eventName, interceptedParams)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomProductEvent) return false

        return eventName == other.eventName && params == other.params
    }

    override fun hashCode(): Int {
        return 31 * eventName.hashCode() + (params?.hashCode() ?: 0)
    }
}
