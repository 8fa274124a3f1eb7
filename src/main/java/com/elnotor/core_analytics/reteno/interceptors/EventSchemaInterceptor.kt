/*
 * Adds an event_schema_key parameter to analytics events whose key appears in a fixed schema
 * table, and leaves events that already carry that parameter alone. init does nothing, so all the
 * work happens in enrich, which returns a rebuilt event through withParams rather than changing
 * the one it was given.
 */
package com.elnotor.core_analytics.reteno.interceptors

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor

class EventSchemaInterceptor : EventInterceptor {

    override suspend fun init(manager: AnalyticsManager, scope: CoroutineScope) = Unit

    override fun enrich(analyticsManager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        // A null params map is treated as empty so that the early-exit check below covers both
        // cases.
        val params = event.params ?: mapOf()
        if (params.containsKey("event_schema_key")) return event
        val eventSchema = eventSchemas[event.key]?.let { mapOf("event_schema_key" to it) } ?: mapOf()
        return if (event.params != null) {
            // The schema entry comes first in iteration order, and it cannot clash with an
            // existing key because that case already returned.
            EventInterceptor.Event.withParams(event, eventSchema + params)
        } else {
            // A null params map becomes a map holding only the schema entry, or an empty map when
            // the key has no schema.
            EventInterceptor.Event.withParams(event, eventSchema)
        }
    }

    companion object {
        /**
         * Maps event keys to schema URI strings by exact key match.
         */
        private val eventSchemas = mapOf(
            "unlock_any__screen__load" to "iglu:com.garlania.muscle_booster.android/unlock_any__screen__load/jsonschema/1-0-0",
            "player__training__complete" to "iglu:com.garlania.muscle_booster.android/player__training__complete/jsonschema/2-0-0",
            "player__screen__load" to "iglu:com.garlania.muscle_booster.android/player__screen__load/jsonschema/2-0-0",
            "user_sign_up" to "iglu:com.garlania.muscle_booster.android/user_sign_up/jsonschema/1-0-0",
            "unlock_any__screen__continue__click" to "iglu:com.garlania.muscle_booster.android/unlock_any__continue__click/jsonschema/1-0-0",
            "unlock__any_plan__purchase" to "iglu:com.garlania.muscle_booster.android/unlock__any_plan__purchase/jsonschema/1-0-0",
            "preview__screen__load" to "iglu:com.garlania.muscle_booster.android/preview__screen__load/jsonschema/1-0-0",
            "user_session_start" to "iglu:com.garlania.muscle_booster.android/user_session_start/jsonschema/1-0-0",
            "end_session" to "iglu:com.garlania.muscle_booster.android/end_session/jsonschema/1-0-0",
            "attribution_received" to "iglu:com.garlania.unified.android/attribution_received/jsonschema/1-0-0",
       )
    }
}
