/*
 * Closes the update dialog, saves the chosen plan settings, invalidates plan settings and possibly
 * updates the fitness level. Then it continues without retry. Invalidation runs only after the
 * save call returns.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.ui.workout.builder.model.UiEvent

internal suspend fun WorkoutBuilderViewModel.updatePlanSettings() {
    onUiEvent(UiEvent.OnUpdateDialogVisibilityChange(false))

    updateWorkoutPlanSettingsInteractor(
        PlanSettingMainDayRequest(
            workoutTime = selectedWorkoutTime.value.id,
            workoutType = if (workoutMethod.value != WorkoutMethod.CARDIO_CIRCUIT && workoutMethod.value != WorkoutMethod.RECOVERY_CIRCUIT) {
                workoutMethod.value.toWorkoutTypeData().nameKey
            } else {
                null
            },
            warmUpEnabled = warmUpChecked.value,
            coolDownEnabled = coolDownChecked.value
        )
    )

    invalidatePlanSettingsInteractor.invalidate()

    val args = getBuildArgs()
    // The fitness level is written only when build args exist and their difficulty differs from
    // the current one. With null args, nothing is sent.
    if (args != null && args.difficulty != difficulty.value) {
        updateUserInteractor(
            hashMapOf(UserDataItem.FITNESS_LEVEL.apiKey to difficulty.value.key),
            false
        )
    }

    onContinueClick(isRetry = false)
}
