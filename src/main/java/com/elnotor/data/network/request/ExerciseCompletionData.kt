/*
 * Java-serializable completion figures for one exercise, where time, weight and repetitions are
 * each optional.
 */
package com.elnotor.data.network.request

import java.io.Serializable

data class ExerciseCompletionData (
        val exerciseId: Int,
        val timeInSeconds: Int?,
        val weightInKg: Float?,
        val repetitions: Int?
    ): Serializable
