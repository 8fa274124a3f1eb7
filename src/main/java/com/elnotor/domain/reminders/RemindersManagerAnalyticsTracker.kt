/*
 * Turns reminder settings changes into analytics events sent through the wrapped tracker, each
 * with a fixed event name and string parameters. The screen-load event sends the whole settings
 * map, whose keys match those of the per-toggle events, so both describe a setting the same way;
 * the upload interactor reuses that map too.
 */
package com.elnotor.domain.reminders

import com.elnotor.core_analytics.extensions.toAnalyticsString
import com.elnotor.domain.reminders.models.RemindersSettings
import java.time.LocalTime
import tech.torravel.fitapps_analytics.AnalyticsTracker

class RemindersManagerAnalyticsTracker(val analyticsTracker: AnalyticsTracker) {

    fun trackOnInit(settings: RemindersSettings) =
        analyticsTracker.sendEvent("notifications_settings__screen__load", buildSettingsMap(settings))

    fun onWorkoutReminderEnableStateChanged(isEnabled: Boolean) = analyticsTracker.sendEvent(
        "workout_reminders_notifications__permission__updated",
        mapOf("workout_reminders__notifications" to isEnabled.toAnalyticsString())
    )

    fun onProgressNotificationStateChanged(isEnabled: Boolean) = analyticsTracker.sendEvent(
        "progress_notifications__permission__updated",
        mapOf("progress__notifications" to isEnabled.toAnalyticsString())
    )

    fun onTipsNotificationStateChanged(isEnabled: Boolean) = analyticsTracker.sendEvent(
        "tips_notifications__permission__updated",
        mapOf("tips__notifications" to isEnabled.toAnalyticsString())
    )

    /**
     * LocalTime.toString gives ISO form, such as 07:30, or 07:30:15 when seconds are set.
     */
    fun onMainReminderTimeSelected(time: LocalTime) =
        analyticsTracker.sendEvent("main_workout_time__updated", mapOf("main_workout_time" to time.toString()))

    companion object {

        @JvmStatic
        fun buildSettingsMap(settings: RemindersSettings): LinkedHashMap<String, String> {
            // A linked map keeps insertion order, so parameters go out in the order written; a
            // smart schedule flag of true sends smart, false sends custom.
            return linkedMapOf(
                "workout_reminders__notifications" to settings.mainWorkoutNotificationEnable.toAnalyticsString(),
                "progress__notifications" to settings.progressNotificationEnable.toAnalyticsString(),
                "tips__notifications" to settings.tipsNotificationEnable.toAnalyticsString(),
                "workout_reminder_type" to (if (settings.mainWorkoutNotificationSmartScheduleEnable) "smart" else "custom")
            )
        }
    }
}
