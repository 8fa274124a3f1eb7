/*
 * Declares every user action the workout builder screen can send as an MVI event. Eight events
 * carry no data, and the other eight each carry one value, such as a method, difficulty, time,
 * flag or body-part key.
 */
package com.elnotor.ui.workout.builder.model

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty

import tech.torravel.fitapps_arch.mvi.MviEvent

/**
 * Because the class is sealed, a when over UiEvent can cover all sixteen cases without an else
 * branch.
 */
sealed class UiEvent : MviEvent {
    data object OnContinueClick : UiEvent()
    data object OnContinueWithLoadingClick : UiEvent()
    data object OnScreenLoad : UiEvent()
    data object UpdatePlanSettings : UiEvent()
    data class SetWorkoutMethod(val type: WorkoutMethod) : UiEvent()
    data class SelectWorkoutDifficulty(val value: WorkoutDifficulty) : UiEvent()
    data class SelectWorkoutTime(val value: WorkoutTime) : UiEvent()
    data class CheckedWarmUp(val checked: Boolean) : UiEvent()
    data class CheckedCoolDown(val checked: Boolean) : UiEvent()
    data class SelectBodyPart(val key: String) : UiEvent()
    data object OnNoNetworkDialogShowed : UiEvent()
    data object OnNoNetworkDialogRetryClick : UiEvent()
    data object OnNoNetworkDialogCancelClick : UiEvent()
    data class OnResetDialogVisibilityChange(val visible: Boolean) : UiEvent()
    data class OnUpdateDialogVisibilityChange(val visible: Boolean) : UiEvent()
    data object ResetSettingsFromChangedArgs : UiEvent()
}
