/*
 * Joins two interceptors into one. `init` runs the first, then the second. `enrich` passes the
 * first interceptor's output into the second. Nesting chains therefore builds a left-to-right
 * pipeline.
 */
package tech.torravel.fitapps_analytics.data.interceptor

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager

class EventInterceptorChain(
    private val interceptor: EventInterceptor,
    private val nextInterceptor: EventInterceptor,
) : EventInterceptor {
    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        // Awaited in sequence: the second `init` starts only after the first returns, and an
        // exception from the first skips the second.
        interceptor.init(analyticsManager, scope)
        nextInterceptor.init(analyticsManager, scope)
    }

    override fun enrich(analyticsManager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        val enrichedEvent = interceptor.enrich(analyticsManager, event)
        return nextInterceptor.enrich(analyticsManager, enrichedEvent)
    }
}
