/*
 * Records that the workout preview tip was closed by storing true in its preference.
 */
package com.elnotor.ui.workout.preview

import tech.torravel.fitapps_core_android.data_store.set

suspend fun closeChangeWorkoutTip(viewModel: WorkoutPreviewViewModel) {
    viewModel.setChangeWorkoutPreviewTipClosedInteractor.prefsManager.workoutPreviewTipClosed.set(true)
}
