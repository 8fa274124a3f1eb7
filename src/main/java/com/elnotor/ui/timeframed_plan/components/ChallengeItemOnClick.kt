/*
 * Click handler that, on each call, sends OnChallengeWorkoutClick with the held challenge's id to
 * onEvent.
 */
package com.elnotor.ui.timeframed_plan.components

import com.elnotor.ui.timeframed_plan.AdditionalActivityItemUiState
import com.elnotor.ui.timeframed_plan.UiEvent

internal class ChallengeItemOnClick(
    private val onEvent: (UiEvent) -> Unit,
    private val challenge: AdditionalActivityItemUiState.Challenge
) : () -> Unit {
    override fun invoke() {
        // The id comes from the challenge passed at construction.
        onEvent.invoke(UiEvent.OnChallengeWorkoutClick(challenge.id))
    }
}
