/*
 * Adapts the view model's markAllRoundsCompleted into a no-argument function usable as a callback.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.ui.gym_player.GymPlayerViewModel
import kotlin.Function0

internal class MarkAllRoundsCompletedAction(
    private val viewModel: GymPlayerViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.markAllRoundsCompleted()
    }
}
