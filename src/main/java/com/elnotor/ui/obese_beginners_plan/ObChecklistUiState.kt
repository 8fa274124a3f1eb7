/*
 * Immutable checklist snapshot whose progress fraction is computed once, at construction, from the
 * completed and total step counts.
 */
package com.elnotor.ui.obese_beginners_plan

data class ObChecklistUiState(
    val isWeeklyGoalSet: Boolean,
    val isEquipsSet: Boolean,
    val isFirstWorkoutCompleted: Boolean,
    val countOfCompletedSteps: Int,
    val stepsCount: Int,
    val isCompleted: Boolean
) : ScreenListItemUiState {

    /**
     * Example: 2 of 3 steps gives about 0.667. A count above the total is clamped to 1, and a
     * negative count is clamped to 0.
     */
    val progress: Float =
        if (stepsCount != 0) {
            (countOfCompletedSteps.toFloat() / stepsCount).coerceIn(0f, 1f)
        } else {
            // Guards against division by zero when the checklist has no steps.
            0f
        }

    /**
     * Constant key, so every instance reports the same list identity.
     */
    override val key: String = "ObChecklistUiState"

    companion object
}
