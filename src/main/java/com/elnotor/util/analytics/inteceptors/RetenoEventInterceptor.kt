/*
 * Adds selected analytics events to Reteno: the interceptor never changes the event, and it only
 * sends a copy when the name is in one of its two lists and the event has params. Each sent
 * payload merges fixed identity fields (user id, push token, AppsFlyer id, time, platform) with
 * event params. Primary events keep only allowed keys, and the other listed events keep every
 * param. Every param is turned into a string. A "push_open" event also produces a notification
 * event before the regular one.
 */
package com.elnotor.util.analytics.inteceptors

import com.elnotor.data.local.prefs.PrefsManager
import com.elnotor.domain.model.enums.PaymentPlatform
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.interceptor.EventInterceptor
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.KeyValueType
import tech.torravel.fitapps_reteno.client.model.NotificationEventData

class RetenoEventInterceptor(
    private val retenoClient: RetenoClient,
    private val prefsManager: PrefsManager
) : EventInterceptor {

    override fun intercept(manager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        val eventName = event.name
        val isPrimaryEvent = eventName in primaryEventNames
        // Any name in neither list skips all work and goes on unchanged.
        if (!isPrimaryEvent && eventName !in stringifiedEventNames) return event

        val params = event.params
        // Null params mean nothing is sent to Reteno, even for a listed event.
        if (params != null) {
            val customerId = params["userID"]

            // Fixed values may be null, such as a missing "userID" or no stored push token. The
            // null filter below drops them.
            val allFixedKeyValues = mapOf(
                "user_id" to customerId,
                "externalCustomerId" to customerId,
                "PushToken" to prefsManager.pushToken.get(),
                "appsflyer_id" to params["appsFlyerID"],
                "time" to LocalDateTime.now()
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)),
                "platform" to PaymentPlatform.ANDROID.value
            )

            // Because of this check, only events in neither list reach the filtered branch, so
            // only primary events do.
            val eventSpecificKeyValues = if (eventName in stringifiedEventNames) {
                // ignore any keys
                params.mapValues { it.value.toString() }
            } else {
                // For example, params {screen=home, foo=1} become {screen="home"} here, because
                // "foo" is not an allowed key.
                params.filterKeys { it in allowedParamKeys }.mapValues { it.value.toString() }
            }

            // On a duplicate key the event's own value wins, since the right-hand map of +
            // overrides the left.
            val allEventParams = allFixedKeyValues + eventSpecificKeyValues
            // Only fixed entries can be null at this point, because event-specific values were
            // already turned into strings.
            val sentParams = allEventParams.filterValues { it != null }.mapValues { it.value.toString() }

            // A push open is sent twice, first as a notification event keyed by interaction id and
            // then as the regular event below.
            if (eventName == "push_open") {
                retenoClient.sendNotificationEvent(
                    params["interactionId"].toString(),
                    KeyValueType.PushToken,
                    NotificationEventData(
                        params["push_text"].toString(),
                        sentParams
                    )
                )
            }

            // The event is tied to the customer id when one exists, and otherwise the call falls
            // back to the push-token identity.
            val customer: KeyValueType.Custom? = if (customerId != null) {
                KeyValueType.Custom(customerId.toString())
            } else null

            retenoClient.sendEvent(
                eventName,
                customer ?: KeyValueType.PushToken,
                sentParams,
                true
            )
        }

        return event
    }

    /**
     * Needs no setup, since all state comes from constructor dependencies on each call.
     */
    override suspend fun init(manager: AnalyticsManager, scope: CoroutineScope) = Unit

    companion object {
        // Events sent with only the allowed param keys
        private val primaryEventNames = listOf(
            "unlock__any_plan__purchase",
            "unlock__any_plan__fail",
            "ob_start__screen__load",
            "unlock_any__screen__load",
            "recipe__screen__load",
            "user_sign_in",
            "user_sign_up",
            "push_open"
        )

        // Events sent with all their params as strings
        private val stringifiedEventNames = listOf(
            "player__screen__load",
            "player__training__complete",
            "workout_complete__feedback__send",
            "reasons__screen__load",
            "reasons__continue__click",
            "equipment__screen__load",
            "equipment__save__click",
            "daily_plan__screen__load",
            "set_weekly_goal__screen__load",
            "set_weekly_goal__continue__click",
            "challenges__screen__load",
            "challenge_intro__continue__click",
            "challenge_intro__screen__load",
            "change_challenge__screen__load",
            "change_challenge__continue__click",
            "preview__screen__load",
            "challenge_complete__screen__load",
            "challenge_complete__continue__click",
            "commitment__screen__load",
            "commitment__button__click_start",
            "commitment__button__click_finish",
            "streak__continue__click",
            "streak__screen__load",
        )

        /**
         * Whitelist that applies only to primary events, because stringified events bypass it.
         */
        private val allowedParamKeys = listOf(
            "product",
            "af_revenue",
            "af_currency",
            "screen",
            "subscribe_days",
            "error_description",
            "recipe_id",
            "recipe_name",
            "steps_to_cook",
            "ingredients_number",
            "serves_for",
            "allergic",
            "meal_type",
            "push_campaign_id",
            "utm_source",
            "utm_medium",
            "utm_content",
            "utm_campaign",
            "utm_term",
            "push_text",
            "interactionId",
            "active_challenge_id",
            "challenge_id",
            "active_challenge",
            "completion_type",
            "bmi",
            "bmi_group",
        )
    }
}
