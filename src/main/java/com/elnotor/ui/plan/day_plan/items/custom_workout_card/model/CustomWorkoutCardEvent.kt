package com.elnotor.ui.plan.day_plan.items.custom_workout_card.model

/**
 * What the custom workout card sends to its view model.
 */
sealed interface CustomWorkoutCardEvent {
    data object OnClick : CustomWorkoutCardEvent
}
