/*
 * Onboarding checklist item for the screen list; the step flags and the completed/total counts are
 * stored as given and are not derived from each other.
 */
package com.elnotor.ui.timeframed_plan

data class ObChecklistUiState(
    val isWeeklyGoalSet: Boolean,
    val isEquipsSet: Boolean,
    val isFirstWorkoutCompleted: Boolean,
    val isIntroExercisePassed: Boolean,
    val shouldShowIntroExerciseOption: Boolean,
    val countOfCompletedSteps: Int,
    val stepsCount: Int,
    val isCompleted: Boolean,
) : ScreenListItemUiState {
    override val key: String
        get() = "ObChecklistUiState"

    companion object
}
