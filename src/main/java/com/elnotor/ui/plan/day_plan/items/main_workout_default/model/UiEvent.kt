/*
 * Click events from the main workout card; start and card clicks both implement OnStartWorkout, so
 * they can be handled as one start request.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default.model

sealed interface UiEvent {

    data class OnStartClick(
        override val description: String,
        override val localName: String?
    ) : UiEvent, OnStartWorkout

    data class OnCardClick(
        override val description: String,
        override val localName: String?
    ) : UiEvent, OnStartWorkout

    data class OnEditClick(val localName: String?) : UiEvent

    /**
     * The fields that every start-type click carries.
     */
    interface OnStartWorkout {
        val description: String
        val localName: String?
    }

}
