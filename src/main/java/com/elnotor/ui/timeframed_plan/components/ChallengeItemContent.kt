/*
 * Wraps a challenge item and its event callback in a composable function object, so the item can
 * be handed around as plain content.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.timeframed_plan.AdditionalActivityItemUiState
import com.elnotor.ui.timeframed_plan.UiEvent

internal class ChallengeItemContent(
    private val challenge: AdditionalActivityItemUiState.Challenge,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Each call forwards the values captured at construction to challengeItem unchanged.
        challengeItem(challenge, onEvent, modifier)
    }
}
