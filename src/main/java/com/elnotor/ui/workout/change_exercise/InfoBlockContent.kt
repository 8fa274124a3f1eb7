/*
 * Holds an exercise item, its index and a modifier so the composable Content can render the
 * fragment's InfoBlock for that item.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.workout.change_exercise.ChangeExerciseItem.ExerciseItem

private class InfoBlockContent(
    private val fragment: ChangeExerciseFragment,
    private val item: ExerciseItem,
    private val index: Int,
    private val modifier: Modifier
) {
    @Composable
    fun Content() {
        fragment.InfoBlock(item, index, modifier)
    }
}
