/*
 * Singleton tooltip type for the change-exercise button, giving WelcomeTooltipType its key, title,
 * description and image resources and analytics name.
 */
package com.elnotor.domain.model.tooltip

import elnotor.workout.home.gym.abs.loseweight.R

data object ChangeExerciseTooltipType : WelcomeTooltipType(
    key = "btn_change_exercise",
    textRes = R.string.tips_change_exercise_title,
    descriptionRes = R.string.tips_change_exercise_text,
    imageRes = R.drawable.ic_tip_change_exercise,
    analyticsName = "change_exercise"
)
