/*
 * Immutable record of one workout entry; every property has a default, so it builds with no
 * arguments, and its nullable fields start as null.
 */
package com.elnotor.domain.model.workout

data class UserWorkout(
    val id: Int = 0,
    val workoutId: Int = 0,
    val workoutType: com.elnotor.domain.model.home.trainings.workout.WorkoutType? = null,
    val workoutTypeName: com.elnotor.domain.model.town.WorkoutTypeName? = null,
    val description: String? = null,
    val imgUrl: String? = null,
    val isCompleted: Boolean = false,
    val position: Int = 0,
    val workoutMethod: com.elnotor.domain.model.home.trainings.workout.WorkoutMethod? = null
)
