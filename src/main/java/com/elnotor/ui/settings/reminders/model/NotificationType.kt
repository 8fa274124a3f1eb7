/*
 * Defines the three notification categories shown in reminder settings, each paired with string
 * resources for its title and description.
 */
package com.elnotor.ui.settings.reminders.model

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class NotificationType(@StringRes val nameId: Int, @StringRes val descriptionId: Int) {

    /**
     * MaiWorkout reuses a shared common string as its description instead of having a dedicated
     * description resource.
     */
    MaiWorkout(R.string.notification_settings_workout_scheduling, R.string.common_empty_string),
    ProgressReport(R.string.notification_settings_progress_report_title, R.string.notification_settings_progress_report_description),
    TipsAndSuggestions(R.string.notification_settings_tips_title, R.string.notification_settings_tips_description)

}
