/*
 * Emits a single value telling whether welcome tips are enabled, as reported by the view model's
 * interactor.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitWelcomeTipsEnabled(viewModel: WorkoutPreviewViewModel) {
    val isTipsEnabled = viewModel.isWelcomeTipsEnabledInteractor.isWelcomeTipsEnabled()
    emit(isTipsEnabled)
}
