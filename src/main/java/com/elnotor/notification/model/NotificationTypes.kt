package com.elnotor.notification.model

import androidx.annotation.StringRes
import com.elnotor.core.extentions.timeFormatter
import com.elnotor.domain.model.enums.SwitchState
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalTime

/**
 * The app's reminders. Each has its own notification id, the channel group it posts to, its texts
 * (titleRes 0: no body text) and the prefix of its analytics keys, as in "main_reminder_status".
 */
enum class NotificationType(
    val id: Int,
    val group: NotificationGroup,
    @StringRes val messageRes: Int,
    @StringRes val titleRes: Int,
    private val analyticsKey: String,
) {
    MAIN_WORKOUT(1, NotificationGroup.WORKOUT, R.string.reminders_main_workout, R.string.workout_reminder_title, "main"),
    FIRST_WORKOUT(2, NotificationGroup.WORKOUT, R.string.workouts_schedule_reminder, R.string.workout_reminder_title, "first_workout"),
    MORNING_ROUTINE(3, NotificationGroup.WORKOUT, R.string.reminders_morning_routine, 0, "morning"),
    STEPS(4, NotificationGroup.PEDOMETER, R.string.notification_steps_channel, 0, "steps");

    /** Analytics entry of the reminder's on/off state: "<key>_reminder_status" to "on" or "off". */
    fun analyticsStatus(isEnabled: Boolean): Pair<String, Any> =
        "${analyticsKey}_reminder_status" to SwitchState.entries.first { it.bool == isEnabled }.key

    /** Analytics entry of the reminder's time: "<key>_reminder_time" to the formatted time. */
    fun analyticsTime(time: LocalTime): Pair<String, Any> =
        "${analyticsKey}_reminder_time" to time.format(timeFormatter)
}
