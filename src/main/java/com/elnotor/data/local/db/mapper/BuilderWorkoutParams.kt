/*
 * Bundles an API workout with the exercise catalogue that its block joins are resolved against.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.network.model.BuilderWorkoutApiModel
import com.elnotor.domain.model.workout.Exercise

data class BuilderWorkoutParams(
    val workout: BuilderWorkoutApiModel,
    val allExercises: List<Exercise>,
)
