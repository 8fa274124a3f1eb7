/*
 * One-shot effects; closing reports whether the challenge was joined.
 */
package com.elnotor.ui.challenges.intro

internal sealed interface ChallengeIntroUiEffect {
    data class CloseScreen(val isChallengeJoined: Boolean) : ChallengeIntroUiEffect
}
