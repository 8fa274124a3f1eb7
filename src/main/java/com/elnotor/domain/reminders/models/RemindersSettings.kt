/*
 * Groups the reminder preferences into one serializable value: the main workout reminder with its
 * smart-schedule flag, optional time and training days, plus tips, progress and push access flags.
 */
package com.elnotor.domain.reminders.models

import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.serialization.LocalTimeSerializer
import java.time.LocalTime
import kotlinx.serialization.Serializable

/**
 * The time goes through LocalTimeSerializer. Its null default lets decoding skip it, while every
 * other field has no default and must be present in the input.
 */
@Serializable
data class RemindersSettings(
    val mainWorkoutNotificationEnable: Boolean,
    val mainWorkoutNotificationSmartScheduleEnable: Boolean,
    @Serializable(with = LocalTimeSerializer::class)
    val mainWorkoutNotificationTime: LocalTime? = null,
    val mainWorkoutNotificationTrainingDays: List<TrainingDay>,
    val tipsNotificationEnable: Boolean,
    val progressNotificationEnable: Boolean,
    val pushAccess: Boolean,
)
