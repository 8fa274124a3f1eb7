/*
 * One-off effect asking the card's host to open a workout.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout.model

sealed interface UiEffect {
    data class OpenWorkout(val dataToOpen: OpenCompletedWorkoutData) : UiEffect
}
