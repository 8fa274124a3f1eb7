/*
 * Click callback that sends OnNextExerciseClicked to onEvent each time it runs.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

class OnNextExerciseClick(
    private val onEvent: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnNextExerciseClicked)
    }
}
