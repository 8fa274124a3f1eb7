/*
 * Parses one recommended repetitions-and-weight pair and converts it to the domain
 * ExerciseRoundLoad.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName
import com.elnotor.domain.model.workout.ExerciseRoundLoad

data class ExerciseRoundLoadApiModel(
    @SerializedName("repetitions")
    val repetition: Int?,
    @SerializedName("weight")
    val weight: Float?,
) {
    /**
     * Nulls pass through unchanged, and weight is assigned to weightInKg without any unit
     * conversion.
     */
    fun toExerciseRoundLoad() = ExerciseRoundLoad(
        repetition = repetition,
        weightInKg = weight,
    )
}
