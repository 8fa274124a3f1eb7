package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.events.Event
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

open class AnalyticsTracker(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Returns params unchanged. Every send path passes through here, including intercepted custom
     * product events.
     */
    /** The manager behind this tracker, for callers that need a provider's own ids (e.g. AppsFlyer's). */
    val analytics: AnalyticsManager
        get() = analyticsManager

    /** The analytics user id the manager keeps; empty until one is set. */
    val uuid: String
        get() = analyticsManager.userId.orEmpty()

    protected open fun addDefaultParams(params: Map<String, Any>?): Map<String, Any?>? {
        return params
    }

    /** Suspends until the analytics set-up has finished (after the licence is accepted). */
    suspend fun awaitInitialization() {
        analyticsManager.awaitInitialization()
    }

    fun setUserProperties(properties: Map<String, Any?>) {
        analyticsManager.setUserProperties(addDefaultParams(properties.withoutNulls()).orEmpty())
    }

    /** Params that describe the user are also kept as user properties, as trackContinueClick does. */
    fun handleProperties(params: Map<String, Any?>?) {
        analyticsManager.setUserProperties(params.orEmpty().withoutNulls())
    }

    fun sendEvent(event: String, params: Map<String, Any?>? = null) {
        analyticsManager.trackProductEvent(event, addDefaultParams(params?.withoutNulls()))
    }

    fun logEvent(event: String, params: Map<String, Any?>?) {
        sendEvent(event, params)
    }

    // The same call under the names that some screens use.
    fun trackEvent(event: String, params: Map<String, Any?>? = null) = sendEvent(event, params)

    fun pushEvent(event: String, params: Map<String, Any?>?) = sendEvent(event, params)

    private fun Map<String, Any?>.withoutNulls(): Map<String, Any> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    fun logEvent(event: String, vararg params: Pair<String, Any>) {
        // No pairs sends null params, not an empty map.
        sendEvent(event, params.takeIf { it.isNotEmpty() }?.toMap())
    }

    fun trackEvent(event: Event) {
        // Custom product events send themselves through the param hook and bypass makeSafeAction.
        if (event is CustomProductEvent) {
            event.sendIntercepted(analyticsManager) { params ->
                addDefaultParams(params?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap())
            }
            return
        }

        analyticsManager.makeSafeAction {
            event.track(this)
        }
    }

    fun trackScreenLoad(screenId: String, params: Map<String, Any>? = null) {
        // For screenId "home" the event name is "home__screen__load".
        sendEvent("%s__screen__load".format(screenId), params)
    }

    fun trackContinueClick(screenId: String, params: Map<String, Any>?) {
        // These params become user properties as they are, without addDefaultParams, before the
        // event is sent.
        analyticsManager.setUserProperties(params.orEmpty())
        sendEvent("%s__continue__click".format(screenId), params)
    }

    fun trackBackClick(screenId: String, params: Map<String, Any?>?) {
        sendEvent("%s__back__click".format(screenId), params)
    }
}
