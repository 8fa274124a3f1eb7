/*
 * Composable function object for a completed challenge: it holds the challenge state and a
 * modifier and hands both to completedChallengeItem.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.timeframed_plan.CompletedActivityItemUiState

internal class CompletedChallengeItemContent(
    private val challenge: CompletedActivityItemUiState.Challenge,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        completedChallengeItem(challenge, modifier)
    }
}
