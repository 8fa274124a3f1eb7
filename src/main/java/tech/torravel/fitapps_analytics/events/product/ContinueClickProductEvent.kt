/*
 * Tracks a continue click named '<screenId>__continue__click', so screenId 'intro' gives
 * 'intro__continue__click'. The base receives null params, but the overriding property serves the
 * given map, so base tracking reads this map. On sendIntercepted, the raw params are first stored
 * as user properties. The base then applies the interceptor and tracks the event.
 */
package tech.torravel.fitapps_analytics.events.product

import tech.torravel.fitapps_analytics.AnalyticsManager

class ContinueClickProductEvent(
    val screenId: String,
    params: LinkedHashMap<String, *>?
) : CustomProductEvent(
    eventName = EVENT_NAME_TEMPLATE.format(screenId),
    params = null
) {

    /**
     * Base methods read params through this override, not through the null passed to the
     * constructor.
     */
    override val params: Map<String, *>? = params

    val sendUserProperties: Boolean = true

    override fun sendIntercepted(
        analyticsManager: AnalyticsManager,
        paramsInterceptor: (Map<String, *>?) -> Map<String, *>?
    ) {
        if (sendUserProperties) {
            params?.let { analyticsManager.setUserProperties(it) }
        }

        super.sendIntercepted(analyticsManager, paramsInterceptor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinueClickProductEvent) return false

        // sendUserProperties is always true, so in practice it never decides equality.
        return screenId == other.screenId &&
                params == other.params &&
                sendUserProperties == other.sendUserProperties
    }

    override fun hashCode(): Int {
        var result = screenId.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + sendUserProperties.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContinueClickProductEvent(screenId=$screenId, params=$params, sendUserProperties=$sendUserProperties)"
    }

    companion object {
        private const val EVENT_NAME_TEMPLATE = "%s__continue__click"
    }
}
