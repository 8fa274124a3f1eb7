/*
 * Maps a Boolean result to one event: true sends JoinChallengeSubmit, false sends
 * SubmitPopupDismiss.
 */
package com.elnotor.ui.challenges.intro

internal class SubmitPopupResultAction(
    private val onEvent: (ChallengeIntroEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) =
        onEvent(if (isConfirmed) ChallengeIntroEvent.JoinChallengeSubmit else ChallengeIntroEvent.SubmitPopupDismiss)
}
