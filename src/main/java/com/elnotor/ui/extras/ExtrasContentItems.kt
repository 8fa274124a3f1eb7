/*
 * Fills the extras lazy list in a fixed order: intro text, then the active challenge if one
 * exists, then an explore-more header followed by one row per challenge to join.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class ExtrasContentItems(
    private val state: ExtrasScreenContentState,
    private val onEvent: (ExtrasEvent) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = IntroTextLambda)
        val challengeActive = state.challengesInfo.challengeActive
        // With no active challenge, no item is added at all rather than an empty one.
        if (challengeActive != null) {
            listScope.item {
                ActiveExtraChallenge(
                    challenge = challengeActive,
                    onEvent = onEvent
                )
            }
        }
        val challengesInfo = state.challengesInfo
        // The header depends on allChallenges, not challengesToJoin, so it still appears when
        // challengesToJoin is empty.
        if (!challengesInfo.allChallenges.isEmpty()) {
            listScope.item(content = ExploreMoreLambda)
            listScope.items(challengesInfo.challengesToJoin) { challenge ->
                // Each offered challenge gets the title of the currently active one, or "" when none is active.
                val activeChallenge = state.challengesInfo.challengeActive
                ExtraChallenge(
                    challenge,
                    activeChallenge?.name ?: "",
                    onEvent
                )
            }
        }
    }
}
