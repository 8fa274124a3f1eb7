/*
 * User actions that the view model's onEvent handles: screen load, toggling one problem, and
 * continue.
 */
package com.elnotor.ui.workout_report.report

import com.elnotor.ui.workout_report.ReportProblem

sealed interface UiEvent {
    data object OnScreenLoad : UiEvent
    data class OnItemSelectedStateChanged(val item: ReportProblem, val isSelected: Boolean) : UiEvent
    data object OnContinueClicked : UiEvent
}
