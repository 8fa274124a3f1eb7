/*
 * Enumerates the plan settings entries, each pairing a drawable icon with a string title resource,
 * so a row can be rendered from the constant alone.
 */
package com.elnotor.ui.plan.plan_settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class PlanSettingsItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
) {
    /**
     * Declaration order fixes each constant's ordinal and the order of values(), so reordering
     * changes both.
     */
    MAIN_WORKOUT(R.drawable.ic_main_workout, R.string.plan_settings_item_main_workout),
    MORNING_ROUTINE(R.drawable.ic_morning_routine, R.string.plan_settings_item_morning_routine),
    /**
     * EQUIPMENT uses the ic_training drawable rather than an icon named after itself.
     */
    EQUIPMENT(R.drawable.ic_training, R.string.plan_settings_item_equipment),
    WALKING_GOAL(R.drawable.ic_walking_goal, R.string.plan_settings_item_walking_goal),
    /**
     * This title comes from health_restrictions_settings_title, not a plan_settings_item string.
     */
    HEALTH_RESTRICTIONS(
        R.drawable.ic_health_restrictions,
        R.string.health_restrictions_settings_title
    ),
    TRAINING_GOAL(R.drawable.ic_training_goal, R.string.plan_settings_item_training_goal),
    FITNESS_LEVEL(R.drawable.ic_fitness_level, R.string.plan_settings_item_fitness_level),
    PROBLEM_ZONES(R.drawable.ic_problem_zones, R.string.plan_settings_item_problem_zones)
}
