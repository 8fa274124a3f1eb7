/*
 * Defines the interceptor contract. `init` is suspended once with the manager and a coroutine
 * scope. `enrich` then maps each event, made of a key and nullable params, to a possibly altered
 * copy.
 */
package tech.torravel.fitapps_analytics.data.interceptor

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager

interface EventInterceptor {
    suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope)
    fun enrich(analyticsManager: AnalyticsManager, event: Event): Event

    data class Event(val key: String, val params: Map<String, Any?>?) {
        /** Same key, params replaced by [params]; merge first to keep existing entries. */
        fun withParams(params: Map<String, Any?>?): Event = copy(params = params)

        companion object {
            // Companion form of the member `withParams`; it delegates unchanged.
            fun withParams(event: Event, params: Map<String, Any?>?): Event = event.withParams(params)
        }
    }
}
