/*
 * The completed-workout card's only user event: a click on the card.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout.model

sealed interface UiEvent {
    data object OnClick: UiEvent
}
