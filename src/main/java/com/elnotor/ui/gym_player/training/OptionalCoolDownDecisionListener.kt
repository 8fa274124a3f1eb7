/*
 * Adapts a Boolean callback by passing each optional cool-down choice unchanged to the view
 * model's onOptionalCoolDownDecision.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.ui.gym_player.GymPlayerViewModel
import kotlin.Function1

internal class OptionalCoolDownDecisionListener(
    private val viewModel: GymPlayerViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        viewModel.onOptionalCoolDownDecision(value)
    }
}
