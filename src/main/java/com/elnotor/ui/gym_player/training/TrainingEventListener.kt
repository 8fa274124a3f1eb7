/*
 * Forwards each training event it receives straight to the training view model.
 */
package com.elnotor.ui.gym_player.training

internal class TrainingEventListener(
    private val viewModel: TrainingViewModel,
) : (TrainingEvent) -> Unit {
    public operator override fun invoke(event: TrainingEvent) {
        viewModel.onEvent(event)
    }
}
