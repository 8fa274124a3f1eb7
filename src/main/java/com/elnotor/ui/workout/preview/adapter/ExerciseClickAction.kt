/*
 * The two actions an exercise row sends to the adapter's listener, each carrying the tapped item.
 */
package com.elnotor.ui.workout.preview.adapter

sealed class ExerciseClickAction(open val item: ExerciseItem) {

    class ShowDetails(override val item: ExerciseItem): ExerciseClickAction(item)
    class Change(override val item: ExerciseItem): ExerciseClickAction(item)
}
