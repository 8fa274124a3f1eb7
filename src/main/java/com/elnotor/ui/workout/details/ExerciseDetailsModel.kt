/*
 * Carries an exercise's instructions, tips, and whether to show the zoom tip.
 */
package com.elnotor.ui.workout.details

data class ExerciseDetailsModel(
    val instructions: List<String>,
    val tips: List<String>,
    val needShowExerciseDetailsZoomTip: Boolean
)
