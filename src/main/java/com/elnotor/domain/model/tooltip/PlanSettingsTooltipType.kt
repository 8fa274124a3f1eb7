/*
 * Singleton tooltip type for the plan-settings button; besides key, resources and analytics name
 * it sets marginXDp to 18 rather than the default.
 */
package com.elnotor.domain.model.tooltip

import elnotor.workout.home.gym.abs.loseweight.R

data object PlanSettingsTooltipType : WelcomeTooltipType(
    key = "btn_plan_settings",
    textRes = R.string.plan_settings_title,
    descriptionRes = R.string.tips_plan_settings_text,
    imageRes = R.drawable.ic_tip_plan_settings,
    marginXDp = 18,
    analyticsName = "plan_settings"
)
