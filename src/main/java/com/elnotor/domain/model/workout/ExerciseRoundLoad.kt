/*
 * A round's repetition count and weight in kilograms, both nullable; implements
 * java.io.Serializable.
 */
package com.elnotor.domain.model.workout

import java.io.Serializable

data class ExerciseRoundLoad(
    val repetition: Int?,
    val weightInKg: Float?
) : Serializable
