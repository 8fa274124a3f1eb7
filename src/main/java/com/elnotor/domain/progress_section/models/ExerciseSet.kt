/*
 * Holds one set's time, repetitions, weight and unit, each of which may be null.
 */
package com.elnotor.domain.progress_section.models

data class ExerciseSet(
    val time: Int?,
    val repetitions: Int?,
    val weight: Int?,
    val weightUnits: String?,
)
