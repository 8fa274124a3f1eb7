/*
 * Gives the screen a plain function for reporting UI events. Each event is passed unchanged to the
 * pre/post training view model's onEvent.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingEvent
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingViewModel
import kotlin.Function1

internal class PrePostTrainingEventListener(
    private val viewModel: PrePostTrainingViewModel
) : Function1<PrePostTrainingEvent, Unit> {
    override fun invoke(event: PrePostTrainingEvent) {
        viewModel.onEvent(event)
    }
}
