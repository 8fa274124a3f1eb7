/*
 * Joins two interceptors into one: each event goes through the first, and the first's output, not
 * the original event, goes into the second. Chains can nest, since either slot may itself be a
 * chain.
 */
package tech.torravel.fitapps_analytics.interceptor

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager

class EventInterceptorChain(
    val interceptor: EventInterceptor,
    val nextInterceptor: EventInterceptor,
) : EventInterceptor {

    override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        val processEvent = interceptor.intercept(analyticsManager, event)
        return nextInterceptor.intercept(analyticsManager, processEvent)
    }

    override suspend fun init(manager: AnalyticsManager, scope: CoroutineScope) {
        interceptor.init(manager, scope)
        // Runs only after the first init has returned, so the two setups happen one after the
        // other.
        nextInterceptor.init(manager, scope)
    }
}
