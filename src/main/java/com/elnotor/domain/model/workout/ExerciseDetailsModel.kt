/*
 * Exercise details with non-null instruction and tip lists, plus a flag for showing the zoom tip.
 */
package com.elnotor.domain.model.workout

data class ExerciseDetailsModel(
    val instructions: List<String>,
    val tips: List<TipApiModel>,
    val needShowExerciseDetailsZoomTip: Boolean
)
