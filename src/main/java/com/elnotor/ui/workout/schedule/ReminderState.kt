/*
 * Chooses the schedule screen's title, subtitle, days and button texts from the isWorkoutFirst
 * flag alone: first-workout strings when true, general schedule strings otherwise.
 */
package com.elnotor.ui.workout.schedule

import androidx.annotation.StringRes
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import elnotor.workout.home.gym.abs.loseweight.R

data class ReminderState(val isWorkoutFirst: Boolean, val reminderConfig: ReminderConfig?) {
    @StringRes
    val titleResId: Int
    @StringRes
    val subTitleResId: Int
    @StringRes
    val daysResId: Int
    @StringRes
    val buttonResId: Int

    /**
     * The ids are body properties set once here, so data class equals, hashCode and toString
     * ignore them; copy reruns this block, and reminderConfig never affects them.
     */
    init {
        titleResId = if (isWorkoutFirst) {
            R.string.workout_first_schedule_title
        } else {
            R.string.workouts_schedule_title
        }
        subTitleResId = if (isWorkoutFirst) {
            R.string.workout_first_schedule_sub_title
        } else {
            R.string.workouts_schedule_sub_title
        }
        daysResId = if (isWorkoutFirst) {
            R.string.first_workout_reminder_day
        } else {
            R.string.workouts_schedule_training_days
        }
        buttonResId = if (isWorkoutFirst) {
            R.string.btn_title_set_reminder
        } else {
            R.string.workouts_schedule_btn_save
        }
    }

    /**
     * Gives the general schedule texts with no reminder config.
     */
    constructor() : this(
        isWorkoutFirst = false,
        reminderConfig = null
    )
}
