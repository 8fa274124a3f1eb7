/*
 * Section headers for the day plan, each holding a title string resource and an optional button
 * label resource.
 */
package com.elnotor.ui.plan.day_plan

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class WorkoutHeader(
    @StringRes val titleResId: Int,
    @StringRes val btnResId: Int? = null
) {
    YOUR_ACTIVITY(R.string.plan_screen_your_workouts_title),
    CHALLENGE(R.string.plan_screen_challenge_workouts_title),
    COURSES(R.string.common_courses),
    MAIN_WORKOUT(R.string.plan_settings_item_main_workout),
    EXTRAS(R.string.plan_screen_extras_workouts_title),
    /**
     * This is the only constant that sets btnResId, to the change action; every other constant
     * keeps the null default.
     */
    EXTRAS_WITH_CHANGE(
        R.string.plan_screen_extras_workouts_title,
        R.string.action_change
    ),
    /**
     * Uses the same title string as YOUR_ACTIVITY, so both headers show the same text.
     */
    MISSED(R.string.plan_screen_your_workouts_title),
}
