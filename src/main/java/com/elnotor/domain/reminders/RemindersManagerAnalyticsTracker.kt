package com.elnotor.domain.reminders

import com.elnotor.core_analytics.extensions.toAnalyticsString
import com.elnotor.domain.reminders.models.RemindersSettings
import tech.torravel.fitapps_analytics.AnalyticsTracker

class RemindersManagerAnalyticsTracker(val analyticsTracker: AnalyticsTracker) {

    companion object {

        @JvmStatic
        fun buildSettingsMap(settings: RemindersSettings): LinkedHashMap<String, String> {
            // A linked map keeps insertion order, so the event parameters always arrive in this
            // order.
            return linkedMapOf(
                "workout_reminders__notifications" to settings.mainWorkoutNotificationEnable.toAnalyticsString(),
                "progress__notifications" to settings.progressNotificationEnable.toAnalyticsString(),
                "tips__notifications" to settings.tipsNotificationEnable.toAnalyticsString(),
                "workout_reminder_type" to (if (settings.mainWorkoutNotificationSmartScheduleEnable) "smart" else "custom")
            )
        }
    }
}
