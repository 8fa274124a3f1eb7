/*
 * Handles the change-exercise tooltip result by passing the gotIt flag and the tooltip's type to
 * the tips view model, then turning off the change-exercise button highlight.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.tooltip.TooltipData

internal
class WorkoutPreviewFragmentProcessChangeExerciseTooltip(
    private val fragment: WorkoutPreviewFragment,
    private val data: TooltipData
) : (Boolean) -> Unit {
    override fun invoke(gotIt: Boolean) {
        fragment.tipsViewModel.onTooltipResult(data.type, gotIt)
        fragment.viewModel.updateHighlightChangeExerciseButtonForTip(false)
    }
}
