/*
 * Writes the given highlight flag into the view model's mutableIsReady state, replacing whatever
 * value it held.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.flow.update

class UpdateHighlightChangeExerciseButtonForTipAction(
    private val viewModel: WorkoutPreviewViewModel,
    private val highlight: Boolean
) {
    suspend operator fun invoke() {
        viewModel.mutableIsReady.update { highlight }
    }
}
