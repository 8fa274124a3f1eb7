/*
 * Singleton tooltip for the main workout, built from the fixed tip_1 resources, with a next button
 * instead of the challenge tooltip's got-it button.
 */
package com.elnotor.domain.model.plan

import elnotor.workout.home.gym.abs.loseweight.R

data object WarmWelcomeTooltipTypeMain : WarmWelcomeTooltipType(
    tag = "main_workout",
    titleResId = R.string.warm_welcome_new_tip_1_title,
    descriptionResId = R.string.warm_welcome_new_tip_1_text,
    buttonResId = R.string.warm_welcome_new_tip_next,
    counterResId = R.string.warm_welcome_new_counter_1,
    iconResId = R.drawable.tip_1_of_2,
)
