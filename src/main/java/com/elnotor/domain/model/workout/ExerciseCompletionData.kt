/*
 * Pairs an exercise id with nullable time, weight and repetitions; Java-serializable.
 */
package com.elnotor.domain.model.workout

import java.io.Serializable

data class ExerciseCompletionData(
    val exerciseId: Int,
    val timeInSeconds: Int?,
    val weightInKg: Float?,
    val repetitions: Int?
) : Serializable
