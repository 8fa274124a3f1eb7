/*
 * One-shot effect asking the screen to open feedback with these arguments.
 */
package com.elnotor.ui.workout_report.report

sealed interface UiEffect {
    data class NavigateToFeedback(
        val args: ReportWorkoutArguments,
        val isFeedbackRequired: Boolean,
    ) : UiEffect
}
