/*
 * Predicate that is true only for ExerciseItem values and false for null.
 */
package com.elnotor.ui.gym_player

import com.elnotor.ui.workout.preview.adapter.ExerciseItem

object IsExerciseItem : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean = value is ExerciseItem
}
