/*
 * Bundles a workout's id, set name, source, progress and type as one Serializable value.
 */
package com.elnotor.ui.workout.abandon_reasons

import com.elnotor.domain.model.enums.WorkoutTypeData

import java.io.Serializable

data class AbandonReasonsArguments(
    val workoutId: Int,
    val setName: String,
    val source: String,
    val progress: Int,
    val workoutType: WorkoutTypeData,
) : Serializable
