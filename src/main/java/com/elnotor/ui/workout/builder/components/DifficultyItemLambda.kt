/*
 * Composable function object that calls DifficultyItem. It passes along the difficulty, the
 * selection flag, the modifier and the select callback, all captured when the object is built.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty

internal class DifficultyItemLambda(private val difficulty: WorkoutDifficulty, private val selected: Boolean, private val modifier: Modifier, private val onSelect: (WorkoutDifficulty) -> Unit) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) { DifficultyItem(difficulty, selected, modifier, onSelect) }
}
