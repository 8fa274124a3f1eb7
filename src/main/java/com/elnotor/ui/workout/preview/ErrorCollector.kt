/*
 * Hands each AppError to the fragment's error handling, then makes the start button clickable.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core.data.AppError

internal class ErrorCollector(
    private val fragment: WorkoutPreviewFragment,
) : FlowCollector<AppError> {
    override suspend fun emit(value: AppError) {
        currentCoroutineContext().ensureActive()
        fragment.handleErrorState(value)
        // Runs after handleErrorState, so the button is clickable once the error has been handled.
        fragment.binding.btnStart.isClickable = true
    }
}
