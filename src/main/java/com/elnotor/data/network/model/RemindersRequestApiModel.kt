/*
 * Carries the user's reminder settings as a kotlinx.serialization request body, with each property
 * written under a snake_case JSON key through @SerialName. Morning routine, main workout and steps
 * reminders share one shape: an on flag, a list of day strings and a time string, plus a separate
 * daily step goal.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The step goal property is named stepsDailyGoal in Kotlin but is written as daily_steps_goal, so
 * the JSON key does not match the property name word for word.
 */
@Serializable
data class RemindersRequestApiModel(
    @SerialName("morning_routine_reminder_on")
    val morningRoutineReminderOn: Boolean,

    @SerialName("morning_routine_reminder_days")
    val morningRoutineReminderDays: List<String>,

    @SerialName("morning_routine_reminder_time")
    val morningRoutineReminderTime: String,

    @SerialName("main_workout_reminder_on")
    val mainWorkoutReminderOn: Boolean,

    @SerialName("main_workout_reminder_days")
    val mainWorkoutReminderDays: List<String>,

    @SerialName("main_workout_reminder_time")
    val mainWorkoutReminderTime: String,

    @SerialName("steps_reminder_on")
    val stepsReminderOn: Boolean,

    @SerialName("steps_reminder_days")
    val stepsReminderDays: List<String>,

    @SerialName("steps_reminder_time")
    val stepsReminderTime: String,

    @SerialName("daily_steps_goal")
    val stepsDailyGoal: Int
)
