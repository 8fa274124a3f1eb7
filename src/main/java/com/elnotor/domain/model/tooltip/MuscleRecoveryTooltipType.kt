/*
 * Singleton tooltip type for the muscle-recovery button; besides key, resources and analytics name
 * it sets marginXDp to 18 rather than leaving the default.
 */
package com.elnotor.domain.model.tooltip

import elnotor.workout.home.gym.abs.loseweight.R

data object MuscleRecoveryTooltipType : WelcomeTooltipType(
    key = "btn_muscle_recovery",
    textRes = R.string.recovery_intro_preview_title,
    descriptionRes = R.string.tips_muscle_recovery_text,
    imageRes = R.drawable.ic_tip_muscle_recovery,
    marginXDp = 18,
    analyticsName = "muscle_recovery"
)
