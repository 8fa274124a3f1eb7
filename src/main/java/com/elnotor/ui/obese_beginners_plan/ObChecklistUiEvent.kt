/*
 * Sealed set of the checklist's four click events: three step actions and closing. A `when` over
 * them can therefore be exhaustive.
 */
package com.elnotor.ui.obese_beginners_plan

sealed interface ObChecklistUiEvent : UiEvent {

    data object OnSetWeeklyGoalClick : ObChecklistUiEvent

    data object OnSetEquipmentClick : ObChecklistUiEvent

    data object OnCompleteWorkoutClick : ObChecklistUiEvent

    data object OnCloseChecklistClick : ObChecklistUiEvent
}
