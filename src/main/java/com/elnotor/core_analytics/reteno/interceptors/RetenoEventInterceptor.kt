/*
 * Forwards selected analytics events to a push-messaging client and passes the events themselves
 * on unchanged. enrich checks the event key against a fixed allow-list, builds a flat string map
 * from user, token, time and platform fields plus the event's own params, and sends it with
 * trackEvent. For push_open it first reports a notification event as well. Allowed events whose
 * params are null send nothing. init does nothing, so enrich works as soon as the interceptor is
 * registered.
 */
package com.elnotor.core_analytics.reteno.interceptors

import com.elnotor.core_analytics.AnalyticsProviders
import com.elnotor.domain.providers.AnalyticsProvidersImpl
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.KeyValueType
import tech.torravel.fitapps_reteno.client.model.NotificationEventData
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class RetenoEventInterceptor(
    private val retenoClient: RetenoClient,
    provider: AnalyticsProvidersImpl
) : EventInterceptor {

    /**
     * Stored under the interface type, and only getUserIdentifier and platformKey are read from
     * it.
     */
    private val analyticsProviders: AnalyticsProviders = provider

    override suspend fun init(manager: AnalyticsManager, scope: CoroutineScope) = Unit

    override fun enrich(analyticsManager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        // allowedEvents is a List, so each event costs a linear scan over every listed key.
        if (event.key in allowedEvents) {
            event.params?.let {
                // userID may be of any type, and its toString form feeds both identifier fields
                // and the tracking id below.
                val userId = it["userID"]
                // Entries here may be null, and the filterValues after the builder drops them, so
                // a missing userID, token or appsFlyerID simply leaves those keys out.
                val newParams = buildMap {
                    put("user_id", userId?.toString())
                    put("externalCustomerId", userId?.toString())
                    put(
                        key = "PushToken",
                        value = analyticsProviders.getUserIdentifier()
                    )
                    put(
                        key = "appsflyer_id",
                        value = it["appsFlyerID"]?.toString()
                    )
                    // Local time to the minute with no zone or offset, so 14:05 yields a value
                    // ending in T14:05.
                    put(
                        "time",
                        LocalDateTime.now().format(
                            DateTimeFormatter.ofPattern(
                                "yyyy-MM-dd'T'HH:mm",
                                Locale.ENGLISH
                            )
                        )
                    )
                    put("platform", value = analyticsProviders.platformKey)
                    // Copied last, so an original param with the same name, such as user_id or
                    // time, overrides the computed value, and every copied value becomes a String
                    // through toString.
                    putAll(it.mapValues { (_, u) -> u.toString() })
                }.filterValues { it != null }
                // A present userID identifies the user through a custom key, for example userID 42
                // gives Custom("42"). Otherwise the push token key type is used.
                val id = if (userId != null) KeyValueType.Custom(userId.toString())
                else KeyValueType.PushToken
                // For push_open, interactionId and push_text are read with toString after a plain
                // map lookup, so an absent value is passed as the text null.
                if (event.key == "push_open") {
                    // The notification event is always keyed by the push token type, whether or
                    // not userID is present.
                    retenoClient.sendNotificationEvent(
                        it["interactionId"].toString(),
                        KeyValueType.PushToken.key,
                        NotificationEventData(
                            it["push_text"].toString(),
                            newParams
                        )
                    )
                }
                // Runs for every allowed event with params, including push_open, so that key is
                // also tracked as an ordinary event after the notification event.
                retenoClient.trackEvent(
                    eventName = event.key,
                    keyValueType = id,
                    eventParams = newParams,
                    createdFromApp = true
                )
            }
        }
        // Returned as given on every path, so later interceptors see none of the fields built
        // above.
        return event
    }

    companion object {
        /**
         * Exact event keys that are forwarded to the client. Any key not listed here is passed
         * through without being sent.
         */
        private val allowedEvents = listOf(
            "unlock__any_plan__purchase",
            "unlock__any_plan__fail",
            "ob_start__screen__load",
            "unlock_any__screen__load",
            "recipe__screen__load",
            "user_sign_in",
            "push_open",
            "player__screen__load",
            "player__training__complete",
            "player__workout_equipment",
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
            "week_completed__screen__load",
            "unlock_any__screen__skip__click",
            "streak__increased",
            "daily_tips__screen__load",
            "edutainment_article__screen__load",
            "edutainment_article__like__click",
            "edutainment_article__dislike__click",
            "edutainment_article__reading__complete",
            "edutainment_trigger_list__screen__load",
            "edutainment_trigger__screen__load",
            "edutainment_trigger__like__click",
            "edutainment_trigger__dislike__click",
            "edutainment_trigger__reading__complete",
            "feature_flags",
            "main_workout_schedule__updated",
            "main_workout_time__updated",
            "new_streaks__screen__load",
            "new_streaks__got_it__button__click",
            "new_streaks__whats_streak__button__click",
            "streak_info__screen__load",
            "player__exercise__pause",
            "player__exercise__resume",
            "notifications_settings__screen__load",
            "notifications_settings__update",
            "progress_notifications__permission__updated",
            "tips_notifications__permission__updated",
            "push_access",
            "main_workout_reminder_on",
            "rate_app__status_update",
            "rate_app__screen__load",
            "nps_rate__screen__load",
            "nps_rate__submit__click",
            "daily_plan__course__click",
            "course__screen__load",
            "course__lesson_card__click",
            "course__lesson_video_player__load",
            "course__lesson_video_player__failed",
            "course__lesson_video_player__completed",
            "course__lesson_video_player__closed",
            "profile__screen__load",
            "profile_screen__workout_summary__click",
            "workout_summary__screen__load",
            "share_results__screen__load",
            "profile__weekly_recap__click",
            "weekly_recap_intro__screen__load",
            "weekly_recap_intro__continue__click",
            "weekly_recap_see_you__continue_click",
            "weekly_recap_tutorial__screen__load",
            "weekly_recap_calendar_streak__screen__load",
            "weekly_recap_total_minutes__screen__load",
            "weekly_recap_target_areas__screen__load",
            "weekly_recap_total_exercises__screen__load",
            "weekly_recap_see_you__screen__load",
            "daily_plan__weekly_recap_popup__load",
            "daily_plan__weekly_recap_popup__click"
        )
    }
}
