/*
 * Pairs each schedule screen variant with the string resources for its title, subtitle, days
 * heading and submit button, so the screen takes all four texts from one chosen constant.
 */
package com.elnotor.ui.workout.schedule.models

import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

enum class WorkoutScheduleUiConfig(
    @StringRes val titleResId: Int,
    @StringRes val subTitleResId: Int,
    @StringRes val titleDaysResId: Int,
    @StringRes val submitBntTextResId: Int
) {
    /**
     * Texts for the first-workout reminder setup, where the button sets a reminder rather than
     * saving a schedule.
     */
    FirstWorkout(
        titleResId = R.string.workout_first_schedule_title,
        subTitleResId = R.string.workout_first_schedule_sub_title,
        titleDaysResId = R.string.first_workout_reminder_day,
        submitBntTextResId = R.string.btn_title_set_reminder
    ),
    MainWorkout(
        titleResId = R.string.workouts_schedule_title,
        subTitleResId = R.string.workouts_schedule_sub_title,
        titleDaysResId = R.string.workouts_schedule_training_days,
        submitBntTextResId = R.string.workouts_schedule_btn_save
    )
}
