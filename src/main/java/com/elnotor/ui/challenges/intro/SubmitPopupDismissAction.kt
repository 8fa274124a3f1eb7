/*
 * Callback that sends SubmitPopupDismiss through onEvent on every call.
 */
package com.elnotor.ui.challenges.intro

internal class SubmitPopupDismissAction(
    private val onEvent: (ChallengeIntroEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(ChallengeIntroEvent.SubmitPopupDismiss)
}
