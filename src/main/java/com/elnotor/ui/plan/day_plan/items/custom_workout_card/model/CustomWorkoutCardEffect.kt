package com.elnotor.ui.plan.day_plan.items.custom_workout_card.model

/**
 * One-off actions the custom workout card performs.
 */
sealed interface CustomWorkoutCardEffect {
    data object NavigateToWorkoutBuilder : CustomWorkoutCardEffect
}
