/*
 * Input for BuilderWorkoutMapper: one API workout and the exercises its blocks reference by id.
 */
package com.elnotor.domain.mappers

import com.elnotor.domain.model.workout.BuilderWorkoutApiModel
import com.elnotor.domain.model.workout.Exercise

data class BuilderWorkoutParams(
    val workout: BuilderWorkoutApiModel,
    val allExercises: List<Exercise>,
)
