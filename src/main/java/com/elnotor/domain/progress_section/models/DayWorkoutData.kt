package com.elnotor.domain.progress_section.models

/**
 * The workouts completed on one day of the history.
 */
typealias DayWorkoutData = List<WorkoutHistory>
