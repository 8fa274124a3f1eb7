package com.elnotor.domain.model.enums.custom_workout_card

/**
 * Where the day plan shows the custom workout card, or NONE when the feature is off.
 */
enum class CustomWorkoutCardPosition {
    NONE,
    ABOVE_WORKOUTS,
    BELOW_WORKOUTS,
}
