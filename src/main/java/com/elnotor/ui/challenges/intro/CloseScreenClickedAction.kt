/*
 * Callback that sends CloseScreenClicked through onEvent on every call.
 */
package com.elnotor.ui.challenges.intro

internal class CloseScreenClickedAction(
    private val onEvent: (ChallengeIntroEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(ChallengeIntroEvent.CloseScreenClicked)
}
