/*
 * Defines the four events the commitment screen passes to its view model's onEvent handler.
 */
package com.elnotor.ui.challenges.commitment

sealed interface ChallengeCommitmentEvent {
    object OnScreenLoad : ChallengeCommitmentEvent

    object OnCommitActionStart : ChallengeCommitmentEvent

    object OnCommitActionComplete : ChallengeCommitmentEvent

    object OnCloseScreen : ChallengeCommitmentEvent
}
