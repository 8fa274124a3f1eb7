/*
 * A click callback that reads the latest function held in the state when invoked and passes it the
 * difficulty captured at construction.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.elnotor.domain.model.enums.workout.WorkoutDifficulty

class DifficultyItemCallback(
    callbackState: MutableState<(WorkoutDifficulty) -> Unit>,
    private val difficulty: WorkoutDifficulty
) : () -> Unit {
    private val callbackState: State<(WorkoutDifficulty) -> Unit> = callbackState
    override fun invoke() {
        callbackState.value(difficulty)
    }
}
