/*
 * Captures the challenge, title, event callback and modifier of one ExtraChallenge call so the
 * Compose runtime can replay that exact call when its scope is invalidated.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.elnotor.domain.model.workout.Challenge

// Restarts ExtraChallenge with the arguments and change flags of the previous composition.
internal class ExtraChallengeContent(
    private val challenge: Challenge,
    private val title: String,
    private val onEvent: (ExtrasEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the lowest flag bit makes the replayed call recompose instead of skipping.
        ExtraChallenge(
            challenge,
            title,
            onEvent,
            modifier,
            p1,
            updateChangedFlags(changed or 1),
        )
    }
}
