/*
 * Captures the arguments of one ActiveExtraChallenge call so the Compose runtime can re-run
 * exactly that call when its scope is invalidated.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.elnotor.domain.model.workout.Challenge

// Restarts ActiveExtraChallenge with the arguments and change flags of the previous composition.
internal class ActiveExtraChallengeContent(
    private val challenge: Challenge,
    private val onEvent: (ExtrasEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing in 1 sets the lowest flag bit, which makes the restarted call recompose rather
        // than skip.
        ActiveExtraChallenge(
            challenge,
            onEvent,
            modifier,
            p1,
            updateChangedFlags(changed or 1),
        )
    }
}
