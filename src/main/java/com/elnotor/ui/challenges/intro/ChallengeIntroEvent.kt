/*
 * Sealed set of user actions sent from the intro screen, each a singleton object.
 */
package com.elnotor.ui.challenges.intro

sealed interface ChallengeIntroEvent {
    object CloseScreenClicked : ChallengeIntroEvent
    object JoinChallengeClicked : ChallengeIntroEvent
    object JoinChallengeSubmit : ChallengeIntroEvent
    object SubmitPopupDismiss : ChallengeIntroEvent
}
