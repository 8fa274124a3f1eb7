/*
 * Maps each plan-screen workout section to its title string; MAIN and MISSED share one resource,
 * so they show identical text.
 */
package com.elnotor.ui.plan.day_plan.model

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class WorkoutHeader(@StringRes val titleResId: Int) {
    MAIN(R.string.plan_screen_your_workouts_title),
    CHALLENGE(R.string.plan_screen_challenge_workouts_title),
    MISSED(R.string.plan_screen_your_workouts_title),

    ;

}
