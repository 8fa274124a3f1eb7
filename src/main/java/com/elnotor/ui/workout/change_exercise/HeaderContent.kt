/*
 * Holds a header index and a modifier so the composable Content can render the fragment's Header
 * with them.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class HeaderContent(
    private val fragment: ChangeExerciseFragment,
    private val index: Int,
    private val modifier: Modifier,
) {
    @Composable
    fun Content() {
        fragment.Header(index, modifier)
    }
}
