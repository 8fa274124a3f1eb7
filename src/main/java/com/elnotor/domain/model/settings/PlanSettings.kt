/*
 * Combines the main workout and morning routine settings into one value.
 */
package com.elnotor.domain.model.settings

data class PlanSettings(
    val mainWorkout: PlanSettingMain,
    val morningRoutine: PlanSettingMorning
)
