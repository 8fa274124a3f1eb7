/*
 * Click callback sending JoinChallengeClicked through onEvent, used by the submit button.
 */
package com.elnotor.ui.challenges.intro

internal class JoinChallengeClickedAction(
    private val onEvent: (ChallengeIntroEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(ChallengeIntroEvent.JoinChallengeClicked)
}
