/*
 * Builds sample data for the plan settings screen: three groups of models in persistent lists.
 * They are passed to PlanSettingsScreen along with two empty lambdas, three boolean literals and a
 * plain Modifier.
 */
package com.elnotor.ui.plan.plan_settings

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The first two groups share the workout title id. The first pairs a short value with a long
 * multi-word one, the second lists four workout entries and the third lists three personal
 * entries.
 */
private val PlanSettingsScreenPreview: @Composable () -> Unit = {
    PlanSettingsScreen(
        persistentListOf(
            PlanSettingsGroup(
                titleResId = R.string.plan_settings_group_workout,
                settings = persistentListOf(
                    PlanSettingsModel(PlanSettingsItem.MAIN_WORKOUT, "value"),
                    PlanSettingsModel(
                        PlanSettingsItem.MORNING_ROUTINE,
                        " value value valuevalue value value value value value value value value"
                    ),
                )
            ),
            PlanSettingsGroup(
                titleResId = R.string.plan_settings_group_workout,
                settings = persistentListOf(
                    PlanSettingsModel(PlanSettingsItem.MAIN_WORKOUT, "value"),
                    PlanSettingsModel(PlanSettingsItem.MORNING_ROUTINE, "value"),
                    PlanSettingsModel(PlanSettingsItem.EQUIPMENT, "value"),
                    PlanSettingsModel(PlanSettingsItem.WALKING_GOAL, "value")
                )
            ),
            PlanSettingsGroup(
                titleResId = R.string.plan_settings_group_personal,
                settings = persistentListOf(
                    PlanSettingsModel(PlanSettingsItem.TRAINING_GOAL, "value"),
                    PlanSettingsModel(PlanSettingsItem.FITNESS_LEVEL, "value"),
                    PlanSettingsModel(PlanSettingsItem.PROBLEM_ZONES, "value"),
                )
            )
        ),
        {},
        true,
        true,
        false,
        {},
        Modifier
    )
}
