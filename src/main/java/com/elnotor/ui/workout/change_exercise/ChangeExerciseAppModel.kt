/*
 * Immutable state of exercise items, the chosen exercise (null when none) and a change flag, with
 * EMPTY as the starting value.
 */
package com.elnotor.ui.workout.change_exercise

import com.elnotor.domain.model.workout.Exercise

data class ChangeExerciseAppModel(
    val exerciseItems: List<ChangeExerciseItem>,
    val chosen: Exercise?,
    val isExerciseChanged: Boolean
) {

    companion object {
        /**
         * Exposes EMPTY to Java callers as a static field.
         */
        @JvmField
        val EMPTY = ChangeExerciseAppModel(
            exerciseItems = emptyList(),
            chosen = null,
            isExerciseChanged = false
        )
    }
}
