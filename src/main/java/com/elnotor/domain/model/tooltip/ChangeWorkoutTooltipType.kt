/*
 * Singleton tooltip type for the edit button, giving WelcomeTooltipType its key, title,
 * description and image resources and analytics name.
 */
package com.elnotor.domain.model.tooltip

import elnotor.workout.home.gym.abs.loseweight.R

data object ChangeWorkoutTooltipType : WelcomeTooltipType(
    key = "btn_edit",
    textRes = R.string.tips_change_workout_title,
    descriptionRes = R.string.tips_change_workout_text,
    imageRes = R.drawable.ic_tip_change_workout,
    analyticsName = "change_workout"
)
