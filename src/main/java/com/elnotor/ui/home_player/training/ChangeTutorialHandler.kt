/*
 * Suspend callback that sends the view model StopExerciseChangesTutorial whenever it is told the
 * tutorial is not shown; true does nothing.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.Event

private class ChangeTutorialHandler(
    private val viewModel: NewHomePlayerTrainingViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(shown: Boolean) {
        if (!shown) {
            viewModel.sendEvent(Event.StopExerciseChangesTutorial)
        }
    }

}
