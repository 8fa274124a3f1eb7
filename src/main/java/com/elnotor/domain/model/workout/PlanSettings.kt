/*
 * Combines the main workout settings and the morning routine settings in one value.
 */
package com.elnotor.domain.model.workout

data class PlanSettings(
    val mainWorkout: PlanSettingMain,
    val morningRoutine: PlanSettingMorning,
)
