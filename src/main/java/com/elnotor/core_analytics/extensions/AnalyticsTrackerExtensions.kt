package com.elnotor.core_analytics.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker

/**
 * Analytics drops null values, so they are left out before sending.
 */
private fun Map<String, Any?>?.withoutNulls(): Map<String, Any>? =
    this?.filterValues { it != null }?.mapValues { it.value!! }

/**
 * The named argument "params" matches only the tracker's own sendEvent, never the extensions
 * below, whose parameter is called eventParams.
 */
private fun AnalyticsTracker.send(event: String, eventParams: Map<String, Any?>?) {
    sendEvent(event = event, params = eventParams.withoutNulls())
}

fun AnalyticsTracker.sendEvent(event: String, eventParams: Map<String, Any?>?) = send(event, eventParams)

fun AnalyticsTracker.trackEvent(event: String, eventParams: Map<String, Any?>?) = send(event, eventParams)

fun AnalyticsTracker.sendAnalyticsEvent(event: String, eventParams: Map<String, Any?>?) = send(event, eventParams)

fun AnalyticsTracker.trackEventWithParams(event: String, eventParams: Map<String, Any?>?) = send(event, eventParams)

/**
 * Events whose params carry an "event_schema_key" naming the schema they follow.
 */
fun AnalyticsTracker.sendSchemaEvent(event: String, eventParams: Map<String, Any?>?) = send(event, eventParams)

fun AnalyticsTracker.trackContinueClick(screenId: String, eventParams: Map<String, Any?>?) {
    trackContinueClick(screenId = screenId, params = eventParams.withoutNulls())
}

fun AnalyticsTracker.setUserProperty(key: String, value: Any?) {
    setUserProperties(properties = mapOf(key to value).withoutNulls().orEmpty())
}

/**
 * "on" or "off", as settings switches are reported.
 */
fun Boolean.toAnalyticsString(): String = if (this) "on" else "off"

/**
 * Runs [action] for the first value and for each change of it after.
 */
fun <T> Flow<T>.collectAndTrack(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { distinctUntilChanged().collect { action(it) } }

/**
 * Runs [action] once, when the flow first emits true: the screen has its data.
 */
fun Flow<Boolean>.collectForAnalytics(scope: CoroutineScope, action: suspend (Boolean) -> Unit): Job =
    scope.launch { action(filter { it }.first()) }
