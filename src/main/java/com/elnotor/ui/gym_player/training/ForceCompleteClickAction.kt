/*
 * Click handler that tells the gym player view model to mark every round completed.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.ui.gym_player.GymPlayerViewModel

internal class ForceCompleteClickAction(
    private val viewModel: GymPlayerViewModel,
) : () -> Unit {
    public operator override fun invoke() {
        viewModel.markAllRoundsCompleted()
    }
}
