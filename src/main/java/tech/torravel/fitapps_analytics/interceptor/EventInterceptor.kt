/*
 * Defines the interceptor contract: init prepares state once inside a coroutine, after which
 * intercept may return a rewritten event. Event.withParams keeps the key but replaces the whole
 * parameter map rather than merging it.
 */
package tech.torravel.fitapps_analytics.interceptor

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager

interface EventInterceptor {

    fun intercept(analyticsManager: AnalyticsManager, event: Event): Event

    suspend fun init(manager: AnalyticsManager, scope: CoroutineScope)

    data class Event(
        val key: String,
        val params: Map<String, Any?>?
    ) {
        companion object {
            fun withParams(event: Event, params: Map<String, Any?>?): Event =
                Event(event.key, params)
        }
    }
}
