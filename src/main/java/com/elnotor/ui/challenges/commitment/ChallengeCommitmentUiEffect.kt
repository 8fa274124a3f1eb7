/*
 * Holds one-shot actions for the fragment; the flag decides where closing leads.
 */
package com.elnotor.ui.challenges.commitment

sealed interface ChallengeCommitmentUiEffect {
    data class CloseScreen(val commitmentCompleted: Boolean) : ChallengeCommitmentUiEffect
}
