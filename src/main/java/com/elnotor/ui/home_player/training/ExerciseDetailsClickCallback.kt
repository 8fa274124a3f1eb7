/*
 * Click callback that sends an exercise-details navigation event for the bound exercise, passing
 * its index rather than its id.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiNavEvent
import com.elnotor.ui.home_player.training.models.WhatsNextInfo

internal class ExerciseDetailsClickCallback(
    private val onEvent: (UiEvent) -> Unit,
    private val exercise: WhatsNextInfo.Exercise,
) : () -> Unit {
    override fun invoke() {
        onEvent(UiNavEvent.OnExerciseDetailsClicked(exercise.index))
    }
}
