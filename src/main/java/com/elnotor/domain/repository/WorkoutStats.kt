package com.elnotor.domain.repository

/**
 * The workout totals WorkoutsRepository.getWorkoutStats returns. Nothing reads its contents yet,
 * so it carries none.
 */
class WorkoutStats
