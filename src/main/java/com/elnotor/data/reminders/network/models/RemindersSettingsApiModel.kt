/*
 * Carries the reminder settings in the JSON shape that RemindersSettingsApiService reads and
 * sends, each field under its snake_case name.
 */
package com.elnotor.data.reminders.network.models

import com.elnotor.serialization.LocalTimeSerializer
import java.time.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the notification time is optional: it falls back to null when absent and goes through
 * LocalTimeSerializer, while a body missing any other field fails to decode.
 */
@Serializable
data class RemindersSettingsApiModel(
    @SerialName("main_workout_notification_enable")
    val mainWorkoutNotificationEnable: Boolean,
    @SerialName("main_workout_notification_smart_schedule_enable")
    val mainWorkoutNotificationSmartScheduleEnable: Boolean,
    @SerialName("main_workout_notification_time")
    @Serializable(with = LocalTimeSerializer::class)
    val mainWorkoutNotificationTime: LocalTime? = null,
    /** Days as TrainingDay.dayAbbreviated. */
    @SerialName("training_days")
    val trainingDays: List<String>,
    @SerialName("tips_notification_enable")
    val tipsNotificationEnable: Boolean,
    @SerialName("progress_notification_enable")
    val progressNotificationEnable: Boolean,
    @SerialName("push_access")
    val pushAccess: Boolean,
)
