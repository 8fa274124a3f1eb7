package com.elnotor.domain.repository

/**
 * A day of the workouts plan as WorkoutsRepository.getWorkoutDay returns it. Nothing reads its
 * contents yet, so it carries none.
 */
class WorkoutDay
