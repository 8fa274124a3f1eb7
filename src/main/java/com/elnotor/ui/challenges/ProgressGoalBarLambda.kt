/*
 * Captures a challenge and a modifier, and when invoked inside a composition draws ProgressGoalBar
 * with that challenge as the active one.
 */
package com.elnotor.ui.challenges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elnotor.domain.model.workout.Challenge

internal class ProgressGoalBarLambda(
    private val challenge: Challenge,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ProgressGoalBar(
            challengeActive = challenge,
            modifier = modifier,
        )
    }
}
